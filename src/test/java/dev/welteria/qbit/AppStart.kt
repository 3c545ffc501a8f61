/*
 * Drives the app from a JUnit entry point. start seeds the database and preferences from
 * properties, builds MainActivity with the assembled intent, then alternates between replaying the
 * click list and calling settle. settle owns the loop that advances the main looper, follows newly
 * started activities through top, and gathers the screen, dialog, toast and notification text. Its
 * returned activity replaces the one the next click targets. dialogViews and describe render an
 * Android dialog's views, while the Compose screen goes through dump, click and input on its
 * ComposeView.
 */
package dev.welteria.qbit

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SingletonComponentImpl

/**
 * The start command (see the README): boots QbitApplication and MainActivity in Robolectric, with
 * an intent made from system properties, lets the main looper run until the screen has settled,
 * and prints the text lines of the screen the app shows (an activity that MainActivity starts, such
 * as the lock screen, is started and shown in its place), then those of the notifications it shows.
 * Not a test: surefire runs it only when it is named (-Dtest=AppStart). Properties, all optional:
 * - start.action, start.data, start.extra.NAME=VALUE: the intent's action (default MAIN), data and
 *   string extras;
 * - start.server=URL (with start.user, start.pass): a saved server, stored through the app's
 *   configs DAO before the start;
 * - start.lock=true: the app lock on, stored in the app preferences before the start;
 * - start.clicks=A|B|Label=value: after the start, click the nodes with these texts in turn (an
 *   entry with "=" types the value into the field with that label), printing the screen after each.
 *   While an Android dialog (the backup's) is shown, its views are printed after the screen and
 *   the clicks and values go to them.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * The Robolectric application is cast so that its component and stores can be reached; any
     * other application class makes the cast fail.
     */
    private val app = RuntimeEnvironment.getApplication() as QbitApplication

    @Test
    fun start() {
        // The generated singleton component gives the configs DAO directly, without going through
        // an activity.
        val component = app.generatedComponent() as SingletonComponentImpl
        // runBlocking makes the save finish before the activity is built.
        System.getProperty("start.server")?.let { runBlocking { component.configDao().saveConfigs(listOf(server(it))) } }
        if (System.getProperty("start.lock") == "true") {
            // The preferences are changed through copy, so every setting other than appLockEnabled
            // keeps its stored value.
            runBlocking { app.appPrefsStore.updateData { it.copy(appLockEnabled = true) } }
            // The app lock takes its settings from the preferences on the main looper.
            repeat(100) { if (!app.appLockManager.session.settings.enabled) idle() }
        }
        // setClass points the intent at MainActivity whatever the action, for example a VIEW
        // action whose start.data is a magnet link.
        val intent = Intent(System.getProperty("start.action") ?: Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)
        System.getProperty("start.data")?.let { intent.data = Uri.parse(it) }
        // Every property with this prefix becomes a string extra named by the rest, so
        // start.extra.foo=bar adds the extra foo with the value bar.
        for (name in System.getProperties().stringPropertyNames().filter { it.startsWith("start.extra.") }) {
            intent.putExtra(name.removePrefix("start.extra."), System.getProperty(name))
        }
        // setup takes the activity through create, start and resume; settle may hand back a
        // different activity, such as the lock screen.
        var activity = settle(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        // Without start.clicks the list is empty and nothing is clicked.
        for (text in System.getProperty("start.clicks")?.split('|').orEmpty()) {
            // field is the text before the first '=', or empty when there is none. Name=abc gives
            // the field Name and the value abc, while OK gives an empty field and a plain click; a
            // label that itself contains '=' is therefore treated as typing.
            val field = text.substringBefore('=', "")
            // Only a dialog that is showing takes the action; a dismissed one still returned by
            // getLatestDialog is ignored.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            if (dialog != null) {
                println("-- ${if (field.isEmpty()) "click \"$text\"" else "type \"${text.substringAfter('=')}\" into \"$field\""} in the dialog")
                // Matches a view whose text equals the whole entry or whose hint equals the field;
                // first throws NoSuchElementException when nothing matches, which ends the run.
                val view = dialogViews(dialog.window!!.decorView).first { (it as TextView).text.toString() == text || it.hint?.toString() == field }
                // An EditText gets the value typed in; any other match is clicked, even when the
                // entry carried a value.
                if (view is EditText) view.setText(text.substringAfter('=')) else view.performClick()
            } else if (field.isEmpty()) {
                println("-- click \"$text\"")
                contentView(activity).click(text)
            } else {
                println("-- type \"${text.substringAfter('=')}\" into \"$field\"")
                contentView(activity).input(field, text.substringAfter('='))
            }
            // The activity is taken from settle after each step, since a click can start another
            // one.
            activity = settle(activity)
        }
    }

    /** A saved server at [url] ("http://host:port/path"), with start.user and start.pass. */
    private fun server(url: String): ServerConfig {
        val uri = URI(url)
        val type = if (uri.scheme == "https") ConnectionType.HTTPS else ConnectionType.HTTP
        // A URL with no port gives -1, which is stored as null, and an empty path is stored as
        // null too; the user name and password default to empty.
        return ServerConfig(1, uri.host, uri.host, uri.port.takeIf { it > 0 }, uri.path.takeIf { it.isNotEmpty() },
            System.getProperty("start.user", ""), System.getProperty("start.pass", ""), type, null, null, 0, null)
    }

    /**
     * Runs the main looper until the shown screen's text has stayed the same for two seconds, prints
     * it and gives the activity that shows it.
     */
    private fun settle(first: AppCompatActivity): AppCompatActivity {
        var activity = first
        var last = ""
        var stableSince = System.currentTimeMillis()
        // Gives up after 30 seconds even if the text keeps changing, and then prints the latest
        // text.
        val deadline = stableSince + 30_000
        while (System.currentTimeMillis() < deadline) {
            // The looper's clock moves with the wall clock, so delayed work on the main thread runs
            // when it would (and WorkManager's 90-minute limit of a running worker does not pass).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
            // A newly started activity replaces the current one on each pass.
            activity = top(activity)
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            // The snapshot joins the Compose tree, a showing dialog's views, the latest toast and
            // the notifications, so a change in any of them restarts the two-second wait.
            val text = contentView(activity).dump() + (dialog?.let { d -> "[Dialog]\n" + dialogViews(d.window!!.decorView).joinToString("") { "  " + it.describe() + "\n" } } ?: "") +
                (ShadowToast.getTextOfLatestToast()?.let { "[Toast] $it\n" } ?: "") + notifications()
            if (text != last) {
                last = text
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince >= 2_000) {
                break
            }
        }
        println("== ${activity.javaClass.simpleName}")
        // last is printed rather than a fresh read, so the output is the text that held still.
        print(last)
        return activity
    }

    /** The activity on top: one that [activity] started (the lock screen) is started itself. */
    private fun top(activity: AppCompatActivity): AppCompatActivity {
        // nextStartedActivity consumes the recorded intent, so each start is followed only once.
        val next = shadowOf(app).nextStartedActivity ?: return activity
        // An intent without a component keeps the current activity; a class name that cannot be
        // loaded throws.
        val type = next.component?.className?.let { Class.forName(it) } ?: return activity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type as Class<AppCompatActivity>, next).setup().get()
    }

    /** The notifications the app shows (the status notification, events), a title and text a line. */
    private fun notifications(): String {
        // allNotifications lists what is posted on the shadow manager at this moment.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // A missing title or text prints as the word null.
        return if (shown.isEmpty()) "" else "== Notifications\n" +
            shown.joinToString("") { "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}\n" }
    }

    /**
     * The content view's first child must be a ComposeView, or the cast throws.
     */
    private fun contentView(activity: AppCompatActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    /**
     * Runs only the tasks already due on the main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A dialog's text views (check boxes, radio buttons, buttons and fields among them), in order. */
    private fun dialogViews(view: View): List<TextView> = when {
        // Keeps shown text views that have text; an EditText is kept even when empty, so an empty
        // field can still be typed into.
        view is TextView && view.isShown && (view.text.isNotEmpty() || view is EditText) -> listOf(view)
        // Children are walked depth first in order, so views print top to bottom as laid out in
        // the tree.
        view is ViewGroup -> (0 until view.childCount).flatMap { dialogViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * CompoundButton is tested before Button because it is a subclass of it. Field contents print
     * as stars of the same length, so six typed letters show as six stars and no typed value
     * reaches the output.
     */
    private fun TextView.describe(): String = when (this) {
        is CompoundButton -> "[${javaClass.simpleName}${if (isChecked) " checked" else ""}${if (isEnabled) "" else " disabled"}] $text"
        is EditText -> "[EditText] ${hint ?: ""}${if (text.isNotEmpty()) ": " + "*".repeat(text.length) else ""}"
        is Button -> "[Button${if (isEnabled) "" else " disabled"}] $text"
        else -> text.toString()
    }
}
