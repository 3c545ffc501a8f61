/*
 * Implements X509TrustManager in two modes set by the constructor. Mode 0 wraps a
 * CertificateRecorder: it returns normally for any client or server chain, stores a server chain
 * in the recorder, and reports no accepted issuers. Mode 1 wraps another trust manager: both check
 * methods throw CertificateException, and accepted issuers come from the wrapped manager.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class CertificateTrustWrapper implements X509TrustManager {
    public final Object delegate;
    public final byte mode;

    public CertificateTrustWrapper(CertificateRecorder recorder) {
        mode = 0;
        delegate = recorder;
    }

    /**
     * The list argument is not stored.
     */
    public CertificateTrustWrapper(X509TrustManager delegate, List list) {
        mode = 1;
        this.delegate = delegate;

        // The lookup throws NoSuchMethodException when the delegate's class lacks a public
        // three-argument checkServerTrusted. The constructor catches it and finishes normally
        // either way.
        try {
            delegate
                    .getClass()
                    .getMethod("checkServerTrusted", X509Certificate[].class, String.class, String.class);
        } catch (NoSuchMethodException e) {
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        switch (mode) {
            case 0:
                return;
            default:
                throw new CertificateException("Unsupported operation");
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        switch (mode) {
            case 0:
                // accepts the chain and records it
                CertificateRecorder recorder = (CertificateRecorder) delegate;
                // Each call overwrites the previous chain, so the recorder keeps only the latest
                // one.
                recorder.certificates = chain;
                break;
            default:
                throw new CertificateException("Unsupported operation");
        }
    }


    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        switch (mode) {
            case 0:
                return new X509Certificate[0];
            default:
                X509TrustManager trustManager = (X509TrustManager) delegate;
                X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
                return acceptedIssuers;
        }
    }
}
