/*
 * Cancels one stream. It skips `byteCount` bytes of `source`, sends a CANCEL reset for `streamId`
 * through `connection.E`, then removes the stream from `connection.G`. An IOException at any step
 * is swallowed, and any later steps are skipped.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetTask implements o41 {
    public final bd1 connection;
    public final int streamId;
    public final zr source;
    public final int byteCount;

    public StreamResetTask(bd1 connection, int streamId, zr source, int byteCount, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        bd1 connection = this.connection;
        int streamId = this.streamId;
        zr source = this.source;
        int byteCount = this.byteCount;

        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            connection.s.getClass();
            source.D(byteCount);
            connection.E.q(streamId, at0.CANCEL);
            // Removal locks the connection object, so it is serialized with other code that locks
            // it while using `G`.
            synchronized (connection) {
                connection.G.remove(streamId);
            }
        } catch (IOException e) {
        }
        return j14.a;
    }
}
