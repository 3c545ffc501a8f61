/*
 * increment writes getCount plus one through setValue, without reading getValue.
 */
package unnamed;

public abstract class IndexedSlot {
    public abstract void setValue(int value);

    public abstract int getCount();

    public abstract Object getValue();

    public static void increment(IndexedSlot slot) {
        int count = slot.getCount();
        slot.setValue(count + 1);
    }
}
