/*
 * The event editor's composable pieces (EventFormScreens): the emoji field's label, the image
 * button's label, the date and time dialogs' confirm buttons and pickers, and the restart blocks
 * of the editor and its switch rows.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The emoji field's label: the emoji the title suggests, else a wave for an open event or a calendar. */
final class EmojiFieldLabel implements Function2 {
    /**
     * Both states are read inside invoke, during composition, so Compose tracks them and redraws
     * the label whenever the title or the open flag changes.
     */
    private final MutableState title;
    private final MutableState open;
    private final byte kind;

    EmojiFieldLabel(MutableState title, MutableState open, byte kind) {
        this.title = title;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The title state must hold a String or null for this cast to pass; whenever emojiForText
        // returns a non-null guess, it wins over the open flag.
        String guess = EventCategories.emojiForText((String) title.getValue());
        // The open flag decides only when there is no guess; it is unboxed here, so open must hold
        // a non-null Boolean.
        String label = guess != null ? guess : (Boolean) open.getValue() ? "\ud83d\udc4b" : "\ud83d\udcc5";
        TextKt.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

/** The image button's label: change the image when there is one, else choose one. */
final class ImagePickLabel implements Function3 {
    private final byte kind;
    /**
     * Fixed when the instance is built, so the label follows a new image only once a new instance
     * is made with the other flag.
     */
    private final boolean hasImage;

    ImagePickLabel(byte kind, boolean hasImage) {
        this.kind = kind;
        this.hasImage = hasImage;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        TextKt.Text(hasImage ? "\u00c4ndern" : "W\u00e4hlen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

/** The date dialog's "OK": the picked day becomes the event's date, and the dialog closes. */
final class DateConfirmButton implements Function2 {
    private final DatePickerState state;
    private final MutableState date;
    private final MutableState shown;
    private final byte kind;

    DateConfirmButton(DatePickerState state, MutableState date, MutableState shown, byte kind) {
        this.state = state;
        this.date = date;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The lambda is built on each composition but only runs on a click, so picking a day
        // changes nothing until "OK" is pressed.
        Function0 confirm = () -> {
            // Null when no day has been picked; the date then keeps its old value, but the dialog
            // still closes below.
            Long millis = state.getSelectedDateMillis();
            if (millis != null) {
                // The picker reports the chosen day as midnight UTC, so it is read back in UTC to
                // keep the same calendar day in every zone; for example, 86400000 gives
                // "1970-01-02", and the date is stored in ISO form.
                date.setValue(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString());
            }
            // Runs whether or not a day was picked, so "OK" always closes the dialog.
            shown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // Clicks on the text itself run the confirm lambda.
        TextKt.Text("OK", ClickableKt.clickable$default(Modifier.Companion, false, null, confirm, 15), 0L, 0L, null, 0L, null, null,
            0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262140);
        return Unit.INSTANCE;
    }
}

/** The date dialog's picker. */
final class DatePickerContent implements Function2 {
    private final DatePickerState state;
    private final byte kind;

    DatePickerContent(DatePickerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Draws the picker on the same DatePickerState that DateConfirmButton reads, which is how
        // the selection reaches the confirm step.
        DatePickerKt.DatePicker(state, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The time dialog's "OK": the picked hour and minute go to the event, and the dialog closes. */
final class TimeConfirmButton implements Function2 {
    private final TimePickerState state;
    private final MutableState hour;
    private final MutableState minute;
    private final MutableState shown;
    private final byte kind;

    TimeConfirmButton(TimePickerState state, MutableState hour, MutableState minute, MutableState shown, byte kind) {
        this.state = state;
        this.hour = hour;
        this.minute = minute;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Function0 confirm = () -> {
            // The hour and minute are copied as the picker holds them at click time, boxed into
            // the states before the dialog is hidden.
            hour.setValue(state.getHour());
            minute.setValue(state.getMinute());
            shown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        TextKt.Text("OK", ClickableKt.clickable$default(Modifier.Companion, false, null, confirm, 15), 0L, 0L, null, 0L, null, null,
            0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262140);
        return Unit.INSTANCE;
    }
}

/** The time dialog's picker. */
final class TimePickerContent implements Function2 {
    private final TimePickerState state;
    private final byte kind;

    TimePickerContent(TimePickerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Shares its TimePickerState with TimeConfirmButton, which reads the hour and minute from
        // it on "OK".
        TimePickerKt.TimePicker(state, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Runs EventEditorContent again for its editor. */
final class EditorRestart implements Function2 {
    private final byte kind;
    /**
     * Holds the changed flags of the call that first composed the editor, reused on every restart.
     */
    private final int changed;
    private final EventEditorRequest editor;

    EditorRestart(byte kind, int changed, EventEditorRequest editor) {
        this.kind = kind;
        this.changed = changed;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Ignores the force argument; OR-ing in bit 0 forces the rerun to recompose even with the
        // same editor, and updateChangedFlags adapts the stored flags for the new call.
        EventFormScreens.EventEditorContent(editor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Runs a LabeledSwitch row again. */
final class SwitchRowRestart implements Function2 {
    private final String label;
    private final boolean checked;
    private final Function1 onCheckedChange;
    /**
     * Holds the changed flags of the original LabeledSwitch call.
     */
    private final int changed;
    private final byte kind;

    SwitchRowRestart(String label, boolean checked, Function1 onCheckedChange, int changed, byte kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Reruns the row with the label, checked value and callback captured at first composition;
        // they stay until the parent composes the row with new values, and bit 0 forces the
        // recomposition.
        EventFormScreens.LabeledSwitch(label, checked, onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
