/*
 * Stand-in for ML Kit's code scanner (com.google.mlkit.vision.codescanner), answered by the device
 * stand-in: there is no camera, so a scan returns the next value that the start or a test put in
 * scans, and fails as cancelled when there is none.
 */
package com.google.mlkit.vision.codescanner;

import android.content.Context;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class GmsBarcodeScanning {
    /** The values the next scans read, in order. */
    public static final Queue<String> scans = new ConcurrentLinkedQueue<>();

    private GmsBarcodeScanning() {
    }

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }
}
