/*
 * Renders one layout box holding a text label for a numeric value, coloured with levelColor. A
 * formatted description, built from the enabled flag, the value and the controller's active state,
 * is attached as a semantics action. That action is remembered in the composer and rebuilt only
 * when the description changes. When the composer says nothing changed, the group is skipped and
 * the earlier output is kept.
 */
package unnamed;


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
        UiComposer $composer = (UiComposer) obj;
        int $changed = ((Integer) obj2).intValue();
        // Here the mask is 3, so rendering is skipped only when the low two bits are exactly 2.
        // For example, changed 2 skips and changed 3 renders.
        if ($composer.shouldRender($changed & 1, ($changed & 3) != 2)) {
            boolean active = this.settings.state.active;
            int enabledFlag = this.enabled ? 1 : 0;
            int value = this.value;
            String formatted = ValueFormatter.format(enabledFlag, value, $composer, active);
            MeasureRule measureRule = BoxLayout.measurePolicy(Alignments.defaultAlignment, false);
            int hashValue = Long.hashCode($composer.compoundKey);
            LocalMap locals = $composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize($composer, modifier);
            // Emits the layout node and applies its measure rule, locals, key and modifier.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.layoutNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, $composer, measureRule);
            NodeUpdater.set(NodeSetters.setLocals, $composer, locals);
            Integer hashKey = hashValue;
            NodeUpdater.set(NodeSetters.setCompositeKey, $composer, hashKey);
            NodeUpdater.update($composer);
            NodeUpdater.set(NodeSetters.setModifier, $composer, materialized);
            // The action is rebuilt only when the formatted text changed or nothing was stored
            // yet, so recompositions keep the same action instance.
            boolean changed = $composer.changed(formatted);
            Object action = $composer.rememberedValue();
            if (changed || action == RememberSentinel.EMPTY) {
                action = new StringAction(formatted, (byte) 23);
                $composer.updateRememberedValue(action);
            }
            UiModifier semantics = SemanticsModifiers.withSemantics(modifier, false, (Function1) action);
            // The visible text comes from the value alone, while the formatted description goes
            // only into the semantics modifier.
            ButtonFactory.text(LabelFormatter.text(value, null, 14), semantics, this.levelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262136);
            $composer.end(true);
        } else {
            $composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
