/*
 * Renders one of three composables from a single captured state, chosen by kind each time it is
 * invoked. Kind 0 needs a SnackbarHostState and every other kind a MutableState; a state of the
 * wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the server form's screen that take one state; kind picks the body: 0 the
 * snackbar host of the screen's messages, 4 the confirm dialog's cancel button, 6 the certificate
 * dialog's cancel button. Each cancel closes its dialog the way its dismissal does.
 */
public final class StatusLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object state;

    public StatusLambda(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only 0 and 4 are matched; any other kind, not just 6, takes the default branch.
        switch (kind) {
            case 0:
                SnackbarHostKt.SnackbarHost((SnackbarHostState) state, null, null, composer, 0, 6);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 builds a DismissAction of kind 2 over the state, and the default branch
                // builds one of kind 9. A new action object is made on every invocation.
                ButtonKt.TextButton(new DismissAction((MutableState) state, (byte) 2), null, true, null, null, null,
                        ComposableSingletons$ServerSettingsKt.confirmCancelContent, composer, 0, 0);
                return Unit.INSTANCE;
            default:
                ButtonKt.TextButton(new DismissAction((MutableState) state, (byte) 9), null, true, null, null, null,
                        ComposableSingletons$ServerSettingsKt.certificateCancelContent, composer, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
