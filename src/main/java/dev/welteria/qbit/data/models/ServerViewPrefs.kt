package dev.welteria.qbit.data.models

import kotlinx.serialization.Serializable

/**
 * One server's torrent-list view: sort and filter, kept by name so that an unknown stored value
 * falls back to the defaults.
 */
@Serializable
data class ServerViewPrefs(
  val sortOptionName: String = "NAME",
  val sortDirectionAsc: Boolean = true,
  val filterStateName: String = "ALL",
  val filterCategory: String? = null,
  val filterTracker: String? = null,
  val filterTags: Set<String> = emptySet(),
  val filterUntagged: Boolean = false,
)
