package unnamed

/** The torrent list's sort direction. */
enum class SortDirection { ASC, DESC }
