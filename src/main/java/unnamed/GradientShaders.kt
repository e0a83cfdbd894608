/*
 * The platform side of GradientBrush (a linear gradient brush): the colour stops it checks and
 * hands on, the tile mode, and the Android LinearGradient over long colours (API 29 and later).
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader

object StopsUtils {
    /** Without stops at least two colours are needed; with stops, one per colour. */
    @JvmStatic
    fun validateStops(stops: List<Float>?, colors: List<*>) {
        if (stops == null) {
            require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
        } else {
            require(colors.size == stops.size) { "colors and colorStops arguments must have equal length." }
        }
    }

    @JvmStatic
    fun makeStops(stops: List<Float>?, colors: List<*>): FloatArray? = stops?.toFloatArray()
}

object TileModes {
    @JvmStatic
    fun toTileMode(mode: Int): Shader.TileMode = when (mode) {
        1 -> Shader.TileMode.REPEAT
        2 -> Shader.TileMode.MIRROR
        3 -> Shader.TileMode.DECAL
        else -> Shader.TileMode.CLAMP
    }
}

object GradientApi {
    /** A linear gradient between two packed offsets (x and y float bits) over Android colour longs. */
    fun create(start: Long, end: Long, colors: LongArray, stops: FloatArray?, tileMode: Int): Shader =
        LinearGradient(
            Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()),
            Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()),
            colors, stops, TileModes.toTileMode(tileMode),
        )
}
