// Stand-in for androidx.compose.ui's zIndex element (Jetpack Compose UI): the drawing order among
// siblings; looks only, an inert element.
package androidx.compose.ui

class ZIndexElement(val zIndex: Float) : Modifier.Element {
    override fun toString() = "zIndex($zIndex)"
}
