/*
 * Checks what QbitApplication sets up at start: the night mode default, the app-lock settings and
 * window privacy, the crash handler, and a WorkManager able to build StatusWorker. Robolectric
 * creates the application itself. The worker part turns the status notification off first and then
 * schedules StatusWorker. It polls the unique work until it finishes, and success shows that the
 * app's worker factory built the worker.
 */
package dev.welteria.qbit

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dev.welteria.qbit.worker.StatusWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CrashReportingHandler
import unnamed.WindowPrivacy

@RunWith(RobolectricTestRunner::class)
class QbitApplicationTest {

  @Test
  fun theAppStartsWithItsPreferencesLockAndWorkers() {
    // Robolectric starts the application that the manifest names.
    val app = RuntimeEnvironment.getApplication() as QbitApplication

    // The default preferences: dark theme, app lock off with a 30 s timeout, windows not hidden.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    val settings = app.appLockManager.session.settings
    assertFalse(settings.enabled)
    assertEquals(30_000L, settings.timeoutMs)
    // WindowPrivacy(false, true) is the expected default of app.appLockManager.windowPrivacy.
    assertEquals(WindowPrivacy(false, true), app.appLockManager.windowPrivacy.value)
    assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashReportingHandler)

    // WorkManager makes the app's workers through the app's worker factory: the default factory
    // can't make a StatusWorker, which takes the preferences store.
    runBlocking { app.appPrefsStore.updateData { it.copy(statusNotification = false) } }
    // With statusNotification turned off just above, the scheduled run is expected to end as
    // SUCCEEDED.
    StatusWorker.schedule(app)
    val workManager = WorkManager.getInstance(app)
    var state: WorkInfo.State? = null
    // This is up to 100 rounds of a looper idle and a 50 ms sleep, about five seconds. It stops as
    // soon as the single work info reaches a finished state.
    for (i in 0 until 100) {
      shadowOf(Looper.getMainLooper()).idle()
      state = workManager.getWorkInfosForUniqueWork(StatusWorker.WORK_NAME).get().single().state
      if (state.isFinished) break
      Thread.sleep(50)
    }
    assertEquals(WorkInfo.State.SUCCEEDED, state)
  }
}
