/*
 * Application entry point that fills its injected fields once from the singleton component, then
 * at startup wraps the default crash handler and reads preferences synchronously. Those
 * preferences set night mode, build the app-lock session on the authenticator and, on older
 * releases, the language. The lock setup registers activity callbacks and a screen-off receiver
 * against the authenticator, and WorkManager is initialized last. injectIfNeeded must run before
 * onCreate reads appLockManager, which is null until then.
 */
package dev.welteria.qbit;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.MapBuilder;

import dev.welteria.qbit.data.models.AppPreferences;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppContextHolder;
import unnamed.AppLockActivityCallbacks;
import unnamed.AppLockSuspendLambda;
import unnamed.AppPrefsStore;
import unnamed.ApplicationContextRef;
import unnamed.BiometricAuthenticator;
import unnamed.ComponentFactory;
import unnamed.CrashReportingHandler;
import unnamed.LockSession;
import unnamed.LockSettings;
import unnamed.ScreenOffReceiver;
import unnamed.SingletonComponentImpl;
import unnamed.SuspendTask;
import unnamed.WorkManagerSetup;

public final class QbitApplication extends Application implements GeneratedComponentManager<Object> {
    public HiltWorkerFactory workerFactory;
    public AppPrefsStore appPrefsStore;
    public BiometricAuthenticator appLockManager;
    /**
     * Guards injectIfNeeded so that the component lookups and the factory build happen at most
     * once.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentFactory(this, (byte) 4));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the worker factory and pulls the prefs store and authenticator from the singleton
     * component, on the first call only; later calls go straight to the superclass onCreate.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl singleton = (SingletonComponentImpl) this.componentManager.generatedComponent();
            // Worker class names mapped to their factories
            MapBuilder hiltMap = MapBuilder.newMapBuilder(2);
            // Keys are fully qualified worker class names, which HiltWorkerFactory matches against
            // the class name WorkManager asks for, so they must follow any rename.
            hiltMap.put("dev.welteria.qbit.widget.StatusWidgetWorker", singleton.widgetWorkerProvider);
            hiltMap.put("dev.welteria.qbit.worker.StatusWorker", singleton.statusWorkerProvider);
            Map m = hiltMap.build();
            HiltWorkerFactory factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(m);
            this.workerFactory = factory;
            AppPrefsStore storage = (AppPrefsStore) singleton.appPrefsStoreProvider.get();
            this.appPrefsStore = storage;
            BiometricAuthenticator auth = (BiometricAuthenticator) singleton.biometricProvider.get();
            this.appLockManager = auth;
        }
        // Runs on every call, whether or not injection happened, so onCreate does not call the
        // superclass itself.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        this.injectIfNeeded();
        Context context = this.getApplicationContext();
        Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is captured first and handed to CrashReportingHandler, so
        // it is not lost.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(prev, context));
        Context c = this.getApplicationContext();
        c.getClass();
        ApplicationContextRef.context = c;
        AppPreferences prefs;
        try {
            // runBlocking holds the main thread until the preferences are read; an interrupt is
            // rethrown unchecked, which aborts startup.
            prefs = (AppPreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendTask(this, null, (byte) 18));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        AppCompatDelegate.setDefaultNightMode(prefs.getThemeMode());
        BiometricAuthenticator auth = this.appLockManager;
        // Fails with an uninitialized-property error if injection never set the authenticator; the
        // throw null after it is never reached.
        if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLockManager");
            throw null;
        }
        CoroutineScope scope = auth.callbacks;
        Context appContext = auth.appContext;
        boolean lockEnabled = prefs.getAppLockEnabled();
        long rawTimeoutMs = prefs.getAppLockTimeoutMs();
        // Timeouts below -1 are clamped to -1
        long timeoutMs = rawTimeoutMs < -1L ? -1L : rawTimeoutMs;
        boolean lockOnScreenOff = prefs.getAppLockOnScreenOff();
        LockSettings config = new LockSettings(lockEnabled, timeoutMs, lockOnScreenOff);
        LockSession provider = new LockSession(config);
        // The session is rebuilt from the stored enabled flag, timeout and screen-off choice each
        // time the process starts.
        auth.session = provider;
        auth.windowPrivacy = StateFlowKt.MutableStateFlow(BiometricAuthenticator.windowFlags(prefs));
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Both coroutines run on the main dispatcher inside the scope taken from the
        // authenticator's callbacks field.
        BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, new AppLockSuspendLambda(auth, (byte) 1));
        BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, new AppLockSuspendLambda(auth, (byte) 2));
        ((Application) appContext).registerActivityLifecycleCallbacks(new AppLockActivityCallbacks(auth));
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        ScreenOffReceiver receiver = new ScreenOffReceiver(auth, (byte) 1);
        int version = Build.VERSION.SDK_INT;
        if (version >= 33) {
            // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps cannot deliver to this
            // receiver.
            appContext.registerReceiver(receiver, filter, null, null, 4);
        } else {
            // Older releases guard the receiver with the app's own non-exported permission
            String perm = appContext.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            label62:
            {
                // A result of 0 means granted; if the package-name permission is missing, API 29
                // and later retry with the op package name and break out with it, otherwise
                // startup throws.
                if (ContextCompat.checkSelfPermission(appContext, perm) != 0) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        perm = appContext.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                        if (ContextCompat.checkSelfPermission(appContext, perm) == 0) {
                            break label62;
                        }
                    }
                    String msg = "Permission " + perm + " is required by your application to receive broadcasts, please add it to your manifest";
                    throw new RuntimeException(msg);
                }
            }
            // Passing perm as the broadcast permission limits delivery to senders that hold it.
            appContext.registerReceiver(receiver, filter, perm, null);
        }
        if (version < 33) {
            String tag = prefs.getLanguageTag();
            // Below API 33 the stored tag is applied only when non-empty; an empty tag leaves the
            // locale unchanged.
            if (tag.length() > 0) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(prefs.getLanguageTag()));
            }
        }
        AppContextHolder holder = AppContextHolder.INSTANCE;
        Context ctxThis = this.getApplicationContext();
        ctxThis.getClass();
        // WorkManager is set up last, from a config the holder builds on the application context.
        WorkManagerSetup.initialize(holder.createWorkerConfig(ctxThis));
    }
}
