/*
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not rebuilt: it
 * signs in the test account testAccount without asking, and hands the app an id token for it.
 *
 * Id token format: "google-test:" followed by the account's email, e.g.
 * "google-test:test.user@example.com". The backend stand-in accepts exactly these tokens and takes
 * the email as the Google account, so the same email always means the same Google account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    /** The account that signs in; the start or a test may set another. */
    public static volatile String testAccount = "test.user@example.com";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
