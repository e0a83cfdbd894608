/*
 * "Senden" of the rating prompt (LambdaWrapper kind 9): sends the stars and the comment, and the
 * prompt does not come again; it closes once sent, as closing it ends the scope that sends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitRatingLambda(
    private val scope: CoroutineScope,
    private val rating: MutableState<Int>,
    private val comment: MutableState<String>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val stars = rating.value
        val note = comment.value
        RatingTracker.prefs?.edit()?.putBoolean("done", true)?.apply()
        scope.launch {
            submitRating(stars, note)
            RatingTracker.askForRating.value = false
        }
    }
}
