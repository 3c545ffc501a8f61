package dev.welteria.qbit;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import dev.welteria.qbit.data.models.AppPreferences;

import java.util.Collections;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.AppLockActivityCallbacks;
import unnamed.AppLockConfig;
import unnamed.AppLockDefaults;
import unnamed.AppLockSuspendLambda;
import unnamed.AppLockViewModelProvider;
import unnamed.AppPrefsStore;
import unnamed.ApplicationContextRef;
import unnamed.BiometricAuthenticator;
import unnamed.ComponentFactory;
import unnamed.ComponentHandle;
import unnamed.CrashReportingHandler;
import unnamed.ScreenOffReceiver;
import unnamed.SingletonComponentImpl;
import unnamed.SuspendTask;
import unnamed.WorkManagerSetup;
import unnamed.be2;
import unnamed.bp0;
import unnamed.el1;
import unnamed.ex;
import unnamed.gm1;
import unnamed.gx0;
import unnamed.iy1;
import unnamed.ml0;
import unnamed.nn;
import unnamed.q31;
import unnamed.t10;
import unnamed.ti;
import unnamed.tm4;
import unnamed.u13;
import unnamed.wv;
import unnamed.yh1;
import unnamed.yi2;
import unnamed.ys0;

/**
 * Builds the singleton component on first use, then sets up crash reporting, theme, app lock, the
 * screen-off receiver and WorkManager in onCreate.
 */
public final class QbitApplication extends Application implements yh1 {
    public gm1 workerFactory;
    public AppPrefsStore backgroundScheduler;
    public BiometricAuthenticator appLockManager;
    /**
     * Ensures the fields below are assigned only once, even if injectIfNeeded runs again.
     */
    public boolean injected = false;
    public final nn componentManager = new nn(new ComponentFactory(this, (byte) 4));

    @Override
    public final Object a() {
        return this.componentManager.a();
    }

    /**
     * Also calls super.onCreate(), so onCreate must not call it a second time.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ComponentHandle handle = (ComponentHandle) this.componentManager.a();
            SingletonComponentImpl singleton = (SingletonComponentImpl) handle;
            // Worker class names mapped to their factories
            bp0 hiltMap = new bp0(2);
            hiltMap.f(singleton.widgetWorkerProvider, "dev.welteria.qbit.widget.StatusWidgetWorker");
            hiltMap.f(singleton.statusWorkerProvider, "dev.welteria.qbit.worker.StatusWorker");
            Map mapRef = hiltMap.b;
            // An empty map becomes the shared empty map; otherwise callers get a read-only view.
            Map m = mapRef.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapRef);
            gm1 factory = new gm1(m);
            this.workerFactory = factory;
            AppPrefsStore storage = (AppPrefsStore) singleton.appPrefsStoreProvider.get();
            this.backgroundScheduler = storage;
            BiometricAuthenticator auth = (BiometricAuthenticator) singleton.biometricProvider.get();
            this.appLockManager = auth;
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        this.injectIfNeeded();
        Context context = this.getApplicationContext();
        Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is handed to the crash handler rather than dropped.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(prev, context));
        Context c = this.getApplicationContext();
        c.getClass();
        ApplicationContextRef.context = c;
        // Preferences are loaded first because the theme, app lock and language steps below all
        // read them.
        AppPreferences prefs = (AppPreferences) ex.f0(q31.f, new SuspendTask(this, null, (byte) 18));
        ti.p(prefs.getThemeMode());
        BiometricAuthenticator auth = this.appLockManager;
        // If injection left appLockManager unset, startup stops here by throwing.
        if (auth == null) {
            iy1.O("appLockManager");
            throw null;
        }
        t10 scope = auth.callbacks;
        Context appContext = auth.appContext;
        boolean lockEnabled = prefs.getAppLockEnabled();
        long rawTimeoutMs = prefs.getAppLockTimeoutMs();
        // Timeouts below -1 are clamped to -1
        long timeoutMs = rawTimeoutMs < -1L ? -1L : rawTimeoutMs;
        boolean lockOnScreenOff = prefs.getAppLockOnScreenOff();
        AppLockConfig config = new AppLockConfig(lockEnabled, timeoutMs, lockOnScreenOff);
        AppLockDefaults defaults = AppLockDefaults.INSTANCE;
        AppLockViewModelProvider provider = new AppLockViewModelProvider(config);
        // These are set before the two coroutines below start, since those coroutines run against
        // auth.
        auth.viewModelProvider = provider;
        auth.coroutineScope = tm4.a(BiometricAuthenticator.getSecurityState(prefs));
        ys0 dispatchers = gx0.a;
        el1 mainDispatcher = yi2.a;
        wv.R(scope, mainDispatcher, null, new AppLockSuspendLambda(auth, null, (byte) 1), 2);
        wv.R(scope, mainDispatcher, null, new AppLockSuspendLambda(auth, null, (byte) 2), 2);
        ((Application) appContext).registerActivityLifecycleCallbacks(new AppLockActivityCallbacks(auth));
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        ScreenOffReceiver receiver = new ScreenOffReceiver(auth, (byte) 1);
        int version = Build.VERSION.SDK_INT;
        if (version >= 33) {
            // Flag 4 is Context.RECEIVER_NOT_EXPORTED.
            appContext.registerReceiver(receiver, filter, null, null, 4);
        } else {
            // Older releases guard the receiver with the app's own non-exported permission
            String perm = appContext.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            label62:
            {
                // A result of 0 counts as granted. Otherwise API 29+ retries with the op package
                // name, and if that fails too, startup throws.
                if (ml0.e(appContext, perm) != 0) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        perm = appContext.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                        if (ml0.e(appContext, perm) == 0) {
                            break label62;
                        }
                    }
                    String msg = u13.r("Permission ", perm, " is required by your application to receive broadcasts, please add it to your manifest");
                    throw new RuntimeException(msg);
                }
            }
            appContext.registerReceiver(receiver, filter, perm, null);
        }
        // From API 33 this step is skipped. An empty tag leaves the locale unchanged.
        if (version < 33) {
            String tag = prefs.getLanguageTag();
            if (tag.length() > 0) {
                ti.l(be2.a(prefs.getLanguageTag()));
            }
        }
        AppContextHolder holder = AppContextHolder.INSTANCE;
        Context ctxThis = this.getApplicationContext();
        ctxThis.getClass();
        // WorkManager is initialised by hand as the last step of startup.
        WorkManagerSetup.initialize(holder.createWorkerConfig(ctxThis));
    }
}
