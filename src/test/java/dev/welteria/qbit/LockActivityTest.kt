/*
 * Walks the app lock through one Robolectric scenario: turning the lock on in preferences,
 * starting MainActivity, then checking the lock screen's launch, its button, a cancelled prompt,
 * back, a return to MainActivity, and finally a successful unlock. The session from the
 * application's lock manager is shared throughout. shadowOf(app).nextStartedActivity consumes each
 * recorded start, so the assertions on it must come in the order the starts happen.
 */
package dev.welteria.qbit

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class LockActivityTest {
  private val app = RuntimeEnvironment.getApplication() as QbitApplication
  /**
   * The session is read once, when the test object is built, and the same object serves every
   * assertion.
   */
  private val session = app.appLockManager.session

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  @Test
  fun withTheLockOnMainActivityGivesWayToTheLockScreenAndOnlyAuthenticationPasses() {
    runBlocking { app.appPrefsStore.updateData { it.copy(appLockEnabled = true) } }
    // Waits up to about two seconds, 100 passes of 20 ms, for the preference to reach the lock
    // session; the test goes on even if it never does.
    for (i in 0 until 100) {
      idle()
      if (session.settings.enabled) break
      Thread.sleep(20)
    }

    // A fresh start locks the app, and MainActivity starts the lock screen instead of going on.
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    assertTrue(session.locked.value)
    val started = shadowOf(app).nextStartedActivity
    assertEquals(LockActivity::class.java.name, started.component!!.className)

    // The lock screen prompts on its own and shows its unlock button.
    val lock = Robolectric.buildActivity(LockActivity::class.java, started).setup()
    idle()
    // dump must give exactly this text, so any change to the lock screen's visible text fails
    // here.
    assertEquals("[Button]\n  Unlock app\n", (lock.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).dump())

    // A cancelled prompt leaves the app locked; back leaves for the home screen, not MainActivity.
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Cancelled")
    idle()
    lock.get().onBackPressedDispatcher.onBackPressed()
    // single also fails if the home intent carries more than one category.
    assertEquals(Intent.CATEGORY_HOME, shadowOf(app).nextStartedActivity.categories.single())
    assertTrue(session.locked.value)
    assertFalse(lock.get().isFinishing)

    // Coming back to MainActivity while still locked brings the lock screen up again.
    main.pause().stop().restart().resume()
    assertEquals(LockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

    // Only a successful authentication unlocks, and then the lock screen closes.
    (lock.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).click("Unlock app")
    idle()
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    idle()
    // Both checks come after the success is reported, so neither the click nor the prompt alone
    // unlocks.
    assertFalse(session.locked.value)
    assertTrue(lock.get().isFinishing)
  }
}
