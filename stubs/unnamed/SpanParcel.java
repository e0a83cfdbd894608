// Stand-in for Compose UI's clipboard span decoder (an internal class, R8-renamed, under the name
// AppUiUtils uses): the Base64 payload of an "androidx.compose.text.SpanStyle" annotation read as a
// Parcel, with the colour (a 64-bit value) and text unit (a unit byte and a float) reads.
package unnamed;

import android.os.Parcel;
import android.util.Base64;

import androidx.compose.ui.unit.TextUnitKt;

public final class SpanParcel {
    public final Parcel parcel;

    public SpanParcel(String encoded) {
        parcel = Parcel.obtain();
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
    }

    public long readFixed64() {
        return parcel.readLong();
    }

    /** A text unit: unit byte 1 is sp, 2 is em, anything else unspecified. */
    public long readFixed32() {
        byte unit = parcel.readByte();
        float value = parcel.readFloat();
        return unit == 1 || unit == 2 ? TextUnitKt.pack(unit, value) : TextUnitKt.pack(0L, Float.NaN);
    }
}
