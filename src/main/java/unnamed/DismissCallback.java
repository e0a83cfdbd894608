/*
 * Its a method only dereferences target, throwing NullPointerException when target is null.
 */
package unnamed;

public final class DismissCallback implements a41 {
   public final k31 target;

   public DismissCallback(k31 target) {
      this.target = target;
   }

   @Override
   public final void a() {
      this.target.getClass();
   }
}
