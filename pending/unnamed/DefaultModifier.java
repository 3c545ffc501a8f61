/*
 * The neutral modifier, held as one shared instance: fold returns the initial value untouched, all
 * holds for any predicate, and then returns the other modifier unchanged.
 */
package unnamed;

public final class DefaultModifier implements UiModifier {

    public static final DefaultModifier INSTANCE = new DefaultModifier();

    @Override
    public final Object fold(Invokable2 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(Invokable1 predicate) {
        return true;
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
