/*
 * Runs the backup screen from start to end under Robolectric. open saves two servers and some
 * preferences and then navigates to the screen. export goes through the choice of servers, a
 * confirmed passphrase and the file picker into one temporary file, and import reads that file
 * back through the picker and the passphrase into the merge-or-replace dialog. The helpers poll
 * for dialogs, toasts and screen text, and slow waits longer than the usual poll. Between export
 * and import each test changes the stored servers or preferences, which shows what the import
 * restores, keeps or refuses.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import dev.welteria.qbit.data.models.ServerViewPrefs
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The backup screen's export and import, and a backup that another app opens. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /**
     * alpha and beta differ in every field, and beta has id 5 at position 1, so any new id or
     * position given by an import shows in the assertions.
     */
    private val alpha = ServerConfig(1, "alpha", "127.0.0.1", 9, null, "admin", "secret-a", ConnectionType.HTTP, null, null, 0, null)
    private val beta = ServerConfig(5, "beta", "127.0.0.1", 10, "/qb", "root", "secret-b", ConnectionType.HTTPS, "web", "basic-b", 1, null)
    /**
     * The single temporary file is both the export target and the import source, and it is deleted
     * when the JVM exits.
     */
    private val file = File.createTempFile("backup", ".cqb").apply { deleteOnExit() }

    init {
        // Robolectric's content resolver opens a file's output stream through a file descriptor
        // that it can't make on this JVM; the test hands it the file's stream.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(Uri.fromFile(file)) { FileOutputStream(file) }
    }
    private lateinit var host: ScreenHost

    /**
     * Both getters read the first value again on every use, so an assertion always sees the stored
     * state at that moment.
     */
    private val prefs get() = runBlocking { host.app.appPrefsStore.preferences().first() }
    private val servers get() = runBlocking { host.configs.getServerConfigs().first() }

    /** Two saved servers and preferences of each group, then the backup screen, from the settings tab's hub. */
    private fun open() {
        host = ScreenHost()
        runBlocking {
            host.configs.saveConfigs(listOf(alpha, beta))
            host.app.appPrefsStore.updateData {
                // Preferences from several groups are set, so each test can tell which groups the
                // import restored.
                it.copy(themeMode = 1, notifyOnComplete = true, hideInRecents = true, categoryColors = mapOf("linux" to 0xFF0000),
                    serverViewPrefs = mapOf(1 to ServerViewPrefs("SIZE"), 5 to ServerViewPrefs("RATIO")))
            }
        }
        host.go(ServerDestination)
        host.await("the settings tab") { host.view.find("Settings") }
        host.view.click("Settings")
        host.await("the hub") { host.view.find("Export or import your configuration") }
        host.view.click("Export or import your configuration")
        host.await("the backup screen") { host.view.find("Export configuration") }
    }

    /** Waits for [done] longer than ScreenHost does: the key derivation takes its time on a busy machine. */
    private fun <T> slow(what: String, done: () -> T?): T {
        // Makes up to five ordinary waits, with runCatching swallowing each failure; the return
        // inside leaves slow at the first success. A sixth wait puts the latest toast text into
        // its failure message, so an error the screen reported shows in the test output.
        repeat(5) { runCatching { return host.await(what, done) } }
        return host.await(what + " (toast: " + ShadowToast.getTextOfLatestToast() + ")", done)
    }

    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Searches the dialog's view tree depth first for a text view whose text or hint equals text,
     * so an EditText is found by its hint. If nothing matches, it throws, and the failure names
     * the missing text.
     */
    private fun Dialog.view(text: String): View {
        fun find(view: View): View? = when {
            view is TextView && (view.text.toString() == text || view.hint?.toString() == text) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window!!.decorView) ?: throw AssertionError("no $text in the dialog")
    }

    private fun AlertDialog.ok(): Button = getButton(AlertDialog.BUTTON_POSITIVE)

    /** Types [passphrase] into the open passphrase dialog (and its confirmation) and confirms it. */
    private fun passphrase(passphrase: String, confirm: Boolean) {
        host.idle()
        val dialog = dialog()
        (dialog.view("Passphrase") as EditText).setText(passphrase)
        // A mismatched confirmation is typed first, to show that OK stays disabled until both
        // fields agree.
        if (confirm) {
            (dialog.view("Confirm passphrase") as EditText).setText(passphrase + "x")
            assertFalse(dialog.ok().isEnabled)
            (dialog.view("Confirm passphrase") as EditText).setText(passphrase)
        }
        assertTrue(dialog.ok().isEnabled)
        dialog.ok().performClick()
        host.idle()
    }

    /** Hands [file] to the file picker that the screen opened. */
    private fun pick() {
        // The screen started the picker for a result, and answering that request with RESULT_OK
        // and the file's URI completes the pick.
        val request = shadowOf(host.activity).nextStartedActivityForResult
        shadowOf(host.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        host.idle()
    }

    /** Exports everything with [passphrase] through the screen. */
    private fun export(passphrase: String) {
        // The export dialog offers the saved servers once the screen has read them.
        val dialog = host.await("the saved servers") {
            // The export is clicked again on every poll. If the dialog does not list beta yet, it
            // is dismissed and null is returned, so the next poll reopens it once the servers have
            // loaded.
            host.view.click("Export configuration")
            host.idle()
            dialog().takeIf { runCatching { it.view("beta") }.isSuccess } ?: run { dialog().dismiss(); null }
        }
        assertTrue(dialog.ok().isEnabled)
        dialog.ok().performClick()
        passphrase(passphrase, true)
        pick()
        slow("the export") { host.view.find("Configuration exported") }
        // The screen shows its next message once this one has timed out.
        host.pass(5)
    }

    /** Opens [file] on the screen with [passphrase]; the import dialog is the latest dialog then. */
    private fun import(passphrase: String) {
        // This is the dialog already showing before the import, so the wait below accepts only a
        // newer dialog that is open.
        val shown = ShadowDialog.getLatestDialog()
        host.view.click("Import configuration")
        pick()
        passphrase(passphrase, false)
        slow("the import dialog") { ShadowDialog.getLatestDialog().takeIf { it !== shown && it.isShowing } }
    }

    @Test
    fun anExportIsMergedBackWithTheChosenGroupsAndTheServersNotSavedYet() {
        open()
        export("correct horse")
        val text = file.readText()
        // Passing the text as the message prints the file's contents if the format marker is
        // missing.
        assertTrue(text, text.contains(BackupCrypto.FORMAT))
        // The servers and their passwords are encrypted.
        assertFalse(text.contains("secret-a") || text.contains("alpha"))

        // Meanwhile beta is deleted and the preferences change.
        runBlocking {
            host.configs.deleteConfig(5)
            host.app.appPrefsStore.updateData {
                AppPreferences(notifyOnComplete = false, serverViewPrefs = mapOf(1 to ServerViewPrefs("NAME")))
            }
        }
        import("correct horse")
        val dialog = dialog()
        // Merging skips alpha, which is saved already.
        val alphaBox = dialog.view("alpha (already added)") as CheckBox
        // alpha is both disabled and unchecked, so beta is the only server this merge can import.
        assertFalse(alphaBox.isEnabled || alphaBox.isChecked)
        (dialog.view("Notifications") as CheckBox).isChecked = false
        // Notifications was unchecked, so notifyOnComplete keeps its current false rather than the
        // backup's true, while theme, recents and category colours come back from the backup.
        dialog.ok().performClick()
        slow("the import") { host.view.find("Imported 1 servers; 0 were already saved") }

        // Beta comes back under the next free id, alpha stays as it was.
        assertEquals(listOf(alpha, beta.copy(configId = 2)), servers)
        val prefs = prefs
        assertEquals(1, prefs.themeMode)
        assertFalse(prefs.notifyOnComplete)
        assertTrue(prefs.hideInRecents)
        assertEquals(mapOf("linux" to 0xFF0000), prefs.categoryColors)
        // The current view prefs stay; beta's follow it to its new id.
        assertEquals(mapOf(1 to ServerViewPrefs("NAME"), 2 to ServerViewPrefs("RATIO")), prefs.serverViewPrefs)
    }

    @Test
    fun replacingTakesTheBackupsServersWithTheirIdsAndOnlyTheChosenOnes() {
        open()
        export("pass")
        // This server is not in the backup: it gets id 7 and is gone after the replace.
        runBlocking { host.configs.saveConfigs(listOf(alpha.copy(configId = 7, serverName = "gamma", port = 11))) }
        import("pass")
        val dialog = dialog()
        (dialog.view("Replace everything") as RadioButton).performClick()
        // In replace mode alpha is enabled and checked; unchecking it leaves beta as the only
        // server restored.
        val alphaBox = dialog.view("alpha (already added)") as CheckBox
        assertTrue(alphaBox.isEnabled && alphaBox.isChecked)
        alphaBox.isChecked = false
        assertFalse(alphaBox.isChecked)
        (dialog.view("Category colors") as CheckBox).isChecked = false
        // Changed while the dialog is open: the unchecked category colours stay empty, while
        // themeMode 2 goes back to the backup's 1.
        runBlocking { host.app.appPrefsStore.updateData { it.copy(categoryColors = emptyMap(), themeMode = 2) } }
        dialog.ok().performClick()
        slow("the import") { host.view.find("Configuration replaced: 1 servers") }

        // Only beta remains, keeping its own id 5 but moved to position 0, and it becomes the
        // active server.
        assertEquals(listOf(beta.copy(position = 0)), servers)
        assertEquals(5, prefs.activeServerId)
        assertEquals(1, prefs.themeMode)
        assertEquals(emptyMap<String, Int>(), prefs.categoryColors)
    }

    @Test
    fun aWrongPassphraseIsRefusedAndNothingChanges() {
        open()
        export("right")
        runBlocking { host.configs.deleteConfig(5) }
        // Kept so the check below can show that no new dialog opened after the wrong passphrase.
        val shown = ShadowDialog.getLatestDialog()
        host.view.click("Import configuration")
        pick()
        passphrase("wrong", false)
        slow("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Import failed") } }
        assertTrue(ShadowDialog.getLatestDialog() === shown || !ShadowDialog.getLatestDialog().isShowing)
        // beta was deleted before the failed attempt and is still missing, and alpha is unchanged,
        // so the failed import wrote nothing.
        assertEquals(listOf(alpha), servers)

        // With the right one the backup is offered.
        import("right")
        assertTrue(dialog().view("beta").isEnabled)
    }

    @Test
    fun filesThatAreNotUsableBackupsAreRefused() {
        open()
        // The repository is built directly from the app's singletons, so processUri can be called
        // without the screen.
        val repository = ServerConfigRepository(host.app, host.configs, host.app.appPrefsStore, host.app.generatedComponent().let {
            (it as SingletonComponentImpl).serverConnectionManagerProvider.get() as ServerConnectionManager })
        // Overwrites the file with text and returns the BackupException message from processUri,
        // or null if the file is accepted.
        fun refusal(text: String): String? = runBlocking {
            file.writeText(text)
            try {
                repository.processUri(Uri.fromFile(file), "pass")
                null
            } catch (e: BackupException) {
                e.message
            }
        }
        assertEquals("This file is not a valid backup", refusal("{\"servers\":[]}"))
        // This file has the right shape but another format name.
        assertEquals("This file is not a valid backup", refusal("""{"format":"other","salt":"","iv":"","iterations":1,"data":""}"""))
        // Too many rounds are refused before any key is derived.
        assertTrue(refusal("""{"format":"${BackupCrypto.FORMAT}","salt":"AA==","iv":"AA==","iterations":1000001,"data":""}""")!!.startsWith("This file isn't"))
        // One that decrypts but holds no servers.
        runBlocking { ConfigWriteBlock(emptyList(), null, emptySet(), null, repository, "pass", Uri.fromFile(file)).invoke(this) }
        // The file just written decrypts with pass, so this refusal comes from the empty server
        // list and not from the key.
        assertEquals("The backup contains no servers", runBlocking {
            try { repository.processUri(Uri.fromFile(file), "pass"); null } catch (e: BackupException) { e.message }
        })
    }

    @Test
    fun aBackupThatAnotherAppOpensIsImported() {
        open()
        export("pass")
        runBlocking { host.configs.deleteConfig(5) }
        // A view intent carrying the file's URI, like one sent by another app, starts the main
        // activity, which then asks for the passphrase itself.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        host.await("the passphrase dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        passphrase("pass", false)
        // The wait accepts only the dialog whose OK button reads Import, which is the import
        // dialog and not the passphrase one.
        slow("the import dialog") { dialog().takeIf { it.isShowing && it.ok().text.toString() == "Import" } }
        dialog().ok().performClick()
        slow("the import") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Imported") } }
        assertEquals(listOf("alpha", "beta"), servers.map { it.serverName })
        // The file was handled as a backup rather than a torrent: no torrent picker is shown, and
        // the home view model has stopped importing.
        assertNull(view.find("Pick torrent file"))
        assertFalse(activity.getHomeViewModel().importing.value)
    }
}
