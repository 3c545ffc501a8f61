package unnamed

import android.graphics.Region

class MagnifierController(
    val mode: Byte,
) : ItemSource, LogSink, StateHolder, ResultSink {

    /**
     * Each wrapper rethrows CancellationException so coroutine cancellation still propagates;
     * every other Throwable becomes a failed Result instead of escaping.
     */
    suspend fun hasAnyItem(): Result<Boolean> = try {
        val client = getActiveClient()
        Result.success(ItemQueries.hasAny(client))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun fetchAndStore(id: String, value: Float, first: Long, second: Long): Result<Unit> = try {
        val client = getActiveClient()
        val list = ListFactory.singletonList(id)
        // The trailing -1 is passed through unchanged to timedStore.
        Scopes.timedStore(client, list, value, first, second, -1)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun listItems(): Result<List<*>> = try {
        val client = getActiveClient()
        Result.success(PlayIcons.listAll(client))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun removeAfter(id: String, after: Long): Result<Unit> = try {
        val client = getActiveClient()
        val list = ListFactory.singletonList(id)
        Scopes.dropAfter(client, list, after)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun mapByKey(key: String): Result<Map<*, *>> = try {
        val client = getActiveClient()
        Result.success(PlayIcons.mapByKey(client, key))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun deleteItem(id: String): Result<Unit> = try {
        val client = getActiveClient()
        val list = ListFactory.singletonList(id)
        TorrentApi.toggleFirstLastPiecePrio(client, list)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun countItems(): Result<Int> = try {
        val client = getActiveClient()
        Result.success(PlayIcons.count(client))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun removeItem(id: String): Result<Unit> = try {
        val client = getActiveClient()
        val list = ListFactory.singletonList(id)
        TorrentApi.toggleSequentialDownload(client, list)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun containsAnyItem(): Result<Boolean> = try {
        val client = getActiveClient()
        Result.success(ItemQueries.containsAny(client))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    var state: Any? = null

    init {
        // Any mode not listed here leaves state null, so a later snapshot call fails its cast.
        when (mode) {
            18.toByte() -> state = DefaultHolder(null)
            26.toByte() -> state = Region()
            24.toByte() -> state = LinkedHashSet<Any>()
            10.toByte() -> {
                // reading the factory's state makes sure it is initialized
                LoggerFactory.a
                val logger = LoggerFactory.getLogger(LogOwner::class.java.name)
                if (LoggerFactory.d) {
                    var securityManager = Util.a
                    if (securityManager == null) {
                        // The flag records that creation was already attempted, so a failed
                        // attempt is not retried and the manager stays null.
                        if (Util.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            // A SecurityException from creation is swallowed; the null result is
                            // cached and the mismatch check is skipped.
                            try {
                                securityManager = ClassContextSecurityManager()
                            } catch (e: SecurityException) {
                            }
                            Util.a = securityManager
                            Util.b = true
                        }
                    }
                    var callerClass: Class<*>? = null
                    if (securityManager != null) {
                        val classContext = securityManager.classContext
                        val name = Util::class.java.name
                        var index = 0
                        // Scans the class context for the helper's own frame; if it is absent, the
                        // caller cannot be located and construction fails.
                        while (index < classContext.size && name != classContext[index].name) {
                            index++
                        }
                        if (index >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        // skip the helper and its direct caller
                        index += 2
                        // Without this check, a helper frame near the end of the stack would index
                        // past the array.
                        if (index >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        callerClass = classContext[index]
                    }
                    // Only a caller class that is not assignable from LogOwner is reported; with
                    // no caller found nothing is reported.
                    if (callerClass != null && !callerClass.isAssignableFrom(LogOwner::class.java)) {
                        Reporter.e(
                            "Detected logger name mismatch. Given name: \"" + logger.name +
                                "\"; computed name: \"" + callerClass.name + "\"."
                        )
                        Reporter.e("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                state = logger
            }
            9.toByte() -> {
                val store = ValuesStore()
                state = store
                // A disposed store is never entered; entering twice is reported but still proceeds
                // to enter.
                if (!store.isDisposed) {
                    if (store.isEntered) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.isEntered = true
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun snapshot(controller: MagnifierController, index: Int): SnapshotResult {
            // Throws ClassCastException unless state holds a SnapshotSource, which no init branch
            // stores.
            val snapshotSource = controller.state as SnapshotSource
            val previous = Scopes.current()
            val observer: Invokable? = if (previous != null) previous.captured() else null
            // The lazy value is read inside an entered scope; the finally restores the previous
            // scope and observer even if reading throws.
            val entered = Scopes.enter(previous)
            val value: Snapshot
            try {
                value = snapshotSource.lazy.value as Snapshot
            } finally {
                Scopes.restore(previous, entered, observer)
            }
            val itemId = value.id
            val source = snapshotSource.source
            return snapshotSource.factory.make(index, itemId, source, SnapshotBinding(index, value))
        }
    }
}
