/* The fixed label of MutableGroupRenderer kind 1's toggle button. */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleContent {
    public static final Function3 content = (scope, composer, changed) -> {
        TextKt.emitText((Composer) composer, null, "OK");
        return Unit.INSTANCE;
    };
}
