/*
 * Resets one stream. It sends a reset with the stored error code through the frame writer, sends
 * rstStream with CANCEL for the stream id on the connection's writer, then removes the stream from
 * the connection's streams.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetTask implements Action {
    public final StreamConnection connection;
    public final int streamId;
    public final FrameWriter frameWriter;
    public final int errorCode;

    public StreamResetTask(StreamConnection connection, int streamId, FrameWriter frameWriter, int errorCode, boolean ignored) {
        this.connection = connection;
        this.streamId = streamId;
        this.frameWriter = frameWriter;
        this.errorCode = errorCode;
    }

    @Override
    public final Object run() {
        // An IOException from either send skips the removal, and the task still returns UnitValue.
        try {
            if (false) {
                throw (IOException) null;
            }
            this.connection.settings.getClass();
            this.frameWriter.sendReset(this.errorCode);
            DataSource dataSource = this.connection.writer;
            int i = this.streamId;
            dataSource.rstStream(i, ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
        } catch (IOException unused) {
        }
        return UnitValue.INSTANCE;
    }
}
