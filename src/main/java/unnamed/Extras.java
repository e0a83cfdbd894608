/*
 * Immutable wrapper around a map whose equality and hash follow the map's contents.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
public final class Extras {
   /**
    * One shared instance backed by a read-only empty map.
    */
   public static final Extras EMPTY;
   public final Map data;

   static {
      LinkedHashMap map = new LinkedHashMap<>();
      EMPTY = new Extras(MapsKt.toMap(map));
   }

   public Extras(Map data) {
      this.data = data;
   }

   @Override
   public final String toString() {
      return "Extras(data=" + this.data + ")";
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Extras)) {
         return false;
      } else {
         Extras extras = (Extras)other;
         // areEqual falls back to Map.equals, so two Extras with the same entries are equal
         // whatever their insertion order.
         return Intrinsics.areEqual(this.data, extras.data);
      }
   }
}
