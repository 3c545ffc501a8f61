/*
 * Tests the speed-limits screen against the live test server: the global limits, the alternative
 * limits, the alternative-mode toggle and its schedule. Each step enters values through the screen
 * and then reads the server's state straight from its API. ScreenHost hosts the single
 * destination. restoreTheServersLimits puts back the starting state the first assertion expects,
 * so the tests depend on it running after every test.
 */
package unnamed

import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The speed-limits screen (route speedLimits) against the test server. */
@RunWith(RobolectricTestRunner::class)
class SpeedLimitsTest {
    private val client = TestServer.client()

    @After
    fun restoreTheServersLimits() {
        runBlocking {
            ServerApi.setDownloadLimit(client, 0)
            ServerApi.setUploadLimit(client, 0)
            if (ServerApi.getSpeedLimitsMode(client) == 1) ServerApi.toggleSpeedLimitsMode(client)
            PreferencesApi.setPreferences(client, buildJsonObject {
                put("alt_dl_limit", 10240)
                put("alt_up_limit", 10240)
                put("scheduler_enabled", false)
            })
        }
        client.close()
    }

    private fun prefs(): JsonObject = runBlocking { PreferencesApi.fetchPreferences(client) }

    /**
     * The server config is saved before navigating, because the screen loads from the saved server
     * when it opens.
     */
    private fun ScreenHost.open() {
        val url = URI(TestServer.env("QBIT_URL"))
        runBlocking {
            configs.saveConfigs(listOf(ServerConfig(1, "test", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
        }
        go(SpeedLimitsDestination)
    }

    @Test
    fun globalAndAlternativeLimitsTheToggleAndTheScheduleReachTheServer() {
        val host = ScreenHost()
        host.open()
        // This is the reset state: global limits unlimited, alternative limits 10 KiB/s, and the
        // schedule rows present.
        host.await("the limits") { host.view.dump().takeIf { "↓ Unlimited ↑ Unlimited" in it && "↓ 10 KiB/s ↑ 10 KiB/s" in it && "From" in it } }

        host.view.click("Global speed limits")
        host.idle()
        host.view.input("Download (KiB/s)", "100")
        host.view.input("Upload (KiB/s)", "50")
        host.clickInDialog("OK")
        host.await("the global limits") { host.view.dump().takeIf { "↓ 100 KiB/s ↑ 50 KiB/s" in it } }
        // The server stores bytes per second, so 100 KiB/s becomes 100 × 1024 = 102400 and 50
        // becomes 51200.
        assertEquals(102400 to 51200, runBlocking { ServerApi.getDownloadLimit(client) to ServerApi.getUploadLimit(client) })

        host.view.click("Alternative speed limits")
        host.idle()
        // An empty field is sent as 0, which the server stores as unlimited; the upload side of 20
        // KiB/s becomes 20480.
        host.view.input("Download (KiB/s)", "")
        host.view.input("Upload (KiB/s)", "20")
        host.clickInDialog("OK")
        host.await("the alternative limits") { host.view.dump().takeIf { "↓ Unlimited ↑ 20 KiB/s" in it } }
        assertEquals(JsonPrimitive(0) to JsonPrimitive(20480), prefs().let { it["alt_dl_limit"] to it["alt_up_limit"] })

        host.view.click("Use alternative speed limits")
        host.await("the alternative limits on") { runBlocking { ServerApi.getSpeedLimitsMode(client) }.takeIf { it == 1 } }

        host.view.click("Use the alternative limits on a schedule")
        // Looking only after "Schedule" makes sure the checked switch is the schedule's and not
        // the alternative-mode switch above it.
        host.await("the schedule on") { host.view.dump().takeIf { "[Switch checked]" in it.substringAfter("Schedule") } }
        host.view.click("From")
        host.idle()
        // "7:30" is accepted without a leading zero and shown as "07:30".
        host.view.input("Time (HH:MM)", "7:30")
        host.clickInDialog("OK")
        host.await("the schedule's start") { host.view.dump().takeIf { "07:30" in it } }
        host.view.click("Days")
        host.idle()
        host.clickInDialog("Weekends")
        host.await("the schedule's days") { prefs().takeIf { it["scheduler_days"] == JsonPrimitive(2) } }
        val prefs = prefs()
        // Each JSON value is read as text: numbers such as "7" parse as Int, and anything else
        // such as "true" falls back to toBoolean. That gives the scheduler on, start 7:30, and
        // days 2 for the Weekends choice.
        assertEquals(listOf(true, 7, 30, 2), listOf("scheduler_enabled", "schedule_from_hour", "schedule_from_min", "scheduler_days")
            .map { prefs[it].toString().let { v -> v.toIntOrNull() ?: v.toBoolean() } })
    }

    @Test
    fun anUnreachableServerOffersARetry() {
        val host = ScreenHost()
        runBlocking {
            // Port 1 on loopback refuses the connection, so loading fails and the screen has to
            // offer Retry instead of staying on Loading.
            host.configs.saveConfigs(listOf(ServerConfig(1, "none", "127.0.0.1", 1, null, "admin", "adminadmin", ConnectionType.HTTP, null, null, 0, null)))
        }
        host.go(SpeedLimitsDestination)
        host.await("the failure") { host.view.dump().takeIf { "Retry" in it && "Loading" !in it } }
    }
}
