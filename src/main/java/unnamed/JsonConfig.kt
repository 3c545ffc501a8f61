/*
 * One shared Json setup for decoding server replies, tolerant of fields the models lack and of
 * values that don't fit.
 */
package unnamed

import kotlinx.serialization.json.Json

/** The JSON format of the WebUI API. */
object JsonConfig {
    // Coerces values, ignores unknown keys, parses leniently and omits nulls when encoding.
    @JvmField
    val json = Json {
        coerceInputValues = true
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }
}
