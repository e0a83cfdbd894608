/*
 * The factory that FriendsApp installs for the app-wide image loader (kind 0): a loader that
 * fetches images with its own OkHttp client.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class SingletonFactory implements SingletonImageLoader.Factory {
    private final byte kind;

    public SingletonFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public ImageLoader newImageLoader(Context context) {
        switch (kind) {
            case 0:
                return new ImageLoader(context, new OkHttpClient(),
                        new ImageLoader.Options(new ImageRequest.Defaults(new Extras(new HashMap<>()))));
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
