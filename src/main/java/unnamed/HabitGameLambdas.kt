/*
 * The merged lambdas of the Habit-Game's screens in TaskUtils (HabitGameRoute, HabitGameScreen,
 * HabitsScreen, HabitGroupList, the habit editor TrialExpiryBanner and InfoDialog), built there as
 * new X(captures..., kind). The setup starts the game with the chosen habits (StartGameAction,
 * SessionManager.friendsLogin), "Spielkonto verbinden" signs in by e-mail (ActionLambda kind 3),
 * and the habit editor adds or changes one habit of the list (a habit needs a name).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.set(value: Any?) { (this as MutableState<Any?>).value = value }

@Suppress("UNCHECKED_CAST")
private fun composable(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
private fun rowComposable(content: @Composable RowScope.() -> Unit): (RowScope, Composer, Int) -> Unit = uncheckedCast(content)

/** A plain cast: `as` on a function type checks the arity, which a composable lambda (Function2 first) fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

/**
 * The habit editor's confirm button: a new habit (no key yet) gets one, the habit goes to onSubmit
 * and the dialog closes. A habit without a name is refused: the button stays disabled.
 */
class EditConfirmContent(
    private val onSubmit: (Any?) -> Any?, private val isNew: Boolean, private val onClick: () -> Any?,
    private val form: MutableState<*>,
) : (Composer, Int) -> Unit {
    private val content = composable {
        val habit = form.value as Habit
        TextButton(onClick = {
            val named = habit.copy(label = habit.label.trim())
            onSubmit(if (isNew) named.copy(key = "custom-" + UUID.randomUUID().toString().take(8)) else named)
            onClick()
        }, enabled = habit.label.isNotBlank()) { Text(if (isNew) "Hinzufügen" else "Übernehmen") }
    }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/**
 * Kind 6: the habit editor's "Abbrechen"; kind 5: InfoDialog's "OK"; kind 4: the restart block
 * of HabitsScreen(onBack).
 */
class CallbackLambdas(private val callback: () -> Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    constructor(callback: () -> Any?, kind: Byte) : this(callback, 0, kind)

    private val content = composable {
        TextButton(onClick = { callback() }) { Text(if (kind.toInt() == 5) "OK" else "Abbrechen") }
    }

    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 4) TaskUtils.HabitsScreen(callback, composer, updateChangedFlags(changed or 1))
        else content(composer, flags)
    }
}

/** Kind 4: the habit editor's title. */
class StateFlagLambdas(private val kind: Byte, private val form: MutableState<*>, private val isNew: Boolean) : (Composer, Int) -> Unit {
    private val content = composable { Text(if (isNew) "Eigenes Habit" else (form.value as Habit).let { "${it.emoji ?: ""} ${it.label}".trim() }) }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/**
 * Switches a screen's holder: kind 1 opens the account dialog, kind 2 opens the editor on a new
 * habit, kind 4 closes the editor, kind 7 closes the end-date picker.
 */
class StateToggleLambdas(private val state: MutableState<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() = when (kind.toInt()) {
        1 -> state.set(true)
        2 -> state.set(Habit("", "", "⭐"))
        4 -> state.set(null)
        else -> state.set(false)
    }
}

/** Kind 1: the end-date picker's "Übernehmen": the chosen day becomes the habit's end. */
class DateConfirmLambdas(
    private val picker: DatePickerState, private val form: MutableState<*>, private val showPicker: MutableState<*>, private val kind: Byte,
) : (Composer, Int) -> Unit {
    private val content = composable {
        TextButton(onClick = {
            val day = picker.selectedDateMillis?.let { Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate().toString() }
            form.set((form.value as Habit).copy(endsOn = day))
            showPicker.set(false)
        }) { Text("Übernehmen") }
    }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/** Kind 1: the end-date picker itself. */
class DatePickerLambdas(private val picker: DatePickerState, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content = composable { DatePicker(picker) }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/** Kind 1: a tap on a chosen habit opens the editor on it. */
class HabitSelectLambdas(private val habit: Habit, private val editing: MutableState<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() = editing.set(habit)
}

/** The chosen keys without (kind 0, "−") or with (kind 1, the habit's chip) this habit. */
class HabitToggleLambdas(
    private val onEdit: (Any?) -> Any?, private val calm: Set<*>, private val habit: Habit, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onEdit(if (kind.toInt() == 0) calm - habit.key else calm + habit.key)
    }
}

/** Kind 11: the "−" glyph's description. */
class HabitItemLambdas(private val habit: Habit, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${habit.label} entfernen"
    }
}

/** Kind 5: the editor's result replaces the habit with its key (or joins the list) and is chosen. */
class HabitSaveLambdas(
    private val forms: List<*>, private val onToggle: (Any?) -> Any?, private val onEdit: (Any?) -> Any?, private val calm: Set<*>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(edited: Any?) {
        val habit = edited as Habit
        val list = forms.map { it as Habit }
        onToggle(if (list.any { it.key == habit.key }) list.map { if (it.key == habit.key) habit else it } else list + habit)
        onEdit(calm + habit.key)
    }
}

/** The restart block of HabitGroupList. */
class HabitListRestart(
    private val forms: List<*>, private val calm: Set<*>, private val onToggle: (Any?) -> Any?, private val onEdit: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        TaskUtils.HabitGroupList(forms, calm, onToggle, onEdit, composer, updateChangedFlags(changed or 1))
}

/**
 * Kind 10, HabitsScreen's load: the player's habits from the game backend, then the offered ones
 * that the player has not got; the ongoing ones are chosen.
 */
class LoadEffectLambdas(
    private val selection: MutableState<*>, private val habits: MutableState<*>, private val error: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val remote = HabitSync.fetchHabits(null)
            val mine = remote.map { it.toHabit() }
            habits.set(mine + Habit.presets.filter { preset -> mine.none { it.key == preset.key } })
            selection.set(remote.filter { it.isOngoing() }.map { it.key }.toSet())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.set(e.message ?: "Keine Verbindung.")
        }
    }
}

/** Kinds 2 and 3 (HabitsScreen) and ListStateLambdas 27 and 28 (HabitGameScreen): the list's and the choice's setters. */
open class StateSetterLambdas(private val state: MutableState<*>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) = state.set(value)
}

class ListStateLambdas(state: MutableState<*>, kind: Byte) : StateSetterLambdas(state, kind)

/** The start and save buttons' labels: kind 6 "Mitspielen", kind 8 "Sichern", while busy a wait. */
class ButtonLabelLambdas(private val saving: MutableState<*>, private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    private val content = rowComposable {
        Text(if (saving.value == true) "Einen Moment…" else if (kind.toInt() == 6) "Mitspielen" else "Sichern")
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = content(scope, composer, changed)
}

/**
 * "Mitspielen": a new game account with the chosen habits (SessionManager.friendsLogin); once the
 * session is there, HabitGameRoute shows the game's home.
 */
class StartGameAction(
    private val scope: CoroutineScope, private val saving: MutableState<*>, private val error: MutableState<*>,
    private val habits: MutableState<*>, private val selection: MutableState<*>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        saving.set(true)
        error.set(null)
        scope.launch {
            try {
                val chosen = (habits.value as List<*>).map { it as Habit }.filter { it.key in (selection.value as Set<*>) }
                if (!SessionManager.friendsLogin(true, ArrayList(chosen))) error.set("Das Spiel ist gerade nicht erreichbar.")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.set(e.message ?: "Keine Verbindung.")
            }
            saving.set(false)
        }
    }
}

/** Kind 4: the account dialog closes on dismiss unless it is signing in. */
class DialogDismissLambdas(private val saving: MutableState<*>, private val show: MutableState<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (saving.value != true) show.set(false)
    }
}

/** Kind 3: "Verbinden" signs in with the e-mail and password (ActionLambda kind 3). */
class DialogConfirmLambdas(
    private val scope: CoroutineScope, private val saving: MutableState<*>, private val email: MutableState<*>,
    private val password: MutableState<*>, private val error: MutableState<*>, private val kind: Byte,
) : (Composer, Int) -> Unit {
    private val content = composable {
        val ready = saving.value != true && (email.value as String).isNotBlank() && (password.value as String).isNotEmpty()
        TextButton(onClick = { ActionLambda(scope, saving, error, email, password) { Unit }.invoke() }, enabled = ready) {
            Text(if (saving.value == true) "Verbinde…" else "Verbinden")
        }
    }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/**
 * Kind 1: the account dialog's "Abbrechen" (DialogButtonLambdas(saving, show)); kind 2: InfoDialog's
 * text (DialogButtonLambdas(content, loading)).
 */
class DialogButtonLambdas(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content = composable {
        if (kind.toInt() == 2) {
            Text(if (second.value == true) "Lädt…" else first.value as String? ?: "")
        } else {
            TextButton(onClick = { second.set(false) }, enabled = first.value != true) { Text("Abbrechen") }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/**
 * Kind 1, HabitGameRoute's check: a game account that this user already has is signed in
 * (SessionManager.friendsLogin without creating one); a failure leaves its message for the setup.
 */
class AuthCheckLambdas(
    private val checking: MutableState<*>, private val message: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!SessionManager.isLoggedIn()) {
            try {
                SessionManager.friendsLogin(false, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.set(e.message ?: "Keine Verbindung.")
            }
        }
        checking.set(false)
    }
}

/** InfoDialog's load: this week's ticks of the habit, from the week pack. */
class InfoLoadEffect(
    private val habit: LionHabit, private val content: MutableState<*>, private val loading: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.set(true)
        PackStore.fetchBootstrap(0)
        val done = PackStore.getPacks()[0]?.entries.orEmpty().count { it.habitKey == habit.key && it.done }
        val relapses = PackStore.getPacks()[0]?.entries.orEmpty().count { it.habitKey == habit.key && it.relapse }
        content.set(
            if (habit.kind == "abstinence") "Diese Woche: $relapses Rückfälle."
            else "Diese Woche: $done von ${habit.resolveGoal()} geschafft." + (habit.points?.let { " ${TaskUtils.formatCount(it)} Punkte pro Haken." } ?: "")
        )
        loading.set(false)
    }
}

/** Kind 19: InfoDialog's title, the habit's emoji and name. */
class InfoTextLambdas(private val habit: LionHabit, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content = composable { Text("${habit.emoji ?: ""} ${habit.label}".trim()) }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/** Kind 25: the restart block of InfoDialog. */
class InfoRestartLambdas(private val kind: Byte, private val changed: Int, private val habit: LionHabit, private val onClose: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = TaskUtils.InfoDialog(habit, onClose, composer, updateChangedFlags(changed or 1))
}

/** HabitGameScreen's fixed texts: the account button's label and the account dialog's title. */
object HabitGameContent {
    @JvmField val HAVE_ACCOUNT_LABEL: @Composable RowScope.() -> Unit = { Text("Ich habe schon ein Spielkonto") }
    @JvmField val ACCOUNT_DIALOG_TITLE: @Composable () -> Unit = { Text("Spielkonto verbinden") }
}
