/*
 * Forwards screen lifecycle events to its ScreenController: start and stop both call refresh,
 * while attach does nothing at all.
 */
package unnamed;

public final class ScreenCallbacks implements ScreenListener {
    public final ScreenController owner;

    public ScreenCallbacks(ScreenController s) {
        this.owner = s;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onStart() {
        owner.refresh();
    }

    @Override
    public void onStop() {
        owner.refresh();
    }

}
