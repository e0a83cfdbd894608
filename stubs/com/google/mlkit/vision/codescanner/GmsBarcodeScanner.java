/* Stand-in for ML Kit's GmsBarcodeScanner: a scan reads the next value of GmsBarcodeScanning.scans. */
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * An empty queue fails the task; ML Kit cancels a scan the user abandons.
 */
public final class GmsBarcodeScanner {
    GmsBarcodeScanner() {
    }

    public Task<Barcode> startScan() {
        TaskCompletionSource<Barcode> source = new TaskCompletionSource<>();
        String value = GmsBarcodeScanning.scans.poll();
        if (value != null) {
            source.setResult(new Barcode(value));
        } else {
            source.setException(new Exception("Scan cancelled"));
        }
        return source.getTask();
    }
}
