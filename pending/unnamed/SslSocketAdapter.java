/*
 * Tests whether an SSLSocket is supported and returns a delegate for it; getting the delegate may
 * throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    SslSocketDelegate getProvider(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean isSupported(SSLSocket sSLSocket);
}
