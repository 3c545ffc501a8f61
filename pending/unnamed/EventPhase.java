/*
 * Describes a named phase with its scheduler, its handler list and an active flag that starts
 * true. toString reports the phase name and handler count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventPhase {
    public static final ArrayList EMPTY_HANDLERS = new ArrayList();
    public final PlayIcons scheduler;
    public final PhaseInfo phaseInfo;
    public boolean active;
    public List handlers;

    public EventPhase(PhaseInfo phaseInfo, PlayIcons scheduler) {
        // These getClass calls act as null checks: a null phaseInfo makes the constructor throw
        // NullPointerException.
        EMPTY_HANDLERS.getClass();
        phaseInfo.getClass();
        List list = CloseIcons.copyOf(EMPTY_HANDLERS);
        this.phaseInfo = phaseInfo;
        this.scheduler = scheduler;
        this.handlers = list;
        this.active = true;
        // The shared EMPTY_HANDLERS list must still be empty. If not, the error is logged and
        // throw null raises a NullPointerException.
        if (!EMPTY_HANDLERS.isEmpty()) {
            ErrorLog.error("The shared empty array list has been modified");
            throw null;
        }
    }

    public final String toString() {
        return "Phase `" + this.phaseInfo.name + "`, " + this.handlers.size() + " handlers";
    }
}
