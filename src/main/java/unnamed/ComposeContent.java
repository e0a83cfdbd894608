/*
 * A single callable that renders one of three composable layouts, picked by the kind byte that the
 * chosen constructor sets. Each constructor stores an elevation value, a payload whose type
 * depends on the kind, and the content block to render; invoke later casts the payload back to
 * that type. The composer arrives as proxySelf and, for kinds 0 and 2, an Integer flag word
 * arrives as args.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ComposeContent implements Function2 {

    /**
     * Set to 0 by the (elevation, slot, content) constructor, 1 by the Modifier-first one and 2 by
     * the (elevation, Modifier, ...) one; invoke switches on it, and kind 2 is handled by the
     * default branch.
     */
    public final byte kind;
    public final float elevation;
    public final Object payload;
    public final ComposableLambda content;

    public ComposeContent(float elevation, ComposableLambda content, ComposableLambda composable) {
        this.kind = 0;
        this.elevation = elevation;
        this.payload = content;
        this.content = composable;
    }

    public ComposeContent(float elevation, Modifier modifier, float unusedFirst, float unusedSecond, ComposableLambda composable) {
        this.kind = 2;
        this.elevation = elevation;
        this.payload = modifier;
        this.content = composable;
    }

    public ComposeContent(Modifier modifier, float elevation, ComposableLambda composable, int unusedFlags) {
        this.kind = 1;
        this.payload = modifier;
        this.elevation = elevation;
        this.content = composable;
    }

    @Override
    public final Object invoke(Object proxySelf, Object args) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composable = this.content;
        Object payload = this.payload;
        float dimen = this.elevation;
        switch (b) {
            case 0:
                ComposableLambda content = (ComposableLambda) payload;
                Composer composer = (Composer) proxySelf;
                int i = (Integer) args;
                // Renders only when shouldRender agrees, given the low two flag bits; otherwise
                // skipGroup is called instead.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Lays out a column with an 8.0 spec and a second spec built from elevation,
                    // wrapping the slot content and the composable in a remembered item lambda.
                    SharingStatusScreens.ColumnLayout(null, new Arrangement.SpacedAligned(8.0f, true, new ErrorReporter((byte) 2)), new Arrangement.SpacedAligned(dimen, true, new ErrorReporter((byte) 2)), null, 0, 0, ItemLayoutUtils.rememberItemState(879927511, new ContentLambda(content, composable, (byte) 0), composer), composer, 1572864);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Modifier modifier = (Modifier) payload;
                Composer composer2 = (Composer) proxySelf;
                // Kind 1 ignores args and hands everything to ContentContainer.show.
                ContentContainer.show(modifier, dimen, composable, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                Modifier modifier2 = (Modifier) payload;
                Composer composer3 = (Composer) proxySelf;
                int i2 = (Integer) args;
                if (composer3.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    // Pads an empty modifier using elevation, then merges in the stored modifier.
                    Modifier padded = PaddingKt.padding$default(EmptyModifier.INSTANCE, 0.0f, dimen, 1).then(modifier2);
                    Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer3, 54);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, padded);
                    // Emits the layout node by hand: a new node is inserted while
                    // composer3.getInserting() is true, and the existing one is reused otherwise. The
                    // setters below must run after beginNode so that they target that node.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    // Policy, locals and hash are applied before NodeUpdater.update, and the
                    // materialized modifier after it.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, locals);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(keyHash));
                    Updater.init(composer3);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized);
                    composer3.startReplaceGroup(1884008924);
                    composer3.endReplaceGroup();
                    // Content is rendered inside the node, and endGroup(true) then closes the node
                    // opened by beginNode.
                    composable.invoke(ColumnScopeInstance.INSTANCE, composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
