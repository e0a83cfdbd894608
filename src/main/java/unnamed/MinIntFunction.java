package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class MinIntFunction extends FunctionReferenceImpl implements Function2 {
   public static final MinIntFunction MIN_INT = new MinIntFunction(2, Math.class, "min", "min(II)I", 1);

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object left, Object right) {
      // Both arguments are narrowed with intValue, so f(8, 7.9) returns 7.
      return Math.min(((Number)left).intValue(), ((Number)right).intValue());
   }
}
