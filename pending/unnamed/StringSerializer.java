/*
 * Singleton serializer for plain strings. It hands values straight to the encoder's and decoder's
 * string methods and advertises a primitive string descriptor.
 */
package unnamed;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);

    @Override
    public final DescriptorType getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderOutput encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a String.
        String string = (String) value;
        encoder.encodeString(string);
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        return decoder.decodeString();
    }
}
