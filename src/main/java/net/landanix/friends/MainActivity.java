/*
 * Turns every launch or new intent into changes to shared navigation and cache state, then hosts
 * the Compose content. handleIntent runs three checks in order: known push extras (logged in
 * only), an ACTION_SEND share (logged in only, and it returns), and a friends link with an event
 * or join host. onCreate handles the launch intent only on a fresh start, then reuses or creates
 * the ComposeHostView. onNewIntent sends later intents, such as the SINGLE_TOP ones built by the
 * receivers and PushService, through the same method.
 */
package net.landanix.friends;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.PushNotificationHelper;
import unnamed.ComposeHostView;
import unnamed.AnswerTask;
import unnamed.GroupRoute;
import unnamed.AppStore;
import unnamed.AccountController;
import unnamed.ClipStore;
import unnamed.RouteMatcher;
import unnamed.ScreenRoute;
import unnamed.ShareInbox;
import unnamed.Texts;
import unnamed.AppCache;
import androidx.core.content.IntentCompat;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.activity.compose.DefaultActivityContentLayoutParamsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.Launcher;
/** Hosts the Compose UI and routes incoming intents. */
public final class MainActivity extends ComponentActivity {

    /**
     * Routes push extras, shared images or text and friends:// links; an
     * invite code is kept until login.
     */
    public static void handleIntent(final Intent intent) {
        // The label lets the key search leave only the push part, so the share and link checks
        // still run for every intent.
        pushExtras:
        {
            if (AccountController.isLoggedIn()) {
                List extraKeys = PushNotificationHelper.extraKeys;
                if (extraKeys == null || !extraKeys.isEmpty()) {
                    // Only a tapped push carries one of the known extra keys.
                    Iterator iterator = extraKeys.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break pushExtras;
                        }
                    } while (!intent.hasExtra((String) iterator.next()));
                    // Precedence is eventId, then groupId, then the "open" screen. An "open" value
                    // that is missing or not people, checkin or photos only switches to the plan
                    // tab.
                    String eventId = intent.getStringExtra("eventId");
                    String groupId = intent.getStringExtra("groupId");
                    if (eventId != null) {
                        AppCache.pendingInvite.setValue(eventId);
                        AppCache.applyPendingInvite();
                    } else if (groupId != null) {
                        // A group id that is not found in the cached groups is ignored, so no
                        // route to a missing group is pushed.
                        if (AppCache.findEntry(groupId) != null) {
                            GroupRoute groupRoute = new GroupRoute(groupId);
                            ClipStore.backStack.add(groupRoute);
                        }
                    } else if (!Intrinsics.areEqual(intent.getStringExtra("open"), "people")
                            && !Intrinsics.areEqual(intent.getStringExtra("open"), "checkin")
                            && !Intrinsics.areEqual(intent.getStringExtra("open"), "photos")) {
                        ClipStore.currentTab.setValue("plan");
                    } else {
                        // Entries that RouteMatcher selects for this route are removed before the
                        // route is pushed on top of the back stack.
                        ScreenRoute route = new ScreenRoute(Objects.requireNonNull(intent.getStringExtra("open")));
                        SnapshotStateList backStack = ClipStore.backStack;
                        CollectionsKt.removeAll(backStack, new RouteMatcher(route, (byte) 24));
                        backStack.add(route);
                    }
                    // Every handled push also starts a cache refresh.
                    AppCache.refresh();
                }
            }
        }
        // A share from a logged-out user is not handled here; it falls through to the link check,
        // which acts only on friends data.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")) {
            if (AccountController.isLoggedIn()) {
                // From API 33 the typed extra getter is used; older versions use the untyped
                // getParcelableExtra.
                Uri uri = (Uri) (Build.VERSION.SDK_INT >= 33 ? IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class)
                        : intent.getParcelableExtra("android.intent.extra.STREAM"));
                String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
                String text;
                if (stringExtra != null) {
                    text = Texts.cleanOrNull(stringExtra);
                } else {
                    text = null;
                }
                // An image takes precedence over text, and the text then becomes its caption. Any
                // other stream type, or no stream at all, falls back to the text alone, and the
                // method returns in every logged-in case.
                if (uri != null) {
                    String type = intent.getType();
                    if (type != null && StringsKt.startsWith(type, "image/", false)) {
                        ShareInbox.imageUri = uri;
                        ShareInbox.imageCaption = text;
                        ClipStore.navigate(3, null, null);
                        return;
                    }
                }
                if (text != null) {
                    ShareInbox.sharedText.setValue(text);
                    return;
                }
                return;
            }
        }
        Uri data = intent.getData();
        if (data != null) {
            // Only URIs with the friends scheme go on to host matching.
            if (!Intrinsics.areEqual(data.getScheme(), "friends")) {
                data = null;
            }
            if (data != null) {
                String host = data.getHost();
                if (host != null) {
                    // The hash only picks a branch; equals then confirms the host, so only the
                    // hosts "event" and "join" do anything.
                    int hashCode = host.hashCode();
                    if (hashCode != 3267882) {
                        if (hashCode == 96891546 && host.equals("event")) {
                            String queryParameter = data.getQueryParameter("id");
                            if (queryParameter != null) {
                                // The event is selected, opened and refreshed only when the
                                // cleaned id is non-null.
                                String id = Texts.cleanOrNull(queryParameter);
                                if (id != null) {
                                    AppCache.pendingInvite.setValue(id);
                                    AppCache.applyPendingInvite();
                                    AppCache.refresh();
                                    return;
                                }
                            }
                        }
                    } else if (host.equals("join")) {
                        String queryParameter = data.getQueryParameter("code");
                        if (queryParameter != null) {
                            String code = Texts.cleanOrNull(queryParameter);
                            if (code != null) {
                                // The optional event id is selected whether or not the user is
                                // logged in.
                                String queryParameter1 = data.getQueryParameter("event");
                                if (queryParameter1 != null) {
                                    String eventId = Texts.cleanOrNull(queryParameter1);
                                    if (eventId != null) {
                                        AppCache.pendingInvite.setValue(eventId);
                                    }
                                }
                                // When logged in, the code goes to AnswerTask at once. Otherwise
                                // it is kept in pendingInviteCode.
                                if (AccountController.isLoggedIn()) {
                                    Launcher.launch(AppCache.scope, null, new AnswerTask(code, null, (byte) 18), 3);
                                    return;
                                }
                                AccountController.pendingInvite.setValue(code);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, for example after rotation. The
        // launch intent was already handled then and would otherwise be handled twice.
        if (bundle == null) {
            handleIntent(getIntent());
        }
        AppStore t1 = new AppStore(this, (byte) 22);
        final ComposableLambda composableLambdaImplS = new ComposableLambdaImpl(2058166968, true, t1);
        // If the content view already holds a ComposeHostView, only its content is replaced.
        final View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeHostView = null;
        if (childAt instanceof ComposeHostView) {
            composeHostView = (ComposeHostView) childAt;
        }
        if (composeHostView != null) {
            composeHostView.setParentCompositionContext(null);
            composeHostView.setContent(composableLambdaImplS);
            return;
        }
        ComposeHostView composeHostView2 = new ComposeHostView(this);
        composeHostView2.setParentCompositionContext(null);
        composeHostView2.setContent(composableLambdaImplS);
        View decorView = getWindow().getDecorView();
        // This activity is set as lifecycle, ViewModel store and saved-state owner on the decor
        // view only where none is set yet, because the Compose host looks these owners up from the
        // view tree.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeHostView2, DefaultActivityContentLayoutParamsKt.getDefaultActivityContentLayoutParams());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Receives intents delivered with FLAG_ACTIVITY_SINGLE_TOP while this activity is on top,
        // such as notification taps.
        handleIntent(intent);
    }
}
