/*
 * Stand-in for Firebase's FirebaseOptions (firebase-common), which no reachable registry serves.
 * The app's start checks its placeholder ids before it makes one; the stand-in carries no key.
 */
package com.google.firebase;

public final class FirebaseOptions {
}
