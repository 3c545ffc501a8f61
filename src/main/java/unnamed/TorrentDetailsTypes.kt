/*
 * Declares the plain values the torrent details screen switches on. These are which dialog is
 * open, how a share limit is chosen, the queue moves with their labels, and the tracker list's
 * dialog, where only editing and deleting carry a URL.
 */
package unnamed

import dev.acamol.qbit.R

// The types of the torrent details screen (RadioItem.showTorrentDetailsScreen) that the first
// commit lacks, written from their callers.

/** What the details screen of route "torrentDetails/{torrentHash}" is given: its torrent's hash and the app's navigator. */
data class DetailsArgs(@JvmField val hash: String, @JvmField val navigator: AppNavigator)

/** The dialog the details screen shows, in the order of the screen's cases (ordinal + 1). */
enum class TorrentDialog {
    /**
     * DELETE is case 1 and NEW_TAG case 11; inserting or reordering entries shifts every later
     * case.
     */
    DELETE,
    RENAME,
    QUEUE_PRIORITY,
    LOCATION,
    DOWNLOAD_LIMIT,
    UPLOAD_LIMIT,
    SHARE_LIMITS,
    CATEGORY,
    NEW_CATEGORY,
    TAGS,
    NEW_TAG,
}

/** A share limit's choice: the server's global limit (-2), none (-1) or the given value. */
enum class LimitMode {
    GLOBAL,
    UNLIMITED,
    CUSTOM,
}

/** The queue-priority dialog's choices, with their labels. */
enum class QueueAction(@JvmField val labelRes: Int) {
    TOP(R.string.queue_top),
    UP(R.string.queue_up),
    DOWN(R.string.queue_down),
    BOTTOM(R.string.queue_bottom),
}

/** The tracker list's open dialog: adding trackers, or editing or deleting the one of [url]. */
sealed interface TrackerDialog

object AddTracker : TrackerDialog

class EditTracker(@JvmField val url: String) : TrackerDialog

class DeleteTracker(@JvmField val url: String) : TrackerDialog
