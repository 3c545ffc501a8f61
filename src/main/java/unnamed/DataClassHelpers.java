package unnamed;

/** The steps that data classes' hashCode and toString share. */
public final class DataClassHelpers {
    public static int hashString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder buildRecordStart(String start, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static void appendRecordFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static String buildRecordEnd(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }
}
