/*
 * Stand-in for Play services' Messenger IPC connection, which talks to the Play services app. No
 * such app is on this device, so every request it takes fails at once.
 */
package unnamed;

import java.io.IOException;

public final class IpcConnection {
    public final Object client;

    public IpcConnection(Object client) {
        this.client = client;
    }

    public boolean offer(IpcRequest request) {
        request.completion.setException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return true;
    }
}
