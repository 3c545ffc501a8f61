package unnamed;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * A merged helper class; its certificate fingerprint is built (the server form's and the torrent
 * list's certificate dialogs show it). The rest waits in pending/unnamed/RadioItem.2.java.
 */
public final class RadioItem
{
    /**
     * SHA-256 over the certificate's encoded form, written as uppercase hex pairs joined by ':'.
     * The 32-byte digest gives 64 hex digits and 31 colons, 95 characters in all.
     */
    public static final String certificateFingerprint(X509Certificate certificate) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            // %02X prints a negative Byte as unsigned, so (byte) -1 becomes "FF". Every byte
            // therefore gives exactly two digits.
            for (byte value : digest) {
                // The separator goes before every byte except the first, so the result has no
                // leading or trailing ':'.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) ":");
                }
                ((Appendable) builder)
                        .append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
