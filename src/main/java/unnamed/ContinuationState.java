/*
 * Records the resumed value, sets the top bit of labelBits and calls host.resume with this object,
 * so the host continues from the fields saved here.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationState extends ContinuationImpl {
   public Object[] slots;
   public int rowIndex;
   public int count;
   public Offset2 offset;
   public final ComposeFunctionHost host;
   public Object result;
   public int labelBits;

   public ContinuationState(ComposeFunctionHost host, ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= 0x80000000;
      return this.host.resume(null, this);
   }
}
