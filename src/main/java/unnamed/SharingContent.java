/*
 * The check-in screens' fixed pieces (SharingStatusScreens): the header's way back, the share
 * sheet's title, the button labels (FriendsScreenRenderer's kinds) and the leave dialog's title and
 * text (FriendStatusLambda kind 5, a plain text).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static fields, created once when the class loads, so every screen that uses a label shares the
 * same lambda instance.
 */
public final class SharingContent {
    /**
     * The header's back action leaves the current screen through ClipStore.navigateBack and
     * returns Unit, as Function0 requires.
     */
    public static final Function0 headerActions = () -> {
        ClipStore.navigateBack();
        return Unit.INSTANCE;
    };
    /**
     * The first argument is the lambda's group key, and false leaves it untracked, which suits
     * content that never changes; FriendStatusLambda with kind 5 shows the given string as plain
     * text.
     */
    public static final ComposableLambda shareSheetTitle = new ComposableLambdaImpl(-1470316851, false, new FriendStatusLambda("Nach jemandem schauen", (byte) 5));
    /**
     * Each FriendsScreenRenderer kind picks one button label; the kinds here run 2 to 14, with 27
     * for sendLinkText.
     */
    public static final ComposableLambda joinButtonText = new ComposableLambdaImpl(1317846542, false, new FriendsScreenRenderer((byte) 13));
    public static final ComposableLambda shareButtonText = new ComposableLambdaImpl(-506377397, false, new FriendsScreenRenderer((byte) 14));
    public static final ComposableLambda helpButtonText = new ComposableLambdaImpl(1920462728, false, new FriendsScreenRenderer((byte) 2));
    public static final ComposableLambda editButtonText = new ComposableLambdaImpl(-1563728567, false, new FriendsScreenRenderer((byte) 3));
    public static final ComposableLambda leaveButtonText = new ComposableLambdaImpl(-1198839990, false, new FriendsScreenRenderer((byte) 4));
    public static final ComposableLambda cancelRequestText = new ComposableLambdaImpl(404224011, false, new FriendsScreenRenderer((byte) 5));
    public static final ComposableLambda shareMoreButtonText = new ComposableLambdaImpl(-1843598836, false, new FriendsScreenRenderer((byte) 6));
    public static final ComposableLambda joinMoreButtonText = new ComposableLambdaImpl(-352981491, false, new FriendsScreenRenderer((byte) 7));
    /**
     * Labels of the leave dialog's confirm (pm kind 2) and cancel (f8) buttons.
     */
    public static final ComposableLambda leaveConfirmText = new ComposableLambdaImpl(1137635854, false, new FriendsScreenRenderer((byte) 8));
    public static final ComposableLambda leaveCancelText = new ComposableLambdaImpl(-1567018961, false, new FriendsScreenRenderer((byte) 9));
    /**
     * Used by the share sheet's close button (rx in SharingStatusLambdas).
     */
    public static final ComposableLambda closeSheetText = new ComposableLambdaImpl(221700432, false, new FriendsScreenRenderer((byte) 10));
    /**
     * This and linkWatchMeText are the share sheet's link buttons (pd); the second is shown only
     * while one takes part.
     */
    public static final ComposableLambda linkWithoutAppText = new ComposableLambdaImpl(-1286581583, false, new FriendsScreenRenderer((byte) 11));
    public static final ComposableLambda linkWatchMeText = new ComposableLambdaImpl(1002342734, false, new FriendsScreenRenderer((byte) 12));
    public static final ComposableLambda sendLinkText = new ComposableLambdaImpl(-934712209, false, new FriendsScreenRenderer((byte) 27));
    /**
     * The leave dialog's title and text reuse kind 5, each with its own string.
     */
    public static final ComposableLambda leaveDialogTitle = new ComposableLambdaImpl(-1976535632, false, new FriendStatusLambda("Check-in beenden?", (byte) 5));
    public static final ComposableLambda leaveDialogText = new ComposableLambdaImpl(479148337, false,
            new FriendStatusLambda("Deine Antworten werden gelöscht, und niemand schaut mehr nach dir.", (byte) 5));
}
