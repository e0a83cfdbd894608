// Stand-in for androidx.compose.ui.graphics.colorspace (Jetpack Compose UI): the colour space a
// colour is given in; only sRGB, which the packed colours here always are.
package androidx.compose.ui.graphics.colorspace

open class ColorSpace(val name: String)

object ColorSpaces {
    val Srgb = ColorSpace("sRGB IEC61966-2.1")
}
