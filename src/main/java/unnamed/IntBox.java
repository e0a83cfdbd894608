/*
 * Immutable value that pairs a start and an end row/column with an active flag, compared and
 * hashed by all five fields.
 */
package unnamed;

public final class IntBox {
    public final int startCol;
    public final int startRow;
    public final int endRow;
    public final int endCol;
    public final boolean active;

    /**
     * Takes rows before columns, and takes active as an int: any nonzero value, not just 1, sets
     * it true, so boxes built with 2 and with 1 are equal.
     */
    public IntBox(int startRow, int startCol, int endRow, int endCol, int active) {
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
        this.active = active != 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof IntBox) {
                IntBox other = (IntBox) object;
                if (this.startRow == other.startRow && this.startCol == other.startCol && this.endRow == other.endRow && this.endCol == other.endCol && this.active == other.active) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over startRow, startCol, endRow and endCol, then adds active
        // as 0 or 1.
        int i = ((((((this.startRow * 31) + this.startCol) * 31) + this.endRow) * 31) + this.endCol) * 31;
        return Integer.hashCode(this.active ? 1 : 0) + i;
    }
}
