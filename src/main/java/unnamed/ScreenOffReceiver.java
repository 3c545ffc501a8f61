/*
 * Locks the app when the screen turns off, but only if the lock session's settings have both the
 * lock and lock-on-screen-off enabled.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives SCREEN_OFF for the app lock (kind 1, the one the app registers): with the lock on and
 * set to lock with the screen, the app locks.
 */
public final class ScreenOffReceiver extends BroadcastReceiver {
  public final BiometricAuthenticator authenticator;
  /**
   * Stored but never read by onReceive, so every instance behaves the same.
   */
  public final byte kind;

  public ScreenOffReceiver(BiometricAuthenticator authenticator, byte kind) {
    this.authenticator = authenticator;
    this.kind = kind;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The session and settings are read on each broadcast, so a change to the lock settings after
    // registration takes effect at the next screen-off.
    LockSession session = authenticator.getSession();
    LockSettings settings = session.settings;
    if (settings.enabled && settings.lockOnScreenOff) {
      // Only sets the lock. Nothing here unlocks, and if the lock is off the broadcast changes
      // nothing.
      session.lockedState.setValue(Boolean.TRUE);
    }
  }
}
