/*
 * Composable callback that draws one of two layouts for the given target and state, chosen by the
 * page byte.
 */
package unnamed;

public final class LaunchAction implements SuspendFunction2 {

    public final byte page;
    public final LayoutTarget mode;
    public final LayoutState size;

    public LaunchAction(LayoutTarget mode, LayoutState size, int $changed, byte page) {
        this.page = page;
        this.mode = mode;
        this.size = size;
    }

    /**
     * Page 0 draws LayoutContent and any other value draws LayoutBody, each with update flags
     * built from 1. The $changed argument is only checked: a null throws NullPointerException and
     * a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int maskValue = page & 0xFF;
        final byte pageCopy = (byte) maskValue;

        final Unit returnValue = Unit.INSTANCE;

        final LayoutState strategy = size;
        final LayoutTarget bottomInset = mode;
        final Composer composer = (Composer) $composer;

        ((Integer) $changed).getClass();

        switch (pageCopy) {
            case 0: {
                LayoutContent.draw(bottomInset, strategy, composer, ResultKt.updateFlags(1));
                return returnValue;
            }
            default: {
                LayoutBody.draw(bottomInset, strategy, composer, ResultKt.updateFlags(1));
                return returnValue;
            }
        }
    }
}
