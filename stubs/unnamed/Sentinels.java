/* The marker a shared AtomicReference holds before its first value (ReferenceHolder.state). */
package unnamed;

public final class Sentinels {
    public static final Object INITIAL = new Object();

    private Sentinels() {
    }
}
