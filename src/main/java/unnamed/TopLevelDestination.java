/*
 * An immutable holder for one bottom bar entry, which TopLevelScreenContent reads for the selected
 * check, the navigation target, the icon and the label.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A destination of the bottom bar: its route, the string resource of its label and its icon.
 */
public final class TopLevelDestination {
    public final String route;
    public final int labelRes;
    public final ImageVector icon;

    public TopLevelDestination(String route, int labelRes, ImageVector icon) {
        this.route = route;
        this.labelRes = labelRes;
        this.icon = icon;
    }
}
