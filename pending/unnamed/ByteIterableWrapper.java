/*
 * Pairs an existing iterator with a byte tag; iterator() returns that same iterator object on
 * every call, so traversals share its position.
 */
package unnamed;

import java.util.Iterator;

public final class ByteIterableWrapper implements ItemSequence {
    public final byte tag;
    public final Iterator source;

    public ByteIterableWrapper(Iterator source, byte tag) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte tag = this.tag;
        return source;
    }
}
