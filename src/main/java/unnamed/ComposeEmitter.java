/*
 * Stand-in for the app build's outlined node-emitting helpers (one static method for each
 * sequence the decompiled screens share): setting the composite key hash on the current node,
 * opening a reusable node group, and closing several groups at once; and restoring a draw context
 * after a draw block.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function2;

public final class ComposeEmitter {

    private ComposeEmitter() {
    }

    /** Sets the key hash on the current node through setter when the node is new or the hash changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applyComposer) {
        Updater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Opens a reusable node group and tells whether its node must be created. */
    public static boolean startNode(Object factoryOwner, Composer composer) {
        composer.startReusableNode();
        return composer.getInserting();
    }

    /** Closes one group per flag, in order: a node group where the flag is true, else a replace group. */
    public static void endGroups(Composer composer, boolean... isNode) {
        for (boolean node : isNode) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }

    /** Undoes a draw block's save: the canvas is restored and the context gets its size back. */
    public static void restoreTransform(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    public static void restore(DrawContext context, long size) {
        restoreTransform(context, size);
    }
}
