/*
 * Supplies the shared steps of generated hashCode and toString bodies. Each hash step adds a
 * value's hash to the running total and multiplies the sum by the factor. The string steps append
 * labels and values to one StringBuilder in call order. The argument order differs: the String,
 * Boolean and Long hash steps take the running hash first, while the Int, Float and Object steps
 * take the value first.
 */
package unnamed;

/** The steps that data classes' hashCode and toString share. */
public final class DataClassHelpers {
    public static int hashString(int hash, int factor, String value) {
        // Example: hashString(0, 31, "a") gives (0 + 97) * 31 = 3007; a null value adds 0.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /**
     * buildRecordStart("P(a=", 1, ", b=", 2, ", c=") yields "P(a=1, b=2, c=", and buildRecordEnd
     * then adds the last value and ")".
     */
    public static StringBuilder buildRecordStart(String start, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static void appendRecordFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static String buildRecordEnd(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static StringBuilder startWithLong(String start, long value, String nextLabel) {
        return new StringBuilder(start).append(value).append(nextLabel);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    public static String finishWithLong(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
