package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.AppPreferences;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/** Thin wrapper over AndroidX BiometricPrompt for convenience. */
public final class BiometricAuthenticator {
  /**
   * Tracks bound clients as activity and prompt pairs, the activity showing the prompt, and
   * callbacks queued until authentication ends.
   */
  public ll session;
  public hi activeActivity;
  public Class activityClass;
  public int pendingCount;
  public Long lastTimestamp;
  public il promptCallback;
  public sm4 coroutineScope;
  public boolean authenticating;
  public final Context appContext;
  public final ip0 stateHolder;
  public final t10 callbacks;
  public final ArrayList clientList;
  public final ArrayList pendingCallbacks;
  public final Handler mainHandler;
  public final xf4 eventFlow;
  public final dl3 flowCollector;

  public BiometricAuthenticator(Context appContext, ip0 stateHolder, t10 callbacks) {
    this.appContext = appContext;
    this.stateHolder = stateHolder;
    this.callbacks = callbacks;
    clientList = new ArrayList<>();
    pendingCallbacks = new ArrayList<>();
    mainHandler = new Handler(Looper.getMainLooper());
    eventFlow = yf4.a(1, 5, null);
    flowCollector = new dl3(eventFlow);
  }

  /**
   * Displays a prompt on the most recent resumed (or else started) client. If the user is already
   * authenticating on another activity, that prompt is canceled first.
   */
  public static void authenticate(BiometricAuthenticator authenticator, String title, gg1 onSuccess, int mask) {
    // Bit 2 of mask replaces onSuccess with a default callback; the cancel callback is always a
    // default one.
    gg1 successCallback = (mask & 2) != 0 ? new DefaultCallback((byte) 18) : onSuccess;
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
    } while (((hi) ((t43) candidate).f).f.i.compareTo(ga2.RESUMED) < 0);
    t43 client = (t43) candidate;
    if (client == null) {
      ListIterator startedIterator = clients.listIterator(clients.size());
      while (true) {
        Object started;
        if (startedIterator.hasPrevious()) {
          started = startedIterator.previous();
          if (((hi) ((t43) started).f).f.i.compareTo(ga2.STARTED) < 0) {
            continue;
          }
        } else {
          started = null;
        }
        client = (t43) started;
        break;
      }
    }
    if (client != null) {
      hi clientActivity = (hi) client.f;
      BiometricPrompt prompt = (BiometricPrompt) client.g;
      int allowedAuthenticators;
      boolean deviceCredentialAllowed;
      // API 30 and above passes explicit authenticators; below that, 0 plus
      // deviceCredentialAllowed is used. Later, 0 expands to 0xff | 0x8000 when credentials are
      // allowed.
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
        hi currentActivity = authenticator.activeActivity;
        // If the prompt is already shown for this activity, there is nothing to do.
        if (currentActivity == clientActivity) {
          return;
        }
        // Finds the client of the currently prompting activity by identity and cancels its
        // fragment. activityClass is cleared so a recreated old activity cannot reclaim the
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
        } while (((t43) match).f != currentActivity);
        t43 currentClient = (t43) match;
        if (currentClient != null) {
          BiometricPrompt currentPrompt = (BiometricPrompt) currentClient.g;
          if (currentPrompt != null) {
            FragmentManager fragmentManager = currentPrompt.a;
            if (fragmentManager == null) {
              Log.e("BiometricPromptCompat",
                  "Unable to start authentication. Client fragment manager was null.");
            } else {
              BiometricFragment fragment = (BiometricFragment) fragmentManager.A("androidx.biometric.BiometricFragment");
              if (fragment == null) {
                Log.e("BiometricPromptCompat",
                    "Unable to cancel authentication. BiometricFragment not found.");
              } else {
                fragment.I(3);
              }
            }
          }
        }
        authenticator.activityClass = null;
      }
      // Store the new activity and start the authentication process.
      authenticator.authenticating = true;
      authenticator.activeActivity = clientActivity;
      if (!TextUtils.isEmpty(title)) {
        if (!AuthenticatorUtils.L(allowedAuthenticators)) {
          throw new IllegalArgumentException(new StringBuilder("Authenticator combination is unsupported on API ")
              .append(Build.VERSION.SDK_INT).append(": ")
              .append(allowedAuthenticators != 15
                  ? allowedAuthenticators != 255
                  ? allowedAuthenticators != 32768
                  ? allowedAuthenticators != 32783
                  ? allowedAuthenticators != 33023 ? String.valueOf(allowedAuthenticators) : "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                  : "BIOMETRIC_STRONG | DEVICE_CREDENTIAL" : "DEVICE_CREDENTIAL" : "BIOMETRIC_WEAK"
                  : "BIOMETRIC_STRONG").toString());
        }
        // With no authenticators, deviceCredentialAllowed alone decides; otherwise J must accept
        // the combination.
        if (allowedAuthenticators != 0 ? AuthenticatorUtils.J(allowedAuthenticators) : deviceCredentialAllowed) {
          bv promptInfo = new bv(title, deviceCredentialAllowed, allowedAuthenticators);
          FragmentManager fragmentManager = prompt.a;
          if (fragmentManager == null) {
            Log.e("BiometricPromptCompat",
                "Unable to start authentication. Client fragment manager was null.");
            return;
          }
          // Starting after the state is saved is refused, since a fragment commit then would fail.
          if (fragmentManager.L()) {
            Log.e("BiometricPromptCompat",
                "Unable to start authentication. Called after onSaveInstanceState().");
            return;
          }
          FragmentManager clientFragmentManager = prompt.a;
          BiometricFragment fragment = (BiometricFragment) clientFragmentManager.A("androidx.biometric.BiometricFragment");
          // Reuses the fragment found by tag or adds one under the same tag, so later lookups find
          // it.
          if (fragment == null) {
            fragment = new BiometricFragment();
            BackStackRecord transaction = new BackStackRecord(clientFragmentManager);
            transaction.e(0, fragment, "androidx.biometric.BiometricFragment");
            transaction.d(true);
            clientFragmentManager.x(true);
            clientFragmentManager.B();
          }
          Context context = fragment.i();
          if (context == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
          }
          BiometricViewModel viewModel = fragment.Y;
          viewModel.d = promptInfo;
          if (allowedAuthenticators == 0) {
            if (deviceCredentialAllowed) {
              allowedAuthenticators = 0xff | 0x8000;
            } else {
              allowedAuthenticators = 255;
            }
          }
          int sdk = Build.VERSION.SDK_INT;
          // The fake crypto object is built only below API 30 for value 15, which the table above
          // names BIOMETRIC_STRONG. On failure it logs and continues with no crypto object.
          if (sdk < 30 && allowedAuthenticators == 15) {
            av cryptoObject;
            try {
              // keeps the checked exception below catchable
              if (false) {
                throw (InvalidAlgorithmParameterException) null;
              }
              KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
              keyStore.load(null);
              KeyGenParameterSpec.Builder builder = co0.b("androidxBiometric", 3);
              co0.d(builder);
              co0.e(builder);
              KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
              co0.c(keyGenerator, co0.a(builder));
              keyGenerator.generateKey();
              SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
              Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
              cipher.init(Cipher.ENCRYPT_MODE, key);
              cryptoObject = new av(cipher);
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
              Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
              cryptoObject = null;
            }
            viewModel.e = cryptoObject;
          } else {
            viewModel.e = null;
          }
          boolean credentialAllowed = fragment.L();
          BiometricViewModel promptViewModel = fragment.Y;
          if (credentialAllowed) {
            promptViewModel.i = fragment.n(R.string.confirm_device_credential_password);
          } else {
            promptViewModel.i = null;
          }
          if (fragment.L()) {
            Context applicationContext = context.getApplicationContext();
            int managerSdk = Build.VERSION.SDK_INT;
            BiometricManager biometricManager;
            if (managerSdk >= 29) {
              biometricManager = xu.b(applicationContext);
            } else {
              biometricManager = null;
            }
            ol fingerprintManager = null;
            // Status starts at 12 and keeps that value when no branch below assigns one. Any
            // nonzero status stops the launch through N().
            int status = 12;
            if (managerSdk <= 29) {
              fingerprintManager = new ol((byte) 12);
            }
            if (sdk < 30) {
              if (!AuthenticatorUtils.L(255)) {
                status = -2;
              } else if (d32.a(applicationContext) != null) {
                if (AuthenticatorUtils.J(255)) {
                  KeyguardManager keyguardManager = d32.a(applicationContext);
                  status = (keyguardManager == null ? false : d32.b(keyguardManager)) ? 0 : 11;
                } else if (sdk == 29) {
                  if (biometricManager == null) {
                    Log.e("BiometricManager",
                        "Failure in canAuthenticate(). BiometricManager was null.");
                    status = 1;
                  } else {
                    status = xu.a(biometricManager);
                  }
                } else if (sdk == 28) {
                  if (applicationContext != null && applicationContext.getPackageManager() != null
                      && g33.a(applicationContext.getPackageManager())) {
                    KeyguardManager keyguardManager = d32.a(applicationContext);
                    if (keyguardManager == null ? false : d32.b(keyguardManager)) {
                      if (fingerprintManager == null) {
                        Log.e("BiometricManager",
                            "Failure in canAuthenticate(). FingerprintManager was null.");
                      }
                      status = -1;
                    } else if (fingerprintManager == null) {
                      Log.e("BiometricManager",
                          "Failure in canAuthenticate(). FingerprintManager was null.");
                      status = 1;
                    }
                  }
                } else if (fingerprintManager == null) {
                  Log.e("BiometricManager",
                      "Failure in canAuthenticate(). FingerprintManager was null.");
                  status = 1;
                }
              }
            } else if (biometricManager != null) {
              status = yu.a(biometricManager, 255);
            } else {
              Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
              status = 1;
            }
            if (status != 0) {
              fragment.Y.l = true;
              fragment.N();
              return;
            }
          }
          // When Y.n is set, launch is deferred by posting vu after 600 ms; otherwise S() runs
          // immediately.
          if (fragment.Y.n) {
            fragment.X.postDelayed(new vu(fragment), 600L);
            return;
          }
          fragment.S();
          return;
        }
        vn.o("Negative text must be set and non-empty.");
        return;
      }
      vn.o("Title must be set and non-empty.");
      return;
    }
  }

  public static WindowFlags windowFlags(AppPreferences preferences) {
    boolean hideInRecents = preferences.getHideInRecents();
    boolean blockScreenshots = preferences.getBlockScreenshots();
    boolean appLockEnabled = preferences.getAppLockEnabled();
    int sdk = Build.VERSION.SDK_INT;
    boolean hidden = hideInRecents || appLockEnabled;
    // For example, hideInRecents alone gives secure true and a false second flag below API 33, but
    // secure false from API 33.
    boolean secure = blockScreenshots || (hidden && sdk < 33);
    return new WindowFlags(secure, !hidden);
  }

  public final void bindClient(hi activity) {
    // A recreated activity of the class that was showing the prompt takes its place.
    if (authenticating && Intrinsics.l(activityClass, activity.getClass())) {
      activeActivity = activity;
      activityClass = null;
    }
    ClientMatcher matcher = new ClientMatcher(activity, (byte) 0);
    ArrayList clients = this.clientList;
    ra0.V(matcher, clients);
    Executor mainExecutor = activity.getMainExecutor();
    PromptCallback callback = new PromptCallback(activity, this);
    BiometricPrompt prompt = new BiometricPrompt();
    if (mainExecutor != null) {
      FragmentManager fragmentManager = ((ye1) activity.z.g).m;
      wg5 store = activity.g();
      ug5 factory = z04.i(activity);
      wn0 extras = z04.h(activity);
      ll provider = new ll(store, factory, extras);
      c80 modelClass = um3.a(BiometricViewModel.class);
      String qualifiedName = modelClass.c();
      if (qualifiedName != null) {
        BiometricViewModel viewModel = (BiometricViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        prompt.a = fragmentManager;
        // The executor and callback are set on the view model for this activity's store, replacing
        // any earlier ones.
        viewModel.b = mainExecutor;
        viewModel.c = callback;
        // Appended last, so authenticate prefers this client over earlier ones in the same state.
        clients.add(new t43(activity, prompt));
        return;
      }
      vn.o("Local and anonymous classes can not be ViewModels");
      return;
    }
    vn.o("Executor must not be null.");
  }

  /**
   * Unbinds the Activity from this wrapper. If it is recreated because of a configuration change,
   * its class is kept so the new instance can take over the prompt; otherwise the state is reset.
   */
  public final void unbindClient(hi activity) {
    ra0.V(new ClientMatcher(activity, (byte) 1), clientList);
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
    Iterable pending = ma0.G0(callbacks);
    callbacks.clear();
    this.eventFlow.r(lc5.a);
    for (AuthCallbacks entry : (Iterable<AuthCallbacks>) pending) {
      entry.onCancel.a();
    }
  }

  public final fl3 getSessionState() {
    ll session = this.session;
    // Never returns null; without a session it throws.
    if (session == null) {
      Intrinsics.O("session");
      throw null;
    }
    return (fl3) session.h;
  }

  public final boolean isDeviceSecure() {
    KeyguardManager keyguardManager = appContext.getSystemService(KeyguardManager.class);
    // False when no KeyguardManager is available.
    return keyguardManager != null && keyguardManager.isDeviceSecure();
  }
}
