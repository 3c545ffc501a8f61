package unnamed;

import dev.welteria.qbit.data.models.ServerConfig;

/**
 * List event carrying the long-pressed server. Equality and hash depend on the server only. (Its
 * event type, ServerListEvent, is in no file; nothing creates this event yet.)
 */
public final class ServerLongPress {
    public final ServerConfig server;

    static {
        // Reading the companion makes ServerConfig initialize when this class does.
        ServerConfig.Companion companion = ServerConfig.Companion;
    }

    public ServerLongPress(ServerConfig server) {
        this.server = server;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServerLongPress) {
                ServerLongPress otherPress = (ServerLongPress)other;
                if (this.server.equals(otherPress.server)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.server.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerLongPress(server=" + this.server + ")";
    }

}
