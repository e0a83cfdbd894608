/*
 * Passes its BlockFunction straight to BaseWrapper and adds no behaviour of its own.
 */
package unnamed;

public final class ContentWrapper extends BaseWrapper {

   public ContentWrapper(BlockFunction body) {
      super(body);
   }
}
