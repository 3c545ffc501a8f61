/*
 * The switch's change handler. Each time the switch flips, it stores the new value in the form
 * state that drives the UI and then passes the same value to the view model.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The basic auth switch: turns basic auth on or off for the form, and the view model's checks
 * with it.
 */
public final class BasicAuthToggleLambda implements Function1<Boolean, Unit> {
    public final ConfigViewModel viewModel;
    public final MutableState basicAuthEnabled;
    public final MutableState basicAuthUsername;
    public final MutableState username;
    public final MutableState basicAuthPassword;
    public final MutableState password;

    public BasicAuthToggleLambda(ConfigViewModel viewModel, MutableState basicAuthEnabled, MutableState basicAuthUsername,
            MutableState username, MutableState basicAuthPassword, MutableState password) {
        this.viewModel = viewModel;
        this.basicAuthEnabled = basicAuthEnabled;
        this.basicAuthUsername = basicAuthUsername;
        this.username = username;
        this.basicAuthPassword = basicAuthPassword;
        this.password = password;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        // The form state is written first so the switch redraws at once, whatever the view model
        // does with the value.
        basicAuthEnabled.setValue(enabled);
        viewModel.setUseBasicAuth(enabled);
        return Unit.INSTANCE;
    }
}
