/*
 * Stand-in for Coil's ImageLoader (coil3), which no reachable registry serves: it fetches an image
 * request's URL with an OkHttp client, decodes the bytes with BitmapFactory and keeps the bitmap
 * in memory under the request's memory cache key. Nothing is drawn.
 */
package coil3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import coil3.request.ImageRequest;
import coil3.request.ImageResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ImageLoader {
    public final Context context;
    public final OkHttpClient client;
    public final Options options;
    private final Map<String, Bitmap> memoryCache = new HashMap<>();

    public ImageLoader(Context context, OkHttpClient client, Options options) {
        this.context = context;
        this.client = client;
        this.options = options;
    }

    /** Loads the request's image on the calling thread (not the main thread). */
    public ImageResult executeBlocking(ImageRequest request) {
        String key = request.memoryCacheKey != null ? request.memoryCacheKey : String.valueOf(request.data);
        synchronized (memoryCache) {
            Bitmap cached = memoryCache.get(key);
            if (cached != null) {
                return new ImageResult(cached, null);
            }
        }
        try (Response response = client.newCall(new Request.Builder().url(String.valueOf(request.data)).build()).execute()) {
            byte[] bytes = response.body() != null ? response.body().bytes() : null;
            if (!response.isSuccessful() || bytes == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IllegalStateException("Undecodable image");
            }
            synchronized (memoryCache) {
                memoryCache.put(key, bitmap);
            }
            return new ImageResult(bitmap, null);
        } catch (Exception e) {
            return new ImageResult(null, e);
        }
    }

    public static final class Options {
        public final ImageRequest.Defaults defaults;

        public Options(ImageRequest.Defaults defaults) {
            this.defaults = defaults;
        }
    }
}
