/*
 * Parcelable wrapper around one PendingIntent, with its creator built as a be3 with id 4.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder extends u0 {
   public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new be3((byte)4);
   public final PendingIntent pendingIntent;

   public PendingIntentHolder(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The position returned by ne4.x is passed back to ne4.y after the PendingIntent has been
      // written as field 1.
      int header = ne4.x(dest, 20293);
      ne4.r(dest, 1, this.pendingIntent, flags);
      ne4.y(dest, header);
   }
}
