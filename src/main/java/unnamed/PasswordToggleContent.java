/*
 * Draws the trailing icon button of a password field and calls onToggle when it is pressed.
 * passwordVisible is final, so the icon only changes when a new instance is built with the flipped
 * flag.
 */
package unnamed;

import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A password field's trailing button: shows or hides the password. */
public final class PasswordToggleContent implements Function2<Composer, Integer, Unit> {
    public final Function0 onToggle;
    public final boolean passwordVisible;

    public PasswordToggleContent(Function0 onToggle, boolean passwordVisible) {
        this.onToggle = onToggle;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        IconButtonKt.IconButton(onToggle, null, true, (c, ch) -> {
            // The icon shows the action, not the state: a visible password gets the crossed-out
            // eye and a hidden one the open eye.
            IconKt.Icon(passwordVisible ? VisibilityOffKt.getVisibilityOff() : VisibilityKt.getVisibility(), null, null, 0L, c, 0, 12);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
