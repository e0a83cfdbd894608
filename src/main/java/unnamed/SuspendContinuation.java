/*
 * Holds state for a suspending call: on resume, invokeSuspend stores the result, sets the sign bit
 * of resultFlags and re-enters SuspendUtils.process with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int resultFlags;

   public SuspendContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return SuspendUtils.process(null, this);
   }
}
