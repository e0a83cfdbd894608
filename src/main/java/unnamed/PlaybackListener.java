/*
 * Receives start, pause and stop callbacks, one method for each transition.
 */
package unnamed;

public interface PlaybackListener {
    void onPause();

    void onStart();

    void onStop();
}
