/*
 * Stand-in for Play services' merged Parcelable.Creator (one class for several safe parcelables,
 * picked by kind): reads back what SafeParcelWriter wrote, an object header then numbered fields,
 * skipping any field it does not know.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    /** Reads a header's size: in its high 16 bits, or in the next int when those are 0xFFFF. */
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readSize(parcel, parcel.readInt()) + parcel.dataPosition();
        int code = 0;
        Object first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = readSize(parcel, header) + parcel.dataPosition();
            int id = header & 0xFFFF;
            if (id == 1) {
                switch (kind) {
                    case 4: first = PendingIntent.CREATOR.createFromParcel(parcel); break;
                    case 13: first = parcel.readBundle(getClass().getClassLoader()); break;
                    case 27: code = parcel.readInt(); break;
                    default: first = parcel.readString(); break;
                }
            } else if (id == 2) {
                second = parcel.readString();
            }
            parcel.setDataPosition(fieldEnd);
        }
        switch (kind) {
            case 4: return new PendingIntentHolder((PendingIntent) first);
            case 13: return new BundleState((Bundle) first);
            case 27: return new ParcelableTuple(second, code);
            default: return new StringPairParcelable((String) first, second);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4: return new PendingIntentHolder[size];
            case 13: return new BundleState[size];
            case 27: return new ParcelableTuple[size];
            default: return new StringPairParcelable[size];
        }
    }
}
