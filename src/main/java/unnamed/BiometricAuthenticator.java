package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import dev.welteria.qbit.data.models.AppPreferences;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Thin wrapper over AndroidX BiometricPrompt for convenience. */
public final class BiometricAuthenticator {
  /**
   * Tracks bound clients as activity and prompt pairs, the activity showing the prompt, and
   * callbacks queued until authentication ends.
   */
  public LockSession session;
  public FragmentActivity activeActivity;
  public Class activityClass;
  public int pendingCount;
  public Long lastTimestamp;
  public MutableStateFlow<WindowPrivacy> windowPrivacy;
  public boolean authenticating;
  public final Context appContext;
  public final DataStore<AppPreferences> stateHolder;
  public final CoroutineScope callbacks;
  public final ArrayList clientList;
  public final ArrayList pendingCallbacks;
  public final Handler mainHandler;
  public final MutableSharedFlow eventFlow;
  public final SharedFlow flowCollector;

  public BiometricAuthenticator(Context appContext, DataStore<AppPreferences> stateHolder, CoroutineScope callbacks) {
    this.appContext = appContext;
    this.stateHolder = stateHolder;
    this.callbacks = callbacks;
    clientList = new ArrayList<>();
    pendingCallbacks = new ArrayList<>();
    mainHandler = new Handler(Looper.getMainLooper());
    eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    flowCollector = FlowKt.asSharedFlow(eventFlow);
  }

  /**
   * Displays a prompt on the most recent resumed (or else started) client. If the user is already
   * authenticating on another activity, that prompt is canceled first.
   */
  public static void authenticate(BiometricAuthenticator authenticator, String title, Function0<Unit> onSuccess, int mask) {
    // Bit 2 of mask replaces onSuccess with a default callback; the cancel callback is always a
    // default one.
    Function0<Unit> successCallback = (mask & 2) != 0 ? new DefaultCallback((byte) 18) : onSuccess;
    DefaultCallback cancelCallback = new DefaultCallback((byte) 19);
    ArrayList clients = authenticator.clientList;
    // Scans from the most recently bound client for one that is RESUMED, then a second pass
    // accepts STARTED. If neither matches, the method does nothing and stores no callbacks.
    ListIterator iterator = clients.listIterator(clients.size());
    Object candidate;
    do {
      if (!iterator.hasPrevious()) {
        candidate = null;
        break;
      }
      candidate = iterator.previous();
    } while (!((FragmentActivity) ((Pair) candidate).getFirst()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    Pair client = (Pair) candidate;
    if (client == null) {
      ListIterator startedIterator = clients.listIterator(clients.size());
      while (true) {
        Object started;
        if (startedIterator.hasPrevious()) {
          started = startedIterator.previous();
          if (!((FragmentActivity) ((Pair) started).getFirst()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            continue;
          }
        } else {
          started = null;
        }
        client = (Pair) started;
        break;
      }
    }
    if (client != null) {
      FragmentActivity clientActivity = (FragmentActivity) client.getFirst();
      BiometricPrompt prompt = (BiometricPrompt) client.getSecond();
      int allowedAuthenticators;
      boolean deviceCredentialAllowed;
      // API 30 and above passes explicit authenticators; below that, 0 plus
      // deviceCredentialAllowed is used.
      if (Build.VERSION.SDK_INT >= 30) {
        // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
        allowedAuthenticators = 33023;
        deviceCredentialAllowed = false;
      } else {
        deviceCredentialAllowed = true;
        allowedAuthenticators = 0;
      }
      // Store the callbacks until authentication ends.
      authenticator.pendingCallbacks.add(new AuthCallbacks(successCallback, cancelCallback));
      if (authenticator.authenticating) {
        FragmentActivity currentActivity = authenticator.activeActivity;
        // If the prompt is already shown for this activity, there is nothing to do.
        if (currentActivity == clientActivity) {
          return;
        }
        // Finds the client of the currently prompting activity by identity and cancels its
        // prompt. activityClass is cleared so a recreated old activity cannot reclaim the
        // prompt.
        int size = clients.size();
        int index = 0;
        Object match;
        do {
          if (index >= size) {
            match = null;
            break;
          }
          match = clients.get(index);
          index++;
        } while (((Pair) match).getFirst() != currentActivity);
        Pair currentClient = (Pair) match;
        if (currentClient != null) {
          BiometricPrompt currentPrompt = (BiometricPrompt) currentClient.getSecond();
          if (currentPrompt != null) {
            currentPrompt.cancelAuthentication();
          }
        }
        authenticator.activityClass = null;
      }
      // Store the new activity and start the authentication process.
      authenticator.authenticating = true;
      authenticator.activeActivity = clientActivity;
      BiometricPrompt.PromptInfo.Builder promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title);
      if (allowedAuthenticators != 0) {
        promptInfo.setAllowedAuthenticators(allowedAuthenticators);
      } else {
        promptInfo.setDeviceCredentialAllowed(deviceCredentialAllowed);
      }
      prompt.authenticate(promptInfo.build());
    }
  }

  public static WindowPrivacy windowFlags(AppPreferences preferences) {
    boolean hideInRecents = preferences.getHideInRecents();
    boolean blockScreenshots = preferences.getBlockScreenshots();
    boolean appLockEnabled = preferences.getAppLockEnabled();
    int sdk = Build.VERSION.SDK_INT;
    boolean hidden = hideInRecents || appLockEnabled;
    // For example, hideInRecents alone gives secure true and a false second flag below API 33, but
    // secure false from API 33.
    boolean secure = blockScreenshots || (hidden && sdk < 33);
    return new WindowPrivacy(secure, !hidden);
  }

  public final void bindClient(FragmentActivity activity) {
    // A recreated activity of the class that was showing the prompt takes its place.
    if (authenticating && Intrinsics.areEqual(activityClass, activity.getClass())) {
      activeActivity = activity;
      activityClass = null;
    }
    ClientMatcher matcher = new ClientMatcher(activity, (byte) 0);
    ArrayList clients = this.clientList;
    CollectionsKt.removeAll(clients, matcher);
    Executor mainExecutor = activity.getMainExecutor();
    PromptCallback callback = new PromptCallback(activity, this);
    // The executor and callback are set on the prompt's view model for this activity's store,
    // replacing any earlier ones.
    BiometricPrompt prompt = new BiometricPrompt(activity, mainExecutor, callback);
    // Appended last, so authenticate prefers this client over earlier ones in the same state.
    clients.add(new Pair(activity, prompt));
  }

  /**
   * Unbinds the Activity from this wrapper. If it is recreated because of a configuration change,
   * its class is kept so the new instance can take over the prompt; otherwise the state is reset.
   */
  public final void unbindClient(FragmentActivity activity) {
    CollectionsKt.removeAll(clientList, new ClientMatcher(activity, (byte) 1));
    // Activities other than the active one only leave the client list.
    if (activity != activeActivity) {
      return;
    }
    activeActivity = null;
    if (activity.isChangingConfigurations()) {
      activityClass = activity.getClass();
      return;
    }
    resetState();
  }

  public final void resetState() {
    authenticating = false;
    activeActivity = null;
    activityClass = null;
    // The list is copied and cleared before any onCancel runs, so callbacks queued during
    // cancellation survive. The event is emitted first.
    ArrayList callbacks = this.pendingCallbacks;
    Iterable pending = CollectionsKt.toList(callbacks);
    callbacks.clear();
    this.eventFlow.tryEmit(Unit.INSTANCE);
    for (AuthCallbacks entry : (Iterable<AuthCallbacks>) pending) {
      entry.onCancel.invoke();
    }
  }

  public final LockSession getSession() {
    LockSession session = this.session;
    // Never returns null; without a session it throws.
    if (session == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    return session;
  }

  public final boolean isDeviceSecure() {
    KeyguardManager keyguardManager = appContext.getSystemService(KeyguardManager.class);
    // False when no KeyguardManager is available.
    return keyguardManager != null && keyguardManager.isDeviceSecure();
  }
}
