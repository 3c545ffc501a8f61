/*
 * Two-argument int maximum as a function object; one shared instance lives in MAX_FUNCTION.
 */
package unnamed;

public final class MaxFunction extends j51 implements y41 {
    public static final MaxFunction MAX_FUNCTION = new MaxFunction(2, u22.class, "max", "max(II)I", 1);

    @Override
    public final Object i(Object obj, Object obj2) {
        // Both arguments are unboxed with intValue, e.g. (3, 7) returns Integer 7.
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
