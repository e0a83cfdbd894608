/*
 * Binding base that adds a mutable host view slot.
 */
package unnamed;

public abstract class BaseBinding extends Binding {
    public HostView hostView;
}
