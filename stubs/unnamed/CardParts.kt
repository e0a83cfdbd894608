/*
 * Library pieces of material3's Card as the decompiled cards (GroupScreensKt.ItemCard,
 * FilledCard, ElevatedCard) name them, whose real names are not known: the theme's colour scheme
 * with its colour tokens (a fixed baseline palette, looks only), the card's default shape and
 * paddings, the pressed-elevation animation (a Dp value that jumps to its target) and the
 * effects that collect the card's presses and animate its elevation.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.invokeComposable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The colour scheme: colours by token, and the card colours built from it once. */
class SchemeColors(private val tokens: LongArray) {
    @JvmField var cardColors: CardColors? = null
    @JvmField var outlinedCardColors: CardColors? = null

    fun color(token: Int): Long = tokens[token % tokens.size]
}

/** The theme's values that the cards read: its colour scheme. */
class Theme(@JvmField val colorScheme: SchemeColors)

object ThemeLocals {
    /**
     * A light baseline scheme by token: text colour for most tokens, the light surface container
     * (25) and the outline variant (24) that the cards use.
     */
    private val BASELINE = LongArray(32) { token ->
        Color(if (token == 25) 0xFFF3EDF7 else if (token == 24) 0xFFCAC4D0 else 0xFF1D1B20).value.toLong()
    }

    @JvmField
    val LOCAL_THEME: ProvidableCompositionLocal<Theme> = staticCompositionLocalOf { Theme(SchemeColors(BASELINE)) }
}

object ColorTokens {
    @JvmStatic
    fun resolve(scheme: SchemeColors, token: Int): Long = scheme.color(token)

    /** The token's colour in the current theme. */
    @JvmStatic
    fun current(token: Int, composer: Composer): Long = resolve(composer.consume(ThemeLocals.LOCAL_THEME).colorScheme, token)
}

object ThemeProviders {
    /** The cards' shape: medium rounded corners. */
    @JvmStatic
    fun remember(changed: Int, composer: Composer): Shape = RoundedCornerShape(0, 12f)
}

object CardStyleDefaults {
    @JvmField val contentPadding = PaddingValues(16f, 16f, 16f, 16f)
    @JvmField val compactPadding = PaddingValues(14f, 10f, 14f, 10f)

    /** The filled card's colours, built once per scheme. */
    @JvmStatic
    fun defaultColors(scheme: SchemeColors): CardColors = scheme.cardColors
        ?: CardColors(scheme.color(25), scheme.color(9), Color.copy(0.1f, scheme.color(17)), Color.copy(0.38f, scheme.color(18)))
            .also { scheme.cardColors = it }
}

/** A Dp value (the elevation) as an object. */
data class DpValue(@JvmField val value: Float)

object Converters {
    @JvmField val DP: Any = "Dp"
}

class AnimationState(initial: Any?) {
    @JvmField val valueState: MutableState<Any?> = mutableStateOf(initial)
}

/** An animated value; nothing is drawn frame by frame, so it goes to its target at once. */
class AnimatedValue(initial: DpValue, @Suppress("UNUSED_PARAMETER") converter: Any?, @Suppress("UNUSED_PARAMETER") threshold: Any?,
                    @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val state = AnimationState(initial)

    suspend fun animateTo(target: DpValue) {
        state.valueState.value = target
    }
}

/** Keeps the card's presses in progress: a press is added, its release or cancel removes it. */
class CollectInteractionsBlock(
    private val source: InteractionSource,
    private val interactions: SnapshotStateList<Interaction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect {
            when (it) {
                is PressInteraction.Press -> interactions.add(it)
                is PressInteraction.Release -> interactions.remove(it.press)
                is PressInteraction.Cancel -> interactions.remove(it.press)
            }
        }
    }
}

/** Lifts the card to its pressed elevation (target 1) or back (0). */
class ElevationAnimationBlock(
    private val animated: AnimatedValue,
    private val target: Float,
    private val enabled: Boolean,
    private val elevation: CardElevation?,
    private val interaction: Interaction?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animated.animateTo(DpValue(target))
}

/** The card's body: its content in a row (a button's), padded inside. */
class CardContentLambda(
    private val contentColor: Long,
    private val padding: PaddingValues?,
    private val content: Any?,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        Row(if (padding != null) Modifier.padding(padding) else Modifier) { invokeComposable(content, currentComposer, this) }
    }

    override fun invoke(composer: Composer, changed: Int) = invokeComposable(body, composer)
}
