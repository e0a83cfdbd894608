/*
 * Forwards density and font scale from holder.density() on every call, so holder must be set
 * before either getter runs.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
public final class RangeDelegate implements Density {
   public DensityHolder holder;
   public Function1 action;

   @Override
   public final float getDensity() {
      return this.holder.density().getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.holder.density().getFontScale();
   }
}
