// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation): named
// arrangement values (Top, Start, SpaceBetween, spacedBy...). Nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical {
        /** The gap between neighbours (0 unless spaced). */
        val spacing: Float get() = 0f
    }

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: HorizontalOrVertical = Named("Start")
    val End: HorizontalOrVertical = Named("End")
    val Top: HorizontalOrVertical = Named("Top")
    val Bottom: HorizontalOrVertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space.value, true, null)

    /** Java's form of spacedBy on the unboxed float. */
    @JvmName("spacedBy")
    fun spacedByOf(space: Float): SpacedAligned = SpacedAligned(space, true, null)

    /** Equal gaps of [space], the children aligned by [alignment] (a layout lambda, unused here). */
    class SpacedAligned(val space: Float, val rtlMirror: Boolean, val alignment: Any?) : HorizontalOrVertical {
        override val spacing: Float get() = space
        override fun toString() = "spacedBy($space)"
    }
}
