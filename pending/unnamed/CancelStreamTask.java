/*
 * Cancels or forgets one stream on an sa1 connection, with the variant byte choosing the steps.
 * Variants 0 and 1 send a CANCEL through connection.B and then drop the stream id from
 * connection.D. Any other variant only drops the id.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask implements Action {
  public final byte variant;
  public final sa1 connection;
  public final int streamId;

  public CancelStreamTask(
      sa1 connection, int streamId, List list, boolean flag) {
    this.variant = (byte) 0;
    this.connection = connection;
    this.streamId = streamId;
  }

  @Override
  public final Object run() {
    switch (this.variant) {
      case 0: {
        sa1 connection = this.connection;
        int streamId = this.streamId;
        // Throws NullPointerException up front if connection.p is null.
        connection.p.getClass();
        try {
          // makes the IOException catch below legal for the compiler
          if (false) {
            throw (IOException) null;
          }
          // If this send throws IOException, the removal below is skipped and the exception is
          // swallowed.
          connection.B.n(streamId, nu0.CANCEL);
          // Edits to connection.D are made while holding the connection's own lock.
          synchronized (connection) {
            connection.D.remove(streamId);
          }
        } catch (IOException ignored) {
        }
        return UnitValue.a;
      }
      case 1: {
        sa1 connection = this.connection;
        int streamId = this.streamId;
        connection.p.getClass();
        try {
          // makes the IOException catch below legal for the compiler
          if (false) {
            throw (IOException) null;
          }
          connection.B.n(streamId, nu0.CANCEL);
          synchronized (connection) {
            connection.D.remove(streamId);
          }
        } catch (IOException ignored) {
        }
        return UnitValue.a;
      }
      default: {
        sa1 connection = this.connection;
        int streamId = this.streamId;
        connection.p.getClass();
        // Removes the stream locally without sending anything to the peer.
        synchronized (connection) {
          connection.D.remove(streamId);
        }
        return UnitValue.a;
      }
    }
  }

  public CancelStreamTask(
      sa1 connection, int streamId, Object unused, byte variant) {
    this.variant = variant;
    this.connection = connection;
    this.streamId = streamId;
  }
}
