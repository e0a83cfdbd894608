/*
 * The group list's and group detail's merged lambda classes (GroupScreensKt), one class per name,
 * picked by kind where the screens build several: clicks, comparators, the effect of a missing
 * group, the leave dialog's pieces and the restart blocks of the screens.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.invokeComposable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 4: the archive's expanded flag (false); 5 back; 6 the own profile; 7 a new group. */
class SimpleLambda(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        4 -> mutableStateOf(false)
        5 -> ClipStore.navigateBack()
        6 -> ClipStore.open(OwnProfileRoute)
        else -> ClipStore.open(GroupEditorRoute(null))
    }
}

/** Kinds 13 and 15 close the invite's QR card, 14 toggles the archive (6 the flag of MutableGroupRenderer kind 1), 16 opens and 17 closes the leave dialog. */
class StateCallback(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = when (kind.toInt()) {
            6, 14 -> !(state.value as Boolean)
            16 -> true
            17 -> false
            else -> null
        }
    }
}

/** A group that is not in the home snapshot (yet): load it. */
class EffectBlock(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppCache.awaitLoader()
}

/** Events by start time (kind 18). */
class SortComparator(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Meetup).startsAt.compareTo((b as Meetup).startsAt)
}

/** Groups with the soonest event first, groups without events after them, each by name. */
class GroupComparator(private val meetups: List<*>, private val kind: Byte) : Comparator<Any?> {
    private fun next(group: CacheEntry) = meetups.filterIsInstance<Meetup>().filter { group.id in it.groupIds }.minOfOrNull { it.startsAt }

    override fun compare(a: Any?, b: Any?): Int =
        compareBy<CacheEntry, java.time.Instant?>(nullsLast()) { next(it) }.thenBy { it.name }.compare(a as CacheEntry, b as CacheEntry)
}

/** Opens a group's page. */
class EntryCallback(private val group: CacheEntry, private val kind: Byte) : () -> Unit {
    override fun invoke() = ClipStore.open(GroupRoute(group.id))
}

/** Opens one of the group's apps, filtered to the group. */
class FeatureCallback(private val iconType: IconType, private val groupId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() = ClipStore.open(ScreenRoute(iconType.key, groupId))
}

/** "Kalender abonnieren": fetches the group's personal calendar link and opens it in the calendar app. */
class ScopedCallback(
    private val scope: CoroutineScope,
    private val error: State<Any?>,
    private val groupId: String,
    private val context: Context,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            try {
                val link = AppCache.calendarLink(groupId)
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                (error as MutableState<Any?>).value = null
            } catch (e: Exception) {
                (error as MutableState<Any?>).value = e.message ?: "Keine Verbindung."
            }
        }
    }
}

/** "Einladen": makes an invite link (FlagWatcherCoroutine kind 0), shown as the QR card. */
class CreateGroupCallback(
    private val scope: CoroutineScope,
    private val error: MutableState<Any?>,
    private val highlight: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        Launcher.launch(scope, null, FlagWatcherCoroutine(error, highlight, null, 0), 3)
    }
}

/** The leave dialog's "Verlassen": closes the dialog and leaves the group. */
class DialogConfirmLambda(private val groupId: String, private val dialog: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = {
            dialog.value = false
            AppCache.leaveGroup(groupId)
        }) { ComposeContentRouter(17).invoke(this, currentComposer, 0) }
    }

    override fun invoke(composer: Composer, changed: Int) = invokeComposable(content, composer)
}

/** The leave dialog's "Abbrechen". */
class DismissLambda(private val dialog: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { TextButton(onClick = { dialog.value = false }) { Text("Abbrechen") } }

    override fun invoke(composer: Composer, changed: Int) = invokeComposable(content, composer)
}

/** The leave dialog's title with the group's name. */
class DialogTextLambda(private val group: CacheEntry) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text("„${group.name}“ verlassen?") }

    override fun invoke(composer: Composer, changed: Int) = invokeComposable(content, composer)
}

/** Restarts GroupScreensKt.GroupRow (kind 2). */
class RestartLambda(private val kind: Byte, private val changed: Int, private val group: CacheEntry, private val meetup: Meetup?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GroupScreensKt.GroupRow(group, meetup, composer, updateChangedFlags(changed or 1))
}

/** Restarts GroupScreensKt.GroupListScreen (kind 1). */
class BooleanRestartLambda(private val showBack: Boolean, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GroupScreensKt.GroupListScreen(showBack, composer, updateChangedFlags(changed or 1))
}

/** Restarts GroupScreensKt.ItemCard with its resolved arguments. */
class CardRestart(
    private val onClick: Function0<*>, private val modifier: Modifier?, private val enabled: Boolean, private val shape: Shape?,
    private val colors: CardColors?, private val elevation: CardElevation?, private val border: BorderStroke?,
    private val padding: PaddingValues?, private val content: Function3<*, *, *, *>?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GroupScreensKt.ItemCard(
        onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restarts GroupScreensKt.ElevatedCard. */
class ElevatedCardRestart(
    private val onClick: Function0<*>, private val modifier: Modifier?, private val enabled: Boolean, private val shape: Shape?,
    private val colors: CardColors?, private val border: BorderStroke?, private val padding: PaddingValues?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GroupScreensKt.ElevatedCard(
        onClick, modifier, enabled, shape, colors, border, padding, composer, updateChangedFlags(changed or 1))
}

/** Restarts GroupScreensKt.FilledCard. */
class FilledCardRestart(
    private val onClick: Function0<*>, private val modifier: Modifier?, private val enabled: Boolean, private val shape: Shape?,
    private val colors: CardColors?, private val padding: PaddingValues?, private val content: Function3<*, *, *, *>?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GroupScreensKt.FilledCard(
        onClick, modifier, enabled, shape, colors, padding, content, composer, updateChangedFlags(changed or 1), defaults)
}

/** The outlined card's fixed content (GroupScreensKt.ElevatedCard): none, the card itself is the control. */
object CardLambdas {
    @JvmField
    val elevatedContent: @Composable ColumnScope.() -> Unit = {}
}
