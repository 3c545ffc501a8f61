/*
 * A non-reentrant guard. tryAcquire succeeds only while the reference is null and atomically swaps
 * in ClaimMarker.VALUE, and release resets it to null and returns ArrowBackIcons.EMPTY.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceGuard extends Guard {

    public final AtomicReference state = new AtomicReference(null);

    @Override
    public final boolean tryAcquire(Token token) {
        hr3 owner = (hr3) token;
        if (!state.compareAndSet(null, ClaimMarker.VALUE)) return false;
        return true;
    }

    @Override
    public final Continuation[] release(Token token) {
        hr3 owner = (hr3) token;
        state.set(null);
        return ArrowBackIcons.EMPTY;
    }
}
