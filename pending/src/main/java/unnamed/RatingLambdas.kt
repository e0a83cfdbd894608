/*
 * The rating prompt's actions ("Gefällt dir die App?", LambdaWrapper kinds 9 and 10): sending the
 * stars and the comment, opening the app's store page, and each star's description. Either answer
 * ends the prompt for good ("done" in the rating prefs, as FriendsApp reads them).
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ratingDone() {
    RatingTracker.prefs?.edit()?.putBoolean("done", true)?.apply()
    RatingTracker.askForRating.value = false
}

/** "Senden": the stars and the comment go to the server. */
class SubmitRatingLambda(
    private val scope: CoroutineScope,
    private val rating: MutableState<Any?>,
    private val comment: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val stars = rating.value as Int
        val note = comment.value as String
        ratingDone()
        scope.launch { submitRating(stars, note) }
    }
}

/** Opens the app's page in the store. */
class ActivityLambda(private val activity: Activity?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ratingDone()
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }
}

/** A star's description: its number. */
class IndexSemanticsLambda(private val index: Int, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (index == 1) "1 Stern" else "$index Sterne"
    }
}
