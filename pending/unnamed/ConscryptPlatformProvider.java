/*
 * Adapts SSL sockets to Conscrypt: a socket is supported only when the Conscrypt adapter is
 * available and Conscrypt recognizes the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatformProvider implements SslSocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptAdapter.AVAILABLE && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketAdapter getProvider(SSLSocket socket) {
        return new ConscryptAdapter();
    }
}
