/*
 * Returns a pixel size converted by the Density: 56 for variant 1, otherwise 125. The size
 * is passed through toPx and returned as a Float through autoboxing.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
public final class DimensionProvider implements Function0 {

   @Override
   public Object invoke() {
      float value;
      switch (this.variant) {
         case 0:
            value = this.scaler.toPx(125.0F);
            break;
         case 1:
            value = this.scaler.toPx(56.0F);
            break;
         // Any variant other than 0 or 1 falls back to the same 125 as variant 0.
         default:
            value = this.scaler.toPx(125.0F);
      }

      return value;
   }

   public DimensionProvider(Density scaler, byte variant) {
      this.variant = variant;
      this.scaler = scaler;
   }

   public final byte variant;
   public final Density scaler;
}
