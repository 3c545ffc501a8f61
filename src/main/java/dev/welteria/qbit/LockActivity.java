/*
 * Hosts the lock screen that sits in front of the app. onCreate lays the window out edge to edge,
 * runs the Hilt setup, binds this activity to the shared BiometricAuthenticator, installs a back
 * handler, sets the Compose content and starts three lifecycle-bound jobs; onDestroy unbinds it
 * again. The autoPrompted flag survives recreation through the saved bundle and is reset in
 * onStop. The Hilt component manager is built lazily on first use and shared by every caller.
 */
package dev.welteria.qbit;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityStartupCallback;
import unnamed.AppPrefsStore;
import unnamed.BackPressedCallback;
import unnamed.BiometricAuthenticator;
import unnamed.LockActivityJob;
import unnamed.LockScreenContent;

public final class LockActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Monitor that guards the one-time creation of componentManager.
   */
  public final Object lock = new Object();
  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public LockActivity() {
    // Registered in the constructor so the callback is already in place when the activity's
    // context becomes available.
    addOnContextAvailableListener(new ActivityStartupCallback(this, (byte) 1));
  }

  public final void performOnCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Hilt's holder of the activity's SavedStateHandle gets the creation extras once.
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder is invalid, so a holder that is already valid keeps the
    // extras it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The holder stays null if onCreate never reached performOnCreate, hence the check before
   * clear().
   */
  public final void performOnDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null test inside the lock stops two threads that both saw
   * null from each building a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory with Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public static final int $stable = 0;

  public BiometricAuthenticator appLockManager;

  public AppPrefsStore appPrefsStore;

  /**
   * Throws UninitializedPropertyAccessException when nothing was injected; the throw null after it
   * is never reached.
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
    // Set before performOnCreate, so the window is edge to edge before super.onCreate runs.
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    performOnCreate(bundle);
    // A fresh start has no bundle and begins with false; a recreated activity restores the value
    // written in onSaveInstanceState.
    autoPrompted = bundle != null && bundle.getBoolean("auto_prompted");
    // Paired with unbindClient in onDestroy.
    getAppLockManager().bindClient(this);
    // Back leaves for the home screen instead of passing the lock.
    getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, true, (byte) 2));
    LockScreenContent content = new LockScreenContent(this, (byte) 0);
    ComponentActivityKt.setContent(this, null, ComposableLambdaKt.composableLambdaInstance(27765807, true, content));
    // Launched in the lifecycle scope, so all three jobs are cancelled when the activity is
    // destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockActivityJob(this, null, (byte) 0));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockActivityJob(this, null, (byte) 1));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockActivityJob(this, null, (byte) 3));
  }

  @Override
  public final void onDestroy() {
    performOnDestroy();
    getAppLockManager().unbindClient(this);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    // Acts as a null check: a null bundle throws NullPointerException here.
    bundle.getClass();
    super.onSaveInstanceState(bundle);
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
