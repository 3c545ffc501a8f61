/*
 * Lists the torrent list's status filters in declaration order, each carrying the string resource
 * that labels it. Code that iterates the entries or stores ordinals depends on this order.
 */
package unnamed

import dev.acamol.qbit.R

/** The torrent list's status filter (the drawer's status rows); [labelRes] names it. */
enum class StatusFilter(@JvmField val labelRes: Int) {
  ALL(R.string.all_label),
  DOWNLOADING(R.string.status_filter_downloading),
  SEEDING(R.string.status_filter_seeding),
  COMPLETED(R.string.status_filter_completed),
  RESUMED(R.string.status_filter_resumed),
  PAUSED(R.string.status_filter_paused),
  ACTIVE(R.string.status_filter_active),
  INACTIVE(R.string.status_filter_inactive),
  STALLED(R.string.status_filter_stalled),
  CHECKING(R.string.status_filter_checking),
  MOVING(R.string.status_filter_moving),
  ERRORED(R.string.status_filter_errored),
  QUEUED(R.string.status_filter_queued),
}
