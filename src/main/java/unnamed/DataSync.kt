/*
 * Keeps a decoded snapshot of a remote resource in stateFlow by polling an HTTP endpoint with a
 * rid parameter. A rid of 0 fetches the full object; later rounds send the last rid in ridCounter
 * and merge the returned delta into a JSON map. init turns the subscriber count of stateFlow into
 * enabledFlow, so the runSync loop runs only while something collects. Errors go to triggerFlow
 * and, briefly, to the second half of the stateFlow pair. Subclasses supply the path, the field
 * names used for merging and for _removed lists, and optional request changes.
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
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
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
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.serializer

/**
 * 数据同步基类，维护 rid 计数器、执行增量同步。
 */
abstract class DataSync(
    client: TypeInfo,
    val config: HttpClient,
    val scope: ClientConfig,
    t: CoroutineScope
) {
    /** 按 client 的类型查找的序列化器，找不到时抛出 */
    val json: KSerializer<Any?> = serializer(requireNotNull(client.kotlinType))

    /** 数据与错误状态 */
    val stateFlow = MutableStateFlow(Pair<Any?, ApiException?>(null, null))

    /** 最近一次同步错误 */
    val triggerFlow = MutableStateFlow<ApiException?>(null)

    /** 是否继续同步 */
    val enabledFlow: StateFlow<Boolean>

    /** rid 计数器 */
    val ridCounter = AtomicReference(0L)

    /** 同步的字段名列表，供子类实现 */
    abstract fun getFieldNames(): List<String>

    /** 获取请求路径 */
    abstract fun getPathSegments(): String

    /** 请求配置自定义（有默认实现，子类可覆盖） */
    open fun configureRequest(tq: HttpRequestBuilder) {}

    /** 同步任务 */
    val syncJob: Job

    init {
        // Syncing runs only while something collects stateFlow.
        enabledFlow = stateFlow.subscriptionCount.map { it > 0 }.stateIn(
            t,
            SharingStarted.Eagerly,
            false
        )

        // A failed sync is started again after a poll interval while collectors remain.
        syncJob = t.launch {
            // The lambda does not return while it loops, so the loop re-reads enabledFlow.value
            // itself; once the loop stops, a later true value collected here starts it again.
            enabledFlow.collect { enabled ->
                while (enabled && enabledFlow.value) {
                    runSync()
                    if (enabledFlow.value) delay(scope.syncInterval)
                }
            }
        }
    }

    /**
     * 发送同步请求，携带 rid 参数
     */
    suspend fun sendRequest(rid: Long): HttpResponse {
        // trimStart leaves exactly one slash between the two parts, so baseUrl "base" with path
        // "/items" gives "base/items".
        val s = scope.baseUrl + "/" + getPathSegments().trimStart('/')
        return config.get(s) {
            parameter("rid", rid)
            // The override runs after rid has been added, so it sees that parameter already on the
            // builder.
            configureRequest(this)
        }
    }

    /**
     * 以 rid=0 拉取完整数据，记录返回的 rid 并解码
     */
    suspend fun fetch(): Any? {
        val r = sendRequest(0L)
        // When the response check fails, a Throwable stored in the attributes is wrapped first.
        // Only without one does the body text become the ApiException message.
        if (!r.status.isSuccess()) {
            val e = r.call.attributes.getOrNull(ApiException.causeKey)
            if (e != null) throw ApiException(e)
            throw ApiException(r, r.bodyAsText())
        }
        val c: JsonObject = r.body()
        // A missing rid, or one that is no number, gives null. Here that resets the counter to 0.
        val rid = c["rid"]?.jsonPrimitive?.longOrNull
        ridCounter.set(rid ?: 0L)
        // The whole response object, rid included, is decoded with the serializer looked up from
        // the TypeInfo.
        return JsonConfig.json.decodeFromJsonElement(json, c)
    }

    /**
     * 执行增量同步：必要时先拉取完整数据，之后在启用期间按间隔循环拉取增量
     */
    suspend fun runSync() {
        try {
            // 状态中没有数据时先拉取完整数据
            var data: Any?
            while (true) {
                // Existing data is kept without a request; otherwise fetch runs, and its result is
                // stored only if the pair is unchanged, or else the loop retries against the new
                // value.
                val prev = stateFlow.value
                data = prev.first ?: fetch()
                if (stateFlow.compareAndSet(prev, Pair(data, null))) {
                    break
                }
            }
            triggerFlow.value = null
            delay(scope.syncInterval)

            // The working map starts from the re-encoded current data and lives only for this
            // call, so after an error the next runSync rebuilds it from stateFlow.
            val map = LinkedHashMap(JsonConfig.json.encodeToJsonElement(json, data).jsonObject)
            while (enabledFlow.value) {
                val rid = ridCounter.get()
                val r = sendRequest(rid)

                val c: JsonObject
                if (r.status.isSuccess()) {
                    c = r.body()
                } else {
                    val e = r.call.attributes.getOrNull(ApiException.causeKey)
                    if (e != null) throw ApiException(e)
                    throw ApiException(r, r.bodyAsText())
                }

                val newData = processUpdate(map, c)
                stateFlow.value = Pair(newData, null)
                // Unlike fetch, a delta without a numeric rid leaves the counter unchanged, so the
                // next request sends the same rid again.
                val newRid = c["rid"]?.jsonPrimitive?.longOrNull
                if (newRid != null) {
                    ridCounter.set(newRid)
                }
                triggerFlow.value = null
                delay(scope.syncInterval)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the job can stop; the generic branch below would
            // otherwise report it as a sync failure.
            throw e
        } catch (e: Exception) {
            val msg = "DataSync: sync failed for ${getPathSegments()}: ${e.message}"
            System.out.println(msg)
            // An existing ApiException is passed on as is, not wrapped a second time.
            val hgErr = if (e is ApiException) e else ApiException(e)
            triggerFlow.value = hgErr
            // 在状态中短暂标记错误，让出执行后再清除
            while (true) {
                val prev = stateFlow.value
                if (stateFlow.compareAndSet(prev, Pair(prev.first, hgErr))) {
                    break
                }
            }
            // yield gives collectors a chance to see the error pair before it is cleared, while
            // triggerFlow keeps the error until the next successful round.
            yield()
            while (true) {
                val prev = stateFlow.value
                if (stateFlow.compareAndSet(prev, Pair(prev.first, null))) {
                    break
                }
            }
        }
    }

    /**
     * 将增量数据合并到 map 并解码；处理 full_update、tags 以及各字段的 _removed 删除标记
     */
    fun processUpdate(map: MutableMap<String, JsonElement>, c: JsonObject): Any? {
        val fu = c["full_update"]
        // The value must be a JSON primitive; when it is true, the map becomes the response as is,
        // and the _removed handling below still applies.
        if (fu != null && fu.jsonPrimitive.booleanOrNull == true) {
            // 全量更新：整体替换
            map.clear()
            map.putAll(c)
        } else {
            // 处理 tags：与已有 tags 合并
            val tgt = c["tags"]
            val tags = if (tgt != null) {
                // Existing tags ["a","b"] plus incoming ["b","c"] give ["a","b","c"], because
                // toSet drops duplicates and keeps first-seen order; missing existing tags count
                // as empty.
                JsonArray((map["tags"]?.jsonArray.orEmpty() + tgt.jsonArray).toSet().toList())
            } else null
            JsonDiff.merge(map, c, getFieldNames())
            // Tags are set after the merge so the merged list wins over whatever that merge wrote.
            if (tags != null) {
                map["tags"] = tags
            }
        }

        // 删除已删除的字段
        for (name in getFieldNames()) {
            // Keys listed in name_removed are dropped from that field's object, so items {x,y}
            // with items_removed ["x"] leaves {y}; the field must be a JSON object.
            val rem = JsonDiff.stringList(map[name + "_removed"])
            if (rem.isNotEmpty()) {
                val orig = map[name]
                if (orig != null) {
                    val v = LinkedHashMap(orig.jsonObject)
                    rem.forEach { v.remove(it) }
                    map[name] = JsonObject(v)
                }
            }
        }
        // 删除已删除的标签
        val rt = JsonDiff.stringList(map["tags_removed"])
        if (rt.isNotEmpty()) {
            val ti = map["tags"]
            if (ti != null) {
                // Tags are compared by string content, so ["a","b"] with tags_removed ["a"]
                // becomes ["b"]; each tag must be a primitive.
                val tio = ti.jsonArray
                val newtgt = ArrayList(tio.map {
                    it.jsonPrimitive.content
                }.filter { it !in rt }).map { JsonPrimitive(it) }
                map["tags"] = JsonArray(newtgt)
            }
        }
        // 解码合并结果，并重置删除标记
        val newres = JsonConfig.json.decodeFromJsonElement(json, JsonObject(map))
        // The markers are reset after decoding, so the decoded value still carries this round's
        // removals, while the next delta starts from empty lists.
        for (name in getFieldNames()) {
            map[name + "_removed"] = JsonDiff.emptyJsonArray
        }
        map["tags_removed"] = JsonDiff.emptyJsonArray
        return newres
    }
}
