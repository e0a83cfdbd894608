/*
 * Cancellation with a fixed message marking that an anchored drag finished.
 */
package unnamed;

public final class AnchoredDragEndedEvent extends SilentCancellation {
    public AnchoredDragEndedEvent() {
        super("Anchored drag finished", (byte) 0);
    }
}
