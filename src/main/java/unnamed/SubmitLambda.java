package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The server form's buttons: the fields go to the view model's checks, which pass the request on
 * when they are valid; kind picks the request: 0 test the connection, 1 save the server.
 */
public final class SubmitLambda implements Function0<Unit> {
    public final byte kind;
    public final ConfigViewModel viewModel;
    public final MutableState name;
    public final MutableState host;
    public final MutableState port;
    public final MutableState scheme;
    public final MutableState username;
    public final MutableState password;
    public final MutableState basicAuthEnabled;
    public final MutableState basicAuthUsername;
    public final MutableState basicAuthPassword;

    public SubmitLambda(ConfigViewModel viewModel, MutableState name, MutableState host, MutableState port, MutableState scheme,
            MutableState username, MutableState password, MutableState basicAuthEnabled, MutableState basicAuthUsername,
            MutableState basicAuthPassword, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.name = name;
        this.host = host;
        this.port = port;
        this.scheme = scheme;
        this.username = username;
        this.password = password;
        this.basicAuthEnabled = basicAuthEnabled;
        this.basicAuthUsername = basicAuthUsername;
        this.basicAuthPassword = basicAuthPassword;
    }

    @Override
    public Unit invoke() {
        viewModel.submit(kind == 0 ? CheckMode.TEST : CheckMode.SAVE, (String) name.getValue(), (String) host.getValue(),
                (String) port.getValue(), (String) username.getValue(), (String) password.getValue(), (Boolean) basicAuthEnabled.getValue(),
                (String) basicAuthUsername.getValue(), (String) basicAuthPassword.getValue());
        return Unit.INSTANCE;
    }
}
