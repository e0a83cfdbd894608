/*
 * The shopping app (DashboardContent.categoryContent, the "shopping" key): one list per group.
 * The header is the help text with "📣 Ich geh einkaufen" (MutableGroupRenderer kind 3); with more
 * than one group, chips pick the list. "Was fehlt?" adds an item, which gets its emoji from
 * ShoppingEmojis. A tap checks an item off (it moves to "Zuletzt gekauft", where a tap puts it
 * back); holding it opens a dialog to change its quantity or remove it. Every change goes to the
 * server through SessionRepository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Abstract only so it can hold static members. screen is the entry point, and text, label and
 * button are slot builders that other screens also call, such as RowContent's placeholder.
 */
public abstract class ScreenRoutes {
    /**
     * target is the group whose list opens first (null: the first group with the shopping app).
     */
    public static final void screen(String target, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end. The scope returned there
        // gets a block that calls screen again.
        composer.startRestartGroup(-1986613170);
        // Adds 4 if target differs from the value stored last time, else 2. For example, changed 0
        // and an unchanged target give 2, which allows a skip; a changed target gives 4 and runs
        // the body.
        int dirty = changed | (composer.changed(target) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            ArrayList groups = DashboardContent.filterItemsByCategory(IconType.SHOPPING);
            Object remembered = composer.rememberedValue();
            // The empty marker means the slot has not been filled yet, which is true only on the
            // screen's first composition.
            if (remembered == empty) {
                // The list is loaded once each time the screen opens.
                SessionRepository.load();
                String first = target;
                // With no target and no shopping group, the chosen group stays null, and the
                // filter below then shows every item. Because the slot is filled once, a later
                // different target does not move the selection.
                if (first == null && !groups.isEmpty()) {
                    first = ((CacheEntry) groups.get(0)).id;
                }
                remembered = SnapshotStateKt.mutableStateOf(first);
                composer.updateRememberedValue(remembered);
            }
            MutableState group = (MutableState) remembered;
            // These slots are positional: the remember calls must run in this order on every
            // composition, or the states would swap.
            MutableState sent = remember(composer, empty, Boolean.FALSE);
            MutableState draft = remember(composer, empty, "");
            MutableState editing = remember(composer, empty, null);
            MutableState quantity = remember(composer, empty, "");
            EventUiKt.topBar("Einkauf", null, composer, 6, 2);
            new MutableGroupRenderer(group, sent, (byte) 3).invoke(composer, 0);
            composer.startReplaceGroup(-1986613171);
            if (groups.size() > 1) {
                DashboardContent.categoryFilterRow(groups, (String) group.getValue(), false, null,
                        (Function1) new ClipsAction(group, (byte) 8), composer, 24576, 12);
            }
            composer.endReplaceGroup();
            // Read once per run and captured by the add action, so a tap adds to the group shown
            // at that run.
            String groupId = (String) group.getValue();
            String text = (String) draft.getValue();
            TextFieldKt.emitTextField(composer, text, new StateSetter(draft, (byte) 1), null, true, null,
                    text("Was fehlt?"), null);
            Function0 add = () -> {
                SessionRepository.add((String) draft.getValue(), groupId);
                draft.setValue("");
                return Unit.INSTANCE;
            };
            // The button is enabled only when the draft has non-blank text; "  " leaves it
            // disabled. The add action still passes the untrimmed draft.
            ButtonKt.emitButton(composer, add, null, !text.trim().isEmpty(),
                    label("Hinzuf\u00fcgen"), true);
            String error = (String) SessionRepository.errorState.getValue();
            composer.startReplaceGroup(-1986613172);
            if (error != null) {
                TextKt.emitText(composer, null, "\u26a0\ufe0f  " + error);
            }
            composer.endReplaceGroup();
            List open = new ArrayList();
            List bought = new ArrayList();
            // A null groupId keeps every item. Otherwise only that group's items are kept, split
            // into open and bought by their checked flag.
            for (ShoppingItem item : SessionRepository.getShoppingItems()) {
                if (groupId == null || groupId.equals(item.groupId)) {
                    (item.isChecked() ? bought : open).add(item);
                }
            }
            composer.startReplaceGroup(-1986613173);
            // The empty hint shows only when the group has no items at all, not when only the open
            // list is empty.
            if (open.isEmpty() && bought.isEmpty()) {
                PollUi.emptyState("\ud83d\uded2", "Die Liste ist leer.", composer, 54);
            }
            composer.endReplaceGroup();
            // The two row calls use different keys so the open and bought lists stay separate
            // groups in the composition.
            itemRows(open, editing, quantity, composer, -1986613174);
            composer.startReplaceGroup(-1986613175);
            if (!bought.isEmpty()) {
                TextKt.emitText(composer, null, "Zuletzt gekauft");
                itemRows(bought, editing, quantity, composer, -1986613176);
            }
            composer.endReplaceGroup();
            ShoppingItem held = (ShoppingItem) editing.getValue();
            composer.startReplaceGroup(-1986613177);
            // The dialog stays open while editing holds an item. Each of its actions sets editing
            // back to null, which closes it on the next run.
            if (held != null) {
                Function0 close = () -> {
                    editing.setValue(null);
                    return Unit.INSTANCE;
                };
                Function0 saveQuantity = () -> {
                    // The field text goes to SessionRepository unchanged, empty or not.
                    SessionRepository.setQuantity(held, (String) quantity.getValue());
                    editing.setValue(null);
                    return Unit.INSTANCE;
                };
                Function0 removeItem = () -> {
                    SessionRepository.remove(held);
                    editing.setValue(null);
                    return Unit.INSTANCE;
                };
                AndroidAlertDialog_androidKt.emitAlertDialog(composer, close,
                        button(saveQuantity, "Speichern"),
                        null,
                        button(removeItem, "Entfernen"),
                        text(held.icon() + "  " + held.name),
                        (Function2) (c, flags) -> {
                            TextFieldKt.emitTextField((Composer) c, (String) quantity.getValue(),
                                    new StateSetter(quantity, (byte) 1), null, true, null, text("Menge"), null);
                            return Unit.INSTANCE;
                        });
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no block is set.
        if (scope != null) {
            scope.block = (Function2) (c, force) -> {
                // Re-enters with the first target and changed plus the force bit, so the body runs
                // instead of skipping.
                screen(target, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** One line per item: tap to check or uncheck it, hold to change its quantity or remove it. */
    private static void itemRows(List items, MutableState editing, MutableState quantity, Composer composer, int key) {
        composer.startReplaceGroup(key);
        for (Object element : items) {
            ShoppingItem item = (ShoppingItem) element;
            // Keyed by the item's id, so each row keeps its own composition state when items move
            // between runs. The hashCode is the int key and the id is the data key.
            composer.startMovableGroup(item.id.hashCode(), item.id);
            Function0 toggle = () -> {
                SessionRepository.toggle(item);
                return Unit.INSTANCE;
            };
            Function0 hold = () -> {
                // Preloads the field with the item's quantity, or empty text when it has none,
                // before opening the dialog.
                quantity.setValue(item.quantity != null ? item.quantity : "");
                editing.setValue(item);
                return Unit.INSTANCE;
            };
            Modifier row = ClickableKt.combinedClickable(EmptyModifier.INSTANCE, hold, toggle);
            // For example, an item named Milch with quantity 2 l reads its icon, two spaces, then
            // "Milch · 2 l". A checked item gets "✓ " in front.
            String label = item.icon() + "  " + item.name + (item.quantity != null ? " \u00b7 " + item.quantity : "");
            TextKt.emitText(composer, row, item.isChecked() ? "\u2713 " + label : label);
            composer.endMovableGroup();
        }
        composer.endReplaceGroup();
    }

    /** A text slot (a field's placeholder, a dialog's title). */
    static Function2 text(String text) {
        return (c, flags) -> {
            TextKt.emitText((Composer) c, null, text);
            return Unit.INSTANCE;
        };
    }

    /** A button's label (its content in the row scope). */
    static Function3 label(String text) {
        // Returns a three-argument lambda because button content runs in a row scope, which it
        // ignores.
        return (scope, c, flags) -> {
            TextKt.emitText((Composer) c, null, text);
            return Unit.INSTANCE;
        };
    }

    /** A dialog button slot. */
    static Function2 button(Function0 onClick, String text) {
        return (c, flags) -> {
            ButtonKt.emitButton((Composer) c, onClick, null, true, label(text), true);
            return Unit.INSTANCE;
        };
    }

    /**
     * Creates the state from initial only when the slot is empty. On later runs initial is ignored
     * and the stored state is returned.
     */
    private static MutableState remember(Composer composer, Object empty, Object initial) {
        Object value = composer.rememberedValue();
        if (value == empty) {
            value = SnapshotStateKt.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
