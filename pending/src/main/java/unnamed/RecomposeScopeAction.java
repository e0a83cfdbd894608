/*
 * Zero-argument action on a stored composer, chosen by $id$: id 0 calls G(null, null) and returns
 * Unit.INSTANCE, and any other id returns the result of m.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class RecomposeScopeAction implements Function0 {
   public final byte $id$;
   public final Composer composer;

   /**
    * The b72 argument is not stored, and this constructor always sets id 0.
    */
   public RecomposeScopeAction(Composer composer, b72 unused) {
      this.$id$ = 0;
      this.composer = composer;
   }

   public RecomposeScopeAction(Composer composer, byte id) {
      this.$id$ = id;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      byte id = this.$id$;
      Composer composer = this.composer;
      switch (id) {
         case 0:
            composer.G(null, null);
            return Unit.INSTANCE;
         case 1:
            return composer.m();
         default:
            return composer.m();
      }
   }
}
