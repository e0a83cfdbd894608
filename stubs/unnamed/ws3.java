/*
 * Compose UI's text layout holder (R8-named ws3): the per-thread scratch value its layout helpers
 * share, which TextLayoutKt reads and does not use.
 */
package unnamed;

public final class ws3 {
    public static final ThreadLocal a = new ThreadLocal();

    private ws3() {
    }
}
