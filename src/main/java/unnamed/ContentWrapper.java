/*
 * Passes its Function2 straight to BaseWrapper and adds no behaviour of its own.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
public final class ContentWrapper extends BaseWrapper {

   public ContentWrapper(Function2 body) {
      super(body);
   }
}
