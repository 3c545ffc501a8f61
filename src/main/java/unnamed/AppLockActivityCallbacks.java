/*
 * Drives the lock timeout from the activity lifecycle. Starts and stops keep a running count on
 * the shared BiometricAuthenticator. The moment that count falls to zero is taken as the time the
 * app left the foreground. The next start from zero compares the elapsed time with the session's
 * settings and may mark the session locked. Starts and stops must arrive in pairs for the count to
 * stay right.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Counts the app's started activities in the authenticator's pendingCount. When the last one
 * stops (not for a configuration change) the time is kept; when an activity starts again after
 * longer than the lock timeout, the app locks. A timeout of -1 never locks this way.
 */
public final class AppLockActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  public final BiometricAuthenticator authenticator;

  public AppLockActivityCallbacks(BiometricAuthenticator authenticator) {
    this.authenticator = authenticator;
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    BiometricAuthenticator auth = this.authenticator;
    Long leftAt = auth.lastTimestamp;
    // Only the first start after leaving is checked. Starts while other activities are visible,
    // and the very first start (no timestamp yet), skip the check.
    if (auth.pendingCount == 0 && leftAt != null) {
      LockSession session = auth.getSession();
      LockSettings settings = session.settings;
      // elapsedRealtime keeps counting while the device sleeps.
      if (settings.enabled && settings.timeoutMs >= 0
          && SystemClock.elapsedRealtime() - leftAt >= settings.timeoutMs) {
        session.lockedState.setValue(Boolean.TRUE);
      }
      // The timestamp is cleared whether or not the app locked, so each departure is judged only
      // once.
      auth.lastTimestamp = null;
    }
    auth.pendingCount++;
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    BiometricAuthenticator auth = this.authenticator;
    auth.pendingCount--;
    // A rotation stops and restarts the activity. Skipping the timestamp then keeps that from
    // counting as leaving the app.
    if (auth.pendingCount == 0 && !activity.isChangingConfigurations()) {
      auth.lastTimestamp = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}
}
