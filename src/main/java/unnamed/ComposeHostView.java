/*
 * Hosts a composable block inside a view. setContent stores the block in observable state and
 * starts composition once the view is attached or has a compose context. Content reads that state
 * on each composition and invokes the block, emitting nothing while it is null.
 */
package unnamed;

import net.landanix.friends.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function2;
public final class ComposeHostView extends AbstractComposeView {

    public boolean shouldCreateComposition;
    public final MutableState content;

    public ComposeHostView(MainActivity mainActivity) {
        super(mainActivity);
        this.content = SnapshotStateKt.mutableStateOf(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // unnamed.BaseComposeView
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // Adds 4 to the caller's flags when this view changed, otherwise 2.
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Function2 block = (Function2) this.content.getValue();
            if (block == null) {
                // The null and non-null paths use separate group keys, so the composer replaces
                // content when the block switches between them.
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                block.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart block that re-enters Content with the same flags when this scope
            // is invalidated.
            scope.block = new RestartBlock((byte) 10, i, this);
        }
    }

    @Override // unnamed.BaseComposeView
    public CharSequence getAccessibilityClassName() {
        return "androidx.compose.ui.platform.ComposeView";
    }

    @Override // unnamed.BaseComposeView
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 block) {
        this.shouldCreateComposition = true;
        this.content.setValue(block);
        if (isAttachedToWindow() || getComposeViewContext$androidx_compose_ui_ui() != null) {
            createComposition();
        }
    }

}
