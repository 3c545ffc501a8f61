/*
 * Defers a single call: invoke passes the stored key to target.accept and returns
 * UnitValue.INSTANCE, whatever value the type byte holds.
 */
package unnamed;

public final class DeferredStringCall implements Action {
    public final byte type;
    public final Invokable target;
    public final String key;

    public DeferredStringCall(Invokable target, String key, byte type) {
        this.type = type;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        String key = this.key;
        Invokable target = this.target;
        switch (type) {
            case 0:
                target.accept(key);
                return unit;
            default:
                target.accept(key);
                return unit;
        }
    }
}
