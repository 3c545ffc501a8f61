/*
 * Handles the outcome of an app-lock biometric prompt for the shared BiometricAuthenticator. Both
 * handlers first check that the authenticator's active activity is still this callback's activity.
 * On success the callback clears the attempt's state and drains the queued callbacks; on an error
 * it hands over to resetState.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of the prompt shown on one activity. Only the activity that holds the prompt counts:
 * a prompt that was cancelled because another activity took it over changes nothing. Success
 * unlocks the app and runs the queued success callbacks; an error or a cancel ends the attempt
 * and runs the cancel callbacks. A rejected biometric leaves the prompt up.
 */
public final class PromptCallback extends BiometricPrompt.AuthenticationCallback {
  public final FragmentActivity activity;
  public final BiometricAuthenticator authenticator;

  public PromptCallback(FragmentActivity activity, BiometricAuthenticator authenticator) {
    this.activity = activity;
    this.authenticator = authenticator;
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    BiometricAuthenticator auth = this.authenticator;
    if (auth.activeActivity != activity) {
      return;
    }
    // Unlocking comes first, so the callbacks run with the app already unlocked.
    auth.getSession().lockedState.setValue(Boolean.FALSE);
    auth.authenticating = false;
    auth.activeActivity = null;
    auth.activityClass = null;
    // The queue is copied and cleared before any callback runs, so a callback that queues more
    // work or starts a new attempt finds an empty queue and is not run by this loop.
    List<AuthCallbacks> pending = new ArrayList<AuthCallbacks>(auth.pendingCallbacks);
    auth.pendingCallbacks.clear();
    for (AuthCallbacks entry : pending) {
      entry.onSuccess.invoke();
    }
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    if (authenticator.activeActivity == activity) {
      authenticator.resetState();
    }
  }
}
