/*
 * Named phase with a mutable handler list and an enabled flag. Each new phase starts enabled and
 * takes its handler list from ListSupport.copyOf of a shared, static empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransitionPhase {
    public final PhaseDescriptor descriptor;
    public final ScopeSupport scope;
    public List handlers;
    public boolean enabled;
    public static final ArrayList EMPTY_HANDLERS = new ArrayList<>();

    public TransitionPhase(PhaseDescriptor descriptor, ScopeSupport scope) {
        descriptor.getClass();
        EMPTY_HANDLERS.getClass();
        List list = ListSupport.copyOf(EMPTY_HANDLERS);
        this.descriptor = descriptor;
        this.scope = scope;
        this.handlers = list;
        this.enabled = true;
        // This guard runs after setup: the shared list must still be empty, because every phase
        // builds its starting list from it.
        if (!EMPTY_HANDLERS.isEmpty()) {
            // error() always throws; the throw below is never reached.
            Logger.error("The shared empty array list has been modified");
            throw null;
        }
    }

    public final String toString() {
        return "Phase `" + this.descriptor.name + "`, " + this.handlers.size() + " handlers";
    }
}
