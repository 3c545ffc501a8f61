/*
 * Validates a server's certificate chain for a given host through Android's
 * X509TrustManagerExtensions and returns the chain that passes verification. A
 * CertificateException is turned into an SSLPeerUnverifiedException. Two cleaners are equal
 * exactly when they wrap the same trust manager instance.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainCleaner extends ChainCleanerBase {
    public final X509TrustManagerExtensions extensions;
    /**
     * Used only by equals and hashCode, which compare identity; validation goes through
     * extensions.
     */
    public final X509TrustManager trustManager;

    public CertificateChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CertificateChainCleaner) && ((CertificateChainCleaner) obj).trustManager == this.trustManager;
    }

    @Override
    public int hashCode() {
        // The identity hash matches equals, which compares trust managers with ==.
        return System.identityHashCode(this.trustManager);
    }

    
    @Override
    public java.util.List clean(String str, List chain) {
        try {
            // These getClass calls throw NullPointerException for a null chain or host before any
            // check runs.
            chain.getClass();
            str.getClass();
            X509Certificate[] x509CertificateArr = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                // The host str is passed so hostname-aware checks apply; authType is always RSA.
                List<X509Certificate> listCheckServerTrusted = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
                listCheckServerTrusted.getClass();
                return listCheckServerTrusted;
            } catch (CertificateException e) {
                SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable th) {
            // rethrow lets the checked SSLPeerUnverifiedException leave clean as it is, even
            // though clean declares no checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
