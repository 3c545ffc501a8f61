/*
 * Wraps a throwable raised by a coroutine dispatcher, with a message naming the dispatcher and the
 * context; getCause returns the stored field.
 */
package unnamed;

public final class DispatcherException extends Exception {
    public final Throwable cause;

    public DispatcherException(Throwable cause, wm0 dispatcher, um0 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
