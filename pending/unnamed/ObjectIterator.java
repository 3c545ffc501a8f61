/*
 * List iterator that walks either a slice of an object array (mode 0) or one value repeated (mode
 * 1); the constructor picks the mode. Position and bounds live in BaseListIterator, and both next
 * and previous move index by one after checking hasNext or hasPrevious.
 */
package unnamed;

public final class ObjectIterator extends BaseListIterator {
    public final byte mode;
    public final Object data;

    public ObjectIterator(int i, int i2, Object[] data) {
        mode = 0;
        super(i, i2);
        this.data = data;
    }

    @Override
    public final Object next() {
        Object obj;
        switch (mode) {
            case 0:
                if (hasNext()) {
                    // next reads before moving and previous moves before reading. At index 2, next
                    // returns data[2] and leaves 3, then previous goes back to 2 and returns
                    // data[2] again.
                    obj = ((Object[]) data)[index];
                    index++;
                } else {
                    ErrorLog.noSuchElement();
                    obj = null;
                }
                return obj;
            default:
                if (hasNext()) {
                    index++;
                    obj = data;
                } else {
                    ErrorLog.noSuchElement();
                    obj = null;
                }
                return obj;
        }
    }

    @Override
    public final Object previous() {
        Object obj;
        switch (mode) {
            case 0:
                if (hasPrevious()) {
                    index--;
                    obj = ((Object[]) data)[index];
                } else {
                    ErrorLog.noSuchElement();
                    obj = null;
                }
                return obj;
            default:
                Object obj2 = data;
                if (hasPrevious()) {
                    index--;
                    obj = obj2;
                } else {
                    ErrorLog.noSuchElement();
                    obj = null;
                }
                return obj;
        }
    }

    public ObjectIterator(int i, Object value) {
        // In mode 1 every successful step returns the stored value; the base receives 1 as its
        // second argument.
        mode = 1;
        super(i, 1);
        this.data = value;
    }
}
