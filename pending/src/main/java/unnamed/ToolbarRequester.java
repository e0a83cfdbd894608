/*
 * Asks the toolbar host of an attached node to show itself, and launches at most one show task at
 * a time.
 */
package unnamed;


import kotlinx.coroutines.Job;
public final class ToolbarRequester {
    public ToolbarNode toolbarJob;
    public ToolbarState state = ToolbarState.Uninitialized;

    public final void requestToolbar() {
        if (this.state == ToolbarState.Uninitialized) {
            Errors.illegalState("ToolbarRequester is not initialized.");
        }
        ToolbarNode node = this.toolbarJob;
        if (node != null && node.isAttached) {
            Job job = node.showJob;
            // A showJob that is still active blocks a new launch. A node with no toolbar host read
            // from LOCAL_TOOLBAR launches nothing.
            if (!(job != null && job.isActive())) {
                ToolbarHost toolbar = (ToolbarHost) EventPhotosKt.readLocal(node, ToolbarLocals.LOCAL_TOOLBAR);
                if (toolbar != null) {
                    node.showJob = Launcher.launch(node.getScope(), null, new SuspendTask(node, toolbar, null, (byte) 7), 1);
                }
            }
        }
    }
}
