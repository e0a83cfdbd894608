/*
 * A view of length elements of another ImmutableList, starting at startIndex, that shares the
 * source's backing array instead of copying it. Indices are shifted by startIndex before
 * delegating, and startIndex() and endIndex() add the source's own offset so they stay absolute
 * positions in internalArray().
 */
package unnamed;

public final class SubList extends ImmutableList {
   public final ImmutableList source;
   public final transient int startIndex;
   public final transient int length;

   public SubList(ImmutableList source, int startIndex, int length) {
      super((byte) 1);
      this.source = source;
      this.startIndex = startIndex;
      this.length = length;
   }

   @Override
   public final int endIndex() {
      return this.source.startIndex() + this.startIndex + this.length;
   }

   @Override
   public final int startIndex() {
      return this.source.startIndex() + this.startIndex;
   }

   @Override
   public final Object[] internalArray() {
      return this.source.internalArray();
   }

   @Override
   public final ImmutableList subList(int fromIndex, int toIndex) {
      // Bounds are checked against this view's length and then shifted; e.g. with startIndex 2,
      // subList(1, 3) asks the source for (3, 5).
      CollectPreconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
      int i = this.startIndex;
      return this.source.subList(fromIndex + i, toIndex + i);
   }

   @Override
   public final Object get(int index) {
      // Index must lie in [0, length); index 0 maps to source index startIndex.
      CollectPreconditions.checkElementIndex(index, this.length);
      int i = index + this.startIndex;
      return this.source.get(i);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
