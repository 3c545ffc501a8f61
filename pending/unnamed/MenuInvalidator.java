/*
 * Runnable bound to a HostActivity whose kind picks the action: kind 0 passes the activity to
 * ActivityUtils.update, and every other kind invalidates its options menu.
 */
package unnamed;

public final class MenuInvalidator implements Runnable {
    public final byte kind;
    public final HostActivity activity;

    public MenuInvalidator(HostActivity hostActivity, byte b) {
        this.kind = b;
        this.activity = hostActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityUtils.update(this.activity);
                return;
            default:
                this.activity.invalidateOptionsMenu();
                return;
        }
    }
}
