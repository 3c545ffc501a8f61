package unnamed

import android.net.Uri
import dev.welteria.qbit.data.models.AppPreferences

/**
 * Each instance forwards to one collector and runs the branch picked by caseId; any caseId outside
 * 0 to 26 falls through to the last branch and emits syncIntervalMs.
 */
class SuspendCaseHandler(val collector: EffectHandler, val caseId: Byte) : EffectHandler {

	override suspend fun invokeSuspend(value: Any?) {
		when (caseId.toInt()) {
			0 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(
					TypedListWrapper(
						first = preferences.activeServerId,
						second = preferences.syncIntervalMs
					)
				)
			}

			1 -> {
				val br = value as StoreResult
				// Failure rethrows its cause and success forwards the stored value; the other
				// states are reported as illegal state.
				when (br) {
					is StoreFailure -> throw br.cause
					is StoreSuccess -> collector.invokeSuspend(br.value)
					is StoreEmpty, is StoreReset, is StoreInvalid ->
						ErrorLog.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")

					else -> ErrorLog.noWhenBranchMatched()
				}
			}

			2 -> {
				val n = value as Number
				// Only a positive count gives true; zero and negatives give false.
				collector.invokeSuspend(n.toInt() > 0)
			}

			3 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.notificationPermissionAsked)
			}

			4 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.localNetworkPermissionAsked)
			}

			5 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.themeMode)
			}

			6 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.languageTag)
			}

			7 -> {
				val preferences = value as AppPreferences
				// True when at least one notification option is on.
				collector.invokeSuspend(
					preferences.statusNotification || preferences.notifyOnComplete || preferences.notifyOnChecked
							|| preferences.notifyOnNewRssArticles
				)
			}

			8 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.dynamicColors)
			}

			9 -> {
				val wrapper = value as TypedListWrapper<MainData?, Throwable?>
				val mainData = wrapper.first
				val error = wrapper.second
				// An error wins even if data is also present; when both are null nothing is
				// emitted.
				if (error != null) {
					throw error
				} else if (mainData != null) {
					collector.invokeSuspend(mainData)
				}
			}

			10 -> {
				val wrapper = value as TypedListWrapper<TorrentSnapshot?, Throwable?>
				val snapshot = wrapper.first
				val error = wrapper.second
				if (error != null) {
					throw error
				} else if (snapshot != null) {
					collector.invokeSuspend(snapshot)
				}
			}

			11 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.activeServerId)
			}

			12 -> {
				val filterState = value as FilterState
				// States not yet done are dropped.
				if (filterState.isDone) {
					collector.invokeSuspend(filterState)
				}
			}

			13 -> {
				val filterState = value as FilterState
				// The state itself is unused; every state emits Unit.
				collector.invokeSuspend(Unit)
			}

			14 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.activeServerId)
			}

			15 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.activeServerId)
			}

			16 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.activeServerId)
			}

			17 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.categoryColors)
			}

			18 -> {
				val filterState = value as FilterState
				val state2 = filterState
				var result = null as List<TorrentInfo>?
				if (!state2.isLoading && !filterState.isDone) {
					val mainData = state2.mainData
					if (mainData != null) {
						val torrents = mainData.torrents.values
						val filtered = ArrayList<TorrentInfo>()
						for (info in torrents) {
							val t = info
							// every whitespace-separated term of the query must occur in the name
							val nameQuery = filterState.nameQuery
							if (!nameQuery.isBlank()) {
								// For query "  foo  bar " the terms are "foo" and "bar", and the
								// name must contain both, ignoring case.
								val terms = nameQuery.trim().split(Regex("\\s+")).filter { !it.isBlank() }
								if (terms.isNotEmpty() && !terms.all { term -> t.name.contains(term, ignoreCase = true) }) {
									continue
								}
							}
							if (ItemMatcher.matchesCategory(
									t,
									filterState.categoryFilter
								) && ItemMatcher.matchesStatus(t, filterState.statusFilter)
							) {
								val trackerHostFilter = filterState.trackerHost
								// Comparison ignores case, and a tracker with no parsable host
								// never matches, so that torrent is dropped when a host filter is
								// set.
								if (trackerHostFilter != null && !Uri.parse(
										t.tracker
									).host.equals(trackerHostFilter, ignoreCase = true)
								) {
									continue
								}
								val requiredTags = filterState.requiredTags
								// noTagsOnly overrides requiredTags; otherwise one shared tag is
								// enough, and an empty tag set lets every torrent through.
								if ((if (filterState.noTagsOnly) {
										t.tags.isEmpty()
									} else if (requiredTags.isNotEmpty()) {
										requiredTags.any { name ->
											t.tags.contains(name)
										}
									} else {
										true
									}) as Boolean
								) {
									filtered.add(t)
								}
							}
						}
						val sortField = filterState.sortField
						val order = filterState.sortOrder
						if (sortField == SortField.PRIORITY) {
							// only torrents with a priority are sorted, the rest keep their order
							val activeTorrents = ArrayList<TorrentInfo>()
							val inactiveTorrents = ArrayList<TorrentInfo>()
							for (torrent in filtered) {
								if (torrent.priority > 0) {
									activeTorrents.add(torrent)
								} else {
									inactiveTorrents.add(torrent)
								}
							}
							val sortedActive = ListUtil.sortedWith(
								activeTorrents,
								ItemComparator(19)
							)
							// Unprioritised torrents always come first in filter order, and DESC
							// reverses only the prioritised part; e.g. priorities [0, 2, 1] with
							// DESC give [0, 2, 1] where the first two share priority 0 and keep
							// their order.
							val orderedActive =
								ListUtil.concat(
									inactiveTorrents,
									(if (order != SortOrder.ASC) ListUtil.reversed(
										sortedActive
									) else sortedActive) as List<TorrentInfo>
								)
							result =
								orderedActive
						} else {
							// The comparator chosen depends on SortField declaration order, so
							// reordering that enum changes which sort each option applies.
							val caseIndex = sortField.ordinal
							val comparator: Comparator<TorrentInfo> =
								when (caseIndex) {
									0 -> ItemComparator(3)
									1 -> ItemComparator(11)
									2 -> ItemComparator(12)
									3 -> ItemComparator(13)
									4 -> ItemComparator(14)
									5 -> ItemComparator(15)
									6 -> ItemComparator(16)
									7 -> ItemComparator(17)
									8 -> ItemComparator(18)
									9 -> SecondaryItemComparator(23)
									10 -> SecondaryItemComparator(24)
									11 -> SecondaryItemComparator(25)
									12 -> SecondaryItemComparator(26)
									13 -> SecondaryItemComparator(27)
									14 -> SecondaryItemComparator(28)
									15 -> SecondaryItemComparator(29)
									16 -> ItemComparator(0)
									17 -> ItemComparator(1)
									18 -> ItemComparator(2)
									19 -> ItemComparator(4)
									20 -> ItemComparator(5)
									21 -> ItemComparator(6)
									22 -> ItemComparator(7)
									23 -> ItemComparator(8)
									24 -> ItemComparator(9)
									25 -> ItemComparator(10)
									else -> {
										// Returns without calling the collector, so nothing is
										// emitted for this state.
										ErrorLog.noWhenBranchMatched()
										return
									}
								}
							val comparator2: Comparator<TorrentInfo> =
								if (order == SortOrder.ASC) comparator else comparator.reversed()
							val sorted: List<TorrentInfo> =
								ListUtil.sortedWith(filtered, comparator2)
							result = sorted
						}
					}
				}
				collector.invokeSuspend(result)
			}

			19 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.dynamicColors)
			}

			20 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.themeMode)
			}

			21 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.statusNotification)
			}

			22 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.notifyOnComplete)
			}

			23 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.notifyOnChecked)
			}

			24 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.notifyOnNewRssArticles)
			}

			25 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.statusRefreshIntervalMs)
			}

			26 -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.eventPollIntervalMs)
			}

			else -> {
				val preferences = value as AppPreferences
				collector.invokeSuspend(preferences.syncIntervalMs)
			}
		}
	}
}
