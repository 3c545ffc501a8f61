/*
 * A shared singleton handle: dispose does nothing, childCancelled always returns false and
 * getParent returns null.
 */
package unnamed;

public final class NonDisposableHandle implements qx0, v60 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final jz1 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
