// Stand-in for androidx.compose.ui.graphics.Brush / ShaderBrush (Jetpack Compose UI): the base of
// the app's gradient brushes. Nothing is drawn, so no shader is ever asked for.
package androidx.compose.ui.graphics

import android.graphics.Shader

abstract class Brush

abstract class ShaderBrush : Brush() {
    /** The shader for a packed size (width and height float bits), in the form the app overrides. */
    abstract fun createShader(size: Long): Shader
}
