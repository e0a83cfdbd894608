/*
 * The calendar tab (FriendsScreenRenderer shows it for the tab "calendar"): a month pager whose
 * page 120 is the current month (IndexedContentLambda kind 2 draws each month's grid of DayCells),
 * and below it the chosen day's details: one's own free evening, who else is free, the events of
 * that day and, with "Mein Kalender im Tag" on, the device calendar's entries of that day.
 */
@file:JvmName("CalendarUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

/** The month pager's page count; the middle page (120) is the month of today. */
private const val MONTH_PAGES = 240

private val monthLabel = DateTimeFormatter.ofPattern("LLLL yyyy", Locale.GERMAN)

private val calendarContent: @Composable () -> Unit = { CalendarTab() }

/** Java's form, as FriendsScreenRenderer calls it: (changed, composer). */
fun CalendarScreen(changed: Int, composer: Composer) {
    @Suppress("UNCHECKED_CAST")
    (calendarContent as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun CalendarTab() {
    val today = remember { DateUtils.today() }
    val selected = remember { mutableStateOf<Any?>(today) }
    val pager = rememberPagerState(MONTH_PAGES / 2) { MONTH_PAGES }
    val scope = rememberCoroutineScope()
    val month = DateUtils.parseDate(today).withDayOfMonth(1).plusMonths((pager.currentPage - MONTH_PAGES / 2).toLong())
    val grid = remember { IndexedContentLambda(today, selected, 2.toByte()) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton({ scope.launch { pager.scrollToPage(pager.currentPage - 1) } }) { Text("‹") }
            Text(month.format(monthLabel), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            TextButton({ scope.launch { pager.scrollToPage(pager.currentPage + 1) } }) { Text("›") }
        }
        if (pager.currentPage != MONTH_PAGES / 2 || selected.value != today) {
            TextButton({
                selected.value = today
                scope.launch { pager.scrollToPage(MONTH_PAGES / 2) }
            }) { Text("Heute") }
        }
        HorizontalPager(pager) { page -> grid.invoke(this, page, currentComposer, 0) }
        DayDetails(selected.value as String)
    }
}

/**
 * One cell of the month grid: the day's number, marked when it is the chosen day, when one is
 * free that evening (🌙), when others are (their count) and when events lie on it (•).
 */
@Composable
fun DayCell(day: String, selected: String, modifier: Modifier, onClick: (Any?) -> Unit) {
    val date = DateUtils.parseDate(day)
    val marks = buildString {
        if (AppCache.getAccessState(day) == AccessState.FREE) append(" 🌙")
        val othersFree = AppCache.getPendingFor(day).size
        if (othersFree > 0) append(" $othersFree")
        if (AppCache.searchEvents(day).isNotEmpty()) append(" •")
    }
    val label = if (day == selected) "[${date.dayOfMonth}]" else date.dayOfMonth.toString()
    Text(
        label + marks,
        modifier.semantics { contentDescription = day }.clickable { onClick(day) }.padding(4.dp),
        fontWeight = if (day == DateUtils.today()) FontWeight.Bold else null,
    )
}

/**
 * The chosen day: the switch for one's own free evening (PUT api/free/{day}), who else is free
 * (with "Planen"), the day's events, and the device calendar's entries when they may be read.
 */
@Composable
fun DayDetails(day: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val free = AppCache.getAccessState(day) == AccessState.FREE
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(DateUtils.formatDate(day), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.fillMaxWidth().toggleable(free) { on -> setFree(scope, day, on) }) {
            Text(if (free) "🌙 Ich habe abends frei" else "🌙 Abends frei?")
        }
        if (AppCache.getPendingFor(day).isNotEmpty()) EventRsvpUi.renderDayStatus(day, currentComposer, 0)
        val events = AppCache.searchEvents(day)
        if (events.isEmpty()) Text("Nichts geplant", color = androidx.compose.ui.graphics.Color(ThemeColors.getSecondaryColor().toULong()))
        for (event in events) EventRsvpUi.renderEventCard(event, currentComposer, 0)
        if (CalendarMirror.isWritePermitted()) {
            val start = DateUtils.startOfDay(day)
            val mirrored = remember(day) { CalendarMirror.readPrefsValue("mirrored", CalendarMirror.mirroredSerializer).values.map { it.eventId }.toSet() }
            val entries = remember(day) { CalendarMirror.listInstances(context, start, DateUtils.startOfDay(DateUtils.plusDays(day, 1))) }
            for (entry in entries.filter { it.eventId !in mirrored }) {
                val time = if (entry.allDay) "ganztägig" else DateUtils.formatTime(entry.begin)
                Text("📱 $time  ${entry.title}")
            }
        }
    }
}

/** Marks the evening free or not, at once in the cache and then on the server (EventActionJob kind 5: PUT api/free/{day}). */
private fun setFree(scope: kotlinx.coroutines.CoroutineScope, day: String, on: Boolean) {
    val state = AppCache.getCache() ?: return
    val others = state.holidays.filterNot { it.memberId == state.user.id && it.day == day }
    AppCache.setCache(state.copy(holidays = if (on) others + Holiday(state.user.id, day) else others))
    scope.launch { AppCache.runAction { EventActionJob(5, day, Availability(if (on) "free" else "busy")).run() } }
}
