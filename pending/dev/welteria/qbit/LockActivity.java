package dev.welteria.qbit;

import android.os.Bundle;

import unnamed.AppPrefsStore;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.BiometricAuthenticator;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComposableLambda;
import unnamed.ComposeContent;
import unnamed.InjectionListener;
import unnamed.Intrinsics;
import unnamed.LifecycleScopes;
import unnamed.LockActivityJob;
import unnamed.LockScreenContent;
import unnamed.SavedStateHolder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.WidgetComposeKt;
import unnamed.WindowHelper;

/**
 * Lock screen activity. autoPrompted survives recreation through the saved bundle, so the
 * automatic prompt is not repeated after a configuration change.
 */
public final class LockActivity extends BaseActivity implements ComponentHolder {
  public final Object lock = new Object();
  public volatile ComponentManager componentManager;

  public boolean injected = false;

  public LockActivity() {
    addOnContextAvailableListener(new InjectionListener(this, (byte) 1));
  }

  public final void performOnCreate(Bundle bundle) {
    super.onCreate(bundle);
    getComponentManager().initSavedStateHandleHolder();
  }

  public final void performOnDestroy() {
    super.onDestroy();
    // The holder may be absent. Only an existing one has its extras cleared, and only after
    // super.onDestroy has run.
    SavedStateHolder holder = getComponentManager().savedStateHandleHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked creation: the volatile field plus the lock give exactly one ComponentManager
   * even when first reached from several threads.
   */
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, (ViewModelFactory) defaultViewModelFactory.getValue());
  }

  public static final int $stable = 0;

  public BiometricAuthenticator appLockManager;

  public AppPrefsStore appPrefsStore;

  /**
   * Throws until appLockManager has been assigned. onCreate reads it only after performOnCreate
   * has run.
   */
  public final BiometricAuthenticator getAppLockManager() {
    BiometricAuthenticator biometricAuthenticator = this.appLockManager;
    if (biometricAuthenticator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appLockManager");
      throw null;
    }
    return biometricAuthenticator;
  }

  public boolean autoPrompted;

  @Override
  public final void onCreate(Bundle bundle) {
    WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
    performOnCreate(bundle);
    // A fresh launch always starts with false. Only a restored bundle can carry true.
    autoPrompted = bundle != null && bundle.getBoolean("auto_prompted");
    // Paired with unbindClient in onDestroy; keep both so the manager never holds a destroyed
    // activity.
    getAppLockManager().bindClient(this);
    getOnBackPressedDispatcher().addCallback(new BackPressedCallback(this, false, (byte) 2), this);
    LockScreenContent content = new LockScreenContent(this, (byte) 0);
    ComposeContent.setContent(this, new ComposableLambda(27765807, true, content));
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new LockActivityJob(this, null, (byte) 0), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new LockActivityJob(this, null, (byte) 1), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new LockActivityJob(this, null, (byte) 3), 3);
  }

  @Override
  public final void onDestroy() {
    performOnDestroy();
    getAppLockManager().unbindClient(this);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    bundle.getClass();
    super.onSaveInstanceState(bundle);
    // Uses the same key that onCreate reads back.
    bundle.putBoolean("auto_prompted", autoPrompted);
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Allow a fresh automatic prompt unless authentication is running or the activity is only being recreated
    if (!getAppLockManager().authenticating && !isChangingConfigurations()) {
      autoPrompted = false;
    }
  }
}
