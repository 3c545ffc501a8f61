package unnamed

import java.io.File

class eg3(
  baseUrl: String,
  username: String,
  password: String,
  apiKey: String?,
  timeoutMillis: Long,
  httpClient: so1,
  dispatcher: ys0,
) {
  @JvmField val a: zf3
  @JvmField val b: so1
  @JvmField val c: so1
  @JvmField val d: t10
  @JvmField val e: xi2
  @JvmField val f: ep

  init {
    require(baseUrl.startsWith("http://", true) || baseUrl.startsWith("https://", true)) {
      "baseUrl must include an explicit scheme (http:// or https://), got: \"$baseUrl\""
    }
    // A blank API key is stored as null, so a whitespace-only key is never passed on.
    a = zf3(baseUrl, username, password, apiKey?.ifBlank { null }, timeoutMillis)
    b = httpClient
    // Derives the request client from the given client and applies this client's own setup to it.
    val setup = yf3(this, 0.toByte())
    val engine = httpClient.f
    val clientConfig = ap1()
    clientConfig.b(httpClient.g)
    setup(clientConfig)
    val manageEngine = httpClient.h
    c = so1(engine, clientConfig, manageEngine)
    d = hl0.b(iy3.c() + dispatcher + c.j)
    e = xi2(c, a, d)
    f = ep(u31.f)
  }

  suspend fun a(configure: y4.() -> Unit) {
    val body = y4()
    configure(body)

    val url = a.a + "/api/v2/torrents/add"

    val form = je1(0.toByte())
    // Several URLs share one field, separated by "|". With no URLs the empty string becomes null
    // and the field is left out.
    val urls = body.a.joinToString("|")
    eg3.b(form, "urls", urls.ifBlank { null })
    eg3.b(form, "savepath", body.d)
    eg3.b(form, "category", body.e)
    val tags = body.f.joinToString(",")
    eg3.b(form, "tags", tags.ifBlank { null })
    eg3.b(form, "paused", body.g)
    // The same flag is sent under both "paused" and "stopped", so the server receives it under
    // either name.
    eg3.b(form, "stopped", body.g)
    if (body.i) {
      je1.a(form, "stopCondition", "MetadataReceived")
    }
    eg3.b(form, "autoTMM", body.h)

    val torrentFiles =
      body.b.mapNotNull { filePath ->
        var path = filePath
        if (path.startsWith("~/")) {
          val userHome = System.getProperty("user.home")
          // If user.home is blank the tilde is kept, so the path stays as given.
          path = path.replace("~", userHome.ifBlank { "~" })
        }
        val file = File(path)
        // A missing or unreadable file is dropped without error and does not fail the request.
        val bytes = if (file.exists()) runCatching { file.readBytes() }.getOrNull() else null
        if (bytes != null) filePath to bytes else null
      }

    // An entry in body.c replaces a file entry with the same name, because the map key decides
    // duplicates.
    for ((name, bytes) in torrentFiles.toMap() + body.c) {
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
      val headers = vl1(0.toByte())
      if (rl1.b(fileName)) {
        fileName = rl1.c(fileName)
      }
      headers.a("Content-Disposition", "filename=$fileName")
      form.a.add(me1("torrents", bytes, headers.A()))
    }

    val parts = ArrayList<u53>()
    for (part in form.a.toTypedArray()) {
      var partName = part.a
      val value = part.b
      val headers = vl1(0.toByte())
      if (!rl1.a(partName)) {
        partName = rl1.c(partName)
      }
      headers.a("Content-Disposition", "form-data; name=$partName")
      headers.c(part.c)
      val data: u53 =
        when (value) {
          is String -> t53(value, kl0(10.toByte()), headers.A())
          is Number -> t53(value.toString(), kl0(11.toByte()), headers.A())
          is Boolean -> t53(value.toString(), kl0(12.toByte()), headers.A())
          is ByteArray -> {
            // Byte payloads get a length header taken from the array size.
            headers.a("Content-Length", value.size.toString())
            s53(le1(value, 0.toByte()), kl0(13.toByte()), headers.A())
          }
          is dl4 -> {
            if (value is vy) {
              headers.a("Content-Length", value.q().h.toString())
            }
            s53(le1(value, 1.toByte()), le1(value, 2.toByte()), headers.A())
          }
          else -> error("Unknown form content type: $value")
        }
      parts.add(data)
    }

    val request = tq1()
    request.d(cq1.c)
    request.d = mp2(parts)
    request.c(null)
    mb5.c(request.a, url)
    val response = lv1(request, c).s() as cr1
    vk0.K(response)
  }

  /**
   * The scope is cancelled first, then the derived client is closed, then the client passed in.
   * The caller's client must not be reused afterwards.
   */
  fun c() {
    hl0.p(d, null)
    c.close()
    b.close()
  }

  companion object {
    @JvmField val g = listOf("all")

    @JvmStatic
    fun b(form: je1, key: String, value: Any?) {
      value?.toString()?.let { je1.a(form, key, it) }
    }
  }
}
