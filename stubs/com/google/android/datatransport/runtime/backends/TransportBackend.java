/* Stand-in for the data-transport runtime's TransportBackend: where a backend's events go. */
package com.google.android.datatransport.runtime.backends;

public interface TransportBackend {
}
