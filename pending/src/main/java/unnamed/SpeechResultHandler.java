/*
 * Handles the result of a speech recognition activity. It takes the first recognized phrase and
 * stores it in $spokenText. It then passes that phrase, the captured scope and context, and all
 * fifteen mutable states to EventFormScreens.importFlyerFromLink.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class SpeechResultHandler implements Function1 {
    public final Context $context;
    public final CoroutineScope $scope;
    public final v82 $spokenText;
    public final v82 cancelled;
    public final v82 error;
    public final v82 lastQuery;
    public final v82 listening;
    public final v82 online;
    public final v82 onDone;
    public final v82 partialText;
    public final v82 pending;
    public final v82 permissionState;
    public final v82 resultCount;
    public final v82 retryCount;
    public final v82 showDialog;
    public final v82 status;

    /**
     * The constructor parameters are assigned by position, in an order that differs from the field
     * order, so callers must pass the fourteen states after the first in exactly this sequence.
     */
    public SpeechResultHandler(v82 mutableState, CoroutineScope scope, v82 mutableState2, v82 mutableState3, Context context, v82 mutableState4, v82 mutableState5, v82 mutableState6, v82 mutableState7, v82 mutableState8, v82 mutableState9, v82 mutableState10, v82 mutableState11, v82 mutableState12, v82 mutableState13, v82 mutableState14) {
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
        SpeechActivityResult speechActivityResult = (SpeechActivityResult) obj;
        speechActivityResult.getClass();
        Intent intent = speechActivityResult.data;
        // Nothing happens when the result has no Intent or no list under the standard
        // android.speech.extra.RESULTS key; in both cases invoke still returns Unit.INSTANCE.
        if (intent != null && (stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
            // Only the first alternative is used; an empty list gives null and is skipped in the
            // same way.
            String str = (String) CollectionsKt.firstOrNull(stringArrayListExtra);
            if (str != null) {
                v82 mutableState = this.$spokenText;
                // $spokenText is set before the call, and the same text also goes into
                // importFlyerFromLink as its str argument.
                mutableState.setValue(str);
                EventFormScreens.importFlyerFromLink(this.$scope, this.listening, this.error, this.$context, this.partialText, this.status, this.pending, this.retryCount, this.online, this.lastQuery, this.resultCount, this.showDialog, this.permissionState, this.cancelled, this.onDone, mutableState, str, null);
            }
        }
        return Unit.INSTANCE;
    }
}
