/*
 * The text of the "save a link" dialog (AppUiUtils.showClipboardLink, kind 3): the link field, the
 * group the clip is saved to (the same chips as the apps' category filter) and the last upload
 * error. A text without an https link can't be saved, which the line under the field says.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowContent implements Function2 {
    public final MutableState link;
    public final ArrayList groups;
    public final MutableState groupId;
    public final MutableState error;
    public final byte kind;

    public RowContent(MutableState link, ArrayList groups, MutableState groupId, MutableState error, byte kind) {
        this.link = link;
        this.groups = groups;
        this.groupId = groupId;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        Composer composer = (Composer) v1;
        MutableState link = this.link;
        String text = (String) link.getValue();
        TextFieldKt.emitTextField(composer, text, new StateSetter(link, (byte) 1), null, true, null,
                ScreenRoutes.text("https://\u2026"), null);
        composer.startReplaceGroup(-1402213111);
        if (AppUiUtils.extractFirstUrl(text) == null) {
            TextKt.emitText(composer, null, "Nur Texte mit einem https-Link lassen sich merken.");
        }
        composer.endReplaceGroup();
        if (!groups.isEmpty()) {
            DashboardContent.categoryFilterRow(groups, (String) groupId.getValue(), false, null,
                    (Function1) new ClipsAction(groupId, (byte) 8), composer, 24576, 12);
        }
        String message = (String) error.getValue();
        composer.startReplaceGroup(-1402213112);
        if (message != null) {
            TextKt.emitText(composer, null, "\u26a0\ufe0f  " + message);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
