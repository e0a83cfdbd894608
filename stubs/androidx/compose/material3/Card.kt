// Stand-in for the pieces of androidx.compose.material3's Card that the decompiled cards
// (GroupScreensKt.ItemCard) hand around: the card's colours and its elevation. Looks only.
package androidx.compose.material3

/** A card's container and content colours, enabled and disabled (packed colour longs). */
class CardColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)

/** A card's elevation; a card given one lifts while it is pressed. */
class CardElevation
