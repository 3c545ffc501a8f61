/*
 * Compose content lambda called with a scope, a Composer and an int of changed flags, returning
 * Unit. Kind 5 takes a ColumnScope and shows the no-peers-connected string with default styling;
 * kind 6 takes a RowScope and shows the ban-peer string in the theme's titleSmall style. Each
 * checks the scope for null, and any other kind throws.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each kind renders one button label as text. The torrent details' peers tab's kinds (5, the empty
 * list's text, and 6, the ban button's label) are built; the others wait in
 * ActionButtonLambda.2.java.
 */
public final class ActionButtonLambda implements Function3 {
    public final byte kind;

    public ActionButtonLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 5:
                ColumnScope scope6 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                scope6.getClass();
                // The first argument is false only when bit 4 is set and bit 0 clear, e.g. 16
                // gives false while 17 or 0 give true; when shouldExecute returns false the body
                // is skipped to the group end.
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.no_peers_connected, composer6, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope scope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                scope7.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Unlike kind 5, this reads LocalTypography from the composer and passes its
                    // titleSmall as the text style.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.ban_peer_action, composer7, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer7.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The other kinds wait in ActionButtonLambda.2.java; nothing in the build makes them.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
