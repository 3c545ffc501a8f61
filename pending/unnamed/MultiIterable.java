/*
 * Iterable whose iterator depends on kind. Kind 0 walks an object array, 1 an ArrayHolder's items
 * viewed as a list, 2 a ChainedSource, and any other value an ItemSource.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable
        implements Iterable, IterableMarker
{
    public final byte kind;
    public final Object source;

    public MultiIterable(Object object, byte kind) {
        this.kind = kind;
        this.source = object;
    }

    @Override
    public final Iterator iterator() {
        // source's runtime type must match kind, or the cast in the chosen branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new ArrayIterator((Object[]) this.source, (byte) 1);
            case 1:
                ArrayHolder arrayHolder = (ArrayHolder) this.source;
                return new ListWrapperIterator(ArraysUtil.asList((Object[]) arrayHolder.items));
            case 2:
                ChainedSource chainedSource = (ChainedSource) this.source;
                return new ChainedIterator(chainedSource);
            default:
                return new ArrayIterator((ItemSource) this.source);
        }
    }
}
