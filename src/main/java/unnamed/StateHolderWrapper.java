/*
 * Wraps one fixed TreeNode and returns it unchanged through Logger3's getNode.
 */
package unnamed;

public final class StateHolderWrapper implements Logger3 {
    public final TreeNode node;

    public StateHolderWrapper(TreeNode treeNode) {
        this.node = treeNode;
    }

    @Override
    public final TreeNode getNode() {
        return this.node;
    }
}
