/*
 * When to ask for a rating: FriendsApp reads the "rating" prefs at start ("first" start time,
 * "later" count, "done") and sets askForRating once a week per "later" has passed.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf

object RatingTracker {
    @JvmField
    var prefs: SharedPreferences? = null

    @JvmField
    val askForRating = mutableStateOf(false)
}
