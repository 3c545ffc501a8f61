/*
 * Turns a stored screen state and view model into the two-argument invoke form of a Composer
 * callback. Each call casts the first argument to the Composer and casts the second to Integer,
 * which throws on any other type. It then renders ScreenContent.show with change flags taken from
 * the constant 73, not from the passed value, and returns the unit value. Both switch branches
 * make the same call.
 */
package unnamed;

public final class ComposableBlock implements Invokable2 {
    public final byte mode;
    public final ScreenState state;
    public final TorrentsViewModel navigator;

    public ComposableBlock(ScreenState state, TorrentsViewModel navigator, int arity, byte mode) {
        this.mode = mode;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        TorrentsViewModel navigator = this.navigator;
        ScreenState state = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = IntCompat.updateChangedFlags(73);
        switch (mode) {
            default:
                ScreenContent.show(state, navigator, composer, changedFlags);
                return unit;
            case 0:
                ScreenContent.show(state, navigator, composer, changedFlags);
                return unit;
        }
    }
}
