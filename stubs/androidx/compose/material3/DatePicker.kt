// Stand-in for androidx.compose.material3's DatePicker, DatePickerDialog and DatePickerState
// (Jetpack Compose material3). No calendar is drawn: the picker is a text field holding the
// selected day as yyyy-MM-dd (UTC), typed into with ScreenText.type, and the dialog is a dialog
// node (see AlertDialog) with its buttons.
@file:JvmName("DatePickerKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class DatePickerState(initialSelectedDateMillis: Long?) {
    private val selected: MutableState<Long?> = mutableStateOf(initialSelectedDateMillis)
    var selectedDateMillis: Long?
        get() = selected.value
        set(value) { selected.value = value }
}

/** The selected day as yyyy-MM-dd, and back; text that is no date leaves the selection empty. */
private fun DatePickerState.dayText(): String =
    selectedDateMillis?.let { Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate().toString() } ?: ""

private fun DatePickerState.setDayText(text: String) {
    selectedDateMillis = runCatching { LocalDate.parse(text.trim()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() }.getOrNull()
}

@Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long? = null): DatePickerState =
    rememberDatePickerState(initialSelectedDateMillis, currentComposer)

/** Java's form: (initialSelectedDateMillis, composer). */
fun rememberDatePickerState(initialSelectedDateMillis: Long?, composer: Composer): DatePickerState {
    val remembered = composer.rememberedValue()
    if (remembered is DatePickerState) return remembered
    return DatePickerState(initialSelectedDateMillis).also { composer.updateRememberedValue(it) }
}

fun emitDatePicker(composer: Composer, state: DatePickerState, modifier: Modifier?) =
    emitTextField(composer, state.dayText(), { state.setDayText(it) }, modifier, true, null, null, null)

@Composable
fun DatePicker(state: DatePickerState, modifier: Modifier = Modifier) = emitDatePicker(currentComposer, state, modifier)

/** Java's form: (state, modifier, composer, changed). */
@JvmName("DatePicker")
fun datePickerOf(state: DatePickerState, modifier: Modifier?, composer: Composer, changed: Int) = emitDatePicker(composer, state, modifier)

@Composable
fun DatePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
) = emitAlertDialog(currentComposer, onDismissRequest, confirmButton, modifier, dismissButton, null, content)

/** Java's form: (onDismissRequest, confirmButton, modifier, dismissButton, shape, colors, content, composer, changed). */
@JvmName("DatePickerDialog")
fun datePickerDialogOf(onDismissRequest: () -> Unit, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, shape: Any?,
                       colors: Any?, content: Any?, composer: Composer, changed: Int) =
    emitAlertDialog(composer, onDismissRequest, confirmButton, modifier, dismissButton, null, content)
