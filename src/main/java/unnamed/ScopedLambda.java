/*
 * Dialog contents of HighlightsScreens: kind 6 the bug report's body (bug or idea, the text, the
 * screenshot option when one was taken, the error of the last try), kind 7 the invite QR card's
 * "Teilen", which shares the invitation message with the invite's link.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The four fields mean different things per kind. For kind 7 they are a Context, the message and
 * an InviteLink. For any other kind they are four MutableStates: idea, text, screenshot option and
 * error, in that order.
 */
public final class ScopedLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ScopedLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Both kinds share this skip check. The body is left out only when the low two bits equal
        // 2, so the force bit is clear.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 7) {
            // The share action is stored in the composition on the first run and reused
            // afterwards. The message and link it carries are the ones present then, and later
            // different fields do not rebuild it.
            Object onShare = composer.rememberedValue();
            if (onShare == Composer.Companion.getEmpty()) {
                // The message ("Komm zu …:") followed by the invite's link.
                onShare = new ShareLinkAction((Context) first, second + " " + ((InviteLink) third).link);
                composer.updateRememberedValue(onShare);
            }
            ButtonKt.TextButton((Function0) onShare, null, false, null, null, null, new LabelContent("📤 Teilen"), composer, 805306368, 510);
            return Unit.INSTANCE;
        }
        MutableState idea = (MutableState) first;
        MutableState text = (MutableState) second;
        MutableState includeScreenshot = (MutableState) third;
        MutableState error = (MutableState) fourth;
        // Both buttons write to the same idea state, through DialogFlagLambda kinds 6 and 5.
        ButtonKt.TextButton(new DialogFlagLambda(idea, (byte) 6), null, false, null, null, null, new LabelContent("🐞 Fehler"), composer, 805306368, 510);
        ButtonKt.TextButton(new DialogFlagLambda(idea, (byte) 5), null, false, null, null, null, new LabelContent("💡 Idee"), composer, 805306368, 510);
        // Remembered like the share action, so the text field keeps one change handler across
        // recompositions. The switch below builds a new StateLambda on each run instead.
        Object onText = composer.rememberedValue();
        if (onText == Composer.Companion.getEmpty()) {
            onText = new StateLambda(text, (byte) 19);
            composer.updateRememberedValue(onText);
        }
        TextFieldKt.TextField((String) text.getValue(), (Function1) onText, null, false, null, StyleDefaults.reportTextLabel, null, null, null, null, false, 6, 0, null, null, composer, 0, 0, 6029304);
        // The screenshot option appears only while BugReporter holds a screenshot. With none,
        // includeScreenshot keeps whatever value it had.
        if (BugReporter.lastScreenshot != null) {
            TextKt.Text("Screenshot mitsenden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            SwitchKt.Switch((Boolean) includeScreenshot.getValue(), new StateLambda(includeScreenshot, (byte) 19), null, false, null, composer, 0);
        }
        // A null error hides the line; any other text, even empty, is shown.
        String message = (String) error.getValue();
        if (message != null) {
            TextKt.Text(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
