/*
 * Handles the result of a speech recognition activity. It takes the first recognized phrase and
 * stores it in $spokenText. It then passes that phrase, the captured scope and context, and all
 * fifteen mutable states to EventFormScreens.importFlyerFromLink.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class SpeechResultHandler implements Function1 {
    public final Context $context;
    public final CoroutineScope $scope;
    public final MutableState $spokenText;
    public final MutableState cancelled;
    public final MutableState error;
    public final MutableState lastQuery;
    public final MutableState listening;
    public final MutableState online;
    public final MutableState onDone;
    public final MutableState partialText;
    public final MutableState pending;
    public final MutableState permissionState;
    public final MutableState resultCount;
    public final MutableState retryCount;
    public final MutableState showDialog;
    public final MutableState status;

    /**
     * The constructor parameters are assigned by position, in an order that differs from the field
     * order, so callers must pass the fourteen states after the first in exactly this sequence.
     */
    public SpeechResultHandler(MutableState mutableState, CoroutineScope scope, MutableState mutableState2, MutableState mutableState3, Context context, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
        this.$spokenText = mutableState;
        this.$scope = scope;
        this.listening = mutableState2;
        this.error = mutableState3;
        this.$context = context;
        this.partialText = mutableState4;
        this.status = mutableState5;
        this.pending = mutableState6;
        this.retryCount = mutableState7;
        this.online = mutableState8;
        this.lastQuery = mutableState9;
        this.resultCount = mutableState10;
        this.showDialog = mutableState11;
        this.permissionState = mutableState12;
        this.cancelled = mutableState13;
        this.onDone = mutableState14;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        ArrayList<String> stringArrayListExtra;
        ActivityResult speechActivityResult = (ActivityResult) obj;
        speechActivityResult.getClass();
        Intent intent = speechActivityResult.data;
        // Nothing happens when the result has no Intent or no list under the standard
        // android.speech.extra.RESULTS key; in both cases invoke still returns Unit.INSTANCE.
        if (intent != null && (stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
            // Only the first alternative is used; an empty list gives null and is skipped in the
            // same way.
            String str = (String) CollectionsKt.firstOrNull(stringArrayListExtra);
            if (str != null) {
                MutableState mutableState = this.$spokenText;
                // $spokenText is set before the call, and the same text also goes into
                // importFlyerFromLink as its str argument.
                mutableState.setValue(str);
                EventFormScreens.importFlyerFromLink(this.$scope, this.listening, this.error, this.$context, this.partialText, this.status, this.pending, this.retryCount, this.online, this.lastQuery, this.resultCount, this.showDialog, this.permissionState, this.cancelled, this.onDone, mutableState, str, null);
            }
        }
        return Unit.INSTANCE;
    }
}
