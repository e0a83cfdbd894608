/*
 * The shared-text dialog's body (HighlightsScreens.MessageScreen, kind 1): the text and the link found
 * in it, with "Merken" (the clips app's "save a link" dialog on it); a text without a link can't be kept.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Renders from the text and link fixed at construction; the caller passes the composer and its
 * changed bits.
 */
public final class ValueLambda implements Function2 {
    public final String text;
    public final String url;
    public final byte kind;

    public ValueLambda(String text, String url, byte kind) {
        this.text = text;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, no input changed and the composer may skip the
        // body; skipToGroupEnd must then run to keep the group balanced.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 6, 0, null, composer, 0, 0, 262142);
        // A share that is only the link would otherwise show the same line twice.
        if (url != null && !url.equals(text)) {
            TextKt.Text(url, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
        }
        // The replace group lets the button and the hint swap as one unit when url becomes null or
        // non-null; endReplaceGroup must pair with it.
        composer.startReplaceGroup(-1314644625);
        if (url != null) {
            Function3 label = (scope, c, flags) -> { TextKt.emitText((Composer) c, null, "Merken"); return Unit.INSTANCE; };
            // The click keeps the link itself, which is non-null in this branch, not the full
            // shared text.
            ButtonKt.emitButton(composer, () -> { ClipRepository.keepShared(url); return Unit.INSTANCE; }, null, true, label, true);
        } else {
            TextKt.emitText(composer, null, "Nur Texte mit einem https-Link lassen sich merken.");
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
