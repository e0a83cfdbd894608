/*
 * Renders one layout box holding a text label for a numeric value, coloured with levelColor. A
 * formatted description, built from the enabled flag, the value and the controller's active state,
 * is attached as a semantics action. That action is remembered in the composer and rebuilt only
 * when the description changes. When the composer says nothing changed, the group is skipped and
 * the earlier output is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class SettingsPanelContent implements Function2 {
    public final boolean enabled;
    public final long levelColor;
    public final RotaryDialController settings;
    public final int value;

    public SettingsPanelContent(int enabled, RotaryDialController rotaryDialController, int value, long levelColor) {
        // Any nonzero int counts as enabled, so 2 and -1 both become true.
        this.enabled = enabled != 0;
        this.settings = rotaryDialController;
        this.value = value;
        this.levelColor = levelColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // Here the mask is 3, so rendering is skipped only when the low two bits are exactly 2.
        // For example, changed 2 skips and changed 3 renders.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            boolean active = this.settings.state.active;
            int enabledFlag = this.enabled ? 1 : 0;
            int value = this.value;
            String formatted = ValueFormatter.format(enabledFlag, value, $composer, active);
            MeasurePolicy measureRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashValue = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            // Emits the layout node and applies its measure rule, locals, key and modifier.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measureRule);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer hashKey = hashValue;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, hashKey);
            Updater.init($composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // The action is rebuilt only when the formatted text changed or nothing was stored
            // yet, so recompositions keep the same action instance.
            boolean changed = $composer.changed(formatted);
            Object action = $composer.rememberedValue();
            if (changed || action == Composer.Companion.getEmpty()) {
                action = new StringAction(formatted, (byte) 23);
                $composer.updateRememberedValue(action);
            }
            Modifier semantics = SemanticsModifiers.withSemantics(modifier, false, (Function1) action);
            // The visible text comes from the value alone, while the formatted description goes
            // only into the semantics modifier.
            TextKt.Text(LabelFormatter.text(value, null, 14), semantics, this.levelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262136);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
