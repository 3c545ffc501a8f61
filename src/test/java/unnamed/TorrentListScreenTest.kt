package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TorrentListScreenTest {
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val client = TestServer.client()
    private val hashes = mutableListOf<String>()
    private lateinit var view: ComposeView

    @Before
    fun saveServerAndShowTheList() {
        runBlocking {
        val url = URI(TestServer.env("QBIT_URL"))
        component.configDao().saveConfigs(listOf(ServerConfig(1, "test server", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
        app.appPrefsStore.updateData { it.copy(activeServerId = 1) }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val navigator = AppNavigator()
        ComponentActivityKt.setContent(activity, null) { composer, _ -> NavigationRoutes.AppContent(navigator, {}, null, composer, 0) }
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        screen { "[NavHost] home" in it }
        navigator.events.tryEmit(ServerDestination)
    }

    @After
    fun deleteTorrents() {
        runBlocking { if (hashes.isNotEmpty()) TorrentApi.deleteTorrents(client, hashes, true) }
        client.close()
    }

    private fun add(name: String): String {
        val (hash, magnet) = TestServer.magnet()
        runBlocking { client.addTorrents { urls += magnet.replace("dn=qbit-test", "dn=$name"); paused = true } }
        hashes += hash
        return hash
    }

    /** Idles the main looper until the screen's text satisfies [until]; returns that text. */
    private fun screen(until: (String) -> Boolean): String {
        var text = ""
        for (i in 1..150) {
            shadowOf(Looper.getMainLooper()).idle()
            text = view.dump()
            if (until(text)) return text
            Thread.sleep(40)
        }
        throw AssertionError("the screen never showed what was waited for:\n$text")
    }

    @Test
    fun theListShowsTheServersTorrentsAndTheSearchNarrowsIt() {
        val alpha = "alpha-" + System.nanoTime()
        val beta = "beta-" + System.nanoTime()
        add(alpha)
        add(beta)
        screen { alpha in it && beta in it && "test server" in it }

        view.click("Search")
        screen { "Search torrents" in it }
        view.setValue("Search torrents", "ALPHA")
        val text = screen { beta !in it }
        assertTrue(alpha in text)
    }
}
