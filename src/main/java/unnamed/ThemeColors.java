/*
 * Gives the resource id of the colorError theme attribute from the app's R class.
 */
package unnamed;

import dev.acamol.qbit.R;

public abstract class ThemeColors {
    public static int getColorError() {
        return R.attr.colorError;
    }
}
