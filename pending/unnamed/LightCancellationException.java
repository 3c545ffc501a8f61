/*
 * A CancellationException that skips capturing a stack trace and sets the shared
 * OidMatcher.emptyStackTrace instead, so creating one stays cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    @Override // java.util.concurrent.CancellationException, java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(OidMatcher.emptyStackTrace);
        return this;
    }

    public LightCancellationException(String str) {
        super(str);
    }
}
