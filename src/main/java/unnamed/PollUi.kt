/*
 * The app's small shared widgets, as the screens call them (PollUi.avatar, PollUi.showToggleButton).
 * Only the members that the compiled screens call are here.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import coil3.compose.AsyncImage

object PollUi {
    /** A person's avatar by user id: their picture, else their emoji, else the first letter of their name. */
    @Composable
    @JvmStatic
    fun avatar(userId: String?, size: Float, modifier: Modifier? = null) {
        val me = AppCache.getCurrentUser()
        val contact = userId?.let { AppCache.findContact(it) }
        val emoji = if (me != null && me.id == userId) me.emoji else contact?.emoji
        val name = if (me != null && me.id == userId) me.name else contact?.name ?: "?"
        val picture = if (me != null && me.id == userId) me.avatar else contact?.avatar
        if (picture != null) SettingsWidgets.avatar(picture, size, modifier)
        else Box((modifier ?: Modifier).size(size.dp), contentAlignment = Alignment.Center) {
            Text(emoji?.ifEmpty { null } ?: name.take(1).uppercase())
        }
    }

    /** A small button of an icon and a label, filled for the main action. */
    @Composable
    @JvmStatic
    fun showToggleButton(icon: String, label: String, filled: Boolean = false, onClick: () -> Unit) {
        if (filled) Button(onClick) { Text("$icon $label") } else OutlinedButton(onClick) { Text("$icon $label") }
    }

    /** A section's title above its card, with optional content at its end. */
    @Composable
    @JvmStatic
    fun sectionTitle(title: String, modifier: Modifier? = null, trailing: (@Composable () -> Unit)? = null) {
        Row((modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = Color(ThemeColors.getSecondaryColor().toULong()), fontWeight = FontWeight.Bold)
            if (trailing != null) trailing()
        }
    }

    /** A round button showing a symbol, described for screen readers; filled for the main action. */
    @Composable
    @JvmStatic
    fun iconButton(symbol: String, description: String, filled: Boolean = false, onClick: () -> Unit) {
        val modifier = Modifier.semantics { contentDescription = description }
        if (filled) Button(onClick, modifier) { Text(symbol) } else TextButton(onClick, modifier) { Text(symbol) }
    }

    /** A title with its subtitle under it. */
    @Composable
    @JvmStatic
    fun showTitleWithSubtitle(title: String, subtitle: String) {
        Column {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle)
        }
    }

    /** The app's card (Modifier.card) in Java's form: [padding] inside, corners of [radius]. */
    @JvmStatic
    fun cardStyle(modifier: Modifier, padding: Float, radius: Float): Modifier = modifier.card(Dp(padding), Dp(radius))

    /** A group's facts under its tiles: when it ends, if it has an end date. */
    @Composable
    @JvmStatic
    fun groupInfo(group: CacheEntry) {
        val endsOn = group.endsOn ?: return
        Text("🏁  Endet am ${DateUtils.formatDate(endsOn)}", Modifier.padding(horizontal = 20.dp), color = Color(ThemeColors.getSecondaryColor().toULong()))
    }

    /**
     * "Wann passt es allen?" on a group's page: asks for the coming evenings when none of the
     * group's members is busy (suggestGroup) and lists each with who said they are free then. A
     * failure or an empty answer shows in the page's [error] line.
     */
    @Composable
    @JvmStatic
    fun meetingSuggestion(group: CacheEntry, error: MutableState<String?>) {
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(false) }
        val suggestion = remember { mutableStateOf<MeetingSuggestion?>(null) }
        TextButton(onClick = {
            loading.value = true
            error.value = null
            scope.launch { suggestGroup(group, suggestion, error, loading) }
        }, enabled = !loading.value) { PollActionButton(loading, 0).invoke(this, currentComposer, 0) }
        for (evening in suggestion.value?.evenings.orEmpty()) {
            Row(Modifier.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("📅  ${DateUtils.formatDate(evening.day)}  ")
                avatarStack(evening.memberIds, 5, 24f)
            }
        }
    }

    /**
     * The event detail's polls (EventUiKt): the open polls of the event's groups, each as its detail
     * card.
     */
    @Composable
    @JvmStatic
    fun pollSection(meetup: Meetup) {
        val polls = AppCache.getCache()?.polls.orEmpty()
            .filter { it.decided == null && it.groupId in meetup.groupIds }
        // Each poll's card keeps its own state (picking a day, dialogs), whichever poll goes before it.
        for (poll in polls) key(poll.id) { showPollDetail(poll) }
    }

    /** Up to max avatars of the given people side by side, then "+n" for the rest. */
    @Composable
    @JvmStatic
    fun avatarStack(userIds: List<String>, max: Int, size: Float) {
        Row {
            for (id in userIds.take(max)) avatar(id, size)
            if (userIds.size > max) Text("+${userIds.size - max}")
        }
    }

    /** Whether an event has a picture of its own (its image stamp is set when one is saved). */
    @JvmStatic
    fun hasImage(meetup: Meetup): Boolean = meetup.image != null

    /** An event's picture, loaded from the API under its image stamp. */
    @Composable
    @JvmStatic
    fun eventImage(meetup: Meetup, modifier: Modifier) {
        AsyncImage("${FriendsApi.base}api/events/${meetup.id}/image?v=${meetup.image}", meetup.title, modifier, ContentScale.Crop)
    }

    /** A small label in a colour, such as a group's name on an event. */
    @Composable
    @JvmStatic
    fun chip(label: String, color: Long) {
        Text(label, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color(color.toULong()))
    }

    /** A selectable chip: "✓ label" while selected; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun chip(label: String, selected: Boolean, onClick: () -> Unit) {
        if (selected) Button(onClick) { Text("✓ $label") } else OutlinedButton(onClick) { Text(label) }
    }

    /** A line of warning text, such as a load error. */
    @Composable
    @JvmStatic
    fun warningBanner(text: String) {
        Text(text, Modifier.padding(horizontal = 14.dp, vertical = 8.dp))
    }

    /** An empty list's placeholder: a large symbol over a line of text. */
    @Composable
    @JvmStatic
    fun emptyState(icon: String, text: String) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(icon)
            Text(text)
        }
    }

    /** The app's card (Modifier.card), padded inside by 14 dp unless a padding is given (bit 2 of defaults). */
    @JvmStatic
    fun applyDefaultCardModifier(modifier: Modifier, padding: Float, defaults: Int): Modifier =
        modifier.card(if (defaults and 2 != 0) 14.dp else padding.dp)

    /** A list's heading with an optional link at its end, e.g. "Heute" with "Kalender ›". */
    @Composable
    @JvmStatic
    fun showTextLink(title: String, linkText: String? = null, onClick: (() -> Unit)? = null) {
        sectionTitle(title) {
            if (linkText != null && onClick != null) TextButton(onClick) { Text("$linkText ›") }
        }
    }
}
