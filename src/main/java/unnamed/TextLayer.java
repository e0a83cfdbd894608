/*
 * A node named "text" that also keeps whatever Matrix setTransform receives, storing the same
 * object without copying.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextLayer extends PositionedTextContainer implements TransformHolder {
    public Matrix transform;

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String nodeName() {
        return "text";
    }
}
