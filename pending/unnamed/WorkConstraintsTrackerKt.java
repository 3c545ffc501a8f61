/*
 * Launches constraint tracking as a LoadItemsContinuation in a scope built from ne0, and returns
 * the resulting Job.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG = ox1.j("WorkConstraintsTracker");

    public static final Job2 launchConstraintsTracking(PathBuilder pathBuilder, rk4 rk4, ne0 ne0, cg2 cg2) {
        // The null checks cover pathBuilder, ne0 and cg2, but not rk4.
        pathBuilder.getClass();
        ne0.getClass();
        cg2.getClass();
        return nd4.b0(ChannelUtils.b(ne0), null, null, new LoadItemsContinuation(pathBuilder, rk4, cg2, null), 3);
    }
}
