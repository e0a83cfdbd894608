/*
 * Holds the guide being shown as observable state; markGuideSeen records it in the "guide"
 * preferences under "seen." plus its key and clears it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class GuideState {
   public static final MutableState currentGuide = SnapshotStateKt.mutableStateOf(null);

   public static void markGuideSeen(Context ctx) {
      MutableState guide = GuideState.currentGuide;
      IconType value = (IconType)guide.getValue();
      if (value != null) {
         SharedPreferences prefs = ctx.getSharedPreferences("guide", 0);
         prefs.edit().putBoolean("seen.".concat(value.key), true).apply();
      }

      // Cleared even when no guide was set, so a second call writes nothing.
      guide.setValue(null);
   }
}
