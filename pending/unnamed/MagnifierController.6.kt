package unnamed

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Every public action catches its own errors and returns a Result, so callers only see exceptions
 * for cancellation.
 */
class MagnifierController(
    val mode: Byte,
    var state: Any?
) : RssFeedActions, RssSettingsActions, SpeedLimitActions, ProviderHolder
{

    suspend fun processList(i: List<Any?>): Result<Unit> {
        val result = runCatching<Unit> {
            // The cast makes any other client type fail with ClassCastException, which runCatching
            // turns into a failed Result rather than a throw.
            val c = this.getActiveClient() as QbitTorrentClient

            ListFactory.handleItems(c, i)
        }
        // Cancellation is passed on instead of being reported as a failure.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun setAutoDownloadingEnabled(enabled: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                // The key must match the client's preference name exactly, or the setting will not
                // take effect.
                put("rss_auto_downloading_enabled", enabled)
            }

            // 3. Send the settings to the client.
            PreferenceRequests.setPreferences(c, settingsMap)
        }
        // runCatching also catches CancellationException, so it is rethrown here; otherwise a
        // cancelled coroutine would look like an ordinary failed Result and keep running.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun submitItems(i: List<Any?>): Result<Unit> {
        val result = runCatching<Unit> {
            val c = this.getActiveClient() as QbitTorrentClient

            ListFactory.submitItemList(c, i)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    // The value goes out unchecked, so zero or negative counts are sent as they are.
    suspend fun setMaxArticlesPerFeed(articles: Int): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                put("rss_max_articles_per_feed", articles)
            }

            // 3. Send the settings to the client.
            PreferenceRequests.setPreferences(c, settingsMap)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun fetchPair(i: String, j: String): Result<Unit> {
        val result = runCatching<Unit> {
            val c = this.getActiveClient() as QbitTorrentClient

            ListFactory.sendTextPair(c, i, j)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun setProcessingEnabled(enabled: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                put("rss_processing_enabled", enabled)
            }

            // 3. Send the settings to the client.
            PreferenceRequests.setPreferences(c, settingsMap)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun sendForm(n: String?, u: String?, p: String?): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient()

            // 2. Pass the three values on to the client.
            FormSender.send(c, n, u, p)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    override fun toString(): String {
        val mode = this.mode
        return when (mode.toInt()) {
            // Only mode 13 gets the custom text, and it casts state to NavigationProvider, so
            // state must hold one whenever mode is 13 or toString throws ClassCastException.
            13 -> {
                "NavControllerViewModel(provider=${this.state as NavigationProvider})"
            }
            else -> super.toString()
        }
    }

    // The interval is sent as given, without range checks.
    suspend fun setRefreshInterval(interval: Int): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. The getActiveClient() call is a suspend function.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                put("rss_refresh_interval", interval)
            }

            // 3. Send the settings to the client.
            PreferenceRequests.setPreferences(c, settingsMap)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    // The returned pair is download first, then upload.
    suspend fun fetchLimits(): Result<TypedListWrapper<Int>> {
        val result = runCatching {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Get the preferences.
            val sm: JsonObject = PreferenceRequests.getPreferences(c) as JsonObject

            // 3. Extract download speed limit (-1 when missing or not a number).
            val dlLimit: Int = sm.get("alt_dl_limit")?.jsonPrimitive?.content?.toIntOrNull() ?: -1
            // 4. Extract upload speed limit (-1 when missing or not a number).
            val upLimit: Int = sm.get("alt_up_limit")?.jsonPrimitive?.content?.toIntOrNull() ?: -1

            // Missing, non-numeric and non-positive limits all become 0, so a caller can't tell an
            // unset limit from one set to zero. For example, "alt_dl_limit" of 512000 and
            // "alt_up_limit" of -1 give (512000, 0).
            TypedListWrapper(
                if (dlLimit > 0) dlLimit else 0,
                if (upLimit > 0) upLimit else 0
            )
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }


}
