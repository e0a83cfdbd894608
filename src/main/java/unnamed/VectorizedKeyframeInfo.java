/*
 * Value object pairing an ee vector value with an hp0 easing; two instances are equal when both
 * fields match through Intrinsics.areEqual.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class VectorizedKeyframeInfo {
   public final hp0 easing;
   public final ee vectorValue;

   public VectorizedKeyframeInfo(ee vectorValue, hp0 easing) {
      this.vectorValue = vectorValue;
      this.easing = easing;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof VectorizedKeyframeInfo)) {
         return false;
      } else {
         VectorizedKeyframeInfo other = (VectorizedKeyframeInfo)obj;
         return Intrinsics.areEqual(this.vectorValue, other.vectorValue) && Intrinsics.areEqual(this.easing, other.easing);
      }
   }

   @Override
   public int hashCode() {
      int hash = this.vectorValue.hashCode();
      // The sum is multiplied by 31 once more. For hashes 1 and 2 the result is (2 + 31) * 31 =
      // 1023.
      return (this.easing.hashCode() + hash * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VectorizedKeyframeSpecElementInfo(vectorValue=");
      builder.append(this.vectorValue);
      builder.append(", easing=");
      builder.append(this.easing);
      builder.append(", arcMode=");
      // The arc mode is not a field, so the text always shows value 0.
      builder.append("ArcMode(value=0)");
      builder.append(')');
      return builder.toString();
   }
}
