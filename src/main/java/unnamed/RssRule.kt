/*
 * Models one auto-download rule, with defaults standing in for keys the server leaves out. rawJson
 * is transient, so the generated field mapping never touches it and only TorrentParamsConverter
 * carries it. The companion copy lets Java callers replace chosen fields selected by a bit mask
 * and always hands rawJson over unchanged, so an edited rule still holds the server's original
 * object.
 */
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
) {
    /**
     * Each field has one bit, in declaration order, from 1 for enabled to 2048 for affectedFeeds:
     * mask 4094 keeps every field but enabled, so only enabled takes the argument. For a clear
     * bit, a null string or list argument fails the !! check with a NullPointerException, while
     * the nullable addPaused and torrentContentLayout accept null.
     */
    companion object {
        /** A data class's copy as Java calls it: a set bit of [mask] keeps that field (bit 0 the first). */
        @JvmStatic
        fun copy(
            rule: RssRule, enabled: Boolean, mustContain: String?, mustNotContain: String?, useRegex: Boolean, episodeFilter: String?,
            smartFilter: Boolean, ignoreDays: Int, addPaused: Boolean?, assignedCategory: String?, savePath: String?,
            torrentContentLayout: String?, affectedFeeds: List<String>?, mask: Int,
        ): RssRule = RssRule(
            if (mask and 1 != 0) rule.enabled else enabled,
            if (mask and 2 != 0) rule.mustContain else mustContain!!,
            if (mask and 4 != 0) rule.mustNotContain else mustNotContain!!,
            if (mask and 8 != 0) rule.useRegex else useRegex,
            if (mask and 16 != 0) rule.episodeFilter else episodeFilter!!,
            if (mask and 32 != 0) rule.smartFilter else smartFilter,
            if (mask and 64 != 0) rule.ignoreDays else ignoreDays,
            if (mask and 128 != 0) rule.addPaused else addPaused,
            if (mask and 256 != 0) rule.assignedCategory else assignedCategory!!,
            if (mask and 512 != 0) rule.savePath else savePath!!,
            if (mask and 1024 != 0) rule.torrentContentLayout else torrentContentLayout,
            if (mask and 2048 != 0) rule.affectedFeeds else affectedFeeds!!,
            rule.rawJson,
        )
    }
}
