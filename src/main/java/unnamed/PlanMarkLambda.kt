/*
 * Small lambdas of the plan tab (EventRsvpUi) that capture nothing. Kind 6 writes one entry of the
 * reaction summary (emoji -> count) as its emoji. The others describe a mark that shows only a
 * sign: 7 the tile of a declined answer, 8 the reaction picker's "✕", 9 the "✓" badge of an event
 * the user joins, 14 the card's "☺" reaction button.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class PlanMarkLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind.toInt() == 6) return (arg as Map.Entry<*, *>).key as String
        (arg as SemanticsPropertyReceiver).contentDescription = when (kind.toInt()) {
            7 -> "Abgelehnt"
            8 -> "Schließen"
            9 -> "Du bist dabei"
            else -> "Reagieren"
        }
        return Unit
    }
}
