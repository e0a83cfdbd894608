/*
 * Two pieces of a clip's detail dialog (AppUiUtils.ClipDetail). Built with the owner flag first,
 * it is the dialog's dismiss slot: the clip's owner gets "Löschen", which deletes the clip on the
 * server and closes the dialog; anyone else gets nothing there. Built with the clip first, it is
 * the restart block that composes ClipDetail again with the same arguments.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailAction implements Function2 {
    public final ClipItem clip;
    public final boolean isOwner;
    public final Function0 onClose;
    public final int changed;
    public final boolean restart;

    public DetailAction(boolean isOwner, Function0 onClose, ClipItem clip) {
        this.clip = clip;
        this.isOwner = isOwner;
        this.onClose = onClose;
        this.changed = 0;
        this.restart = false;
    }

    public DetailAction(ClipItem clip, boolean isOwner, Function0 onClose, int changed) {
        this.clip = clip;
        this.isOwner = isOwner;
        this.onClose = onClose;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        Composer composer = (Composer) v1;
        if (restart) {
            AppUiUtils.ClipDetail(clip, isOwner, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1580154301);
        if (isOwner) {
            Function0 delete = () -> {
                ClipRepository.INSTANCE.deleteClip(clip.clipId);
                onClose.invoke();
                return Unit.INSTANCE;
            };
            ButtonKt.emitButton(composer, delete, null, true, ScreenRoutes.label("L\u00f6schen"), true);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
