/*
 * The fixed chips of the plan tab's filter bar (EventRsvpUi.renderFilterBar): kind 3 "Alle",
 * 4 "💌 Für dich", 5 "👋 Offen", 6 "🌙 Frei" hand their filter to the bar's action.
 */
package unnamed

class FilterLambda(private val action: (FilterMode) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        action(
            when (kind.toInt()) {
                3 -> FilterAll
                4 -> FilterForMe
                5 -> FilterOpen
                else -> FilterNone
            }
        )
    }
}
