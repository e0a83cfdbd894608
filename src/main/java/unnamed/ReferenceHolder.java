/*
 * Keeps one shared AtomicReference that starts at Sentinels.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder {
    public static final AtomicReference<?> state = new AtomicReference<>(Sentinels.INITIAL);
}
