/* A clip's detail dialog's title (AppUiUtils.ClipDetail, kind 8): the clip's title, else its link. */
package unnamed

import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer

class ShoppingClick(private val clip: ClipItem, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emitText(composer, null, clip.displayTitle())
    }
}
