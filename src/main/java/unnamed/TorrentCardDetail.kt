/*
 * Lists the torrent card's optional fields and converts between sets of stored names and
 * constants. fromKeys walks entries in declaration order: keys {"ETA", "OLD", "CATEGORY"} give
 * [CATEGORY, ETA], and an empty set gives an empty set.
 */
package unnamed

/**
 * A detail that a torrent card can show. Preferences keep the names; the order of the constants
 * is the order on the card.
 */
enum class TorrentCardDetail {
  CATEGORY,
  TAGS,
  REMAINING,
  ETA,
  PEERS,
  RATIO,
  UPLOADED,
  DOWNLOADED,
  SEEDING_TIME,
  ADDED_ON,
  COMPLETED_ON,
  TRACKER,
  AVAILABILITY;

  companion object {
    /**
     * DEFAULTS holds names rather than constants, the same form the preferences keep.
     */
    @JvmField
    val DEFAULTS: Set<String> = setOf(CATEGORY, TAGS, REMAINING, ETA).map { it.name }.toSet()

    /** Stored names that no longer match a constant are dropped. */
    @JvmStatic
    fun fromKeys(keys: Set<String>): Set<TorrentCardDetail> = entries.filterTo(LinkedHashSet()) { it.name in keys }
  }
}
