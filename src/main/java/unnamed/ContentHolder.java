/*
 * A modifier node that passes every dispatched event straight to the stored action.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
public final class ContentHolder extends Modifier.Node implements DispatchHandler {
    public final Function1 action;

    public ContentHolder(Function1 action) {
        super();
        this.action = action;
    }

    @Override
    public final void onDispatch(DispatchEvent notification) {
        this.action.invoke(notification);
    }
}
