/*
 * Base for mutable float vectors: subclasses supply get, set and reset, while size defaults to 1.
 */
package unnamed;

public abstract class FloatArray {
    public int getSize() {
        return 1;
    }

    public FloatArray copy() {
        return new FloatArrayImpl(0.0F);
    }

    public abstract float get(int index);

    public abstract void reset();

    public abstract void set(int index, float value);
}
