/*
 * Holds the app's theme state and color palette. The current ThemePreset lives in a mutable state,
 * and every color getter reads it on each call, so the results follow theme changes. A fixed list
 * of eight packed colors serves as the category palette and as the hash target for `colorForSeed`.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Ref;
public final class ThemeColors {
    public static SharedPreferences prefs;
    /**
     * Starts as the PAPIER preset. Readers go through `getTheme`.
     */
    public static final MutableState themeLazy = SnapshotStateKt.mutableStateOf(ThemePreset.PAPIER);
    public static final float radius;
    public static final List colors;

    static {
        radius = 22.0F;
        colors = CollectionsKt.listOf((Object[]) new Color[]{Color.box(-7211477723250688L), Color.box(-60375364597186560L), Color.box(-62583686456934400L), Color.box(-30300431632564224L), Color.box(-5266080876462080L), Color.box(-4318761414819840L), Color.box(-66807713778106368L), Color.box(-10343930516209664L)});
    }

    public static long getBaseColor() {
        // Moves the preset's color value into the upper 32 bits of the long color form. The other
        // color getters do the same.
        return getTheme().base << 32;
    }

    public static ThemePreset getTheme() {
        return (ThemePreset) themeLazy.getValue();
    }

    /**
     * Hashes the string's code points into an int through HashingIntConsumer. The remainder after
     * division by the palette size picks the color, so equal strings always get the same color.
     */
    public static long colorForSeed(String str) {
        str.getClass();
        Ref.IntRef intRef = new Ref.IntRef();
        str.codePoints().forEach(new HashingIntConsumer(intRef));
        int value = intRef.element;
        List colors = ThemeColors.colors;
        return Color.unbox((Color) colors.get(value % colors.size()));
    }

    public static long getPrimaryColor() {
        return getTheme().primary << 32;
    }

    public static long getSecondaryColor() {
        return getTheme().secondary << 32;
    }

    public static long getTertiaryColor() {
        return getTheme().tertiary << 32;
    }

    public static long getShadowColor() {
        // Dark themes derive shadow and outline colors from the base color with alpha 0.36 and
        // 0.62. Light themes use fixed constants.
        if (getTheme().dark) {
            return Color.copy(0.36f, getBaseColor());
        }
        return -20063080729804800L;
    }

    public static long getOutlineColor() {
        if (getTheme().dark) {
            return Color.copy(0.62f, getBaseColor());
        }
        return -33061704761868288L;
    }
}
