/*
 * Renders the certificate dialog's trust button. Its click runs a ConnectionLauncher built once in
 * the constructor from the config view model, the coroutine scope and every form field's state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The certificate dialog's trust button: pins the fetched certificate and tests the connection
 * again with it (ConnectionLauncher).
 */
public final class ServerSettingsContent implements Function2<Composer, Integer, Unit> {
    public final ConnectionLauncher onClick;

    public ServerSettingsContent(ConfigViewModel viewModel, CoroutineScope coroutineScope, Function1 messageHandler,
            MutableState pinnedCertificateState, MutableState certificateClearedState, MutableState certificateState,
            MutableState testingState, MutableState basicAuthEnabledState, MutableState basicAuthUserState,
            MutableState basicAuthPasswordState, MutableState portState, MutableState pathState, MutableState schemeState,
            MutableState hostState, MutableState usernameState, MutableState passwordState, SnackbarHostState snackbarHostState,
            Context context, String versionText, String testFailedText, String errorText, FetchedCertificate certificate) {
        // The launcher takes the same values in its own order, with the fetched certificate first
        // and the form's states, snackbar, context and three message strings after, so a change to
        // either signature must keep the two in step.
        this.onClick = new ConnectionLauncher(certificate, viewModel, coroutineScope, messageHandler, certificateState, pathState,
                schemeState, portState, pinnedCertificateState, certificateClearedState, testingState, basicAuthEnabledState,
                basicAuthUserState, basicAuthPasswordState, hostState, usernameState, passwordState, snackbarHostState, context,
                versionText, testFailedText, errorText);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The label is a fixed composable, and the same launcher instance is passed on every
        // composition.
        ButtonKt.TextButton(onClick, null, true, null, null, null, ComposableSingletons$ServerSettingsKt.trustButtonContent, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
