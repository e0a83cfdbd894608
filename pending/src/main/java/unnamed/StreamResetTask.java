/*
 * Cancels one stream. It skips `byteCount` bytes of `source`, sends a CANCEL reset for `streamId`
 * through `connection.E`, then removes the stream from `connection.G`. An IOException at any step
 * is swallowed, and any later steps are skipped.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okhttp3.internal.http2.ErrorCode;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import okhttp3.internal.http2.Http2Connection;
public final class StreamResetTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;

    public StreamResetTask(Http2Connection connection, int streamId, Buffer source, int byteCount, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        Buffer source = this.source;
        int byteCount = this.byteCount;

        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            connection.s.getClass();
            source.D(byteCount);
            connection.E.q(streamId, ErrorCode.CANCEL);
            // Removal locks the connection object, so it is serialized with other code that locks
            // it while using `G`.
            synchronized (connection) {
                connection.G.remove(streamId);
            }
        } catch (IOException e) {
        }
        return Unit.INSTANCE;
    }
}
