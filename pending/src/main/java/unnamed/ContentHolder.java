/*
 * A modifier node that passes every dispatched event straight to the stored action.
 */
package unnamed;

public final class ContentHolder extends ModifierNode implements DispatchHandler {
    public final Action action;

    public ContentHolder(Action action) {
        super();
        this.action = action;
    }

    @Override
    public final void onDispatch(DispatchEvent notification) {
        this.action.invoke(notification);
    }
}
