/* Stand-in for Coil's BitmapImage (coil3): a decoded bitmap. */
package coil3

import android.graphics.Bitmap

class BitmapImage(val bitmap: Bitmap)
