/*
 * Builds a Widget from the given creation context.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import com.google.android.datatransport.runtime.backends.CreationContext;

public interface ViewFactory {
    TransportBackend create(CreationContext context);
}
