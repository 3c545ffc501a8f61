/*
 * Holds the state groups and predicates the torrent list uses to decide whether a torrent passes
 * the search, status and category filters. Status groups are fixed sets of TorrentState, and one
 * state can sit in several of them: PAUSED_DL is both downloading and paused. Every check depends
 * only on its arguments.
 */
package unnamed

/** The rules by which the torrent list's search and filters match a torrent. */
object TorrentMatchers {
  private val downloading = setOf(
    TorrentState.DOWNLOADING, TorrentState.META_DL, TorrentState.FORCED_META_DL, TorrentState.FORCED_DL,
    TorrentState.STALLED_DL, TorrentState.QUEUED_DL, TorrentState.CHECKING_DL, TorrentState.PAUSED_DL,
    TorrentState.STOPPED_DL, TorrentState.ALLOCATING,
  )
  /**
   * Seeding holds no paused or stopped states; COMPLETED adds those below.
   */
  private val seeding = setOf(
    TorrentState.UPLOADING, TorrentState.FORCED_UP, TorrentState.STALLED_UP, TorrentState.QUEUED_UP,
    TorrentState.CHECKING_UP,
  )
  private val paused = setOf(TorrentState.PAUSED_DL, TorrentState.PAUSED_UP, TorrentState.STOPPED_DL, TorrentState.STOPPED_UP)

  /** A paused (4.x) or stopped (5.x) torrent. */
  @JvmStatic
  fun isPaused(torrent: TorrentInfo): Boolean = torrent.state in paused

  /** The search text as it is matched: trimmed, lower case. */
  @JvmStatic
  fun normalizeQuery(query: String): String = query.trim().lowercase()

  /** Every whitespace-separated term of [query] occurs in [name], ignoring case; a blank query matches. */
  @JvmStatic
  fun matchesSearch(name: String, query: String): Boolean =
    query.split(Regex("\\s+")).filter { it.isNotBlank() }.all { name.contains(it, ignoreCase = true) }

  @JvmStatic
  fun matchesStatus(torrent: TorrentInfo, filter: StatusFilter): Boolean {
    val state = torrent.state
    // Activity goes by speed alone, whatever the state, so a paused torrent that still reports
    // upload speed counts as active.
    val active = torrent.dlspeed > 0 || torrent.uploadSpeed > 0
    // The when has no else branch, so a new StatusFilter value does not compile until it is
    // handled here.
    return when (filter) {
      StatusFilter.ALL -> true
      StatusFilter.DOWNLOADING -> state in downloading
      StatusFilter.SEEDING -> state in seeding
      // A finished torrent that is paused or stopped counts as completed but not as seeding.
      StatusFilter.COMPLETED -> state in seeding || state == TorrentState.PAUSED_UP || state == TorrentState.STOPPED_UP
      // RESUMED is every state that is not paused or stopped, including errored and checking
      // states.
      StatusFilter.RESUMED -> state !in paused
      StatusFilter.PAUSED -> state in paused
      StatusFilter.ACTIVE -> active
      StatusFilter.INACTIVE -> !active
      StatusFilter.STALLED -> state == TorrentState.STALLED_DL || state == TorrentState.STALLED_UP
      StatusFilter.CHECKING ->
        state == TorrentState.CHECKING_DL || state == TorrentState.CHECKING_UP || state == TorrentState.CHECKING_RESUME_DATA
      StatusFilter.MOVING -> state == TorrentState.MOVING
      StatusFilter.ERRORED -> state == TorrentState.ERROR || state == TorrentState.MISSING_FILES
      StatusFilter.QUEUED -> state == TorrentState.QUEUED_DL || state == TorrentState.QUEUED_UP
    }
  }

  /**
   * No category matches every torrent, "" those without one; a category also matches its
   * subcategories ("a" matches "a/b").
   */
  @JvmStatic
  fun matchesCategory(torrent: TorrentInfo, category: String?): Boolean {
    if (category == null) return true
    // A torrent with no category is compared as the empty string.
    val own = torrent.category ?: ""
    if (category.isEmpty()) return own.isEmpty()
    // The slash keeps "a" from matching a sibling such as "ab", while "a" still matches "a", "a/b"
    // and "a/b/c".
    return own == category || own.startsWith("$category/")
  }
}
