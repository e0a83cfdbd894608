/*
 * The button of a free-evening row in the plan tab's "Frei" filter (EventRsvpUi.renderDayStatus,
 * kind 5): marks the user free on that day too (EventActionJob kind 5, PUT api/free/{day}), then
 * the cache reloads.
 */
package unnamed

import kotlinx.coroutines.launch

class SubtitleLambda(private val day: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        AppCache.scope.launch {
            AppCache.runAction { EventActionJob(5, day, Availability("free")).run() }
        }
    }
}
