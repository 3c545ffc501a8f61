/*
 * Turns the intent's Uri into one of two actions. A backup file goes to the passphrase prompt;
 * anything else becomes a pending add followed by a navigation event. The pending-intent slot is
 * cleared first, and only if it still holds this very intent.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import dev.acamol.qbit.R
import dev.welteria.qbit.MainActivity

/**
 * Handles a VIEW intent once MainActivity is ready for it (WidgetUpdateCoroutine kind 6). The
 * intent then stops being pending, so a recreation doesn't replay it. A backup (.cqb) is imported by
 * the home view model's ImportJob, which handleViewIntent has started: its passphrase is asked for
 * here (UriResultHandler kind 0), and MainActivityJob kind 14 shows the rest. A magnet link or .torrent
 * file becomes the torrent list's pending add, and the app goes to the torrent list: from its start
 * screen on a fresh start, back to it when the activity was brought forward.
 */
class ViewIntentHandler(
    private val activity: MainActivity,
    private val intent: Intent,
    private val isCqbFile: Boolean,
    private val uri: Uri,
    private val broughtForward: Boolean,
) {
    fun signal() {
        // The identity check leaves in place a newer pending intent that has replaced this one.
        if (activity.pendingViewIntent === intent) {
            activity.pendingViewIntent = null
        }
        if (isCqbFile) {
            UriResultHandler(activity, activity.getString(R.string.backup_passphrase_title), activity.getHomeViewModel(), 0).invoke(uri)
            // A backup neither sets a pending add nor navigates.
            return
        }
        val link = uri.toString()
        activity.pendingTorrentIntent.pendingAdd.value =
            if (uri.scheme == "magnet") PendingAdd(link, null) else PendingAdd(null, link)
        // tryEmit does not suspend; it returns false and drops the event when the flow cannot take
        // it at once.
        activity.getAppNavigator().events.tryEmit(if (broughtForward) ReturnToServerDestination else HomeServerDestination)
    }
}
