/*
 * Drives the app lock through a real activity under Robolectric. Each test writes preferences to
 * the store and idles the main looper until the lock manager has read them. It then sends the
 * activity to the background and back, advancing the looper's clock by the time away, and reads
 * the session's locked flow. Unlocking goes through the biometric authenticator bound to the
 * activity, with the shadow prompt answering with an error or a success. Screen-off broadcasts are
 * also checked for the enabled and the disabled lock.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.AppPreferences
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
  private val app = RuntimeEnvironment.getApplication() as QbitApplication
  private val auth = app.appLockManager
  private val session = auth.session
  private val mainLooper = shadowOf(Looper.getMainLooper())

  /** Stores the preferences and waits until the app lock has taken them in. */
  private fun setPreferences(update: (AppPreferences) -> AppPreferences) {
    // updateData returns the preferences as stored, and those values are what the loop below waits
    // for.
    val prefs = runBlocking { app.appPrefsStore.updateData(update) }
    // Polls up to 100 times with 20 ms sleeps, about two seconds, because the manager takes in the
    // store's data asynchronously. If it never catches up, the loop simply ends and the test's own
    // assertions fail.
    for (i in 0 until 100) {
      mainLooper.idle()
      if (session.settings.enabled == prefs.appLockEnabled && auth.windowPrivacy.value == BiometricAuthenticator.windowFlags(prefs)) return
      Thread.sleep(20)
    }
  }

  /** Goes to the background, waits [away], then comes back; tells whether the app is locked. */
  private fun lockedAfterLeavingFor(activity: ActivityController<*>, away: Duration): Boolean {
    // pause then stop puts the app in the background, and idleFor advances the looper's fake
    // clock, so no real time passes.
    activity.pause().stop()
    mainLooper.idleFor(away)
    activity.restart().resume()
    return session.locked.value
  }

  @Test
  fun theEnabledLockRelocksAndOnlyAuthenticationUnlocks() {
    setPreferences { it.copy(appLockEnabled = true, appLockTimeoutMs = 30_000L) }
    // The lock hides the app from recents.
    assertEquals(WindowPrivacy(false, false), auth.windowPrivacy.value)

    val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    // Ten seconds away is under the 30 000 ms timeout, so the app returns unlocked.
    assertFalse(lockedAfterLeavingFor(controller, Duration.ofSeconds(10)))
    // Turning the device long after that return is no leaving.
    mainLooper.idleFor(Duration.ofSeconds(31))
    controller.recreate()
    assertFalse(session.locked.value)
    // Here 31 seconds are spent in the background, which is over the timeout, so the app is locked
    // on return.
    assertTrue(lockedAfterLeavingFor(controller, Duration.ofSeconds(31)))

    // A failed or cancelled prompt leaves the app locked; a successful one unlocks it. The
    // activity reaches the authenticator through its Hilt component, as the app's activities do.
    val activity = controller.get()
    val component = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
    (component.appComponent.biometricProvider.get() as BiometricAuthenticator).bindClient(activity)
    // The looper is idled so the prompt opens before the shadow answers it. Once the error is
    // delivered, authenticating is false again, which lets the second attempt start.
    BiometricAuthenticator.authenticate(auth, "Unlock app", null, 6)
    mainLooper.idle()
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Cancelled")
    mainLooper.idle()
    assertTrue(session.locked.value)
    assertFalse(auth.authenticating)
    BiometricAuthenticator.authenticate(auth, "Unlock app", null, 6)
    mainLooper.idle()
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    mainLooper.idle()
    assertFalse(session.locked.value)

    // The screen-off broadcast locks the app at once, with no time spent away.
    app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
    mainLooper.idle()
    assertTrue(session.locked.value)
  }

  @Test
  fun theDisabledLockNeverLocks() {
    // No preferences are written, so the lock keeps its default state: five minutes away and a
    // screen-off both leave the app unlocked.
    val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    assertFalse(lockedAfterLeavingFor(controller, Duration.ofMinutes(5)))
    app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
    mainLooper.idle()
    assertFalse(session.locked.value)
  }
}
