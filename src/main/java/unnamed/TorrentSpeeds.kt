/*
 * Counts a torrent list three ways with TorrentMatchers. Downloading excludes paused torrents, so
 * a paused torrent that matches the downloading filter is counted in stopped alone.
 */
package unnamed

/** The counts of the server's torrents that the status widgets show, by the list's status filters;
 * a paused (stopped) torrent counts as stopped only. */
class TorrentSpeeds(val downloading: Int, val seeding: Int, val stopped: Int) {
    companion object {
        /**
         * JvmStatic lets Java callers call TorrentSpeeds.fromTorrents directly.
         */
        @JvmStatic
        fun fromTorrents(torrents: List<TorrentInfo>): TorrentSpeeds =
            TorrentSpeeds(
                torrents.count { TorrentMatchers.matchesStatus(it, StatusFilter.DOWNLOADING) && !TorrentMatchers.isPaused(it) },
                torrents.count { TorrentMatchers.matchesStatus(it, StatusFilter.SEEDING) },
                torrents.count { TorrentMatchers.isPaused(it) },
            )
    }
}
