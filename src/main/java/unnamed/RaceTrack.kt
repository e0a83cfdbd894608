/*
 * The habit game's race track on the game home: raceTrack owns the states that the track's body
 * (ReactionBubblesContent) reads, and the parts it calls: the placed bubble, a bubble's semantics
 * and tap, and the player's avatar.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The week's race, [race] sorted by points, highest first: one bubble per playing member, the
 * leader (the first, once they have points) crowned, and over the own bubble the points that a
 * tick gained (PackStore.counterState), for two seconds; a gain counted before the track appeared
 * is not shown.
 */
@Composable
fun raceTrack(race: List<RaceEntry>) {
    val hasAppeared = remember { mutableStateOf(false) }
    val progress = remember { Animatable(0f) }
    val ownScale = remember { mutableStateOf(1f) }
    val bubbleCount = remember { mutableStateOf(0.0) }
    val bubbleShift = remember { mutableStateOf(false) }
    val badge = remember { mutableStateOf(0f) }
    val (ticks, gained) = PackStore.counterState.value
    val shownTicks = remember { mutableStateOf(ticks) }
    val leader = race.firstOrNull()?.takeIf { it.weekTotal > 0 }
    LaunchedEffect(Unit) { hasAppeared.value = true }
    // The badge sits higher over the own bubble when it carries the crown.
    LaunchedEffect(leader?.isSelf) { bubbleShift.value = leader?.isSelf == true }
    LaunchedEffect(ticks) {
        if (ticks == shownTicks.value) return@LaunchedEffect
        shownTicks.value = ticks
        bubbleCount.value = gained
        badge.value = 1f
        progress.snapTo(0f)
        progress.animateTo(1f)
        delay(2000)
        badge.value = 0f
    }
    val content = ReactionBubblesContent(
        ArrayList(race), leader?.id, hasAppeared, progress, false, { _: RaceEntry -> }, ownScale, bubbleCount, bubbleShift, badge
    )
    BoxWithConstraints(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
}

/** A bubble placed on the track: its offset in dp and whether its points label may show. */
class PlacedBubble(@JvmField val entry: RaceEntry, @JvmField val offset: Float, @JvmField val labelVisible: Boolean)

/** Kind 12: a bubble's semantics, the player's name and points. */
class BoundLambda(private val entry: RaceEntry, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${entry.name}: ${TaskUtils.formatCount(entry.weekTotal)} Punkte"
    }
}

/** Kind 17: a tap on another player's bubble hands the player to [onClick]. */
class ClickLambda(private val onClick: (RaceEntry) -> Unit, private val entry: RaceEntry, private val kind: Byte) : () -> Unit {
    override fun invoke() = onClick(entry)
}

object Avatars {
    /** A player's avatar on the race track: their emoji, else the first letter of their name. */
    @Composable
    @JvmStatic
    fun playerAvatar(entry: RaceEntry, size: Float) {
        Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
            Text(entry.emoji ?: entry.name.take(1).uppercase())
        }
    }
}
