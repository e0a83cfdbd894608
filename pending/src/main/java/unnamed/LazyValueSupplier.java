/*
 * Supplies a value on demand by switching on the byte id given at construction. Ids 0 to 7 read
 * from an oy3 source: even ids through getValue on its c field, odd ids through f. Any other id
 * treats the source as a z51, groups that source's entries into a new map and returns it wrapped
 * in p72.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
public final class LazyValueSupplier implements Function0 {
   public final byte $id$;
   /**
    * Its type depends on $id$: oy3 for ids 0 to 7 and z51 otherwise; a mismatch throws
    * ClassCastException in a.
    */
   public final Object source;

   public LazyValueSupplier(Object source, byte id) {
      this.$id$ = id;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte id = this.$id$;
      Object source = this.source;
      switch (id) {
         case 0:
            return ((oy3)source).c.getValue();
         case 1:
            return ((oy3)source).f();
         case 2:
            return ((oy3)source).c.getValue();
         case 3:
            return ((oy3)source).f();
         case 4:
            return ((oy3)source).c.getValue();
         case 5:
            return ((oy3)source).f();
         case 6:
            return ((oy3)source).c.getValue();
         case 7:
            return ((oy3)source).f();
         default: {
            // Groups the entries by their key, collecting duplicates into a list
            ArrayList entries = ((z51)source).a;
            int size = entries.size();
            // The map is sized to the entry count, which is the largest possible number of
            // distinct keys.
            p82 grouped = new p82(size);
            int count = entries.size();
            for (int index = 0; index < count; index++) {
               hn1 info = (hn1)entries.get(index);
               Object value = info;
               Object dataKey = info.b;
               int key = info.a;
               Object groupKey;
               // An entry with a non-null b is keyed by the pair of a and b; an entry with a null
               // b is keyed by the boxed int a alone. So (5, null) and (5, "x") land in different
               // groups.
               if (dataKey != null) {
                  groupKey = new gl1(key, info.b);
               } else {
                  groupKey = key;
               }

               // f returns a slot index when the key exists and a negative number when it does
               // not; then ~slot is the free index, so -4 gives 3.
               int slot = grouped.f(groupKey);
               int absent;
               if (slot < 0) {
                  absent = 1;
               } else {
                  absent = 0;
               }

               Object existing;
               if (absent != 0) {
                  existing = null;
               } else {
                  existing = grouped.c[slot];
               }

               // The first entry for a key is stored as is. The second turns it into an h82 list
               // of capacity 2 holding both, and later ones are appended. For keys 5, 5, 7, key 5
               // maps to a list of the first two entries and key 7 to the third alone.
               if (existing != null) {
                  if (existing instanceof h82) {
                     h82 list = (h82)existing;
                     list.a(value);
                     value = list;
                  } else {
                     Object[] emptyArray = new Object[0];
                     h82 list = new h82(2);
                     list.a(existing);
                     list.a(value);
                     value = list;
                  }
               }

               if (absent != 0) {
                  int insertAt = ~slot;
                  grouped.b[insertAt] = groupKey;
                  grouped.c[insertAt] = value;
               } else {
                  grouped.c[slot] = value;
               }
            }

            return new p72(grouped);
         }
      }
   }
}
