/*
 * Follows a crash from the uncaught-exception handler to the dialog shown on the next start. A
 * thread throws, and the handler writes last_crash.txt in the app's files directory with URLs
 * replaced. Launching MainActivity shows the dialog and deletes the file. Copy puts the report on
 * the clipboard, and Report starts a VIEW intent whose body query parameter holds the report. The
 * steps must run in this order, because each later check uses the report text read before the file
 * was deleted.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.MainActivity
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCrashIsSavedThenOfferedAtTheNextStartToCopyOrReport() {
        // A thread dies of an exception that nothing catches: the app's handler saves the report,
        // with the server's address left out.
        Thread { throw IllegalStateException("boom at http://192.168.1.5:8080/api") }.apply { start(); join() }
        val file = File(app.filesDir, "last_crash.txt")
        val report = file.readText()
        assertTrue(report.contains("IllegalStateException: boom at [redacted-url]"))

        // The next start offers it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs the activity's pending work, so the dialog is composed
        // before the tree is dumped.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertTrue(view.dump().contains("The app crashed last time. A crash report was saved on this device."))
        assertFalse(file.exists())

        // Copy puts the whole report on the clipboard; the dialog stays.
        view.click("Copy")
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(report, clip.getItemAt(0).text.toString())

        // Report opens the new-issue page with the report in its body, and closes the dialog.
        view.click("Report on GitHub")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The body is read through Uri's query parsing, so the check compares decoded text with
        // the report.
        val body = Uri.parse(opened.dataString).getQueryParameter("body")!!
        assertTrue(body.contains("**Crash report:**\n```\n" + report))
        assertNull(view.find("Copy"))
    }
}
