/*
 * Stand-in for Coil's ImageRequest (coil3.request): what to load (the data, a URL) and the cache
 * keys to keep it under, made with ImageRequest.Builder.
 */
package coil3.request;

import android.content.Context;

import coil3.Extras;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final String memoryCacheKey;
    public final String diskCacheKey;

    ImageRequest(Context context, Object data, String memoryCacheKey, String diskCacheKey) {
        this.context = context;
        this.data = data;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
    }

    /** A loader's defaults for its requests. */
    public static final class Defaults {
        public final Extras extras;

        public Defaults(Extras extras) {
            this.extras = extras;
        }
    }

    public static final class Builder {
        private final Context context;
        public Object url;
        public String memoryKey;
        public String diskKey;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder data(Object data) {
            url = data;
            return this;
        }

        public Builder memoryCacheKey(String key) {
            memoryKey = key;
            return this;
        }

        public Builder diskCacheKey(String key) {
            diskKey = key;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(context, url, memoryKey, diskKey);
        }
    }
}
