/*
 * Base for a response body source that reads from a connection holder's stream and finishes the
 * exchange when the body ends or fails. read passes straight through to the stream. On an
 * IOException it stops new exchanges on the carrier and completes the body with truncated trailers
 * before rethrowing. responseBodyComplete moves holder.state from 5 to 6, detaches the timeout and
 * forwards any trailers.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseBodySource implements ByteSource {

    public boolean closed;

    public final ConnectionHolder holder;

    public final CallbackHandler callbackHandler;

    public final SinkTimeout timeout;

    public ResponseBodySource(ConnectionHolder holder, CallbackHandler callbackHandler) {
        this.holder = holder;
        this.callbackHandler = callbackHandler;
        // The stream's timeout is wrapped so that responseBodyComplete can later swap it for
        // Timeout.NONE.
        this.timeout = new SinkTimeout(((StreamSource) holder.streams.source).source.timeout());
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        try {
            ConnectionHolder holder = this.holder;
            try {
                // Lets the IOException handler compile although read() declares no checked exception.
                if (false) {
                    throw (IOException) null;
                }
                return ((StreamSource) holder.streams.source).read(byteCount, sink);
            } catch (IOException e) {
                holder.carrier.noNewExchanges();
                responseBodyComplete(ConnectionHolder.TRUNCATED_TRAILERS);
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked exception leave read without a throws clause, so the caller
            // sees the original IOException rather than a wrapper.
            throw rethrow(undeclared);
        }
    }

    public final void responseBodyComplete(Headers trailers) {
        ConnectionHolder holder = this.holder;
        byte state = holder.state;
        // State 6 is what this method sets, so a second call returns without work. Any state other
        // than 5 or 6 throws.
        if (state != 6) {
            if (state != 5) {
                throw new IllegalStateException("state: " + (int) holder.state);
            }
            // SinkTimeout is pointed at Timeout.NONE first, then the old delegate's deadline and
            // timeout are cleared.
            SinkTimeout timeout = this.timeout;
            Timeout delegate = timeout.delegate;
            timeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            holder.state = 6;
            // Trailers are forwarded only when the list is non-empty and both the connection and
            // its trailerSink exist.
            if (trailers.size() > 0) {
                RealConnection connection = holder.connection;
                if (connection != null) {
                    TrailerSink trailerSink = connection.trailerSink;
                    if (trailerSink != null) {
                        ResponseHandler.receiveHeaders(trailerSink, callbackHandler, trailers);
                    }
                }
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
