/*
 * Pieces of the event detail: kind 16 the delete dialog's "Löschen" button (deletes the event),
 * kind 3 a fixed text (a tooltip's description, ResultUtils' placeholder, icon and title), kind 0
 * nothing (the top bar's empty actions).
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaTwo implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ContentLambdaTwo(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 16) {
                EventMenuAction delete = new EventMenuAction((Meetup) first, null, (MutableState) second, (byte) 3);
                TextKt.Text("Löschen", ClickableKt.clickable$default(Modifier.Companion, false, null, delete, 15), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            } else if (kind == 3) {
                TextKt.Text((String) first, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
