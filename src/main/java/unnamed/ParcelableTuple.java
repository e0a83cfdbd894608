/*
 * Carries an int code and a String label across a Parcel, with the creator built from selector 27.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableTuple extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableTuple> CREATOR = new ParcelCreator((byte) 27);
    public final int code;
    public final String label;

    public ParcelableTuple(String str, int i) {
        this.code = i;
        this.label = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginHeader(parcel, 20293);
        // Field 1 holds the int code with a 4-byte header size. Field 2 is written below as the
        // label string.
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeString(parcel, 2, this.label);
        // Closes the object begun above, using the start position that beginObject returned.
        SafeParcelWriter.finishHeader(parcel, start);
    }
}
