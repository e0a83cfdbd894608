/*
 * Carries two strings through a Parcel. `writeToParcel` brackets the fields between a header begun
 * and finished by ParcelWriter, and `CREATOR` reads instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreator((byte) 28);
    public final String first;
    public final String second;

    public StringPairParcelable(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader must be passed to finishHeader so that it can close
        // the section.
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 and 2 identify the strings within the section and must match what the
        // creator reads.
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
