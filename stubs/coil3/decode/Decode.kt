/*
 * Stand-in for Coil's decode types (coil3.decode): the decoded image with whether it was sampled
 * down, the target size a decode aims at, and the sample-size rule.
 */
package coil3.decode

import coil3.BitmapImage

class DecodeResult(val image: BitmapImage, val isSampled: Boolean)

class Resizer(val width: Int, val height: Int)

object DecodeUtils {
    /** The largest power of two that keeps the source at least as large as the target on both sides. */
    @JvmStatic
    fun calculateInSampleSize(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int): Int {
        var sample = 1
        while (srcWidth / (sample * 2) >= dstWidth && srcHeight / (sample * 2) >= dstHeight) sample *= 2
        return sample
    }
}
