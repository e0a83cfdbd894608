/*
 * The restart blocks of HighlightsScreens' screens: kinds 0 and 29 EmptyStateScreen (the rating
 * prompt), 1 and 25 ProgressScreen (the intro), 2 and 26 HighlightsScreen (the bug report), 27 and
 * 28 MessageScreen (shared text).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one of four HighlightsScreens screens with the flags it was first called with. The kind
 * picks the screen, and every kind not listed, including 27 and 28, falls to MessageScreen.
 */
public final class RecomposeBlock implements Function2 {
    public final int changed;
    public final byte kind;

    public RecomposeBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit marks the call as forced, so the re-entered screen runs its body
        // instead of skipping. For example, a stored changed of 0 goes in as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
            case 29:
                HighlightsScreens.EmptyStateScreen(flags, composer);
                break;
            case 1:
            case 25:
                HighlightsScreens.ProgressScreen(flags, composer);
                break;
            case 2:
            case 26:
                HighlightsScreens.HighlightsScreen(flags, composer);
                break;
            default:
                HighlightsScreens.MessageScreen(flags, composer);
        }
        return Unit.INSTANCE;
    }
}
