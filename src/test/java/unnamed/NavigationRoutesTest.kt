/*
 * Hosts the app's navigation in a bare HostActivity and checks, through text dumps of the Compose
 * tree, that the start route has no bottom bar and that the tabs switch between the server and RSS
 * screens. setContent is called as a plain function, with the composer and a changed-flags
 * argument passed by hand. Each step idles the main looper before dumping, so navigation and
 * recomposition have finished.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationRoutesTest {

  @Test
  fun bottomBarTabsSwitchTheScreen() {
    val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val navigator = AppNavigator()
    ComponentActivityKt.setContent(activity, null) { composer, _ ->
      NavigationRoutes.AppContent(navigator, {}, null, composer, 0)
    }
    val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    idle()
    // The start route (the first server's form) has no bottom bar.
    assertEquals("[NavHost] home", view.dump().lines().first())
    assertFalse(view.dump().contains("[Tab"))

    // tryEmit sends the destination without suspending; the idle that follows lets the host
    // navigate and recompose.
    navigator.events.tryEmit(ServerDestination)
    idle()
    assertEquals(screen("server", "Torrents"), shell(view.dump()))

    view.click("RSS")
    idle()
    assertEquals(screen("rss", "RSS"), shell(view.dump()))

    view.click("Torrents")
    idle()
    assertEquals(screen("server", "Torrents"), shell(view.dump()))
  }

  private fun screen(route: String, selected: String) = "[NavHost] $route\n" +
    listOf("Torrents", "RSS", "Server", "Settings").joinToString("") {
      "[Tab${if (it == selected) " selected" else ""}]\n  $it\n"
    }

  /** The NavHost's route line and the bottom bar, without the lines of the route's own screen. */
  private fun shell(dump: String): String {
    val lines = dump.lines()
    // Keeps the first dump line and everything from the first tab line on. For a dump of
    // "[NavHost] rss", then screen lines, then tab lines, the screen lines are dropped. If no line
    // starts with [Tab, indexOfFirst gives -1 and drop throws.
    return lines.first() + "\n" + lines.drop(lines.indexOfFirst { it.startsWith("[Tab") }).joinToString("\n")
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
