/*
 * Draws a box that is filled with an animated background color and optionally bordered, and gives
 * content a color that fits that background. The target color is chosen by enabled and selected
 * state. When a border block exists and a border is wanted, a BorderAction remembered by the
 * composer is attached to the modifier. The box node is then created or reused and given its
 * policy, locals, key hash and modifier. Finally the content color derived from the animated
 * background is provided to contentColor inside that node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
public final class StyledContentLambda implements Function2 {

    public final StateColors colors;

    public final boolean selected;

    public final boolean enabled;

    public final InteractionTracker interactionSource;

    public final ContentBlock border;

    public final boolean hasBorder;

    public final ContentBlock contentColor;

    public StyledContentLambda(
            StateColors colors,
            boolean selected,
            boolean enabled,
            InteractionTracker interactionSource,
            ContentBlock border,
            boolean hasBorder,
            ContentBlock contentColor
    ) {
        this.colors = colors;
        this.selected = selected;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.border = border;
        this.hasBorder = hasBorder;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = ((Integer) object2).intValue();

        // Passes the change bits to the composer; when it declines, skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Disabled takes precedence: a disabled item always uses colors.disabled, whether or
            // not it is selected.
            State backgroundColor = ColorAnimations.animate(
                    !enabled ? colors.disabled : selected ? colors.selected : colors.unselected,
                    interactionSource,
                    composer
            );
            Modifier modifier = ColorScheme.INSTANCE;

            final ContentBlock border = this.border;

            // Each branch opens a replace group under its own key, and the single endGroup below
            // closes whichever was opened. This keeps the remembered BorderAction tied to the
            // bordered branch.
            if (border != null && (hasBorder || selected)) {
                composer.startReplaceGroup(-634794445);

                Object borderAction;
                {
                    Object rememberedThickness = composer.rememberedValue();
                    // With no key, the BorderAction is created once per composition position and
                    // then reused.
                    if (rememberedThickness == Composer.Companion.getEmpty()) {
                        rememberedThickness = new BorderAction((byte) 7);
                        composer.updateRememberedValue(rememberedThickness);
                    }

                    borderAction = rememberedThickness;
                }
                modifier = ActionModifiers.attach(modifier, (Function1) borderAction);
            } else composer.startReplaceGroup(-634793532);

            composer.endReplaceGroup();

            {
                // Builds the box's layout policy and collects the key hash, local map and resolved
                // modifier before the node is opened.
                MeasurePolicy style = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap node = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);

                ComposeUiNode.Companion.getClass();
                {
                    // Opens the reusable node that endGroup(true) closes after the content is
                    // provided. The node is created while inserting and reused otherwise, and then
                    // its policy, locals, key hash and modifier are applied in that order.
                    composer.startReusableNode();
                    {
                        if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
                        else composer.useNode();
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, style);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, node);
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
                        Updater.init(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                    }
                }
            }

            {
                ColorMapper scheme = ColorMappers.DEFAULT;
                {
                    Color background = (Color) backgroundColor.getValue();
                    {
                        long packed = Color.unbox(background);
                        {
                            // ColorMappers.DEFAULT maps the current animated background to a
                            // content color, and contentColor is provided with it inside the box
                            // node.
                            ContentProviders.provide(scheme.map(background), contentColor, composer, 8);
                            {
                                composer.endNode();
                            }
                        }
                    }
                }
            }
        } else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
