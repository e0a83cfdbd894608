/*
 * Updates a list of Photo values by id, with the selector fixed at construction choosing the
 * action. Selector 0 inserts or replaces the held photo, and every other selector removes all
 * photos sharing its id. Ids are compared with Intrinsics.areEqual.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ListItemReplacer implements Function1 {
    public final Photo item;
    public final byte swiftClassName;

    public ListItemReplacer(Photo photo, byte b) {
        this.swiftClassName = b;
        this.item = photo;
    }

    @Override
    public final Object invoke(Object photos) {
        List $this$map = (List) photos;
        switch (this.swiftClassName) {
            case 0: {
                // Replaces the entry with the same id, or appends the item when none matches.
                $this$map.getClass();
                // An empty list has nothing to match, so the item is appended directly.
                if (!$this$map.isEmpty()) {
                    Iterator it = $this$map.iterator();
                    // Stops at the first id match. When the iterator runs out with no match, the
                    // item is appended instead.
                    do {
                        if (!it.hasNext()) {
                            return CollectionsKt.plus($this$map, this.item);
                        }
                    } while (!Intrinsics.areEqual(((Photo) it.next()).id, this.item.id));
                    Photo item = this.item;
                    // Every entry with a matching id is replaced, so ids [a, b, a] with an item of
                    // id a become [item, b, item].
                    ArrayList destination = new ArrayList<>(TaskUtils.sizeOrDefault($this$map, 10));
                    for (Photo element : (List<Photo>) $this$map) {
                        destination.add(Intrinsics.areEqual(element.id, item.id) ? item : element);
                    }
                    return destination;
                }
                return CollectionsKt.plus($this$map, this.item);
            }
            default: {
                // Builds a new list that drops every match, so ids [a, b, a] minus a give [b], and
                // an empty input gives an empty list.
                ArrayList remaining = new ArrayList<>();
                Iterator it = $this$map.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!Intrinsics.areEqual(((Photo) next).id, this.item.id)) {
                        remaining.add(next);
                    }
                }
                return remaining;
            }
        }
    }
}
