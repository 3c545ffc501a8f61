package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/**
 * An RSS auto-download rule, /api/v2/rss/rules. [addPaused] null and [torrentContentLayout] null
 * follow the server's defaults. [rawJson] is the rule as the server sent it: TorrentParamsConverter,
 * the rule's serializer, writes edits into it so that the keys this class lacks survive a save; the
 * generated serializer (generatedSerializer()) maps the fields alone.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = TorrentParamsConverter::class)
data class RssRule(
    @JvmField val enabled: Boolean = true,
    @JvmField val mustContain: String = "",
    @JvmField val mustNotContain: String = "",
    @JvmField val useRegex: Boolean = false,
    @JvmField val episodeFilter: String = "",
    @JvmField val smartFilter: Boolean = false,
    @JvmField val ignoreDays: Int = 0,
    @JvmField val addPaused: Boolean? = null,
    @JvmField val assignedCategory: String = "",
    @JvmField val savePath: String = "",
    @JvmField val torrentContentLayout: String? = null,
    @JvmField val affectedFeeds: List<String> = emptyList(),
    @JvmField @Transient val rawJson: JsonObject? = null,
)
