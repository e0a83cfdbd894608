/*
 * The actions in the event detail's top bar (EventUiKt.EventDetail): "↗ Teilen" shares the event
 * as text; the owner also gets "✎ Bearbeiten" (the editor) and "🗑 Löschen" (asks first).
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the top bar's actions slot, called with the composer and the changed bits. Each entry
 * is a clickable text, and tapping it runs an EventMenuAction built from meetup, context,
 * showDialog and the entry's kind (0 share, 1 edit, 2 delete).
 */
public final class ContentCapture implements Function2 {
    public final CoroutineScope scope;
    public final Meetup meetup;
    public final Context context;
    public final boolean isOwner;
    public final MutableState showDialog;

    public ContentCapture(CoroutineScope scope, Meetup meetup, Context context, boolean isOwner, MutableState showDialog) {
        this.scope = scope;
        this.meetup = meetup;
        this.context = context;
        this.isOwner = isOwner;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean nothing changed, so the composer may skip the whole group; any
        // other value composes the entries again.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            action("↗ Teilen", (byte) 0, composer);
            if (isOwner) {
                // Each branch opens a replace group with its own key, so a change of isOwner swaps
                // groups instead of reusing the owner's slots; the empty group keeps the
                // endReplaceGroup below balanced.
                composer.startReplaceGroup(-1452060311);
                action("✎ Bearbeiten", (byte) 1, composer);
                action("🗑 Löschen", (byte) 2, composer);
            } else {
                composer.startReplaceGroup(-1451842116);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one 14 sp label with a new click handler on each composition.
     */
    private void action(String label, byte kind, Composer composer) {
        Modifier clickable = ClickableKt.clickable$default(Modifier.Companion, false, null, new EventMenuAction(meetup, context, showDialog, kind), 15);
        TextKt.Text(label, clickable, 0L, TextUnitKt.getSp(14), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262128);
    }
}
