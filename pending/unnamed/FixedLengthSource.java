/*
 * Limits a response body source to a fixed byte count, reading at most bytesRemaining bytes and at
 * most 8192 bytes per call. Reaching zero, either in the constructor or after a read, calls
 * drainPending(Headers.EMPTY). An early end of stream closes the socket, calls
 * drainPending(ConnectionHolder.CLOSED) and throws ProtocolException. close tries to discard
 * leftover bytes before it marks the source closed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

public final class FixedLengthSource extends ResponseBodySource_Http1Codec {
    public final ConnectionHolder connection;
    public long bytesRemaining;

    public FixedLengthSource(ConnectionHolder connection, ResponseBody responseBody, long bytesRemaining) {
        super(connection, responseBody);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at construction, so the first read returns -1 without
        // touching the underlying source.
        if (bytesRemaining == 0L) {
            drainPending(Headers.EMPTY);
        }
    }

    @Override
    public long read(long j, Buffer buffer) {
        try {
            // Reading after close hands "closed" to ErrorLog.error and returns 0, not -1.
            if (!(!this.closed)) {
                ErrorLog.error("closed".toString());
                return 0L;
            } else if (this.bytesRemaining == 0L) {
                return -1L;
            } else {
                // Requests the smallest of bytesRemaining, j and 8192; e.g. 20000 remaining with j
                // of 50000 requests 8192.
                long read = super.read(Math.min(this.bytesRemaining, Math.min(j, 8192L)), buffer);
                // The source ended before the declared length was reached. The socket is closed
                // and pending state drained with CLOSED before the exception leaves.
                if (read == -1L) {
                    this.connection.socket.close();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    drainPending(ConnectionHolder.CLOSED);
                    throw protocolException;
                }
                long j2 = this.bytesRemaining - read;
                this.bytesRemaining = j2;
                if (j2 == 0L) {
                    drainPending(Headers.EMPTY);
                }
                return read;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        // Leftover bytes are discarded first; the socket is closed only when discard returns false
        // or throws IOException.
        if (this.bytesRemaining != 0L) {
            TimeZone utc = Utils.UTC;
            boolean discarded = false;
            try {
                // discard may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                discarded = Utils.discard(this, 100);
            } catch (IOException e) {
            }
            if (!discarded) {
                this.connection.socket.close();
                drainPending(ConnectionHolder.CLOSED);
            }
        }
        this.closed = true;
    }

    // Rethrows any throwable without wrapping it, so checked exceptions pass through read()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
