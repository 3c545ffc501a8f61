/*
 * Immutable state of the RSS screens. The view model replaces it with copies and never changes it
 * in place. The defaults describe the state before the first load: loading is true, the refresh
 * interval is 30, and the article limit is 50.
 */
package unnamed

/**
 * The RSS screens' state (RssItemViewModel's): the server's feed tree and auto-download rules, the
 * list's sort order, the RSS preferences and the categories that a downloaded article may take.
 * The first commit names it ConfigUiState, Palette, FeedState, RulesState, FolderGroupingState and
 * RssState by file.
 */
data class RssState(
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
    @JvmField val feeds: List<RssEntry> = emptyList(),
    @JvmField val ascending: Boolean = false,
    @JvmField val rules: Map<String, RssRule> = emptyMap(),
    @JvmField val refreshInterval: Int = 30,
    @JvmField val processingEnabled: Boolean = true,
    @JvmField val autoDownloadingEnabled: Boolean = true,
    @JvmField val categories: List<String> = emptyList(),
    @JvmField val maxArticles: Int = 50,
) {
    /**
     * Each bit of the mask set to 1 keeps the old field instead of the argument. With mask 4 or 16
     * or 256 the feeds, rules and categories are kept, so nulls may be passed for them. Clearing
     * one of those bits while passing null makes the !! throw. maxArticles has no bit and always
     * comes from the old state.
     */
    companion object {
        /** A data class's copy as Java calls it: a set bit of [mask] keeps that field (bit 0 the first). */
        @JvmStatic
        fun copy(
            state: RssState, loading: Boolean, error: String?, feeds: List<RssEntry>?, ascending: Boolean,
            rules: Map<String, RssRule>?, refreshInterval: Int, processingEnabled: Boolean, autoDownloadingEnabled: Boolean,
            categories: List<String>?, mask: Int,
        ): RssState = RssState(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.error else error,
            if (mask and 4 != 0) state.feeds else feeds!!,
            if (mask and 8 != 0) state.ascending else ascending,
            if (mask and 16 != 0) state.rules else rules!!,
            if (mask and 32 != 0) state.refreshInterval else refreshInterval,
            if (mask and 64 != 0) state.processingEnabled else processingEnabled,
            if (mask and 128 != 0) state.autoDownloadingEnabled else autoDownloadingEnabled,
            if (mask and 256 != 0) state.categories else categories!!,
            state.maxArticles,
        )
    }
}
