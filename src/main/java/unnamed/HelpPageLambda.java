/*
 * A page of the help sheet's pager (HelpScreens.showHelpSheet, kind 0): the page's emoji, its
 * title in the app's colour and its lines.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class HelpPageLambda implements Function4 {
    public final List items;
    public final IconType type;
    public final byte kind;

    public HelpPageLambda(List items, IconType type, byte kind) {
        this.items = items;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        HelpItem item = (HelpItem) items.get((Integer) pageArg);
        TextKt.Text(item.emoji, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        TextKt.Text(item.title, null, type.color(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        for (Object line : item.lines) {
            TextKt.Text((String) line, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
