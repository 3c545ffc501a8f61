/*
 * Serializer stub that throws IllegalStateException from deserialize, serialize and getDescriptor;
 * only getChildSerializers works, reporting the single wrapped child serializer.
 */
package unnamed;

public final class UnsupportedSerializer implements PluginSerializer {
    public final ValueSerializer childSerializer;

    public UnsupportedSerializer(ValueSerializer valueSerializer) {
        this.childSerializer = valueSerializer;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ValueSerializer[] getChildSerializers() {
        // A new one-element array is returned on each call, so callers may modify it without
        // affecting this serializer.
        return new ValueSerializer[]{this.childSerializer};
    }
}
