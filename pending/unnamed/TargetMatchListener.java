/*
 * Sets found once an event arrives that is the same object as target; found is never cleared
 * afterwards.
 */
package unnamed;

public final class TargetMatchListener implements DatabaseHandle {

    public final TargetKey target;

    public boolean found;


    public TargetMatchListener(TargetKey target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventSource source, Object event) {
        if (event == this.target) {
            this.found = true;
        }
    }
}
