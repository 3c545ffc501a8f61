/*
 * Completes a future once with a value, storing a null result as FutureBase.NULL_MARKER so that
 * null stays distinct from the unset state.
 */
package unnamed;

public final class CompletableValue extends FutureBase {

    public final boolean complete(Object result) {
        Object value;
        if (result == null) {
            value = FutureBase.NULL_MARKER;
        } else {
            value = result;
        }
        // The compare-and-set from null succeeds only for the first completion. Later calls return
        // false and leave the stored value as it was.
        if (FutureBase.ATOMIC.casValue(this, null, value)) {
            FutureBase.finish(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }

}
