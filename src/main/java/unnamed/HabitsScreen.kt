/*
 * The Habit-Game's home (homeScreen, shown by TaskUtils.HabitGameRoute once a game session
 * exists) and its card on the plan tab (habitsSection). The home shows the group's race and
 * lion, the week grid of the player's habits (a tap ticks a day, the next tap takes it back; a
 * habit to leave gets a relapse after its tick, which costs points) and opens the habit editor
 * (TaskUtils.HabitsScreen). The card lists today's habits to tick, hides itself for a while
 * (prefs "lion": today.snooze) and leads to the game.
 */
@file:JvmName("HabitsScreenKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/** One of the first commit's composable slots (DialogContent's labels), emitted in place. */
@Composable
private fun slot(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(currentComposer, 0)
}

private fun color(value: Long) = Color(value.toULong())

/** The day's tick as the grid shows it: ✓ done, ✗ relapse, · open. */
private fun mark(entry: PackEntry?) = when {
    entry?.relapse == true -> "✗"
    entry?.done == true -> "✓"
    else -> "·"
}

/**
 * The next state of a tapped day: open -> done; done -> relapse for a habit to leave (asked
 * first), else open; relapse -> open.
 */
private fun tap(habit: LionHabit, day: String, entry: PackEntry?, askRelapse: (Pair<LionHabit, String>) -> Unit) {
    when {
        entry?.relapse == true -> PackStore.recordEntry(0, habit.key, day, false, false, null)
        entry?.done == true && habit.kind == "abstinence" -> askRelapse(habit to day)
        entry?.done == true -> PackStore.recordEntry(0, habit.key, day, false, false, null)
        else -> PackStore.recordEntry(0, habit.key, day, true, false, null)
    }
}

/** The game's home for the group [groupId] (its race and lion). */
@Composable
fun homeScreen(groupId: String?) {
    var editing by remember { mutableStateOf(false) }
    var info by remember { mutableStateOf<LionHabit?>(null) }
    var relapse by remember { mutableStateOf<Pair<LionHabit, String>?>(null) }
    LaunchedEffect(groupId, SessionManager.revision) {
        PackStore.sessionKey.value = groupId
        PackStore.fetchBootstrap(0)
        PackStore.fetchToday()
        PackStore.fetchTogetherPack()
    }
    if (editing) {
        TaskUtils.HabitsScreen({ editing = false }, currentComposer, 0)
        return
    }
    val pack = PackStore.getPacks()[0]
    val race = PackStore.getToday()?.entries.orEmpty().sortedByDescending { it.weekTotal }
    val today = DateUtils.today()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 14.dp)) {
        Row {
            Headers.screenHeader("Habit-Game")
            // The game's help button with its sheet (HighlightsScreens.HelpScreen for the game).
            slot(DialogContent(21.toByte()))
        }
        PackStore.errorMessage.value?.let { Text("⚠️  $it", color = color(ThemeColors.getSecondaryColor())) }
        Text("🦁 Euer Löwe: ${TaskUtils.formatCount(race.sumOf { it.weekTotal })} Punkte diese Woche")
        PackStore.statusState.value?.let { status ->
            Text("☀️ Heute: ${status.entries.count { it.status == "done" }} von ${status.entries.size} erledigt")
        }
        Text("🏁 Wochenrennen", color = color(ThemeColors.getPrimaryColor()))
        raceTrack(race)
        val days = DateUtils.weekDays(0)
        Row { Text("Diese Woche", Modifier.padding(end = 8.dp)); days.forEach { Text(it.label, Modifier.padding(horizontal = 4.dp)) } }
        pack?.rules?.habits.orEmpty().forEach { habit ->
            Row {
                Text("${habit.emoji ?: ""} ${habit.label}".trim(), Modifier.padding(end = 8.dp).clickable { info = habit })
                days.forEach { day ->
                    val entry = pack?.entries.orEmpty().find { it.habitKey == habit.key && it.date == day.date }
                    val status = HabitStatus(day, entry?.done == true, entry?.done != true && day.date < today, false)
                    @Suppress("UNCHECKED_CAST")
                    val describe = StateUpdateLambda(habit, status, 4.toByte()) as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit
                    Text(mark(entry), Modifier.padding(horizontal = 4.dp).semantics(properties = describe)
                        .clickable(enabled = day.date <= today) { tap(habit, day.date, entry) { relapse = it } })
                }
            }
        }
        TextButton(onClick = { editing = true }) { Text("📝  Habits bearbeiten") }
    }
    relapse?.let { (habit, day) ->
        AlertDialog(
            onDismissRequest = { relapse = null },
            confirmButton = {
                TextButton(onClick = {
                    PackStore.recordEntry(0, habit.key, day, false, true, null)
                    relapse = null
                }) { Text("Rückfall eintragen") }
            },
            dismissButton = { TextButton(onClick = { relapse = null }) { Text("Abbrechen") } },
            title = { Text("Rückfall bei ${habit.label}?") },
            text = { slot(DialogContent(25.toByte())) },
        )
    }
    info?.let { TaskUtils.InfoDialog(it, { info = null }, currentComposer, 0) }
}

/** The plan tab's card of today's habits: a line to open, the habits to tick, and its menu. */
@Composable
fun habitsSection() {
    val status = PackStore.statusState.value ?: return
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("lion", Context.MODE_PRIVATE) }
    var menu by remember { mutableStateOf(false) }
    val race = remember { mutableStateOf(prefs.getBoolean("today.race", false)) }
    val habits = PackStore.getPacks()[0]?.rules?.habits.orEmpty()
    // Which habits take an amount or a relapse comes with the week's pack.
    LaunchedEffect(Unit) { if (PackStore.getPacks()[0] == null) PackStore.fetchBootstrap(0) }
    val left = status.entries.count { it.status == "open" }
    Column(Modifier.fillMaxWidth()) {
        Row {
            // Open, the card stays on the plan tab (PackStore.loadingFlag) even when all is ticked.
            Text("🦁  Heute: " + if (left == 0) "alles erledigt" else "$left offen",
                Modifier.clickable { PackStore.loadingFlag.value = !PackStore.loadingFlag.value })
            TextButton(onClick = { menu = true }) { Text("⋯") }
        }
        if (PackStore.loadingFlag.value) {
            status.entries.forEach { item ->
                val habit = habits.find { it.key == item.habitKey }
                Row {
                    Text("${item.emoji ?: habit?.emoji ?: ""} ${item.label.ifEmpty { habit?.label ?: item.habitKey }}".trim())
                    TextButton(onClick = { PackStore.recordEntry(0, item.habitKey, status.id, item.status != "done", false, item.value) }) {
                        Text(if (item.status == "done") "✓ erledigt" else "Abhaken")
                    }
                    if (habit?.hasQuantity == true && item.status != "done") {
                        // The amount (minutes, pages…) is counted up here and entered with its tick.
                        var amount by remember(item.habitKey) { mutableStateOf(0) }
                        TextButton(onClick = { if (amount > 0) amount-- }) { Text("−") }
                        Text("$amount ${habit.unit ?: ""}".trim())
                        TextButton(onClick = { amount++ }) { Text("+") }
                        @Suppress("UNCHECKED_CAST")
                        val enter = StateUpdateLambda(item, status, 5.toByte()) as (Any?) -> Any?
                        TextButton(onClick = { enter(amount) }, enabled = amount > 0) { Text("Eintragen") }
                    }
                    if (habit?.kind == "abstinence" && item.status != "relapse") {
                        TextButton(onClick = { PackStore.recordEntry(0, item.habitKey, status.id, false, true, null) }) { Text("✗ Rückfall") }
                    }
                }
            }
            Row {
                Text("Rennen hier zeigen")
                @Suppress("UNCHECKED_CAST")
                Switch(race.value, StateUpdateLambda(prefs, race, 3.toByte()) as (Boolean) -> Unit)
            }
            if (race.value) PackStore.getToday()?.entries.orEmpty().sortedByDescending { it.weekTotal }.forEach {
                Text("${it.emoji ?: ""} ${it.name}: ${TaskUtils.formatCount(it.weekTotal)}")
            }
        }
    }
    if (menu) {
        AlertDialog(
            onDismissRequest = { menu = false },
            confirmButton = {
                TextButton(onClick = { menu = false; ClipStore.open(ScreenRoute("game")) }) { slot(DialogContent(24.toByte())) }
            },
            dismissButton = { TextButton(onClick = { menu = false }) { Text("Abbrechen") } },
            text = {
                Column {
                    TextButton(onClick = { snooze(prefs, System.currentTimeMillis() + 3 * 3600_000L); menu = false }) { slot(DialogContent(22.toByte())) }
                    TextButton(onClick = {
                        snooze(prefs, DateUtils.toEpochMillis(LocalDate.now(DateUtils.zone).plusDays(1).toString()))
                        menu = false
                    }) { slot(DialogContent(23.toByte())) }
                }
            },
        )
    }
}

/** Hides the card until [until] (epoch millis); a new PackStore.lastSyncTime makes the plan tab look again. */
private fun snooze(prefs: android.content.SharedPreferences, until: Long) {
    prefs.edit().putLong("today.snooze", until).apply()
    PackStore.lastSyncTime.value = System.currentTimeMillis()
}

/** Java's form of the card, as ComposeContentRouter calls it: (changed, composer). */
fun habitsSection(changed: Int, composer: Composer) {
    @Suppress("UNCHECKED_CAST")
    (lionCard as (Composer, Int) -> Unit)(composer, changed)
}

private val lionCard: @Composable () -> Unit = { habitsSection() }
