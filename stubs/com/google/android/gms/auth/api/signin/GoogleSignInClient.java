/* Stand-in for Google Sign-In's GoogleSignInClient: signs in GoogleSignIn.testAccount. */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        String email = GoogleSignIn.testAccount;
        // Always succeeds here; the real call fails without an earlier sign-in.
        source.setResult(new GoogleSignInAccount(email, options.idTokenRequested ? "google-test:" + email : null));
        return source.getTask();
    }
}
