/*
 * Implements DrawCanvas by forwarding each call to the Canvas held in the public canvas field.
 * That field starts as CanvasDefaults.EMPTY and must be replaced before real drawing. Paint comes
 * from the adapter's target cast to Paint, except for rects and paths, which go through
 * PaintConversions.toPaint. Points and sizes arrive packed in a long: the high 32 bits hold x or
 * width and the low 32 bits hold y or height, stored as float bits for points and as ints for
 * image rects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class k6 implements DrawCanvas {
    /**
     * Both rects are created together on the first drawImageRect and overwritten on each call
     * after that.
     */
    public Rect srcRect;
    public Rect dstRect;

    public Canvas canvas = CanvasDefaults.EMPTY;

    @Override
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, AndroidPaintAdapter androidPaintAdapter) {
        // Passing false for useCenter draws the arc without joining its ends to the centre.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) androidPaintAdapter.target);
    }

    @Override
    public final void saveLayer(Offset2 bounds, AndroidPaintAdapter androidPaintAdapter) {
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) androidPaintAdapter.target, 31);
    }

    @Override
    public final void drawCircle(float radius, long center, AndroidPaintAdapter androidPaintAdapter) {
        // A centre whose high half holds the bits of 10f and whose low half holds the bits of 20f
        // draws at (10, 20).
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, (Paint) androidPaintAdapter.target);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, AndroidPaintAdapter androidPaintAdapter) {
        this.canvas.drawRect(left, top, right, bottom, PaintConversions.toPaint(androidPaintAdapter));
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, AndroidPaintAdapter androidPaintAdapter) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) androidPaintAdapter.target);
    }

    @Override
    public final void drawPath(PathHandle path, AndroidPaintAdapter androidPaintAdapter) {
        // The parameter is already typed PathHandle, so this check fails only for null, which
        // throws UnsupportedOperationException.
        if (path instanceof PathHandle) {
            this.canvas.drawPath(path.path, PaintConversions.toPaint(androidPaintAdapter));
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void concat(float[] matrixValues) {
        // An identity matrix changes nothing, so it returns early and no Matrix is allocated.
        if (MatrixUtils.isIdentity(matrixValues)) {
            return;
        }
        Matrix matrix = new Matrix();
        MatrixConversions.setFrom(matrix, matrixValues);
        this.canvas.concat(matrix);
    }

    @Override
    public final void clipPath(PathHandle path) {
        Canvas canvas = this.canvas;
        if (path != null) {
            // The new clip is intersected with the current one.
            canvas.clipPath(path.path, Region.Op.INTERSECT);
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // A clipOp of 0 cuts the rect out of the clip, and any other value intersects the clip
        // with it.
        this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void drawLine(long start, long end, AndroidPaintAdapter androidPaintAdapter) {
        this.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), (Paint) androidPaintAdapter.target);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, AndroidPaintAdapter androidPaintAdapter) {
        // Checking only srcRect is enough because both rects are always assigned together.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = BitmapConversions.toBitmap(image);
        Rect rect = this.srcRect;
        // Packed longs hold x/width in the high 32 bits and y/height in the low 32 bits.
        rect.left = (int) (srcOffset >> 32);
        rect.top = (int) (srcOffset & 4294967295L);
        // Example: srcOffset (10, 20) and srcSize (30, 40) give the source rect left 10, top 20,
        // right 40, bottom 60.
        rect.right = ((int) (srcSize >> 32)) + rect.left;
        rect.bottom = ((int) (srcSize & 4294967295L)) + rect.top;
        Rect rect2 = this.dstRect;
        // The destination always starts at the origin, so callers must translate beforehand to
        // place the image.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (dstSize >> 32);
        rect2.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) androidPaintAdapter.target);
    }

    @Override
    public final void disableZ() {
        // Z handling is switched through CanvasCompat rather than directly on the Canvas; enableZ
        // below is its counterpart.
        CanvasCompat.setZEnabled(this.canvas, false);
    }

    @Override
    public final void enableZ() {
        CanvasCompat.setZEnabled(this.canvas, true);
    }

    @Override
    public final void drawImage(BitmapImage image, AndroidPaintAdapter androidPaintAdapter) {
        // Float.intBitsToFloat(0) is 0.0f, so the bitmap is drawn at the canvas origin.
        this.canvas.drawBitmap(BitmapConversions.toBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), (Paint) androidPaintAdapter.target);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }
}
