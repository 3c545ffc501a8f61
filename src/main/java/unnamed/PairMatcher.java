/*
 * Tests a pair against getFirst and getSecond with equals; a null first argument throws
 * NullPointerException.
 */
package unnamed;

public interface PairMatcher {

    Object getFirst();

    Object getSecond();

    public default boolean matches(Object first, Object second) {
        return first.equals(this.getFirst()) && second.equals(this.getSecond());
    }
}
