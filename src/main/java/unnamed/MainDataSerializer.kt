/*
 * Maps the sync reply's fields to MainData through MaskedSerializer. The element list fixes each
 * field's index, and create and values must keep that order, since the mask records presence by
 * index. rid and server_state are required. The others default to empty when absent and are not
 * written while they hold that default. The serializers for indices 3 to 7 come from MainData's
 * own serializers table.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Reads and writes the WebUI's sync data, /api/v2/sync/maindata. */
object MainDataSerializer : MaskedSerializer<MainData>("qbittorrent.models.MainData", listOf(
    Element("rid", Long.serializer()),
    Element("full_update", Boolean.serializer(), optional = true, default = false),
    Element("torrents", TorrentMapSerializer, optional = true, default = emptyMap<String, TorrentInfo>()),
    Element("torrents_removed", MainData.serializers[3].value as KSerializer<*>, optional = true, default = emptyList<String>()),
    Element("categories", MainData.serializers[4].value as KSerializer<*>, optional = true, default = emptyMap<String, CategoryInfo>()),
    Element("categories_removed", MainData.serializers[5].value as KSerializer<*>, optional = true, default = emptyList<String>()),
    Element("tags", MainData.serializers[6].value as KSerializer<*>, optional = true, default = emptyList<String>()),
    Element("tags_removed", MainData.serializers[7].value as KSerializer<*>, optional = true, default = emptyList<String>()),
    Element("server_state", ServerState.serializer()),
)) {
    /**
     * A single mask covers all nine elements. For example, a reply with only rid and server_state
     * sets bits 0 and 8, giving mask 257.
     */
    override fun create(masks: IntArray, values: Array<Any?>) =
        MainData(masks[0], values.long(0), values.bool(1), values.obj(2), values.obj(3), values.obj(4), values.obj(5), values.obj(6), values.obj(7), values.obj(8))

    /**
     * Must list the fields in element order; a swap would write a value under another field's
     * name.
     */
    override fun values(value: MainData): List<Any?> =
        listOf(value.rid, value.fullUpdate, value.torrents, value.torrentsRemoved, value.categories, value.categoriesRemoved, value.tags, value.tagsRemoved, value.serverState)
}
