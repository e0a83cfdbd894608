/*
 * No-argument callbacks packed into one function whose kind byte decides how the six Object slots
 * are read. Kinds 2 and 3 set loading and launch an ActionCoroutine (kind 3 signs in to a game
 * account with an e-mail and a password), kind 4 launches an AppActionCoroutine. The Compose kinds
 * that R8 merged in (0, 1 and the default) wait in ActionLambdaLibraryKinds. The typed
 * constructors put their arguments into the slots invoke reads for their kind, so slot order
 * matters.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlin.Unit;
public final class ActionLambda implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int flag = 0;
        // refresh starts at 1 and is lowered only in the default case, when the key is unchanged.
        int refresh = 1;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    MutableState isLoading = (MutableState) third;
                    MutableState error = (MutableState) fifth;
                    String username = (String) fourth;
                    Function0 onDone = (Function0) second;
                    MutableState result = (MutableState) sixth;
                    // Loading is set and the old error cleared before the launch, so both change
                    // at once rather than when the coroutine starts.
                    isLoading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    Launcher.launch(coroutineScope, null, new ActionCoroutine(username, onDone, result, error, isLoading, null), 3);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope coroutineScope2 = (CoroutineScope) first;
                    MutableState isLoading = (MutableState) third;
                    MutableState error = (MutableState) fourth;
                    MutableState username = (MutableState) fifth;
                    MutableState password = (MutableState) sixth;
                    Function0 onDone = (Function0) second;
                    isLoading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    // Same steps as kind 2, but username and password are passed as holders rather
                    // than as a fixed string.
                    Launcher.launch(coroutineScope2, null, new ActionCoroutine(username, password, onDone, error, isLoading, null), 3);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope coroutineScope3 = (CoroutineScope) first;
                    Context context = (Context) second;
                    Meetup event = (Meetup) third;
                    ArrayList files = (ArrayList) fourth;
                    MutableState isSaving = (MutableState) fifth;
                    MutableState saveError = (MutableState) sixth;
                    // Unlike kinds 2 and 3, no state is set here; isSaving and saveError are only
                    // handed to the coroutine.
                    Launcher.launch(coroutineScope3, null, new AppActionCoroutine(context, event, files, isSaving, saveError, null, (byte) 6), 3);
                    return unit;
                }
            default:
                return unit;
        }
    }

    /**
     * Kind 2 slots: error goes to fifth and result to sixth, matching the order invoke reads them
     * in.
     */
    public ActionLambda(CoroutineScope coroutineScope, Function0 onDone, MutableState isLoading, MutableState error, MutableState result, String username) {
        kind = 2;
        this.first = coroutineScope;
        this.third = isLoading;
        this.fifth = error;
        fourth = username;
        this.second = onDone;
        this.sixth = result;
    }

    /**
     * Kind 3 slots: error goes to fourth here, unlike kind 2.
     */
    public ActionLambda(CoroutineScope coroutineScope, MutableState isLoading, MutableState error, MutableState username, MutableState password, Function0 onDone) {
        kind = 3;
        this.first = coroutineScope;
        this.third = isLoading;
        fourth = error;
        this.fifth = username;
        this.sixth = password;
        this.second = onDone;
    }

    /**
     * General constructor for kinds 0 and 4 and the default case; fourth is typed Serializable.
     */
    public ActionLambda(Object first, Object second, Object third, Serializable fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
