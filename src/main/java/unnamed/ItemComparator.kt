/*
 * Compares two torrents in ascending order by one field. Text fields ignore case, and a null
 * string sorts as empty, before every non-empty value.
 */
package unnamed

/**
 * The torrent list's comparators, one class for all: [kind] picks the field (the filter's sort,
 * SuspendCaseHandler case 18, maps each SortField to its kind; 19 is the queue priority).
 */
class ItemComparator(private val kind: Int) : Comparator<TorrentInfo> {
  override fun compare(a: TorrentInfo, b: TorrentInfo): Int =
    when (kind) {
      0 -> (a.category ?: "").compareTo(b.category ?: "", ignoreCase = true)
      // Tags are compared as their comma-joined text. For example, [a, z] against [b] compares
      // "a,z" with "b", so the first sorts earlier.
      1 -> a.tags.joinToString(",").compareTo(b.tags.joinToString(","), ignoreCase = true)
      2 -> (a.tracker ?: "").compareTo(b.tracker ?: "", ignoreCase = true)
      3 -> a.name.compareTo(b.name, ignoreCase = true)
      4 -> (a.savePath ?: "").compareTo(b.savePath ?: "", ignoreCase = true)
      // Numeric fields use their natural order, so smaller values come first.
      5 -> a.timeActive.compareTo(b.timeActive)
      6 -> a.seedingTime.compareTo(b.seedingTime)
      7 -> a.availability.compareTo(b.availability)
      8 -> a.dlLimit.compareTo(b.dlLimit)
      9 -> a.uploadLimit.compareTo(b.uploadLimit)
      10, 19 -> a.priority.compareTo(b.priority)
      11 -> a.size.compareTo(b.size)
      12 -> a.progress.compareTo(b.progress)
      // State is ordered by the enum's declaration order, not by its name.
      13 -> a.state.ordinal.compareTo(b.state.ordinal)
      14 -> a.dlspeed.compareTo(b.dlspeed)
      15 -> a.uploadSpeed.compareTo(b.uploadSpeed)
      16 -> a.eta.compareTo(b.eta)
      17 -> a.ratio.compareTo(b.ratio)
      18 -> a.addedOn.compareTo(b.addedOn)
      23 -> a.completedOn.compareTo(b.completedOn)
      24 -> a.connectedSeeds.compareTo(b.connectedSeeds)
      25 -> a.connectedLeechers.compareTo(b.connectedLeechers)
      26 -> a.downloaded.compareTo(b.downloaded)
      27 -> a.uploaded.compareTo(b.uploaded)
      28 -> a.amountLeft.compareTo(b.amountLeft)
      else -> a.lastActivity.compareTo(b.lastActivity)
    }
}
