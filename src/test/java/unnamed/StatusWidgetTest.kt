/*
 * Checks the three home-screen status widgets against the test server. Each widget is placed
 * through Robolectric's AppWidgetManager shadow, the refresh is awaited through WorkManager's
 * unique work "status_widget_now", and the rendered text is compared with what the server reports
 * directly. The tests change server state: they add a torrent and may turn on alternative speed
 * mode. The fields record those changes so restoreTheServer undoes exactly those.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import dev.welteria.qbit.widget.StatusWidgetReceiver
import dev.welteria.qbit.widget.StatusWidgetSpeedsReceiver
import dev.welteria.qbit.widget.StatusWidgetSquareReceiver
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatusWidgetTest {
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
    private val client = TestServer.client()
    private val hashes = mutableListOf<String>()
    /**
     * Set only when a test itself switched alternative mode on, so cleanup toggles it back and
     * leaves a mode that was already on alone.
     */
    private var altToggled = false

    @After
    fun restoreTheServer() {
        runBlocking {
            if (hashes.isNotEmpty()) TorrentApi.deleteTorrents(client, hashes, true)
            if (altToggled) ServerApi.toggleSpeedLimitsMode(client)
        }
    }

    private fun saveServer(port: Int = URI(TestServer.env("QBIT_URL")).port) = runBlocking {
        val url = URI(TestServer.env("QBIT_URL"))
        component.configDao().saveConfigs(listOf(ServerConfig(1, "widget server", url.host, port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
    }

    /**
     * Each enqueue of the unique refresh work adds one WorkInfo. The list size counts refreshes
     * and the states show whether they ended.
     */
    private fun refreshes() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("status_widget_now").get()

    private fun place(receiver: Class<out StatusWidgetReceiver>) = widgets.createWidget(receiver, android.R.layout.simple_list_item_1)

    private fun text(id: Int) = (widgets.getViewFor(id) as TextView).text.toString()

    /** Runs the main looper until the widgets' refresh work has ended. */
    private fun awaitRefresh() {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = refreshes()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return
            Thread.sleep(20)
        }
        throw AssertionError("the widgets' refresh did not end")
    }

    @Test
    fun placedWidgetsShowTheActiveServersState() {
        saveServer()
        val (hash, magnet) = TestServer.magnet()
        runBlocking {
            // The torrent is added paused so it counts under the widget's stopped total.
            client.addTorrents { urls += magnet; paused = true }
            hashes += hash
            // Waits until the server lists the new hash, so the widget refresh sees it.
            TestServer.torrentJson(client, hash) { it.contains(hash) }
            if (ServerApi.getSpeedLimitsMode(client) == 0) {
                ServerApi.toggleSpeedLimitsMode(client)
                altToggled = true
            }
        }
        val status = place(StatusWidgetReceiver::class.java)
        val speeds = place(StatusWidgetSpeedsReceiver::class.java)
        val square = place(StatusWidgetSquareReceiver::class.java)
        awaitRefresh()

        // What the server says, read past the app's code.
        val (info, torrents) = runBlocking {
            ServerApi.getTransferInfo(client) to client.httpClient.get(client.config.baseUrl + "/api/v2/torrents/info").bodyAsText()
        }
        // Counts torrents in either pair of paused or stopped state names the server may report;
        // the widget's Stopped count must equal this.
        val stopped = Regex("\"state\":\"(pausedDL|pausedUP|stoppedDL|stoppedUP)\"").findAll(torrents).count()
        val speed = Regex("↓ .+/s  ↑ .+/s")
        val lines = text(status).lines()
        assertEquals("widget server", lines[0])
        // The connection status enum name in title case, for example CONNECTED becomes Connected.
        assertEquals(info.connectionStatus.name.lowercase().replaceFirstChar { it.uppercase() }, lines[1])
        assertTrue(lines[2], speed.matches(lines[2]))
        assertTrue(lines[3], lines[3].endsWith("Stopped $stopped") && stopped >= 1)
        assertEquals("Alternative speed limits", lines[4])
        // The speeds variant shows the server's speeds; the square one its speeds and counts.
        val speedLines = text(speeds).lines()
        assertEquals("widget server", speedLines[0])
        // The speeds variant puts the two speeds on separate lines, so they are joined with the
        // same two spaces the status widget uses before matching.
        assertTrue(text(speeds), speed.matches(speedLines[1] + "  " + speedLines[2]))
        assertTrue(text(square), text(square).lines()[2].endsWith("Stopped $stopped"))
    }

    @Test
    fun leavingTheAppRefreshesTheWidgetsOnlyWhenOneIsPlaced() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.pause().stop()
        // With no widget placed, leaving the app must not enqueue any refresh.
        assertTrue(refreshes().isEmpty())

        // Placing a widget refreshes it once; leaving the app again refreshes it again.
        place(StatusWidgetSquareReceiver::class.java)
        awaitRefresh()
        val before = refreshes().size
        activity.restart().resume().pause().stop()
        // One pause and stop cycle adds exactly one more refresh.
        assertEquals(before + 1, refreshes().size)
    }

    @Test
    fun aServerThatCantBeReachedLeavesTheWidgetAsItWas() {
        // A closed port on the test server's host.
        saveServer(port = java.net.ServerSocket(0).use { it.localPort })
        val id = place(StatusWidgetReceiver::class.java)
        awaitRefresh()
        // The failed refresh must leave the widget on its initial text instead of writing an
        // error.
        assertEquals(WorkInfo.State.FAILED, refreshes().single().state)
        assertEquals("Waiting for the server's state", text(id))
    }
}
