/*
 * Writes a connection's outgoing data straight to its carrier's buffered output until closed.
 * Closing flushes that output, detaches the timeout and sets the connection holder's state to 3.
 */
package unnamed;

public final class PipeSink implements ByteSink {
    public final ConnectionHolder connection;
    public boolean closed;
    public final SinkTimeout timeout;

    public PipeSink(ConnectionHolder connectionHolder) {
        this.connection = connectionHolder;
        this.timeout = new SinkTimeout(((BufferedOutput) connectionHolder.carrier.output).sink.timeout());
    }

    @Override
    public final void write(long byteCount, DataBuffer source) {
        if (this.closed) {
            // A write after close reports through ErrorLog.fail and never reaches the output.
            ErrorLog.fail("closed");
        } else {
            // Checks that byteCount fits within source.size starting at offset 0 before writing.
            Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
            ((BufferedOutput) this.connection.carrier.output).write(byteCount, source);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ConnectionHolder connectionHolder = this.connection;
        ((BufferedOutput) connectionHolder.carrier.output).flush();
        SinkTimeout sinkTimeout = this.timeout;
        // The timeout's delegate is swapped to TimeLimit.NONE first, and only then are the
        // previous limit's deadline and timeout cleared.
        TimeLimit previous = sinkTimeout.delegate;
        sinkTimeout.delegate = TimeLimit.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        connectionHolder.state = 3;
    }

    @Override
    public final TimeLimit timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        // Flushing after close is a no-op, so the output is not touched again once closed.
        if (this.closed) {
            return;
        }
        ((BufferedOutput) this.connection.carrier.output).flush();
    }
}
