/*
 * Stand-in for the data-transport runtime's backend factory lookup by backend name: the one
 * backend here is "cct".
 */
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class BackendFactoryProvider {
    public BackendFactoryProvider(Context context, byte kind) {
    }

    public CctBackendFactory findFactory(String name) {
        return "cct".equals(name) ? new CctBackendFactory() : null;
    }
}
