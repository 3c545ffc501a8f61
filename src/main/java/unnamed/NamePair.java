/*
 * Pairs a name with a value.
 */
package unnamed;

public final class NamePair {
    public final String name;
    public final String value;

    public NamePair(String name, String value) {
        // Throws NullPointerException when value is null; name is not checked.
        value.getClass();
        this.name = name;
        this.value = value;
    }
}
