/*
 * Library pieces of Compose foundation's FlowRow (their real names are not known), under the names
 * the app's inlined copy of it (SharingStatusScreens.LayoutContainer) uses: ye0 (kind 2) runs the
 * flow's content in the FlowRow scope, ko1 (kind 0) composes a list of contents one after another
 * (the flow's contents as one lambda).
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.invokeComposable

class ye0(private val content: Any?, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(content, composer, FlowRowScopeInstance)
}

class ko1(private val contents: List<*>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        for (content in contents) invokeComposable(content, composer)
    }
}
