/*
 * Adjusts a counter on the target, on field A of an rh1 when kind is 0 and on field l of an nk4
 * for any other kind. a adds one and b takes one away, so matched calls leave the count unchanged.
 */
package unnamed;

public final class CounterListener implements lu1 {
    public final byte kind;
    public final Object target;

    /**
     * The target must have the type that kind selects, or the first call throws
     * ClassCastException.
     */
    public CounterListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a(ev0 state) {
        switch (kind) {
            case 0:
                ((rh1) target).A++;
                return;
            default:
                ((nk4) target).l++;
                return;
        }
    }

    @Override
    public final void b(ev0 state, Object obj) {
        switch (kind) {
            case 0:
                ((rh1) target).A--;
                return;
            default:
                ((nk4) target).l--;
                return;
        }
    }
}
