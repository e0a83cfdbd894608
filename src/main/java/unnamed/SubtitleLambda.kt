/*
 * The "Planen" button of a free evening in the plan tab's "Frei" filter (EventRsvpUi.renderDayStatus,
 * kind 5): opens the event editor on a new event that evening.
 */
package unnamed

class SubtitleLambda(private val day: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClickAction.planOn(day)
    }
}
