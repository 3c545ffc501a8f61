/*
 * Turns a tracker row's integer status into a TrackerStatus constant through a single switch,
 * keeping no state.
 */
package unnamed;

import dev.welteria.qbit.data.models.TrackerStatus;

/**
 * Companion of {@link TrackerStatus}: maps the WebUI's tracker status codes.
 */
public final class TrackerStatusCompanion {

    /**
     * 0 is disabled, 1 not contacted, 2 working, 3 updating and 4 not working; any other code
     * counts as disabled.
     */
    public static TrackerStatus fromValue(int status) {
        switch (status) {
            case 1:
                return TrackerStatus.NOT_CONTACTED;
            case 2:
                return TrackerStatus.CONTACTED_WORKING;
            case 3:
                return TrackerStatus.UPDATING;
            case 4:
                return TrackerStatus.CONTACTED_NOT_WORKING;
            // 0 has no case of its own and reaches DISABLED here, as do negative codes and
            // unlisted ones such as 5.
            default:
                return TrackerStatus.DISABLED;
        }
    }
}
