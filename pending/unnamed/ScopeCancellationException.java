/*
 * Adds an int code and the CancellationSource that raised it to a CancellationException. It uses
 * the no-argument superclass constructor, so there is no message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final int errorCode;
    public final CancellationSource owner;

    public ScopeCancellationException(int i, CancellationSource source) {
        this.errorCode = i;
        this.owner = source;
    }
}
