/*
 * Abstract JSON element whose default string form is the literal null; it is serialized through
 * JsonPrimitiveSerializer, and toString returns asString.
 */
package unnamed;

@Serializable(with = JsonPrimitiveSerializer.class)
public abstract class JsonNullable
        extends JsonElement
{
    public static final Companion Companion = new Companion();

    public String asString() {
        return "null";
    }

    @Override
    public String toString() {
        return asString();
    }
}
