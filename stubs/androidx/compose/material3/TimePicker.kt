// Stand-in for androidx.compose.material3's TimePicker and TimePickerState (Jetpack Compose
// material3). No dial is drawn: the picker is a text field holding HH:mm, typed into with
// ScreenText.type.
@file:JvmName("TimePickerKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

class TimePickerState(initialHour: Int, initialMinute: Int, val is24hour: Boolean) {
    private val time: MutableState<Int> = mutableStateOf(initialHour * 60 + initialMinute)
    var hour: Int
        get() = time.value / 60
        set(value) { time.value = value * 60 + minute }
    var minute: Int
        get() = time.value % 60
        set(value) { time.value = hour * 60 + value }

    internal fun text() = "%02d:%02d".format(hour, minute)

    /** Takes "H:mm"; other text leaves the time as it was. */
    internal fun setText(text: String) {
        val parts = text.trim().split(':')
        val h = parts.getOrNull(0)?.toIntOrNull() ?: return
        val m = parts.getOrNull(1)?.toIntOrNull() ?: return
        if (h in 0..23 && m in 0..59) time.value = h * 60 + m
    }
}

@Composable
fun rememberTimePickerState(initialHour: Int = 0, initialMinute: Int = 0, is24Hour: Boolean = true): TimePickerState =
    rememberTimePickerState(initialHour, initialMinute, currentComposer)

/** Java's form: (initialHour, initialMinute, composer). */
fun rememberTimePickerState(initialHour: Int, initialMinute: Int, composer: Composer): TimePickerState {
    val remembered = composer.rememberedValue()
    if (remembered is TimePickerState) return remembered
    return TimePickerState(initialHour, initialMinute, true).also { composer.updateRememberedValue(it) }
}

fun emitTimePicker(composer: Composer, state: TimePickerState, modifier: Modifier?) =
    emitTextField(composer, state.text(), { state.setText(it) }, modifier, true, null, null, null)

@Composable
fun TimePicker(state: TimePickerState, modifier: Modifier = Modifier) = emitTimePicker(currentComposer, state, modifier)

/** Java's form: (state, modifier, composer, changed). */
@JvmName("TimePicker")
fun timePickerOf(state: TimePickerState, modifier: Modifier?, composer: Composer, changed: Int) = emitTimePicker(composer, state, modifier)
