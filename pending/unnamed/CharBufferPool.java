/*
 * Borrowing always allocates a fresh 2048-char array, and recycle and dispose do nothing, so no
 * buffer is ever reused.
 */
package unnamed;

public final class CharBufferPool implements ObjectPool {
    @Override
    public final void recycle(Object obj) {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Object borrow() {
        return new char[2048];
    }
}
