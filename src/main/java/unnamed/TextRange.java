/*
 * Packs a text range into one long and reads it back through static helpers; the class only wraps
 * that long, so equals, hashCode and toString follow the packed value. Start and end are the
 * smaller and larger of the two indices, so a reversed range such as (7, 3) still has start 3, end
 * 7 and length 4.
 */
package unnamed;

public final class TextRange {
   public static final int STABILITY;
   public static final long ZERO;
   public final long packedRange;

   static {
      STABILITY = 0;
      ZERO = pack(0, 0);
   }

   public TextRange(long packedRange) {
      this.packedRange = packedRange;
   }

   public static final boolean containsRange(long range, long other) {
      // Both sides use normalized bounds, so direction is ignored; e.g. (8, 2) contains (3, 5)
      // because 2 <= 3 and 5 <= 8.
      return getStart(range) <= getStart(other) & getEnd(other) <= getEnd(range);
   }

   public static boolean equalsPacked(long range, Object other) {
      if (!(other instanceof TextRange)) {
         return false;
      } else {
         return range == ((TextRange)other).packedRange;
      }
   }

   public static final boolean equalsRange(long range, long other) {
      // Compares raw packed values, so (5, 2) and (2, 5) differ though they cover the same span.
      return range == other;
   }

   // The range is packed as the first index in the upper 32 bits and the second in the lower 32 bits.
   public static final boolean isCollapsed(long range) {
      return (int)(range >> 32) == (int)(range & 0xffffffffL);
   }

   public static final int length(long range) {
      return getEnd(range) - getStart(range);
   }

   public static final int getEnd(long range) {
      return Math.max((int)(range >> 32), (int)(range & 0xffffffffL));
   }

   public static final int getStart(long range) {
      return Math.min((int)(range >> 32), (int)(range & 0xffffffffL));
   }

   public static final boolean isReversed(long range) {
      // True only when the first index is the larger, e.g. (7, 3).
      return (int)(range >> 32) > (int)(range & 0xffffffffL);
   }

   public static String toStringImpl(long range) {
      return Strings.surround2((int)(range >> 32), (int)(range & 0xffffffffL), "TextRange(", ", ", ")");
   }

   @Override
   public final boolean equals(Object other) {
      return equalsPacked(this.packedRange, other);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedRange);
   }

   @Override
   public final String toString() {
      return toStringImpl(this.packedRange);
   }

   /** Packs start and end into one long (start in the high half), as TextRange(start, end) does. */
   public static long pack(int start, int end) {
      return ((long) start << 32) | (end & 0xffffffffL);
   }
}
