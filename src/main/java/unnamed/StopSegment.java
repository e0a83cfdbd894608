/*
 * Element named "stop" with no children: f always returns the shared empty list, and m ignores any
 * element passed in.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopSegment extends z33 implements x33 {
   public Float cachedWidth;

   @Override
   public final List f() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public final void m(b43 element) {
   }

   @Override
   public final String o() {
      return "stop";
   }
}
