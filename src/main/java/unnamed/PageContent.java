/* The help sheet's page count (HelpScreens.showHelpSheet, kind 1): the number of its pages. */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class PageContent implements Function0 {
    public final List pages;
    public final byte kind;

    public PageContent(List pages, byte kind) {
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return pages.size();
    }
}
