/*
 * The content of the plan tab (EventRsvpUi.renderEventsScreen) under its pull-to-refresh box: one
 * lazy column whose items PhotoLoadLambda's list body adds (header, notices, the events waiting
 * for the user, the past ones, the filter bar, the filtered events and the free evenings).
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsContentLambda implements Function3 {
    public final UserProfile userProfile;
    public final MutableState filterState;
    public final Context context;
    public final ArrayList upcoming;
    public final List forYou;
    public final List past;
    public final List filtered;
    public final List freeDates;

    public SettingsContentLambda(UserProfile userProfile, MutableState filterState, Context context, ArrayList upcoming, List forYou, List past, List filtered, List freeDates) {
        this.userProfile = userProfile;
        this.filterState = filterState;
        this.context = context;
        this.upcoming = upcoming;
        this.forYou = forYou;
        this.past = past;
        this.filtered = filtered;
        this.freeDates = freeDates;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            LazyDslKt.LazyColumn(SizeKt.FillWholeMaxSize, null, new PhotoLoadLambda(userProfile, filterState, context, upcoming, forYou, past, filtered, freeDates), composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
