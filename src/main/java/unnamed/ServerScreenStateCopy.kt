package unnamed

/** The torrent list's state with the named fields changed, as a data class's copy makes it. */
fun ServerScreenState.copy(
  workspaceRevision: Long = this.workspaceRevision,
  dataLoading: Boolean = this.dataLoading,
  data: MainData? = this.data,
  queueingEnabled: Boolean = this.queueingEnabled,
  serverName: String? = this.serverName,
  hasError: Boolean = this.hasError,
  error: Throwable? = this.error,
  selectedCategory: String? = this.selectedCategory,
  availableCategories: List<*> = this.availableCategories,
  selectedFilter: StatusFilter = this.selectedFilter,
  sortOption: SortField = this.sortOption,
  sortDirection: SortDirection = this.sortDirection,
  searchQuery: String = this.searchQuery,
  selectedTracker: String? = this.selectedTracker,
  availableTrackers: List<*> = this.availableTrackers,
  trackerCounts: Map<*, *> = this.trackerCounts,
  selectedTags: Set<*> = this.selectedTags,
  availableTags: List<*> = this.availableTags,
  filterUntagged: Boolean = this.filterUntagged,
): ServerScreenState =
  ServerScreenState(
    workspaceRevision, dataLoading, data, queueingEnabled, serverName, hasError, error, selectedCategory,
    availableCategories, selectedFilter, sortOption, sortDirection, searchQuery, selectedTracker, availableTrackers,
    trackerCounts, selectedTags, availableTags, filterUntagged,
  )
