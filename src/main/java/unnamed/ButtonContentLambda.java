/*
 * Shows a button's content from the testing state, which is read on every composition. Because the
 * state is read here, a change to it makes Compose run this body again and swap between the two
 * bodies.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The test button's content (kind 1): a progress indicator while the test runs, else its label. */
public final class ButtonContentLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public final byte kind;
    public final MutableState testing;

    public ButtonContentLambda(MutableState testing, byte kind) {
        this.kind = kind;
        this.testing = testing;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // The state must hold a non-null Boolean, because the cast unboxes it. A null value would
        // throw here, before any group is opened.
        if ((Boolean) testing.getValue()) {
            // Each branch opens a group with its own key, so flipping between spinner and label
            // replaces the group's slots rather than reusing the other branch's.
            composer.startReplaceGroup(-1405617338);
            ProgressIndicatorKt.CircularProgressIndicator(null, composer, 0, 1);
        } else {
            composer.startReplaceGroup(-1405536070);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.test_connection, composer, 0), null, composer, 0);
        }
        // One endReplaceGroup closes whichever group the branch opened, so each branch must open
        // exactly one.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
