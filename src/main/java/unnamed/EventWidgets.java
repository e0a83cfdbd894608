/*
 * Small pieces of the plan tab's event cards and free evenings (EventRsvpUi): the avatars of the
 * people who said yes (at most max of them, then "+n" for the rest), and a card background in a
 * colour with rounded corners.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;

public final class EventWidgets {
    public static final void avatarRow(List userIds, int max, float size, Composer composer, int changed) {
        composer.startReplaceGroup(-1915296734);
        int shown = Math.min(max, userIds.size());
        for (int index = 0; index < shown; index++) {
            String userId = (String) userIds.get(index);
            composer.startMovableGroup(-1915293201, userId);
            PollUi.avatar(userId, size, null, composer, 48, 4);
            composer.endMovableGroup();
        }
        if (userIds.size() > shown) {
            composer.startReplaceGroup(-1915287312);
            TextKt.Text("+" + (userIds.size() - shown), null, ThemeColors.getOutlineColor(), TextUnitKt.getSp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262130);
        } else {
            composer.startReplaceGroup(-1915284180);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    public static final Modifier roundedBackground(Modifier modifier, long color, float radius) {
        return BackgroundKt.background(modifier, color, RoundedCornerShapeKt.RoundedCornerShape(radius));
    }
}
