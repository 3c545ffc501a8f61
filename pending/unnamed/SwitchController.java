/*
 * Holds a dispatcher and a y72 with two Boolean states, g and h, both starting false. isActive is
 * true while either is true, and resetFlags clears only h. collectState runs an o34 block, built
 * over this object and an fh0, inside h82 with the given priority.
 */
package unnamed;

public final class SwitchController {
    public final k82 dispatcher;
    public mw listener;
    public final y72 flags;

    public SwitchController(k82 dispatcher) {
        this.dispatcher = dispatcher;
        this.flags = new y72(Boolean.FALSE);
    }

    public final void resetFlags() {
        // A true g still keeps isActive true after this call.
        this.flags.h.setValue(Boolean.FALSE);
    }

    public final boolean isActive() {
        y72 state = this.flags;
        return ((Boolean) state.g.getValue()).booleanValue() || ((Boolean) state.h.getValue()).booleanValue();
    }

    public final Object collectState(c82 priority, av3 continuation) {
        fh0 first = new fh0(this, null, (byte) 1);
        o34 block = new o34(this, first, priority, null, (byte) 0);
        k82 dispatcher = this.dispatcher;
        dispatcher.getClass();
        // Runs the block under the dispatcher with the given priority.
        Object i = xe0.i(new h82(priority, dispatcher, block, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // uc4.a.
        return i == ye0.COROUTINE_SUSPENDED ? i : uc4.a;
    }
}
