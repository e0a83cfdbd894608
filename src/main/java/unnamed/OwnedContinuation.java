/*
 * Holds state for a suspending call run by owner: on resume it stores the result, sets the sign
 * bit of resultFlags and hands itself back to owner.process.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnedContinuation extends ContinuationImpl {
   public ParentScope parent;
   public Object result;
   public int resultFlags;
   public final Owner owner;

   public OwnedContinuation(Owner owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
