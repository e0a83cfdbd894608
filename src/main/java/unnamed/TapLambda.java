/*
 * Dialog contents of HighlightsScreens: kind 18 the feedback panel's "🐞 Melden" (takes the
 * screenshot, which opens the bug report), kind 17 the invite QR card's body (the code or link
 * the QR image carries).
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TapLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TapLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are exactly 2, the composer may skip this group, and
        // skipToGroupEnd keeps what it drew last time.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 18) {
            // The handler is built once and remembered in this composition slot, so recompositions
            // reuse the same ReportHandler; a different first passed later is not picked up.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ReportHandler((Activity) first, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            // The two trailing ints are Compose's changed and default bit masks.
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, new ComposeContentRouter((byte) 0), composer, 805306368, 510);
        } else {
            InviteLink invite = (InviteLink) second;
            // The invite is read only when first is non-null. Example: a non-null first with a
            // null code and a set link shows the link. A null first shows the fallback text
            // whatever the invite holds.
            String shown = first == null ? "QR-Code nicht verfügbar" : invite.code != null ? invite.code : invite.link;
            TextKt.Text(shown, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
