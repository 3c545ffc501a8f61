/*
 * Read-only view of a phase: its handler list, whether it is active, and its state.
 */
package unnamed;

import java.util.List;

public interface PhaseSource {
    List getHandlers();
    boolean isActive();
    PhaseState getState();
}
