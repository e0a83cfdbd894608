/*
 * Read-only Map.Entry that also carries next and prev links for chaining entries. equals and
 * hashCode use only key and value, never the links, and setValue always throws.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.CompositionLocal;

public final class LinkedMapEntry implements Map.Entry {
   public final CompositionLocal key;
   public LinkedMapEntry next;
   public LinkedMapEntry prev;
   public final ValueHolder value;

   public LinkedMapEntry(CompositionLocal key, ValueHolder value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         result = true;
      } else {
         boolean sameType = other instanceof LinkedMapEntry;
         if (sameType) {
            LinkedMapEntry entry = (LinkedMapEntry)other;
            // Only another LinkedMapEntry can be equal, so a different Map.Entry with the same key
            // and value compares false. Both key and value are dereferenced here and in hashCode,
            // so they must be non-null.
            if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // XOR of the key and value hashes; an entry whose two hashes are equal hashes to 0.
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public Object setValue(Object newValue) {
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append('=');
      builder.append((Object)this.value);
      return builder.toString();
   }
}
