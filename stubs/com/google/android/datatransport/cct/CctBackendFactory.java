/*
 * Stand-in for the data-transport library's CCT backend factory (datatransport cct), which sends
 * Firebase's own usage logs to Google; no such server is reached here, so the backend it makes
 * is a plain one that sends nothing.
 */
package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class CctBackendFactory {
    public TransportBackend create(CreationContext context) {
        return new TransportBackend() {
        };
    }
}
