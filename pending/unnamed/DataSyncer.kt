/*
 * Keeps a decoded copy of a remote resource current while anything collects stateFlow. Its
 * subscriber count drives syncEnabled, and the job launched in init calls sync() while that is
 * true. sync() loads a snapshot, then polls with a rising rid, merging each JSON diff into one map
 * through applyRemovals and publishing the decoded result. A failure ends sync() with a
 * SyncException that is published to resultFlow and stateFlow, and the job retries after the poll
 * interval.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

// A service capable of synchronizing the data of a request in the background.
abstract class DataSyncer(
    val requestSpec: TypeInfo,
    val client: HttpClient,
    val endpoint: SyncEndpoint,
    scope: CoroutineScope
) {
    /**
     * Built once from requestSpec's Kotlin type; requireNotNull throws IllegalArgumentException at
     * construction when that type is absent, and both encoding and decoding use it.
     */
    private val serializer: KSerializer<Any?> = serializer(requireNotNull(requestSpec.kotlinType))

    abstract val sourceName: String

    abstract val removableKeys: List<String>

    /**
     * Holds the latest decoded data and error; its subscription count, not its value, is what
     * turns syncing on and off.
     */
    val stateFlow: MutableStateFlow<TypedListWrapper> = MutableStateFlow(TypedListWrapper(null, null))

    val resultFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    private val syncEnabled: StateFlow<Boolean>

    /**
     * Kept across sync() calls, so a restarted sync keeps counting from the last rid instead of
     * starting over.
     */
    private val retryCounter: AtomicHolder<Long> = AtomicHolder(0L)
    val retryCount: Long get() = retryCounter.ref.get()

    private val syncJob: Job

    init {
        syncEnabled = stateFlow.subscriptionCount
            .map { it > 0 }
            .stateIn(scope, SharingStarted.Eagerly, false)

        syncJob = scope.launch {
            syncEnabled.collect { enabled ->
                // A failed sync is started again after a poll interval while collectors remain.
                while (enabled && syncEnabled.value) {
                    sync()
                    if (syncEnabled.value) delay(endpoint.pollInterval)
                }
            }
        }
    }

    open fun onPrepareRequest(requestBuilder: HttpRequestBuilder) {
        // Nothing by default
    }

    /**
     * Mutates newData in place, so the caller's map accumulates every diff across polls; returns
     * the state decoded after removals.
     */
    fun applyRemovals(newData: MutableMap<String, JsonElement>, diffToApply: JsonObject): Any? {
        JsonDiff.merge(newData, diffToApply, removableKeys)

        // Apply removed keys
        for (key in removableKeys) {
            val removedKeys = JsonDiff.stringList(newData[key + "_removed"])

            if (removedKeys.isNotEmpty()) {
                // checkNotNull throws IllegalStateException when the group is missing, and
                // jsonObject throws when it is not an object; e.g. k_removed ["a"] turns k
                // {"a":1,"b":2} into {"b":2}.
                val groupData = checkNotNull(newData[key]).jsonObject.toMutableMap()
                for (removedKey in removedKeys) {
                    groupData.remove(removedKey)
                }
                newData[key] = JsonObject(groupData)
            }
        }

        val removedTags = JsonDiff.stringList(newData["tags_removed"])
        if (removedTags.isNotEmpty()) {
            // Drop removed tags
            val tagsObj = checkNotNull(newData["tags"]).jsonArray
            // Every tag must be a JSON primitive, and the rebuilt entries are string primitives;
            // e.g. tags ["x","y"] with tags_removed ["y"] becomes ["x"].
            val tags = tagsObj.map {
                it.jsonPrimitive.content
            }.filter { !removedTags.contains(it) }.toMutableList()

            newData["tags"] = JsonArray(tags.map { JsonPrimitive(it) })
        }

        val requestedState = JsonFormat.json.decodeFromJsonElement(
            serializer,
            JsonObject(newData)
        )

        // Clear the removal fields after applying them.
        for (key in removableKeys) {
            // This runs after decoding, so the returned value still carries this call's removal
            // lists, while the stored map starts the next call empty.
            newData[key + "_removed"] = JsonDiff.emptyJsonArray
        }
        newData["tags_removed"] = JsonDiff.emptyJsonArray

        return requestedState
    }

    suspend fun sendRequest(rid: Long): HttpResponse {
        val requestUrl = "${endpoint.baseUrl}/${sourceName.t0('/')}"

        val response = client.get(requestUrl) {
            parameter("rid", rid)

            // The hook runs after rid is added, so it sees that parameter and can add more to the
            // request.
            onPrepareRequest(this)
        }

        return response
    }

    suspend fun sync() {
        try {
            // updateAndGet reruns this block if another writer changes stateFlow meanwhile, which
            // would send the request again; the stored wrapper always ends with a null error.
            val initialData = stateFlow.updateAndGet { wrapper ->
                val requestedChanges = wrapper.data
                val previousError = wrapper.error

                val data = if (previousError == null) {
                    // No previous error: reuse the existing data or fetch it
                    requestedChanges ?: sendRequest(rid = 0).body<Any?>(requestSpec)
                } else {
                    sendRequest(rid = retryCount).body<Any?>(requestSpec)
                }
                TypedListWrapper(data, null)
            }.data

            resultFlow.value = null
            delay(endpoint.pollInterval)

            // The snapshot is converted once to a mutable JSON map, and every later diff is merged
            // into it.
            val newData = JsonFormat.json.encodeToJsonElement(serializer, initialData).jsonObject.toMutableMap()

            // Poll for diffs while syncing is enabled
            while (syncEnabled.value) {
                // Wraps the counter so that Long.MAX_VALUE becomes 0 and then 1 below, which keeps
                // the rid positive.
                if (retryCount == Long.MAX_VALUE) {
                    retryCounter.ref.set(0L)
                }
                retryCounter.ref.set(retryCount + 1L)

                val response = sendRequest(rid = retryCount)
                val diff: JsonObject = if (response.status.isSuccess()) {
                    response.body()
                } else {
                    // A non-success status throws the recorded failure cause, or, when none was
                    // recorded, the response with its body text; either one ends the loop in the
                    // catch block.
                    val cause = response.call.attributes.getOrNull(RequestAttributes.failureCause)
                    if (cause == null) {
                        throw SyncException(response, response.bodyAsText())
                    }
                    throw SyncException(cause)
                }

                val result = applyRemovals(newData, diff)
                stateFlow.value = TypedListWrapper(result, null)
                resultFlow.value = null
                delay(endpoint.pollInterval)
            }
        } catch (e: Exception) {
            println("DataSync: sync failed for $sourceName: ${e.message}")

            val res = if (e is SyncException) e else SyncException(e)

            resultFlow.value = res

            stateFlow.update {
                TypedListWrapper(it.data, res)
            }

            // yield lets other coroutines run so collectors can see the error before it is
            // cleared; StateFlow keeps only the latest value, so a collector that does not run
            // here sees only the cleared state.
            yield()

            // Immediately free previous error
            stateFlow.update {
                TypedListWrapper(it.data, null)
            }
        }
    }
}
