/*
 * Drives MainActivity under Robolectric with the app's own singleton component and checks how
 * launch intents are routed. Each test builds the activity with a shortcut action or a VIEW
 * intent. It then polls the main looper with idleUntil while the app's background work runs, and
 * reads the navigation route from the first line of the Compose view's dump. pendingShortcut,
 * pendingViewIntent and the add request's pendingAdd hold an intent until a screen takes it, so
 * the tests expect them to be null afterwards. Saving a server through the config DAO, before or
 * after launch, decides which start path is taken.
 */
package dev.welteria.qbit

import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AddTorrentRequest
import unnamed.SingletonComponentImpl

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val app = RuntimeEnvironment.getApplication() as QbitApplication
  /**
   * The cast gives the tests the component's own configDao and addTorrentRequestProvider, so they
   * share the database and request object that the activity uses.
   */
  private val component = app.generatedComponent() as SingletonComponentImpl

  /**
   * Writes one server with id 1 and position 0; its null fields leave out the path, basic auth and
   * the last two optional values.
   */
  private fun saveServer() = runBlocking {
    component.configDao().saveConfigs(listOf(ServerConfig(1, "qbit", "127.0.0.1", 8080, null, "admin", "adminadmin", ConnectionType.HTTP, null, null, 0, null)))
  }

  /** Runs the main looper until [done] holds, the app's work off the main thread included. */
  private fun idleUntil(done: () -> Boolean) {
    // Polls at most 200 rounds of a looper idle followed by a 20 ms sleep, which is about four
    // seconds. If done never holds, it returns without failing and leaves the failure to the
    // assertions that follow.
    for (i in 0 until 200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      Thread.sleep(20)
    }
  }

  /**
   * The activity's content root holds a single ComposeView, which is what dump, find and click act
   * on.
   */
  private fun view(activity: MainActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

  /**
   * The dump starts with the NavHost line, so its first line names the current route, for example
   * "[NavHost] home".
   */
  private fun route(activity: MainActivity) = view(activity).dump().lines().first()

  @Test
  fun theStartWaitsForASavedServerThenGoesOnAndHandlesTheWaitingShortcut() {
    // The custom RSS action stands in for a launcher shortcut tap at a time when no server has
    // been saved yet.
    val activity = Robolectric.buildActivity(MainActivity::class.java, Intent("dev.welteria.qbit.action.RSS")).setup().get()
    idleUntil { activity.serverConnectionManager.currentConfig != null }
    // The launcher shortcuts are published, in this order.
    assertEquals(listOf("dev.welteria.qbit.action.ADD_TORRENT", "dev.welteria.qbit.action.SEARCH", "dev.welteria.qbit.action.RSS"),
      app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.sortedBy { it.rank }.map { it.id })
    // Without a saved server the app stays on its start screen, and the shortcut waits.
    assertEquals("[NavHost] home", route(activity))
    // The shortcut is kept, not dropped, until a server exists.
    assertEquals("dev.welteria.qbit.action.RSS", activity.pendingShortcut)

    // Once a server is saved the app goes to the torrent list, then to the RSS tab it was asked for.
    saveServer()
    // Saving the server lets the start screen move on, and the waiting shortcut then carries the
    // app on to the rss route.
    idleUntil { route(activity) == "[NavHost] rss" }
    assertEquals("[NavHost] rss", route(activity))
    // The shortcut is cleared once it has been used, so it cannot fire a second time.
    assertNull(activity.pendingShortcut)
  }

  @Test
  fun aMagnetLinkOpensTheAddDialogFilledInButABackupDoesNot() {
    saveServer()
    val magnet = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567"
    val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(magnet))).setup().get()
    // The provider gives the same AddTorrentRequest that the activity filled in, so its pendingAdd
    // can be checked after the list has taken it.
    val request = component.addTorrentRequestProvider.get() as AddTorrentRequest
    idleUntil { view(activity).find(magnet) != null }
    // The torrent list took the pending add: its add dialog shows the magnet in the link field.
    assertEquals("[NavHost] server", route(activity))
    assertEquals("TextField", view(activity).find(magnet)?.role)
    // Both hand-over slots end up empty: the intent went to the request and the request went to
    // the list.
    assertNull(request.pendingAdd.value)
    assertNull(activity.pendingViewIntent)

    view(activity).click("Cancel")
    // A backup file, here with an upper-case extension, comes in through onNewIntent on the
    // running activity and must not turn into a torrent add.
    activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Download/backup.CQB")))
    idleUntil { activity.pendingViewIntent == null }
    assertNull(activity.pendingViewIntent)
    assertNull(request.pendingAdd.value)
    // Time for a dialog to open, were it asked for.
    repeat(20) { idleUntil { true }; Thread.sleep(20) }
    // The dump is the failure message, so the screen's contents are shown if the dialog did open.
    assertNull(view(activity).dump(), view(activity).find("Pick torrent file"))
  }

  @Test
  fun theAddTorrentShortcutOpensTheAddDialog() {
    saveServer()
    val activity = Robolectric.buildActivity(MainActivity::class.java, Intent("dev.welteria.qbit.action.ADD_TORRENT")).setup().get()
    // "Pick torrent file" appears only in the add dialog, so finding it means the ADD_TORRENT
    // shortcut opened the dialog on the server route.
    idleUntil { view(activity).find("Pick torrent file") != null }
    assertEquals("[NavHost] server", route(activity))
    assertEquals("Link or magnet", view(activity).find("Link or magnet")?.text)
  }
}
