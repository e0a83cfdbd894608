/*
 * Describes a linear gradient by its colors, optional stops, and start and end offsets packed two
 * floats to a long, and turns it into an Android Shader for a given size. createShader resolves
 * infinite coordinates against the size and checks stops against colors. It then uses the
 * long-color GradientApi on API 29 and later, or a LinearGradient with int colors before that.
 * equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.ShaderBrush;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.geometry.Offset;
public final class GradientBrush extends ShaderBrush {
    public final List colors;
    public final ArrayList stops;
    /**
     * start and end hold x in the high 32 bits and y in the low 32 bits, the layout that the
     * shifts in createShader read.
     */
    public final long start;
    public final long end;
    public GradientBrush(List list, ArrayList arrayList, long j, long j2) {
        this.colors = list;
        this.stops = arrayList;
        this.start = j;
        this.end = j2;
    }
    @Override
    public final Shader createShader(long j) {
        long j2 = this.start;
        // Infinite coordinates fall back to the corresponding component of the given size.
        int i = (int) (j2 >> 32);
        // Example: with start = (+inf, 10) and size (300, 200), x becomes 300 and y stays 10.
        float fIntBitsToFloat = Float.intBitsToFloat(Float.intBitsToFloat(i) == Float.POSITIVE_INFINITY ? (int) (j >> 32) : i);
        int i1 = (int) (j2 & 4294967295L);
        float fIntBitsToFloat2 = Float.intBitsToFloat(Float.intBitsToFloat(i1) == Float.POSITIVE_INFINITY ? (int) (j & 4294967295L) : i1);
        long j4 = this.end;
        int i2 = (int) (j4 >> 32);
        float fIntBitsToFloat3 = Float.intBitsToFloat(Float.intBitsToFloat(i2) == Float.POSITIVE_INFINITY ? (int) (j >> 32) : i2);
        int i3 = (int) (j4 & 4294967295L);
        float fIntBitsToFloat4 = Float.intBitsToFloat(Float.intBitsToFloat(i3) == Float.POSITIVE_INFINITY ? (int) (j & 4294967295L) : i3);
        // Repacks the resolved coordinates the same way, x high and y low.
        long j3 = (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
        long j5 = (((long) Float.floatToRawIntBits(fIntBitsToFloat3)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat4) & 4294967295L);
        ArrayList arrayList = this.stops;
        List list = this.colors;
        // Runs before the branch, so both shader paths get stops and colors that have already been
        // checked.
        StopsUtils.validateStops(arrayList, list);
        if (Build.VERSION.SDK_INT >= 29) {
            int size = list.size();
            long[] jArr = new long[size];
            for (int i4 = 0; i4 < size; i4++) {
                jArr[i4] = android.graphics.Color.pack(ColorKt.toArgb(Color.unbox((Color) list.get(i4))));
            }
            // Tile mode 0 is used in both branches, matching the tileMode=Clamp that toString
            // always prints.
            return GradientApi.INSTANCE.create(j3, j5, jArr, arrayList != null ? CollectionsKt.toFloatArray(arrayList) : null, 0);
        }
        float fIntBitsToFloat6 = Float.intBitsToFloat((int) (j3 >> 32));
        float fIntBitsToFloat7 = Float.intBitsToFloat((int) (j3 & 4294967295L));
        float fIntBitsToFloat8 = Float.intBitsToFloat((int) (j5 >> 32));
        float fIntBitsToFloat9 = Float.intBitsToFloat((int) (j5 & 4294967295L));
        int size2 = list.size();
        int[] iArr = new int[size2];
        for (int i5 = 0; i5 < size2; i5++) {
            iArr[i5] = ColorKt.toArgb(Color.unbox((Color) list.get(i5)));
        }
        return new LinearGradient(fIntBitsToFloat6, fIntBitsToFloat7, fIntBitsToFloat8, fIntBitsToFloat9, iArr, StopsUtils.makeStops(arrayList, list), TileModes.toTileMode(0));
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientBrush)) {
            return false;
        }
        GradientBrush gradientBrush = (GradientBrush) obj;
        // stops may be null, hence areEqual; offsets are compared with offsetEquals rather than as
        // raw longs.
        return this.colors.equals(gradientBrush.colors) && Intrinsics.areEqual(this.stops, gradientBrush.stops) && Offset.offsetEquals(this.start, gradientBrush.start) && Offset.offsetEquals(this.end, gradientBrush.end);
    }
    @Override
    public final int hashCode() {
        int iHashCode = this.colors.hashCode() * 31;
        ArrayList arrayList = this.stops;
        // Null stops contribute 0 to the hash.
        return HashUtils.combine(HashUtils.combine((iHashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31, 31, this.start), 31, this.end);
    }
    @Override
    public final String toString() {
        long start = this.start;
        // Only offsets with two finite components are printed.
        String str2 = ((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? Strings.concat("start=", Offset.format(start), ", ") : "";
        long end = this.end;
        // Example: for end = (+inf, 5), the x half masks to 0x7f800000 and the xor zeroes it.
        // Subtracting 1 from that half then sets its top bit, so the test fails and end is left
        // out.
        String str = ((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? Strings.concat("end=", Offset.format(end), ", ") : "";
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + str2 + str + "tileMode=Clamp)";
    }
}
