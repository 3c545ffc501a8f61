/*
 * Exposes one shared instance of itself and hn2.i as EMPTY_STATE, both set when the class loads.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE;
    public static final hn2 EMPTY_STATE;

    static {
        EmptyHolder emptyHolder = new EmptyHolder();
        INSTANCE = emptyHolder;
        EMPTY_STATE = hn2.i;
    }
}
