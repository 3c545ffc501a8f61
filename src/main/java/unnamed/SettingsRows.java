package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings pages' navigation rows. */
public abstract class SettingsRows {
    /**
     * A row with an icon, a title and a subtitle (in the error colour when isError) that runs
     * onClick while enabled. Defaults: bit 1 leaves out the subtitle, bit 2 takes isError as false
     * and bit 4 enabled as true.
     */
    public static void row(String title, String subtitle, boolean isError, ImageVector icon, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        String shownSubtitle = (defaults & 2) != 0 ? null : subtitle;
        boolean error = (defaults & 4) == 0 && isError;
        boolean clickable = (defaults & 16) != 0 || enabled;
        ListItemKt.ListItem((c, ch) -> {
            TextKt.Text(title, null, c, 0);
            return Unit.INSTANCE;
        }, ClickableKt.clickable(Modifier.Companion, clickable, null, onClick, 14), shownSubtitle == null ? null : (c, ch) -> {
            long color = error ? ((ColorScheme) c.consume(ColorSchemeKt.getLocalColorScheme())).getError()
                    : ((ColorScheme) c.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant();
            TextKt.Text(shownSubtitle, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
            return Unit.INSTANCE;
        }, icon == null ? null : (c, ch) -> {
            IconKt.Icon(icon, null, null, 0L, c, 48, 12);
            return Unit.INSTANCE;
        }, null, composer, 0, 0);
    }
}
