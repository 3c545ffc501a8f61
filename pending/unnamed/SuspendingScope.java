package unnamed;

/**
 * Carries two certificate lists, each created new and empty for every instance.
 */
public final class SuspendingScope extends CharUtils {
    public final CertificateList rootCerts = new CertificateList();
    public final CertificateList intermediateCerts = new CertificateList();
}
