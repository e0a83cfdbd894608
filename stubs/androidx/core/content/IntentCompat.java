/*
 * Stand-in for AndroidX's IntentCompat (androidx.core): the typed parcelable extra, read with the
 * platform's typed getter (API 33 and later, where the app calls it).
 */
package androidx.core.content;

import android.content.Intent;
import android.os.Parcelable;

public final class IntentCompat {
    private IntentCompat() {
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return intent.getParcelableExtra(name, clazz);
    }
}
