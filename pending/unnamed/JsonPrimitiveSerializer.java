/*
 * Serializer for JSON primitive values. Decoding pulls the next element from a JSON-specific
 * decoder and accepts only JsonNullable instances. Encoding hands pm1 values to one serializer and
 * every other value, cast to lm1, to another.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements vn1 {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final he3 descriptor = SearchIcons.i("kotlinx.serialization.json.JsonPrimitive", zr2.n, new fe3[0]);

    @Override
    public final Object a(ni0 decoder) {
        xl1 jsonDecoder = he0.e(decoder);
        bm1 element = jsonDecoder.p();
        if (!(element instanceof JsonNullable)) {
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + uz2.a(element.getClass());
            // The element's text is added to the error only when the decoder configuration's k
            // flag is set; otherwise the input passed is null.
            String input = jsonDecoder.a().a.k ? le0.H(-1, element.toString()).toString() : null;
            throw new DetailedException(le0.u(-1, message, null, null, input));
        }
        return (JsonNullable) element;
    }

    @Override
    public final void c(st0 encoder, Object value) {
        JsonNullable jsonPrimitive = (JsonNullable) value;
        // Throws NullPointerException on a null value before anything is written.
        jsonPrimitive.getClass();
        he0.f(encoder);
        if (jsonPrimitive instanceof pm1) {
            encoder.h(qm1.a, pm1.INSTANCE);
        } else {
            encoder.h(mm1.a, (lm1) jsonPrimitive);
        }
    }

    @Override
    public final fe3 d() {
        return descriptor;
    }
}
