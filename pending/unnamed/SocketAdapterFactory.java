/*
 * Tests whether an SSLSocket is supported and builds a SocketAdapter for it, which may throw
 * NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket sslSocket);

    SocketAdapter buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
