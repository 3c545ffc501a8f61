/*
 * Drives the settings screens through MainActivity in the way a user would, then checks that each
 * choice reaches the stored AppPreferences or the test server. openSettings saves one server,
 * starts the activity and clicks through to the settings hub. until() and click() step
 * Robolectric's main looper and read the Compose tree as text from dump(). prefs() polls the
 * preferences store until a choice has been written. Waiting matters because clicks, store writes
 * and recomposition finish asynchronously, so reading right after a click could see stale state.
 */
package unnamed

import android.app.KeyguardManager
import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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

/** The settings hub and its pages, driven through MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    private val component = app.generatedComponent() as SingletonComponentImpl

    private lateinit var controller: ActivityController<MainActivity>

    /** MainActivity with a saved server (by default one that can't be reached), on the settings tab. */
    private fun openSettings(url: URI = URI("http://127.0.0.1:1"), user: String = "admin", pass: String = "adminadmin"): Pair<MainActivity, ComposeView> {
        runBlocking {
            // The default URL points at port 1 on loopback, which nothing listens on. Screens that
            // need the server therefore show their offline state, and only the tests that pass the
            // real URL reach the server.
            component.configDao().saveConfigs(listOf(ServerConfig(1, "qbit", url.host, url.port, null, user, pass, ConnectionType.HTTP, null, null, 0, null)))
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The dump may carry a label on indented continuation lines; replacing a newline plus two
        // spaces with one space lets "[Tab] Settings" match either way.
        until(view) { "[Tab] Settings" in it.replace("\n  ", " ") }
        click(view, "Settings")
        // Waits for the settings route and for the saved server's name, so later clicks land on a
        // fully composed hub.
        until(view) { "[NavHost] settings" in it && "Current: qbit" in it }
        return activity to view
    }

    /**
     * Polls up to 200 times, idling the looper and pausing 20 ms each time, so it waits roughly 4
     * s plus idle time. If the condition never holds it fails with the whole dump, so the failure
     * shows what was on screen.
     */
    private fun until(view: ComposeView, done: (String) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(view.dump())) return
            Thread.sleep(20)
        }
        throw AssertionError(view.dump())
    }

    /**
     * Idles the looper after the click so the state change and any navigation run before the next
     * lookup.
     */
    private fun click(view: ComposeView, text: String) {
        view.click(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The stored preferences once [done] holds for them. */
    private fun prefs(done: (AppPreferences) -> Boolean): AppPreferences = runBlocking {
        repeat(100) {
            val prefs = app.appPrefsStore.preferences().first()
            if (done(prefs)) return@runBlocking prefs
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        app.appPrefsStore.preferences().first()
    }

    @Test
    fun appearanceCardDetailsAndSyncPagesStoreTheirSettings() {
        val (_, view) = openSettings()
        click(view, "Sync")
        click(view, "Torrent list refresh interval")
        click(view, "30 seconds")
        // The 30 seconds choice is stored as 30_000 ms.
        assertEquals(30_000L, prefs { it.syncIntervalMs == 30_000L }.syncIntervalMs)
        // Waiting for the dialog to close stops the next "Back" click from hitting the dialog
        // rather than the page.
        until(view) { "30 seconds" in it && "[Dialog]" !in it }

        click(view, "Back")
        click(view, "Appearance")
        click(view, "Compact torrent list")
        // Turning the compact list off matters for the next check: the details page only shows its
        // compact note while compact mode is on.
        assertFalse(prefs { !it.compactTorrentList }.compactTorrentList)
        click(view, "Torrent card details")
        // With the compact list off, the page has no compact note.
        until(view) { "Ratio" in it && "hidden in compact mode" !in it }
        click(view, "Ratio")
        click(view, "Category")
        val cards = prefs { "RATIO" in it.torrentCardDetails && "CATEGORY" !in it.torrentCardDetails }.torrentCardDetails
        // Clicking Ratio adds it and clicking Category removes it, so the stored set is the
        // defaults minus CATEGORY plus RATIO.
        assertEquals(TorrentCardDetail.DEFAULTS - "CATEGORY" + "RATIO", cards)

        click(view, "Back")
        click(view, "Theme")
        click(view, "Light")
        // Light is stored as themeMode 1, which is AppCompatDelegate.MODE_NIGHT_NO. The second
        // assertion checks that it was also applied process-wide.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, prefs { it.themeMode == 1 }.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun thePrivacyPageTurnsOnTheLockAndTheWindowsFollow() {
        // The app lock switch needs a secure device; withoutAScreenLockTheAppLockCannotBeTurnedOn
        // shows the disabled case.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val (activity, view) = openSettings()
        click(view, "Privacy")
        click(view, "App lock")
        until(view) { "Lock after" in it }
        click(view, "Lock after")
        click(view, "1 minute")
        click(view, "Block screenshots")
        val prefs = prefs { it.appLockEnabled && it.appLockTimeoutMs == 60_000L && it.blockScreenshots }
        assertTrue(prefs.appLockEnabled && prefs.blockScreenshots)
        assertEquals(60_000L, prefs.appLockTimeoutMs)
        // The lock's session and MainActivity's window follow the stored preferences.
        until(view) { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        assertEquals(60_000L, app.appLockManager.session.settings.timeoutMs)
        assertTrue(app.appLockManager.session.settings.enabled)
        click(view, "Back")
        until(view) { "App lock is on" in it }
    }

    @Test
    fun theNotificationsPageReadsTheSystemsPermissionAgainOnReturn() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val (_, view) = openSettings()
        click(view, "Notifications")
        until(view) { "Notifications are blocked" in it }
        // Allowed in the system's settings, then back in the app.
        notifications.setNotificationsEnabled(true)
        // Pausing and resuming stands in for returning from the system settings; the page has to
        // check the permission again on resume to drop its blocked notice.
        controller.pause().resume()
        until(view) { "Notifications are blocked" !in it && "Status notification" in it }
    }

    @Test
    fun withoutAScreenLockTheAppLockCannotBeTurnedOn() {
        val (_, view) = openSettings()
        click(view, "Privacy")
        until(view) { "[Switch disabled]" in it && "Set a screen lock" in it }
    }

    @Test
    fun theAboutPageShowsTheServersVersions() {
        val client = TestServer.client()
        // Reads both versions straight from the server so the About page can be compared with the
        // server's own answer.
        val (version, api) = runBlocking { ServerApi.getVersion(client) to ServerApi.getApiVersion(client) }
        client.close()
        val (_, view) = openSettings(URI(TestServer.env("QBIT_URL")), TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"))
        click(view, "About")
        until(view) { "[NavHost] version" in it && version in it && api in it }
        // The app's own version name and code, as the About page formats them.
        assertTrue("1.0 (21)" in view.dump())
    }

    @Test
    fun theServerTabSetsTheServersPreferencesAndOpensTheSpeedLimits() {
        val client = TestServer.client()
        // Reads the two server flags as JSON text, "true" or "false", past the app's code. It is
        // called again inside until() so each poll sees the server's current value.
        fun flags() = runBlocking { PreferencesApi.fetchPreferences(client) }.let { it["auto_tmm_enabled"].toString() to it["queueing_enabled"].toString() }
        val (autoTmm, queueing) = flags()
        try {
            val (_, view) = openSettings(URI(TestServer.env("QBIT_URL")), TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"))
            click(view, "Server")
            until(view) { "[NavHost] serverOverview" in it }
            // The server screen's third tab holds the server's settings.
            click(view, "Server settings")
            until(view) { "These settings are stored" in it && "[Switch disabled" !in it }
            click(view, "Automatic torrent management by default")
            // Each switch click must flip the server's flag, so this waits for the inverse of the
            // value read before the test.
            until(view) { flags().first == (!autoTmm.toBoolean()).toString() }
            click(view, "Torrent queueing")
            until(view) { flags().second == (!queueing.toBoolean()).toString() }
            click(view, "Speed limits")
            until(view) { "[NavHost] speedLimits" in it }
        } finally {
            // Puts both flags back to their values from before the test, even if an assertion
            // failed, so a shared server keeps its settings for other runs.
            runBlocking { PreferencesApi.setPreferences(client, buildJsonObject { put("auto_tmm_enabled", autoTmm.toBoolean()); put("queueing_enabled", queueing.toBoolean()) }) }
            client.close()
        }
    }

    @Test
    fun anUnreachableServerHasNoVersions() {
        val (_, view) = openSettings()
        click(view, "About")
        until(view) { "[NavHost] version" in it && "Not connected" in it }
    }

    @Test
    fun anUpgradeFromAnOlderVersionShowsItsNoticeOnce() {
        // A recorded version code of 20, below the app's 21, counts as an upgrade, so the notice
        // appears.
        runBlocking { app.appPrefsStore.updateData { it.copy(lastSeenVersionCode = 20) } }
        val (_, view) = openSettings()
        until(view) { "App updated" in it && "Your saved servers were kept: qbit" in it }
        assertEquals(21, prefs { it.lastSeenVersionCode == 21 }.lastSeenVersionCode)
        click(view, "OK")
        until(view) { "App updated" !in it }
        // Recorded: the next start shows no notice.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nextView = next.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        until(nextView) { "[NavHost] server" in it }
        assertFalse("App updated" in nextView.dump())
    }

    @Test
    fun aFreshInstallRecordsItsVersionWithoutANotice() {
        val (_, view) = openSettings()
        // With no older code recorded, the app writes its own code 21 and shows no notice.
        assertEquals(21, prefs { it.lastSeenVersionCode == 21 }.lastSeenVersionCode)
        assertFalse("App updated" in view.dump())
    }
}
