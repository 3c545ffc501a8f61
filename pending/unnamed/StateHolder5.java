/*
 * Pairs a StateSource with an atomic reference for its current value, which starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder5 {

    public final StateSource source;

    public final AtomicReference current;

    public StateHolder5(StateSource source) {
        this.source = source;
        this.current = new AtomicReference<>(null);
    }
}
