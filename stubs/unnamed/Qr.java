/*
 * ZXing's BitMatrix as the invite screen reads it: rows of rowSize ints, bit x & 31 of word x / 32
 * set where module (x, y) is dark.
 */
package unnamed;

public final class Qr {
    public final int rowSize;
    public final int[] bits;

    public Qr(int rowSize, int[] bits) {
        this.rowSize = rowSize;
        this.bits = bits;
    }
}
