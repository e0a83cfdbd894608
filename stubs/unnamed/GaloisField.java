/*
 * ZXing's GenericGF, the Galois field of the Reed-Solomon code, as GaloisFieldPolynomial reads it:
 * logTable[a] is the exponent of the generator that gives a.
 */
package unnamed;

public final class GaloisField {
    public final int[] logTable;

    public GaloisField(int primitive, int size) {
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size - 1; i++) {
            logTable[x] = i;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
    }
}
