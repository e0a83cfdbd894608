/*
 * Stand-in for Coil's SingletonImageLoader (coil3): the app-wide image loader. The app installs a
 * factory in reference; the first get makes the loader from it (or a plain one when none is
 * installed, marked with singletonKey).
 */
package coil3;

import android.content.Context;

import coil3.request.ImageRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

public final class SingletonImageLoader {
    /** Holds nothing, the factory, or the loader once made. */
    public static final AtomicReference<Object> reference = new AtomicReference<>();
    /** Set in the extras of the plain loader made here when no factory is installed. */
    public static final Extras.Key<Boolean> singletonKey = new Extras.Key<>(false);

    private SingletonImageLoader() {
    }

    public interface Factory {
        ImageLoader newImageLoader(Context context);
    }

    public static ImageLoader get(Context context) {
        while (true) {
            Object value = reference.get();
            if (value instanceof ImageLoader) {
                return (ImageLoader) value;
            }
            // Without an installed factory the loader is a plain one with its own OkHttp client.
            ImageLoader made = value instanceof Factory
                    ? ((Factory) value).newImageLoader(context.getApplicationContext())
                    : new ImageLoader(context.getApplicationContext(), new OkHttpClient(),
                            new ImageLoader.Options(new ImageRequest.Defaults(new Extras(new HashMap<>()))));
            Map<Extras.Key<?>, Object> extras = new HashMap<>(made.options.defaults.extras.map);
            if (!(value instanceof Factory)) {
                extras.put(singletonKey, true);
            }
            ImageLoader loader = new ImageLoader(made.context, made.client,
                    new ImageLoader.Options(new ImageRequest.Defaults(new Extras(extras))));
            if (reference.compareAndSet(value, loader)) {
                return loader;
            }
        }
    }
}
