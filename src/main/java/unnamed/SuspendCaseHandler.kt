/*
 * Maps each value from one flow into a downstream FlowCollector, using a caseId that is fixed when
 * the handler is built. Most cases cast the value to AppPreferences and forward one field, or a
 * combination of fields. Other cases unwrap a MainData/Throwable pair, gate or tick on
 * ServerScreenState, or turn a number into a Boolean. The largest case filters a screen state's
 * torrents by search, category, status, tracker and tags, then sorts them by the chosen field and
 * direction. Every branch runs inside emit, so a failed cast or a rethrown error reaches whoever
 * collects the wrapping flow.
 */
package unnamed

import android.net.Uri
import dev.welteria.qbit.data.models.AppPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps collector with a fixed caseId, so one instance applies the same mapping to every value it
 * receives.
 */
class SuspendCaseHandler(val collector: FlowCollector<Any?>, val caseId: Byte) : FlowCollector<Any?> {

	/**
	 * Chooses the branch from caseId on each call. Each branch emits at most once per incoming
	 * value, and a value of the wrong type fails its cast with ClassCastException.
	 */
	override suspend fun emit(value: Any?) {
		when (caseId.toInt()) {
			0 -> {
				val preferences = value as AppPreferences
				// Pairs the active server id with the sync interval so that both arrive together
				// in one emission.
				collector.emit(
					Pair(
						first = preferences.activeServerId,
						second = preferences.syncIntervalMs
					)
				)
			}

			// Case 1 (DataStore's own read of its state) waits in SuspendCaseHandler.2.kt.
			2 -> {
				// Any value that truncates to a positive Int becomes true. Zero, negatives and
				// fractions below one become false; for example 0.5 truncates to 0 and gives
				// false.
				val n = value as Number
				collector.emit(n.toInt() > 0)
			}

			3 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.notificationPermissionAsked)
			}

			4 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.localNetworkPermissionAsked)
			}

			5 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.themeMode)
			}

			6 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.languageTag)
			}

			7 -> {
				val preferences = value as AppPreferences
				// True when at least one of the four notification flags is on, and false only when
				// all four are off.
				collector.emit(
					preferences.statusNotification || preferences.notifyOnComplete || preferences.notifyOnChecked
							|| preferences.notifyOnNewRssArticles
				)
			}

			8 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.dynamicColors)
			}

			9 -> {
				val wrapper = value as Pair<MainData?, Throwable?>
				val mainData = wrapper.first
				val error = wrapper.second
				// A non-null error is rethrown out of emit into the collecting flow. When both
				// parts of the pair are null, nothing is emitted.
				if (error != null) {
					throw error
				} else if (mainData != null) {
					collector.emit(mainData)
				}
			}

			10 -> {
				val wrapper = value as Pair<MainData?, Throwable?>
				val snapshot = wrapper.first
				val error = wrapper.second
				// Unwraps the pair the same way: an error takes precedence over a snapshot, and a
				// pair with both parts null is dropped.
				if (error != null) {
					throw error
				} else if (snapshot != null) {
					collector.emit(snapshot)
				}
			}

			11 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.activeServerId)
			}

			12 -> {
				val filterState = value as ServerScreenState
				// Only states with an error are passed on.
				if (filterState.hasError) {
					collector.emit(filterState)
				}
			}

			13 -> {
				val filterState = value as ServerScreenState
				// Emits Unit for every incoming state, so downstream learns only that a new state
				// arrived, not what it holds.
				collector.emit(Unit)
			}

			14 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.activeServerId)
			}

			15 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.activeServerId)
			}

			16 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.activeServerId)
			}

			17 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.categoryColors)
			}

			18 -> {
				val filterState = value as ServerScreenState
				val state2 = filterState
				// Stays null, and is emitted as null, while data is loading, when the state has an
				// error, or when there is no data.
				var result = null as List<TorrentInfo>?
				if (!state2.dataLoading && !filterState.hasError) {
					val mainData = state2.data
					if (mainData != null) {
						@Suppress("UNCHECKED_CAST")
						val torrents = mainData.torrents.values as Collection<TorrentInfo>
						val filtered = ArrayList<TorrentInfo>()
						for (info in torrents) {
							val t = info
							// every whitespace-separated term of the query must occur in the name
							val nameQuery = filterState.searchQuery
							if (!nameQuery.isBlank()) {
								// For the query "  foo  Bar " the terms are foo and Bar, and a
								// name passes only if it contains both, ignoring case.
								val terms = nameQuery.trim().split(Regex("\\s+")).filter { !it.isBlank() }
								if (terms.isNotEmpty() && !terms.all { term -> t.name.contains(term, ignoreCase = true) }) {
									continue
								}
							}
							if (TorrentMatchers.matchesCategory(
									t,
									filterState.selectedCategory
								) && TorrentMatchers.matchesStatus(t, filterState.selectedFilter)
							) {
								val trackerHostFilter = filterState.selectedTracker
								// A tracker that parses without a host gives null, and null.equals
								// with a non-null filter is false. Such torrents are therefore
								// skipped whenever a tracker filter is set.
								if (trackerHostFilter != null && !Uri.parse(
										t.tracker
									).host.equals(trackerHostFilter, ignoreCase = true)
								) {
									continue
								}
								val requiredTags = filterState.selectedTags
								// The untagged filter takes precedence over selected tags. With
								// tags selected, a torrent needs at least one of them; with
								// neither set, every torrent passes.
								if ((if (filterState.filterUntagged) {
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
						val sortField = filterState.sortOption
						val order = filterState.sortDirection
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
							val sortedActive = activeTorrents.sortedWith(
								ItemComparator(19)
							)
							// Torrents without priority always come first, in filter order,
							// whichever direction is chosen; for example A(0), B(2), C(0) becomes
							// A, C, B. For a direction other than ASC, the sorted list itself is
							// reversed, so ties also flip their order.
							val orderedActive =
								(
									inactiveTorrents +
									(if (order != SortDirection.ASC) (
										sortedActive
									).reversed() else sortedActive) as List<TorrentInfo>
								)
							result =
								orderedActive
						} else {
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
									9 -> ItemComparator(23)
									10 -> ItemComparator(24)
									11 -> ItemComparator(25)
									12 -> ItemComparator(26)
									13 -> ItemComparator(27)
									14 -> ItemComparator(28)
									15 -> ItemComparator(29)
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
										// Every SortField has a comparator; another ordinal is a fault.
										throw NoWhenBranchMatchedException()
									}
								}
							val comparator2: Comparator<TorrentInfo> =
								if (order == SortDirection.ASC) comparator else comparator.reversed()
							val sorted: List<TorrentInfo> =
								filtered.sortedWith(comparator2)
							result = sorted
						}
					}
				}
				collector.emit(result)
			}

			19 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.dynamicColors)
			}

			20 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.themeMode)
			}

			21 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.statusNotification)
			}

			22 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.notifyOnComplete)
			}

			23 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.notifyOnChecked)
			}

			24 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.notifyOnNewRssArticles)
			}

			25 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.statusRefreshIntervalMs)
			}

			26 -> {
				val preferences = value as AppPreferences
				collector.emit(preferences.eventPollIntervalMs)
			}

			else -> {
				// Any caseId without its own branch, including negative bytes, lands here and
				// forwards syncIntervalMs.
				val preferences = value as AppPreferences
				collector.emit(preferences.syncIntervalMs)
			}
		}
	}
}
