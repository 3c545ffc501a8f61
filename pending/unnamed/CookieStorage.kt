/*
 * Keeps cookies in memory, guarded by a coroutine Mutex. addCookie checks a cookie against the
 * request URL, removes entries that CookieUrlPredicate selects, fills in a missing path or domain
 * from the URL and appends the cookie with the clock's time. get purges expired entries once the
 * clock has reached oldestCookie, then returns the cookies that match the URL. Taking the lock is
 * the only point where either method suspends, and each releases the lock in finally.
 */
package unnamed

import java.io.Serializable
import java.util.ArrayList

class CookieStorage : CookieJar {

  /**
   * Its value is used as the current time in milliseconds: it is compared with expiresAtMillis
   * results and stored as each entry's creation time.
   */
  val clock: ValueProvider = TimeProvider(0)

  val cookies: ArrayList<CookieWithTimestamp> = ArrayList()

  // Earliest known expiry; a lookup at or after it triggers a cleanup.
  @Volatile
  private var oldestCookie: Long = 0L

  val mutex: Mutex = Mutex()

  override fun addCookie(url: HttpUrl, cookie: Cookie, continuation: ContinuationImpl): Any? {
    val unit = UnitValue.INSTANCE
    var requestUrl = url
    var target = cookie
    val frame: AddCookieContinuation
    // A frame whose label has the high bit set is a resumption of this call, so the bit is cleared
    // and the frame reused; any other continuation gets a new frame wrapping it.
    if (continuation is AddCookieContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AddCookieContinuation(this, continuation)
    }
    val result = frame.result
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val lock: Mutex
    when (frame.label) {
        0 -> {
            ResultKt.throwOnFailure(result)
            val domain = target.domain
            // For host example.com, a cookie naming domain other.com is dropped, while one with no
            // domain is kept and later given example.com.
            if (StringsKt.isBlank(target.name) ||
                domain != null && !StringsKt.isBlank(domain) && !Intrinsics.areEqual(requestUrl.host, domain)) {
                return unit
            }
            lock = mutex
            frame.url = requestUrl
            frame.cookie = target
            frame.mutex = lock
            frame.label = 1
            // URL, cookie and mutex are saved first so that if the lock suspends, the resume at
            // label 1 can restore them.
            if (lock.lock(frame) === suspended) {
                return suspended
            }
        }

        1 -> {
            lock = frame.mutex
            target = frame.cookie
            requestUrl = frame.url
            ResultKt.throwOnFailure(result)
        }

        else -> {
            Logger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    try {
        CollectionsKt.removeAll(CookieUrlPredicate(target, requestUrl, 1), cookies)
        val now = (clock.invoke() as Number).toLong()
        val path = target.path
        val withPath = if (path != null && StringsJvmKt.startsWith(path, "/", false)) {
            target
        } else {
            Cookie.copyWith(target, null, requestUrl.encodedPath.value as String, 959)
        }
        val domain = withPath.domain
        val filled = if (domain == null || StringsKt.isBlank(domain)) {
            Cookie.copyWith(withPath, requestUrl.host, null, 991)
        } else {
            withPath
        }
        cookies.add(CookieWithTimestamp(filled, now))
        // Only a cookie with an expiry can lower oldestCookie, and only when that expiry is
        // earlier than the stored value.
        val expiresAt = expiresAtMillis(target, now)
        if (expiresAt != null) {
            val millis = expiresAt.toLong()
            if (oldestCookie > millis) {
                oldestCookie = millis
            }
        }
    } finally {
        // Unlocking in finally frees the mutex even if the clock or a copy throws, so later calls
        // are not left waiting.
        lock.unlock(null)
    }
    return unit
  }

  override fun close() {
  }

  override fun get(url: HttpUrl, continuation: ContinuationImpl): Serializable? {
    var requestUrl = url
    val frame: GetCookiesContinuation
    if (continuation is GetCookiesContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = GetCookiesContinuation(this, continuation)
    }
    val result = frame.result
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val lock: Mutex
    when (frame.label) {
        0 -> {
            ResultKt.throwOnFailure(result)
            lock = mutex
            frame.url = requestUrl
            frame.mutex = lock
            frame.label = 1
            if (lock.lock(frame) === suspended) {
                return suspended
            }
        }

        1 -> {
            lock = frame.mutex
            requestUrl = frame.url
            ResultKt.throwOnFailure(result)
        }

        else -> {
            Logger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    val list: ArrayList<Cookie> = try {
        val now = (clock.invoke() as Number).toLong()
        val oldest = this.oldestCookie
        // oldestCookie starts at 0, so the first lookup always cleans up; after that, cleanup runs
        // only once the clock reaches the earliest recorded expiry.
        if (now >= oldest) {
            CollectionsKt.removeAll(ExpiredCookieFilter(this, now), cookies)
            var earliest = Long.MAX_VALUE
            for (entry in cookies) {
                val expiresAt = expiresAtMillis(entry.cookie, entry.createdAt)
                if (expiresAt != null) {
                    earliest = Math.min(earliest, expiresAt.toLong())
                }
            }
            // With no expiring cookie left this becomes Long.MAX_VALUE, and no cleanup runs until
            // addCookie records an earlier expiry.
            oldestCookie = earliest
        }
        val matching = ArrayList<CookieWithTimestamp>()
        for (entry in cookies) {
            if (Intrinsics.matches(entry.cookie, requestUrl)) {
                matching.add(entry)
            }
        }
        val found = ArrayList<Cookie>(IterablesKt.collectionSizeOrDefault(matching, 10))
        for (entry in matching) {
            found.add(entry.cookie)
        }
        found
    } finally {
        lock.unlock(null)
    }
    return list
  }

  companion object {
    @JvmStatic
    fun expiresAtMillis(
      cookie: Cookie,
      createdAt: Long,
    ): Long? {
        val maxAge = cookie.maxAge
        if (maxAge != null) {
            // max-age is in seconds and takes precedence over expires: max-age 60 with createdAt
            // 1000 gives 61000. A cookie with neither field returns null.
            return maxAge.toInt() * 1000L + createdAt
        }
        val expires = cookie.expires
        if (expires != null) {
            return expires.timestamp
        }
        return null
    }
  }
}
