/*
 * Holds one shared tag string, built once by ye2.i when the class loads.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = ye2.i("BrdcstRcvrCnstrntTrckr");
}
