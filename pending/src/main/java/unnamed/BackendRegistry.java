/*
 * Caches one delivery backend per name. On the first request for a name, it builds the backend
 * from a factory found through the render surface, passing the stored app context and both clocks.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
   public final HashMap backends;

   public final RenderSurface surface;

   public final Context2 contextData;

    public BackendRegistry(Context context, Context2 contextData) {
        RenderSurface surface = new RenderSurface(context, (byte) 28);
        backends = new HashMap<>();
       this.surface = surface;
       this.contextData = contextData;
    }

    /**
     * The whole lookup runs under the instance lock, so callers asking for the same name share one
     * backend. A name with no factory returns null and is not cached, so later calls look the
     * factory up again.
     */
    public final DeliveryBackend get(String name) {
       DeliveryBackend model;
       synchronized (this) {
          if (backends.containsKey(name)) {
	     model = (DeliveryBackend) backends.get(name);
	     return model;
          }

          CctBackendFactory factory = surface.findFactory(name);
          if (factory == null) {
             return null;
          }

          Context2 context = contextData;
          model = factory.create(new BackendContext(
                  (Context) context.appContext,
                  (TimeSource) context.primaryClock,
                  (TimeSource) context.secondaryClock,
                  name
          ));

          backends.put(name, model);
       }

       return model;
    }
}
