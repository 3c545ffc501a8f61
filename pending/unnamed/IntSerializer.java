/*
 * Serializes Kotlin Int values. Decoding returns decoder.t(). Encoding casts the value to Number,
 * so a non-number throws ClassCastException.
 */
package unnamed;

public final class IntSerializer implements g22 {
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final ld3 descriptor = new ld3("kotlin.Int", id3.k);

    @Override
    public final Object deserialize(or0 decoder) {
        return decoder.t();
    }

    @Override
    public final a64 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(b41 encoder, Object value) {
        encoder.t(((Number) value).intValue());
    }
}
