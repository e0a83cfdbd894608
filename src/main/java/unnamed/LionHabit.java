/*
 * A habit record built from decoded fields, several of them optional. The decoding constructor
 * takes a bitmask saying which fields were present; absent optional fields become null, and a
 * missing required field throws. resolveGoal turns the optional goal fields into a whole number
 * with a fallback of 7. equals, hashCode and toString all cover every field, so a new field must
 * be added to each of them and to the mask handling.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
public final class LionHabit {
   public static final LionHabitSerializers Companion = new LionHabitSerializers();
   /**
    * One slot per field in declaration order; only the last, overflow, needs a serializer, built
    * lazily, and PUBLICATION mode lets racing threads each build it while a single result is kept.
    */
   public static final Lazy[] childSerializers;
   public final String key;
   public final String label;
   public final String emoji;
   public final String color;
   public final String kind;
   public final Integer weeklyGoal;
   public final Boolean hasQuantity;
   public final Boolean countsValue;
   public final String unit;
   public final String startsOn;
   public final String endsOn;
   public final String createdAt;
   public final Double goal;
   public final Boolean isPrivate;
   public final Double points;
   public final List overflow;

   static {
      ChildSerializerProvider provider = new ChildSerializerProvider((byte) 1, false);
      childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
   }

   // mask has one bit per decoded field; key, label and kind are required.
   public LionHabit(int mask, String key, String label, String emoji, String color, String kind, Integer weeklyGoal, Boolean hasQuantity, Boolean countsValue, String unit, String startsOn, String endsOn, String createdAt, Double goal, Boolean isPrivate, Double points, List overflow) {
      // 0x13 is bits 0, 1 and 4; e.g. mask 0x17 passes, while 0x11 lacks label and throws, naming
      // the missing fields.
      if (19 != (mask & 0x13)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 19, LionHabitSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.key = key;
      this.label = label;
      // Field n uses bit 1 << n in declaration order, e.g. unit is field 8 and bit 0x100; when the
      // bit is clear the argument is ignored and the field is null.
      if ((mask & 4) == 0) {
         this.emoji = null;
      } else {
         this.emoji = emoji;
      }
      if ((mask & 8) == 0) {
         this.color = null;
      } else {
         this.color = color;
      }
      this.kind = kind;
      if ((mask & 0x20) == 0) {
         this.weeklyGoal = null;
      } else {
         this.weeklyGoal = weeklyGoal;
      }
      if ((mask & 0x40) == 0) {
         this.hasQuantity = null;
      } else {
         this.hasQuantity = hasQuantity;
      }
      if ((mask & 0x80) == 0) {
         this.countsValue = null;
      } else {
         this.countsValue = countsValue;
      }
      if ((mask & 0x100) == 0) {
         this.unit = null;
      } else {
         this.unit = unit;
      }
      if ((mask & 0x200) == 0) {
         this.startsOn = null;
      } else {
         this.startsOn = startsOn;
      }
      if ((mask & 0x400) == 0) {
         this.endsOn = null;
      } else {
         this.endsOn = endsOn;
      }
      if ((mask & 0x800) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }
      if ((mask & 0x1000) == 0) {
         this.goal = null;
      } else {
         this.goal = goal;
      }
      if ((mask & 0x2000) == 0) {
         this.isPrivate = null;
      } else {
         this.isPrivate = isPrivate;
      }
      if ((mask & 0x4000) == 0) {
         this.points = null;
      } else {
         this.points = points;
      }
      // Bit 15 marks overflow, the last field.
      if ((mask & 0x8000) == 0) {
         this.overflow = null;
         return;
      }
      this.overflow = overflow;
   }

   public final int resolveGoal() {
      double value;
      // goal takes priority over weeklyGoal, and 7 is used when both are null; e.g. goal 3.9 gives
      // 3 since the cast truncates toward zero, and weeklyGoal 5 alone gives 5.
      if (this.goal != null) {
         value = this.goal;
      } else {
         Integer weekly = this.weeklyGoal;
         value = weekly != null ? (double)weekly.intValue() : (double)7;
      }

      return (int)value;
   }

   @Override
   public final int hashCode() {
      // Combines fields in declaration order with multiplier 31, null optional fields counting as
      // 0; key is hashed without a null check because it is required.
      int result = HashUtils.combine(this.key.hashCode() * 31, 31, this.label);
      result = (result + (this.emoji == null ? 0 : this.emoji.hashCode())) * 31;
      result = HashUtils.combine((result + (this.color == null ? 0 : this.color.hashCode())) * 31, 31, this.kind);
      result = (result + (this.weeklyGoal == null ? 0 : this.weeklyGoal.hashCode())) * 31;
      result = (result + (this.hasQuantity == null ? 0 : this.hasQuantity.hashCode())) * 31;
      result = (result + (this.countsValue == null ? 0 : this.countsValue.hashCode())) * 31;
      result = (result + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
      result = (result + (this.startsOn == null ? 0 : this.startsOn.hashCode())) * 31;
      result = (result + (this.endsOn == null ? 0 : this.endsOn.hashCode())) * 31;
      result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
      result = (result + (this.goal == null ? 0 : this.goal.hashCode())) * 31;
      result = (result + (this.isPrivate == null ? 0 : this.isPrivate.hashCode())) * 31;
      result = (result + (this.points == null ? 0 : this.points.hashCode())) * 31;
      // The last field is added without a final multiply.
      return result + (this.overflow != null ? this.overflow.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LionHabit)) {
         return false;
      } else {
         LionHabit habit = (LionHabit)other;
         // Stops at the first differing field; two nulls count as equal, and boxed Double fields
         // use Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
         if (!Intrinsics.areEqual(this.key, habit.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, habit.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emoji, habit.emoji)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, habit.color)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, habit.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weeklyGoal, habit.weeklyGoal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hasQuantity, habit.hasQuantity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countsValue, habit.countsValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.unit, habit.unit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startsOn, habit.startsOn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endsOn, habit.endsOn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, habit.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.goal, habit.goal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isPrivate, habit.isPrivate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.points, habit.points)) {
            return false;
         } else if (!Intrinsics.areEqual(this.overflow, habit.overflow)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String toString() {
      // Multi-word fields print in snake case, such as weekly_goal and created_at.
      return "LionHabit(key=" + this.key + ", label=" + this.label + ", emoji=" + this.emoji + ", color=" + this.color + ", kind=" + this.kind + ", weekly_goal=" + this.weeklyGoal + ", has_quantity=" + this.hasQuantity + ", counts_value=" + this.countsValue + ", unit=" + this.unit + ", starts_on=" + this.startsOn + ", ends_on=" + this.endsOn + ", created_at=" + this.createdAt + ", goal=" + this.goal + ", is_private=" + this.isPrivate + ", points=" + this.points + ", overflow=" + this.overflow + ")";
   }
}
