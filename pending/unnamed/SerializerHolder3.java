/*
 * Holds one shared ValueKind built from byte 5, created at class initialization.
 */
package unnamed;

public abstract class SerializerHolder3 {
    public static final ValueKind converter = new ValueKind((byte) 5);
}
