/*
 * Whether the first-run intro (HighlightsScreens.ProgressScreen) shows: until it was finished
 * once, kept in the "intro" preferences.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf

object FlagStore {
    @JvmField
    val visible = mutableStateOf(false)

    @JvmStatic
    fun load(context: Context) {
        visible.value = !context.getSharedPreferences("intro", 0).getBoolean("seen", false)
    }

    @JvmStatic
    fun hide(context: Context) {
        context.getSharedPreferences("intro", 0).edit().putBoolean("seen", true).apply()
        visible.value = false
    }
}
