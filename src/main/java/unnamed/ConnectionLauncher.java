/*
 * Clears any pending error, rebuilds the server address from the host, port and path states and
 * compares it with the request that the fetched certificate belongs to. On a match it stores the
 * certificate's encoded bytes, resets the success state and launches a LoginRequestJob in the
 * given scope with those bytes and the form states. On a mismatch it stops once the error is
 * cleared. The constructor only stores references, so each state is read when invoke runs, not
 * when the launcher is built.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import java.security.cert.CertificateEncodingException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts a login job only when the address now entered matches the one the fetched certificate
 * came from.
 */
public final class ConnectionLauncher implements Function0<Unit> {
    /**
     * The certificate from the earlier fetch, together with the address request it was fetched
     * for; invoke compares that request with the current form.
     */
    public final FetchedCertificate credentials;
    public final CoroutineScope scope;
    public final MutableState pendingErrorState;
    public final MutableState pathState;
    public final MutableState schemeState;
    public final MutableState portState;
    public final MutableState credentialsState;
    public final MutableState successState;
    public final ConfigViewModel repository;
    public final MutableState loadingState;
    public final MutableState basicAuthEnabledState;
    public final MutableState basicAuthUsernameState;
    public final MutableState basicAuthPasswordState;
    public final MutableState hostState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final Context context;
    /**
     * host, username and token are strings fixed at construction and passed unchanged to the job,
     * apart from hostState and usernameState, which may have been edited since.
     */
    public final String host;
    /**
     * Only handed on to the job; invoke shows nothing on it itself.
     */
    public final SnackbarHostState dispatcher;
    public final String username;
    public final Function1 callback;
    public final String token;

    /**
     * The thirteen MutableState arguments map by position to the pendingError, path, scheme, port,
     * credentials, success, loading, basic-auth enabled, basic-auth username, basic-auth password,
     * host, username and password states. All of them share one type, so a swapped pair still
     * compiles and silently mixes up fields.
     */
    public ConnectionLauncher(FetchedCertificate credentials, ConfigViewModel repository, CoroutineScope coroutineScope,
            Function1 function1, MutableState state, MutableState state2,
            MutableState state3, MutableState state4,
            MutableState state5, MutableState state6,
            MutableState state7, MutableState state8,
            MutableState state9, MutableState state10,
            MutableState state11, MutableState state12,
            MutableState state13, SnackbarHostState runner,
            Context context, String host, String username, String token) {
        this.credentials = credentials;
        this.scope = coroutineScope;
        this.pendingErrorState = state;
        this.pathState = state2;
        this.schemeState = state3;
        this.portState = state4;
        this.credentialsState = state5;
        this.successState = state6;
        this.repository = repository;
        this.loadingState = state7;
        this.basicAuthEnabledState = state8;
        this.basicAuthUsernameState = state9;
        this.basicAuthPasswordState = state10;
        this.hostState = state11;
        this.usernameState = state12;
        this.passwordState = state13;
        this.context = context;
        this.host = host;
        this.dispatcher = runner;
        this.username = username;
        this.callback = function1;
        this.token = token;
    }

    @Override
    public final Unit invoke() {
        byte[] encodedKey;
        // This runs before the address check, so an old error is cleared even when invoke then
        // returns without launching.
        this.pendingErrorState.setValue(null);
        MutableState p = this.pathState;
        MutableState s = this.hostState;
        MutableState iv = this.portState;
        // The arguments are host, port and path in that order. The match uses CertificateRequest's
        // equals through Intrinsics.areEqual, which also counts two nulls as equal.
        CertificateRequest baseKey = CertificateRequest.fromStates(s, iv, p);
        FetchedCertificate credentials = this.credentials;
        // The key bytes are taken only when the address built from the host, port and path states
        // equals credentials.request; otherwise encodedKey stays null.
        if (Intrinsics.areEqual(baseKey, credentials.request)) {
            try {
                encodedKey = credentials.certificate.getEncoded();
            } catch (CertificateEncodingException e) {
                // The checked exception cannot leave invoke, so it is rethrown unchecked to the
                // caller and nothing after it runs: no bytes are stored and no job is launched.
                throw new IllegalStateException(e);
            }
        } else {
            encodedKey = null;
        }
        Unit unit = Unit.INSTANCE;
        if (encodedKey == null) {
            return unit;
        }
        // The certificate is pinned and its clearing undone before the job is launched, so the
        // job never starts with a stale true.
        this.credentialsState.setValue(encodedKey);
        this.successState.setValue(Boolean.FALSE);
        // The arguments are positional, and ten of them are MutableState, so their order must
        // match LoginRequestJob's constructor exactly. The job receives encodedKey directly and
        // does not read it back from credentialsState.
        LoginRequestJob loginRequestJob = new LoginRequestJob(
                this.repository,
                encodedKey,
                this.loadingState,
                this.basicAuthEnabledState,
                this.basicAuthUsernameState,
                this.basicAuthPasswordState,
                this.schemeState,
                this.hostState,
                this.portState,
                this.pathState,
                this.usernameState,
                this.passwordState,
                this.context,
                this.host,
                this.dispatcher,
                this.username,
                this.callback,
                this.token,
                null);
        CoroutineScope coroutineScope = this.scope;
        // The job runs in scope, and invoke() returns unit at once, before the login has finished.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginRequestJob);
        return unit;
    }
}
