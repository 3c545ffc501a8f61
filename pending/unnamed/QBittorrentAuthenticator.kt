package unnamed

import kotlin.reflect.typeOf

class QBittorrentAuthenticator {
    lateinit var config: AuthConfig

    val loginMutex = SuspendLock()

    val sessionState = createState<ServerResponse?>(null)

    suspend fun authenticate(client: ApiHttpClient): Boolean {
        // Holding the lock across the cache check and the login means concurrent callers see one
        // stored response instead of each logging in.
        loginMutex.lock()
        val response =
            try {
                val cached = sessionState.value
                if (cached != null && isLoginSuccessful(cached)) {
                    // Returning here still runs the finally block, so the lock is released.
                    return true
                }
                performLogin(client, config).also { sessionState.value = it }
            } finally {
                loginMutex.unlock(null)
            }
        yieldToOthers()
        return isLoginSuccessful(response)
    }

    suspend fun isLoginSuccessful(result: ServerResponse): Boolean {
        if (!result.status.isSuccess()) {
            return false
        }
        // Success needs a success status and a body equal to "ok.", ignoring case.
        return result.readText(TextCharsets.DEFAULT).isSameText("ok.", true)
    }

    companion object {
        val action = OpcodeAction(24)

        val key: TypedKey =
            TypedKey(
                "QBittorrentAuth",
                TypeDescriptor(
                    QBittorrentAuthenticator::class,
                    try {
                        // If typeOf throws, the key is built with a null type.
                        typeOf<QBittorrentAuthenticator>()
                    } catch (t: Throwable) {
                        null
                    },
                ),
            )
    }
}
