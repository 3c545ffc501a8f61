/*
 * Writes a URL into the screen state held by one StateHolder, then sets a second holder to false.
 */
package unnamed;

public final class UpdateStateAction implements ContentSupplier {
    public final byte $name;
    public final StateHolder $showRoute;
    public final StateHolder $updateDialog;
    public final String $updateFileUrl;

    public UpdateStateAction(String str, StateHolder stateHolder, StateHolder stateHolder2, byte b) {
        this.$name = b;
        this.$updateFileUrl = str;
        this.$showRoute = stateHolder;
        this.$updateDialog = stateHolder2;
    }

    @Override
    public final Object invoke() {
        byte b = this.$name;
        UnitResult unit = UnitResult.INSTANCE;
        StateHolder stateHolder = this.$updateDialog;
        String str = this.$updateFileUrl;
        StateHolder stateHolder2 = this.$showRoute;
        // Selector 0 places the URL in one argument slot of ScreenState.copyWith and any other
        // selector places it in a different slot, each with its own mask. Both branches start from
        // the holder's current value, then set the dialog holder to Boolean.FALSE and return
        // UnitResult.INSTANCE.
        switch (b) {
            case 0:
                stateHolder2.setValue(ScreenState.copyWith((ScreenState) stateHolder2.getValue(), false, null, null, false, null, false, 0, null, str, null, null, null, 3839));
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            default:
                stateHolder2.setValue(ScreenState.copyWith((ScreenState) stateHolder2.getValue(), false, null, null, false, null, false, 0, null, null, null, str, null, 3071));
                stateHolder.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
