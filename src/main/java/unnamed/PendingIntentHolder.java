/*
 * Parcelable wrapper around one PendingIntent, with its creator built as a ParcelCreator with id 4.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingIntentHolder extends AbstractSafeParcelable {
   public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new ParcelCreator((byte)4);
   public final PendingIntent pendingIntent;

   public PendingIntentHolder(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The position returned by SafeParcelWriter.beginHeader is passed back to SafeParcelWriter.finishHeader after the PendingIntent has been
      // written as field 1.
      int header = SafeParcelWriter.beginHeader(dest, 20293);
      SafeParcelWriter.writeParcelable(dest, 1, this.pendingIntent, flags);
      SafeParcelWriter.finishHeader(dest, header);
   }
}
