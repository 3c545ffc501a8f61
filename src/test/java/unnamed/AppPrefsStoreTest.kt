/*
 * Writes two preferences through one store and shuts that store down by cancelling the scope it
 * runs in. It then opens a second store on the same file and reads the values back, which shows
 * the updates reached the file and were not only kept in memory.
 */
package unnamed

import dev.welteria.qbit.data.models.EventAlertMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: QbitApplication keeps the app's own store open on the same file.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPrefsStoreTest {

  @Test
  fun updatedPreferencesSurviveANewStore() = runBlocking {
    val context = RuntimeEnvironment.getApplication()
    val job = Job()
    // The store's scope is built on job, so the store lives until that job is cancelled; the
    // reading store below is created with no scope argument.
    val store = AppPrefsStore.create(context, CoroutineScope(Dispatchers.IO + job))
    store.updateData { it.copy(themeMode = 0, eventAlertMode = EventAlertMode.OUTSIDE_QUIET_HOURS) }
    // Only one store may have the file open at a time.
    job.cancel()
    job.join()

    val prefs = AppPrefsStore.create(context).preferences().first()
    assertEquals(0, prefs.themeMode)
    assertEquals(EventAlertMode.OUTSIDE_QUIET_HOURS, prefs.eventAlertMode)
  }
}
