/*
 * A value with no fields: every instance equals every other, shares one constant hash and prints
 * the same fixed text, so instances are interchangeable.
 */
package unnamed;

public final class MlKitLoggingOptions {
   @Override
   public final String toString() {
      return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
   }

   @Override
   public final int hashCode() {
      return -228219804;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof MlKitLoggingOptions;
      }
   }
}
