/*
 * Pairs a value with an integer index and passes one more integer to IndexedBase.
 */
package unnamed;

public final class IndexedValue extends IndexedBase {
    public final Object value;
    public final int index;

    public IndexedValue(int index, int i, Object obj) {
        super(i);
        this.value = obj;
        this.index = index;
    }
}
