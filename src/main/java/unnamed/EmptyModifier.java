/*
 * Acts as the identity modifier. Chaining returns the other modifier unchanged, folding returns
 * the initial value, and every predicate check passes because there are no elements.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class EmptyModifier implements Modifier {
   public static final EmptyModifier INSTANCE = new EmptyModifier();

   @Override
   public final Modifier then(Modifier modifier) {
      // EmptyModifier.then(m) returns m itself, so chains can start from INSTANCE without adding a
      // link.
      return modifier;
   }

   @Override
   public final Object fold(Function2 blockFunction, Object obj) {
      return obj;
   }

   @Override
   public final boolean all(Function1 action) {
      return true;
   }

   @Override
   public final String toString() {
      return "Modifier";
   }
}
