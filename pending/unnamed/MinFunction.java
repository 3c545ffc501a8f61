/*
 * Function reference to a two-argument int min. invoke unboxes both arguments through
 * Number.intValue and returns the smaller one boxed, so 7 and 3.9 give 3.
 */
package unnamed;

public final class MinFunction extends AdaptedFunction implements Invokable2 {
    public static final MinFunction instance = new MinFunction(2, ConfigItemComposables.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
