/* Stand-in for Play services' AbstractSafeParcelable: the base of the parcelables written with SafeParcelWriter. */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
