/*
 * The click and change lambdas of the habit editor (LambdaWrapper kind 14) and the rating dialog
 * (kind 10), each built as new X(captures..., (byte) kind) over the state it changes.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal fun MutableState<Any?>.edit(change: (Habit) -> Habit) {
    value = change(value as Habit)
}

/** The editor's buttons and chips on the habit form. */
class HabitEditLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> state.edit { it.copy(hasQuantity = false) }
            3 -> state.edit { it.copy(endsOn = null) }
            // the end-date picker opens (state holds whether it shows)
            5 -> state.value = true
            8 -> state.edit { it.copy(kind = "build") }
            9 -> state.edit { it.copy(kind = "abstinence") }
            10 -> state.edit { it.copy(weeklyGoal = maxOf(1, it.weeklyGoal - 1)) }
            11 -> state.edit { it.copy(weeklyGoal = minOf(7, it.weeklyGoal + 1)) }
        }
    }
}

/** "Eine Zahl": the habit counts a number, in the unit it has or the original one had. */
class NumericModeLambda(private val original: Habit, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.edit { it.copy(hasQuantity = true, unit = it.unit ?: original.unit) }
    }
}

/** A choice by number: kind 0 the rating's star, kind 1 the habit's weight. */
class IntChoiceLambda(private val choice: Int, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) state.value = choice else state.edit { it.copy(weight = choice) }
    }
}

