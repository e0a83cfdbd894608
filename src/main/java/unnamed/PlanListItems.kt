/*
 * The items of the plan tab's list (PhotoLoadLambda's list body): ItemKeySelector gives an item its
 * lazy-list key (kind 10 a free evening, 11 a poll, 12 an event, 13 a free day); ItemContentLambda
 * draws the item at an index (kind 0 an event's card, 1 a free day with who is free, 2 a friend's
 * free evening, 3 a poll that waits for the user's vote).
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.invokeComposable
import androidx.compose.ui.unit.dp

class ItemKeySelector(private val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind.toInt()) {
        10 -> (item as Holiday).let { "free/${it.memberId}/${it.day}" }
        11 -> "poll/" + (item as Poll).id
        12 -> (item as Meetup).id
        else -> "day/" + item as String
    }
}

class ItemContentLambda(private val list: List<*>, private val kind: Byte) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = list[index]
        when (kind.toInt()) {
            0 -> EventRsvpUi.renderEventCard(item as Meetup, composer, 8)
            1 -> EventRsvpUi.renderDayStatus(item as String, composer, 0)
            2 -> invokeComposable(freeEvening(item as Holiday), composer)
            else -> invokeComposable(poll(item as Poll), composer)
        }
    }

    private fun freeEvening(holiday: Holiday): @Composable () -> Unit = {
        val line = "🌙 ${AppCache.getContactName(holiday.memberId)} · ${DateUtils.formatDate(holiday.day)} frei" +
            (holiday.note?.let { " · $it" } ?: "")
        Text(line, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = Color(ThemeColors.getSecondaryColor().toULong()))
    }

    private fun poll(poll: Poll): @Composable () -> Unit = { showPollDetail(poll) }
}
