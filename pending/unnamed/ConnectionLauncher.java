package unnamed;

import android.content.Context;

/**
 * Starts a login job only when the key parameters now entered match the ones the stored
 * credentials were derived from.
 */
public final class ConnectionLauncher implements gg1 {
    public final DerivedKey credentials;
    public final dn0 scope;
    public final kr2 pendingErrorState;
    public final kr2 passwordState;
    public final kr2 saltState;
    public final kr2 ivState;
    public final kr2 credentialsState;
    public final kr2 successState;
    public final ConnectionRepository repository;
    public final kr2 hostState;
    public final kr2 portState;
    public final kr2 useTlsState;
    public final kr2 timeoutState;
    public final kr2 userState;
    public final kr2 retriesState;
    public final kr2 proxyState;
    public final kr2 verifyState;
    public final Context context;
    public final String host;
    public final ShortRequestRunner dispatcher;
    public final String username;
    public final String password;
    public final rg1 callback;
    public final String token;

    public ConnectionLauncher(DerivedKey credentials, ConnectionRepository repository, dn0 coroutineScope,
            rg1 function1, kr2 state, kr2 state2,
            kr2 state3, kr2 state4,
            kr2 state5, kr2 state6,
            kr2 state7, kr2 state8,
            kr2 state9, kr2 state10,
            kr2 state11, kr2 state12,
            kr2 state13, kr2 state14, ShortRequestRunner runner,
            Context context, String host, String username, String password, String token) {
        this.credentials = credentials;
        this.scope = coroutineScope;
        this.pendingErrorState = state;
        this.passwordState = state2;
        this.saltState = state3;
        this.ivState = state4;
        this.credentialsState = state5;
        this.successState = state6;
        this.repository = repository;
        this.hostState = state7;
        this.portState = state8;
        this.useTlsState = state9;
        this.timeoutState = state10;
        this.userState = state11;
        this.retriesState = state12;
        this.proxyState = state13;
        this.verifyState = state14;
        this.context = context;
        this.host = host;
        this.dispatcher = runner;
        this.username = username;
        this.password = password;
        this.callback = function1;
        this.token = token;
    }

    @Override
    public final Object a() {
        byte[] encodedKey;
        // Any earlier error is cleared first, even when the check below ends up launching nothing.
        this.pendingErrorState.setValue(null);
        kr2 p = this.passwordState;
        kr2 s = this.saltState;
        kr2 iv = this.ivState;
        KeyParams baseKey = KeyParamsFactory.fromStates(p, s, iv);
        DerivedKey credentials = this.credentials;
        // The key bytes are taken only when the params built from the password, salt and iv states
        // equal credentials.params; otherwise encodedKey stays null.
        if (iy1.l(baseKey, credentials.params)) {
            encodedKey = credentials.key.getEncoded();
        } else {
            encodedKey = null;
        }
        lc5 unit = lc5.a;
        // On a mismatch the call returns here, so credentialsState and successState keep their old
        // values and no job starts.
        if (encodedKey == null) {
            return unit;
        }
        // The credentials are published and success is reset to false before the job is launched,
        // so the job never starts with a stale true.
        this.credentialsState.setValue(credentials);
        this.successState.setValue(Boolean.FALSE);
        LoginRequestJob loginRequestJob = new LoginRequestJob(
                this.repository,
                encodedKey,
                this.hostState,
                this.portState,
                this.useTlsState,
                this.timeoutState,
                this.saltState,
                this.userState,
                this.ivState,
                this.passwordState,
                this.retriesState,
                this.proxyState,
                this.verifyState,
                this.context,
                this.host,
                this.dispatcher,
                this.username,
                this.password,
                this.callback,
                this.token,
                null);
        dn0 coroutineScope = this.scope;
        // The job runs in scope, and a() returns unit at once, before the login has finished.
        wv.R(coroutineScope, null, null, loginRequestJob, 3);
        return unit;
    }
}
