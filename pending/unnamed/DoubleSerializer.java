/*
 * Serializer for double values described as the primitive "kotlin.Double": decoding reads one
 * double from the decoder, and encoding converts any Number to its double value before writing it.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer {

  public static final DoubleSerializer INSTANCE = new DoubleSerializer();
  public static final PrimitiveDescriptor doubleDescriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKindType.DOUBLE);

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    return decoder.decodeDouble();
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object value) {
    // A value that is not a Number fails the cast; an Integer 3 is written as 3.0.
    encoder.encodeDouble(((Number) value).doubleValue());
  }

  @Override
  public final Descriptor getDescriptor() {
    return doubleDescriptor;
  }

}
