/*
 * The switch map that the compiler made for TextLayoutKt's `when` over android.text.Layout's
 * paragraph alignment (Compose UI's text layout, R8-named rf1): centred lines map to 1.
 */
package unnamed;

import android.text.Layout;

public final class rf1 {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }

    private rf1() {
    }
}
