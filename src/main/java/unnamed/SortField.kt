/*
 * Lists the fields the torrent list can sort by, each tied to the string resource that names it.
 * Several entries reuse the card detail strings rather than sort-specific ones.
 */
package unnamed

import dev.acamol.qbit.R

/**
 * What the torrent list sorts by; [titleRes] names it. The filter's sort (SuspendCaseHandler case
 * 18) picks each field's comparator by its position here.
 */
enum class SortField(@JvmField val titleRes: Int) {
  /**
   * Each entry's ordinal is its position, from NAME at 0 to PRIORITY at 25. Adding an entry
   * anywhere but the end shifts the ordinal of every entry after it, and with it any lookup by
   * position.
   */
  NAME(R.string.sort_field_name),
  SIZE(R.string.sort_field_size),
  PROGRESS(R.string.sort_progress),
  STATE(R.string.sort_field_state),
  DOWNLOAD_SPEED(R.string.sort_field_download_speed),
  UPLOAD_SPEED(R.string.sort_field_upload_speed),
  ETA(R.string.card_detail_eta),
  RATIO(R.string.ratio),
  ADDED_ON(R.string.card_detail_added_on),
  COMPLETED_ON(R.string.card_detail_completed_on),
  SEEDS(R.string.seeds),
  PEERS(R.string.card_detail_peers),
  DOWNLOADED(R.string.downloaded),
  UPLOADED(R.string.card_detail_uploaded),
  REMAINING(R.string.card_detail_remaining),
  LAST_ACTIVITY(R.string.sort_field_last_activity),
  CATEGORY(R.string.card_detail_category),
  TAGS(R.string.card_detail_tags),
  TRACKER(R.string.card_detail_tracker),
  SAVE_PATH(R.string.sort_field_save_path),
  TIME_ACTIVE(R.string.sort_field_time_active),
  SEEDING_TIME(R.string.card_detail_seeding_time),
  AVAILABILITY(R.string.card_detail_availability),
  DOWNLOAD_LIMIT(R.string.download_limit_title),
  UPLOAD_LIMIT(R.string.upload_limit_title),
  PRIORITY(R.string.queue_priority),
}
