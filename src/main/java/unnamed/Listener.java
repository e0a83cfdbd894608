/*
 * Callback that receives each DispatchEvent through accept.
 */
package unnamed;

public interface Listener extends BaseListener {
    void accept(DispatchEvent event);
}
