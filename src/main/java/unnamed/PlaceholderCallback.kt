/*
 * Fixed callbacks of HighlightsScreens: kind 26 closes the shared-text dialog, 27 is the intro's
 * page count (3), 28 puts the rating prompt off ("Später": asked again a week later).
 */
package unnamed

class PlaceholderCallback(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        26 -> { ShareInbox.sharedText.value = null }
        27 -> 3
        else -> {
            val prefs = RatingTracker.prefs
            prefs?.edit()?.putInt("later", prefs.getInt("later", 0) + 1)?.apply()
            RatingTracker.askForRating.value = false
        }
    }
}
