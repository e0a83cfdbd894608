/*
 * Caches one delivery backend per name. On the first request for a name, it builds the backend
 * from a factory found through the render surface, passing the stored app context and both clocks.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import com.google.android.datatransport.runtime.backends.BackendFactoryProvider;
import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

public final class BackendRegistry {
   public final HashMap backends;

   public final BackendFactoryProvider surface;

   public final CreationContextFactory contextData;

    public BackendRegistry(Context context, CreationContextFactory contextData) {
        BackendFactoryProvider surface = new BackendFactoryProvider(context, (byte) 28);
        backends = new HashMap<>();
       this.surface = surface;
       this.contextData = contextData;
    }

    /**
     * The whole lookup runs under the instance lock, so callers asking for the same name share one
     * backend. A name with no factory returns null and is not cached, so later calls look the
     * factory up again.
     */
    public final TransportBackend get(String name) {
       TransportBackend model;
       synchronized (this) {
          if (backends.containsKey(name)) {
	     model = (TransportBackend) backends.get(name);
	     return model;
          }

          CctBackendFactory factory = surface.findFactory(name);
          if (factory == null) {
             return null;
          }

          CreationContextFactory context = contextData;
          model = factory.create(new CreationContext(
                  (Context) context.appContext,
                  (Clock) context.primaryClock,
                  (Clock) context.secondaryClock,
                  name
          ));

          backends.put(name, model);
       }

       return model;
    }
}
