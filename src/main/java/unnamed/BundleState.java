/*
 * Wraps a Bundle so it can be written to a Parcel inside a ParcelWriter header section as field 1.
 * `CREATOR` reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BundleState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleState> CREATOR = new ParcelCreator((byte) 13);
    public final Bundle bundle;

    public BundleState(Bundle bundle) {
        // Calling getClass on a null bundle throws NullPointerException, so construction fails
        // immediately.
        bundle.getClass();
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        // The bundle is field 1 and must sit between the header's begin and finish.
        SafeParcelWriter.writeBundle(parcel, 1, this.bundle);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
