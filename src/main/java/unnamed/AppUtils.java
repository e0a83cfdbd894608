/*
 * Static helpers with no shared state. `buffer` sets a flow's buffer capacity and overflow policy,
 * fusing with a `FusibleFlow` flow or wrapping any other flow in `ChannelFlowOperatorImpl`. `initNotificationDelegation` reads
 * the Firebase Messaging delegation flag from the app manifest, defaulting to true, and applies it
 * on API 29 and later. `haveSameComparator` checks whether a sorted collection orders by a given
 * comparator. The static block builds `defaultDispatcher` once at class load.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ProxyNotificationPreferences;
import com.google.firebase.messaging.ProxyNotificationInitializer;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlin.comparisons.ComparisonsKt;
public abstract class AppUtils {
    public static final c71 defaultDispatcher;

    /**
     * Capacity -2 and -1 are special values, and any other negative value is rejected. -1 becomes
     * capacity 0 with DROP_OLDEST, and every other accepted value uses SUSPEND. After an invalid
     * value is reported through `Errors.illegalArgument`, null is returned.
     */
    public static Flow buffer(Flow flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Errors.illegalArgument(Strings.concat("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
            return null;
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow overflow;
        if (capacity == -1) {
            capacity = 0;
            overflow = BufferOverflow.DROP_OLDEST;
        } else {
            overflow = suspend;
        }
        boolean fusible = flow instanceof FusibleFlow;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        if (fusible) {
            // The constant masks always select `capacity` and `overflow`, so a `FusibleFlow` flow is fused
            // with both values unchanged.
            return ((FusibleFlow) flow).fuse(context, (1 & 2) != 0 ? -3 : capacity, (1 & 4) == 0 ? overflow : suspend);
        }
        return new ChannelFlowOperatorImpl(flow, context, capacity, overflow);
    }

    public static void initNotificationDelegation(Context ctx) {
        if (!ProxyNotificationPreferences.getPreference(ctx).getBoolean("proxy_notification_initialized", false)) {
            boolean useNotificationDelegation;
            try {
                Context applicationContext = ctx.getApplicationContext();
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(),
                            128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // Delegation defaults to true in every fallback: no PackageManager, no
                        // ApplicationInfo, no metaData, no key, or package not found.
                        if (metaData != null
                                && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            useNotificationDelegation = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        } else {
                            useNotificationDelegation = true;
                        }
                    } else {
                        useNotificationDelegation = true;
                    }
                } else {
                    useNotificationDelegation = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                useNotificationDelegation = true;
            }

            // Only API 29 and later run ProxyNotificationInitializer with the resolved flag, synchronously on this
            // thread. Older versions call `TaskUtils.completedTask(null)` instead.
            if (Build.VERSION.SDK_INT >= 29) {
                TaskCompletionSource cs = new TaskCompletionSource();
                new ProxyNotificationInitializer(ctx, useNotificationDelegation, cs).run();
            } else {
                TaskUtils.completedTask(null);
            }
        }
    }


    /**
     * Returns true only for a SortedSet or a `zf4` whose comparator equals `comparator`. A
     * SortedSet with no comparator is compared as `ComparisonsKt.naturalOrder()`, and any other collection gives false.
     * Null arguments throw NullPointerException through `getClass`.
     */
    public static boolean haveSameComparator(Comparator comparator, Collection collection) {
        comparator.getClass();
        collection.getClass();
        Comparator collectionComparator;
        if (collection instanceof SortedSet) {
            collectionComparator = ((SortedSet)collection).comparator();
            if (collectionComparator == null) {
                collectionComparator = ComparisonsKt.naturalOrder();
            }
        } else {
            if (!(collection instanceof zf4)) {
                return false;
            }

            collectionComparator = ((zf4)collection).n;
        }

        return comparator.equals(collectionComparator);
    }

    static {
        x2 internalEnhanceStacktrace = new x2((byte)12);
        defaultDispatcher = new c71(internalEnhanceStacktrace, (byte)14);
    }
}
