/*
 * Socket adapter that creates its real np3 delegate on first use from an SslSocketAdapter.
 * Protocol lookup and socket setup are forwarded to that delegate. While no delegate exists, a
 * returns null and d does nothing.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements np3 {
    public final SslSocketAdapter socketAdapterFactory;
    public np3 delegate;

    public LazySocketAdapter(SslSocketAdapter adapter) {
        this.socketAdapterFactory = adapter;
    }

    /**
     * Synchronized so that only one delegate is created. Once set, it is returned for every later
     * socket without checking support again. A null from getProvider leaves it unset, so the next
     * call tries again.
     */
    public final synchronized np3 getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        if (this.delegate == null && this.socketAdapterFactory.isSupported(sslSocket)) {
            this.delegate = this.socketAdapterFactory.getProvider(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public final String a(SSLSocket sslSocket) throws NoSuchMethodException {
        np3 delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.a(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean b(SSLSocket sslSocket) {
        return this.socketAdapterFactory.isSupported(sslSocket);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void d(SSLSocket sslSocket, String str, List list, ev evValue) throws EOFException, NoSuchMethodException {
        np3 delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.d(sslSocket, str, list, evValue);
        }
    }
}
