/*
 * Keeps a sync state current by applying each increment to a stored map of top-level keys. The
 * merge is shallow at every level: nested objects inside an entry are replaced whole.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Merges the WebUI's sync increments into the last full reply, kept as JSON. */
object JsonDiff {
    @JvmField
    val emptyJsonArray = JsonArray(emptyList())

    /**
     * Each key of [diff] replaces the stored value, except objects: the groups named in [fieldNames]
     * (torrents, categories, peers) get each changed entry's fields merged into the stored entry,
     * and any other object (server_state) gets its changed fields merged.
     */
    fun merge(map: MutableMap<String, JsonElement>, diff: JsonObject, fieldNames: List<String>) {
        for ((key, value) in diff) {
            val old = map[key]
            map[key] =
                if (old is JsonObject && value is JsonObject) {
                    if (key in fieldNames) {
                        JsonObject(old + value.mapValues { (id, entry) -> mergeFields(old[id], entry) })
                    } else {
                        mergeFields(old, value)
                    }
                } else {
                    // Arrays and primitives replace the stored value outright, as does an object
                    // whose stored value wasn't an object.
                    value
                }
        }
    }

    private fun mergeFields(old: JsonElement?, new: JsonElement): JsonElement =
        if (old is JsonObject && new is JsonObject) JsonObject(old + new) else new

    /** The strings of a JSON array; anything else gives an empty list. */
    fun stringList(element: JsonElement?): List<String> =
        (element as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()
}
