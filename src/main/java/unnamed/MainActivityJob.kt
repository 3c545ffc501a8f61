/*
 * Runs MainActivity's long-lived coroutines, with the body chosen by the kind given at launch.
 * Most kinds collect a flow and so last until their scope is cancelled. Kinds 4 and 12 both end in
 * serverExists, whose canHandleIntents flag lets its body run at most once. That body hands the
 * pending torrent, RSS feed and shortcut on to navigation.
 */
package unnamed

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.data.models.ConfigStatus
import dev.welteria.qbit.worker.StatusWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * The jobs MainActivity.onCreate launches on its lifecycle scope; kind picks the body:
 * - 4 (on the io dispatcher): builds the active server's client; when there is one, the app goes
 *   on from its start screen as for [ConfigStatus.EXISTS] (12), so a status the connection manager
 *   sent before 12 listened is not lost.
 * - 6: the lock gate while the activity is started: when the app locks, the lock screen comes up
 *   (onStart covers a start while locked).
 * - 8: the windows follow the app's privacy settings (FLAG_SECURE, the preview in recents).
 * - 10: the notifications' worker runs while the status notification or an event notification is
 *   on (StatusWorker.notificationsOn).
 * - 12: the saved-server status: once a server exists, the app goes from its start screen to the
 *   torrent list, opens the torrent or RSS feed it was started for, and handles intents from then
 *   on, first the launcher shortcut that waited.
 * - 14: what the home view model tells the activity of a backup (.cqb) that another app opened
 *   (as another version's MainEventHandler kind 1 shows it): its import dialog, and the import's
 *   message as a toast.
 * - 15, 17: their bodies are not in the first commit (nothing in MainActivity names what they
 *   follow); they end at once.
 */
class MainActivityJob(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind not listed falls to else and returns at once.
        when (kind.toInt()) {
            // fetchStatus runs on the caller's dispatcher, then the job switches to Main so that
            // serverExists runs on the same thread as kind 12's call and its flag check.
            4 -> if (activity.serverConnectionManager.fetchStatus() != null) {
                withContext(Dispatchers.Main) { serverExists() }
            }
            // collect never returns, so this job lasts as long as its scope. A true value that
            // arrives below STARTED is dropped, not queued.
            6 -> activity.getAppLockManager().getSession().locked.collect {
                if (it && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    activity.launchLockScreen()
                }
            }
            8 -> activity.getAppLockManager().windowPrivacy.collect { activity.applyWindowPrivacy(it) }
            // distinctUntilChanged stops repeated equal values from rescheduling the worker; for
            // example, true, true, false calls scheduleStatusWorker twice.
            10 -> StatusWorker.notificationsOn(activity.getAppPrefsStore().preferences()).distinctUntilChanged()
                .collect { activity.scheduleStatusWorker(it) }
            12 -> activity.serverConnectionManager.statusFlow.collect {
                // Any status other than EXISTS is only logged and never navigates.
                if (it == ConfigStatus.EXISTS) serverExists() else Log.i("MainActivity", "No server saved")
            }
            14 -> activity.getHomeViewModel().events.collect {
                when (it) {
                    is SuccessMessage -> Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
                    is ImportAction -> UiHelpers.showImportDialog(activity, it.backup, it.existingIds, SetActionAdapter(activity.getHomeViewModel(), 0))
                    is ErrorMessage -> Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    private fun serverExists() {
        // Once the first call has set the flag, any later EXISTS, such as kind 12's after kind 4
        // has already run, returns here.
        if (activity.canHandleIntents) return
        activity.canHandleIntents = true
        val events = activity.getAppNavigator().events
        // Emitted first, so the pending destinations below follow it in event order.
        events.tryEmit(HomeServerDestination)
        // Each pending value is cleared once it is handed on, so it is delivered only once.
        activity.pendingTorrentHash?.let {
            activity.pendingTorrentHash = null
            events.tryEmit(TorrentDetailsDestination(it))
        }
        activity.pendingRssPath?.let {
            activity.pendingRssPath = null
            events.tryEmit(RssArticlesDestination(it))
        }
        activity.pendingShortcut?.let {
            activity.pendingShortcut = null
            // The shortcut goes through the activity's handler rather than an event.
            activity.handleShortcutAction(it)
        }
    }
}
