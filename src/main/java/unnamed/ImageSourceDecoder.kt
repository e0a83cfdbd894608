/*
 * Decodes an ImageDecoder source into a bitmap while holding one permit of the shared semaphore,
 * so the permit count caps how many decodes run at once, and closes the given closeable once
 * decoding ends or throws. The header callback picks a sample size from the source and resizer
 * dimensions.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import coil3.fetch.Fetcher
import coil3.decode.DecodeResult
import coil3.decode.Resizer
import coil3.decode.DecodeUtils
import coil3.BitmapImage

class ImageSourceDecoder(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val resizer: Resizer,
    private val semaphore: Semaphore,
) : Fetcher {

    override suspend fun fetch(): DecodeResult {
        return semaphore.withPermit {
            closeable.use {
                var isSampled = false

                val decodedBitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    val srcWidth = info.size.width
                    val srcHeight = info.size.height
                    val multiplier = DecodeUtils.calculateInSampleSize(srcWidth, srcHeight, resizer.width, resizer.height)
                    // A multiplier of 1 or less leaves full resolution. The flag is set inside the
                    // header callback, which runs before decodeBitmap returns, so it is final when
                    // the result is built.
                    if (multiplier > 1) {
                        decoder.setTargetSampleSize(multiplier)
                        isSampled = true
                    }
                }

                DecodeResult(BitmapImage(decodedBitmap), isSampled)
            }
        }
    }
}
