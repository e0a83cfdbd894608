/* The clips screen's category filter (AppUiUtils.ClipsScreen, kind 8): a chosen chip (null = "Alle") becomes the filter. */
package unnamed

import androidx.compose.runtime.MutableState

class ClipsAction(private val filter: MutableState<String?>, private val kind: Byte) : (String?) -> Unit {
    override fun invoke(category: String?) {
        filter.value = category
    }
}
