/*
 * Two state flows shared between their writer and the torrent list. A state flow keeps only its
 * latest value and does not emit a value equal to its current one, so setting requested to true
 * twice in a row emits once.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Requests to open the torrent list's add-torrent dialog from outside the list: [requested] for an
 * empty dialog (the "Add torrent" launcher shortcut), [pendingAdd] for one filled in from a magnet
 * link or .torrent file that another app opened (a VIEW intent). MainActivity sets them; the
 * torrent list's add-torrent dialog takes them.
 */
class AddTorrentRequest {
    @JvmField val requested = MutableStateFlow(false)

    @JvmField val pendingAdd = MutableStateFlow<PendingAdd?>(null)
}
