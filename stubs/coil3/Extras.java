/*
 * Stand-in for Coil's Extras (coil3), which no reachable registry serves: extra values of an image
 * loader or request, by key.
 */
package coil3;

import java.util.Map;

public final class Extras {
    public final Map<Key<?>, Object> map;

    public Extras(Map<Key<?>, Object> map) {
        this.map = map;
    }

    public static final class Key<T> {
        public final T defaultValue;

        public Key(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
