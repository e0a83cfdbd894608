/*
 * The QR encoder the invite screen calls: hands the text on to ZXing's QRCodeWriter (served) and
 * returns the 640 x 640 module matrix as a Qr.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class QrEncoder {
    private QrEncoder() {
    }

    public static Qr encode(String content) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 640, 640);
        int rowSize = matrix.getRowSize();
        int[] bits = new int[rowSize * matrix.getHeight()];
        BitArray row = new BitArray(matrix.getWidth());
        for (int y = 0; y < matrix.getHeight(); y++) {
            System.arraycopy(matrix.getRow(y, row).getBitArray(), 0, bits, y * rowSize, rowSize);
        }
        return new Qr(rowSize, bits);
    }
}
