package unnamed

import kotlin.time.Duration

/** The WebUI address and credentials a [QbitTorrentClient] talks with, and its sync interval. */
data class ClientConfig(
    val baseUrl: String,
    val username: String,
    val password: String,
    val apiKey: String?,
    val syncInterval: Duration,
)
