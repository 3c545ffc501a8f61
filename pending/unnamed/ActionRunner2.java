/*
 * Runs one of two EventLog callbacks, picked by the mode byte given at construction, and returns
 * lc5.a whichever one runs.
 */
package unnamed;

public final class ActionRunner2 implements gg1 {
    public final byte mode;
    public final EventLog callback;

    public ActionRunner2(EventLog eventLog, byte mode) {
        this.mode = mode;
        this.callback = eventLog;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        lc5 unit = lc5.a;
        EventLog callback = this.callback;
        // Mode 0 calls onConfirm; every other value, negative bytes included, calls onCancel.
        switch (mode) {
            case 0:
                callback.onConfirm();
                return unit;
            default:
                callback.onCancel();
                return unit;
        }
    }
}
