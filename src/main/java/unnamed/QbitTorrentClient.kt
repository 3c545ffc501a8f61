package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HeadersBuilder
import io.ktor.http.escapeIfNeeded
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class QbitTorrentClient(
  baseUrl: String,
  username: String,
  password: String,
  apiKey: String?,
  syncInterval: Duration,
  httpClient: HttpClient,
  dispatcher: CoroutineDispatcher,
) {
  @JvmField val config: ClientConfig
  @JvmField val client: HttpClient
  @JvmField val httpClient: HttpClient
  @JvmField val scope: CoroutineScope
  // The main-data sync, and one peer sync for each torrent whose peers are watched, by hash.
  @JvmField val mainDataSync: MainDataSync
  @JvmField val peerSyncs: AtomicReference<Map<String, TorrentPeersRequest>>

  init {
    require(baseUrl.startsWith("http://", true) || baseUrl.startsWith("https://", true)) {
      "baseUrl must include an explicit scheme (http:// or https://), got: \"$baseUrl\""
    }
    // A blank API key is stored as null, so a whitespace-only key is never passed on.
    config = ClientConfig(baseUrl, username, password, apiKey?.ifBlank { null }, syncInterval)
    client = httpClient
    // Derives the request client from the given client and applies this client's own setup to it.
    val setup: io.ktor.client.HttpClientConfig<*>.() -> Unit = {
      install(HttpCookies)
      install(QBittorrentAuthenticator) { config = this@QbitTorrentClient.config }
      install(ContentNegotiation) { json(JsonConfig.json) }
      install(HttpCallValidator)
    }
    this.httpClient = httpClient.config(setup)
    scope = CoroutineScope(this.httpClient.coroutineContext + SupervisorJob(this.httpClient.coroutineContext[Job]) + dispatcher)
    mainDataSync = MainDataSync(this.httpClient, config, scope)
    peerSyncs = AtomicReference(emptyMap())
  }

  /** The peer sync of the torrent [hash], made on first use; it syncs while collected. */
  fun peersSync(hash: String): TorrentPeersRequest =
    peerSyncs.get()[hash]
      ?: synchronized(peerSyncs) {
        peerSyncs.get()[hash] ?: TorrentPeersRequest(hash, httpClient, config, scope).also { peerSyncs.set(peerSyncs.get() + (hash to it)) }
      }

  /** Stops and forgets the peer sync of the torrent [hash]. */
  fun releasePeersSync(hash: String) {
    synchronized(peerSyncs) {
      peerSyncs.get()[hash]?.syncJob?.cancel()
      peerSyncs.set(peerSyncs.get() - hash)
    }
  }

  /**
   * Adds torrents configured by [configure]: URLs, local file paths (a leading "~/" is expanded to
   * the user's home directory) and raw torrent contents keyed by name.
   *
   * @return the response body
   */
  suspend fun addTorrents(configure: TorrentOptions.() -> Unit): String {
    val body = TorrentOptions()
    configure(body)

    val url = config.baseUrl + "/api/v2/torrents/add"

    val form = ArrayList<FormPart<*>>()
    // Several URLs share one field, separated by "|". With no URLs the empty string becomes null
    // and the field is left out.
    val urls = body.urls.joinToString("|")
    appendIfNotNull(form, "urls", urls.ifBlank { null })
    appendIfNotNull(form, "savepath", body.savePath)
    appendIfNotNull(form, "category", body.category)
    val tags = body.tags.joinToString(",")
    appendIfNotNull(form, "tags", tags.ifBlank { null })
    appendIfNotNull(form, "paused", body.paused)
    // The same flag is sent under both "paused" and "stopped", so the server receives it under
    // either name.
    appendIfNotNull(form, "stopped", body.paused)
    if (body.stopAtMetadata) {
      form.add(FormPart("stopCondition", "MetadataReceived"))
    }
    appendIfNotNull(form, "autoTMM", body.autoTmm)

    val torrentFiles =
      body.files.mapNotNull { filePath ->
        var path = filePath
        if (path.startsWith("~/")) {
          val userHome = System.getProperty("user.home")
          // If user.home is blank the tilde is kept, so the path stays as given. Only the first
          // "~" is replaced, so a "~" later in the path stays.
          path = path.replaceFirst("~", userHome.ifBlank { "~" })
        }
        val file = File(path)
        // A missing or unreadable file is dropped without error and does not fail the request.
        val bytes = if (file.exists()) runCatching { file.readBytes() }.getOrNull() else null
        if (bytes != null) filePath to bytes else null
      }

    // An entry in body.torrentContents replaces a file entry with the same name, because the map
    // key decides duplicates.
    for ((name, bytes) in torrentFiles.toMap() + body.torrentContents) {
      // Only the last path segment is sent as the file name.
      var fileName = name
      val slashIndex = fileName.lastIndexOf('/')
      if (slashIndex != -1) {
        fileName = fileName.substring(slashIndex + 1, fileName.length)
      }
      // Forward slashes are stripped first, then backslashes, so "C:\dl/x\a.torrent" ends as
      // "a.torrent".
      val backslashIndex = fileName.lastIndexOf('\\')
      if (backslashIndex != -1) {
        fileName = fileName.substring(backslashIndex + 1, fileName.length)
      }
      val headers = HeadersBuilder()
      fileName = fileName.escapeIfNeeded()
      headers.append("Content-Disposition", "filename=$fileName")
      form.add(FormPart("torrents", bytes, headers.build()))
    }

    return httpClient.submitFormWithBinaryData(url, formData(*form.toTypedArray())).bodyAsText()
  }

  /**
   * The scope is cancelled first, then the derived client is closed, then the client passed in.
   * The caller's client must not be reused afterwards.
   */
  fun close() {
    scope.cancel(null)
    httpClient.close()
    client.close()
  }

  companion object {
    @JvmField val ALL = listOf("all")

    @JvmStatic
    fun appendIfNotNull(form: MutableList<FormPart<*>>, key: String, value: Any?) {
      value?.toString()?.let { form.add(FormPart(key, it)) }
    }
  }
}
