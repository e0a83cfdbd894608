/* Stand-in for Coil's ImageResult (coil3.request): the loaded bitmap, or the error that kept it from loading. */
package coil3.request;

import android.graphics.Bitmap;

public final class ImageResult {
    public final Bitmap image;
    public final Throwable throwable;

    public ImageResult(Bitmap image, Throwable throwable) {
        this.image = image;
        this.throwable = throwable;
    }
}
