/*
 * Stores every argument ScreenLayout.Screen needs and replays that call each time it is invoked
 * with a composer, returning the unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ScreenInvoker implements Function2 {

    public final long idA;
    public final long idB;
    public final long idC;
    public final long idD;
    public final long idE;
    public final ContentLambda scope;
    public final Modifier navigator;
    public final Function2 onBack;
    public final Function2 onClose;

    public ScreenInvoker(ContentLambda scope, Modifier navigator, Function2 onBack, Function2 onClose, Shape theme, long idA, long idB, long idC, long idD, long idE, int changed) {
        this.scope = scope;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onClose = onClose;
        this.theme = theme;
        this.idA = idA;
        this.idB = idB;
        this.idC = idC;
        this.idD = idD;
        this.idE = idE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed to Screen always come from RecomposeScopeImplKt.updateChangedFlags(7), whatever flags the
        // caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        ScreenLayout.Screen(this.scope, this.navigator, this.onBack, this.onClose, this.theme, this.idA, this.idB, this.idC, this.idD, this.idE, composer, flags);
        return Unit.INSTANCE;
    }

    public final Shape theme;
}
