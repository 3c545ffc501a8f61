package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * 数据同步基类，维护 rid 计数器、执行增量同步。
 */
abstract class DataSync(
    client: da5,
    val config: so1,
    val scope: zf3,
    t: t10
) {
    /** 按 client 的类型查找的序列化器，找不到时抛出 */
    val json: g22 = requireNotNull(client.c).let { ey3.t(jr0.I, it, true) ?: f4.I(f4.E(it)) }

    /** 数据与错误状态 */
    val stateFlow = tm4.a(t43(null, null))

    /** 最近一次同步错误 */
    val triggerFlow = tm4.a<hg3?>(null)

    /** 是否继续同步 */
    val enabledFlow: fl3

    /** rid 计数器 */
    val ridCounter = ep(0L)

    /** 同步的字段名列表，供子类实现 */
    abstract fun getFieldNames(): List<String>

    /** 获取请求路径 */
    abstract fun getPathSegments(): String

    /** 请求配置自定义（有默认实现，子类可覆盖） */
    open fun configureRequest(tq: tq1) {}

    /** 同步任务 */
    val syncJob: bm4

    init {
        enabledFlow = ak0.c0(
            vq0(stateFlow.i(), (0).toByte()),
            t,
            gg4.a,
            false
        )

        syncJob = wv.R(t, null, null, ks(this, null, (2).toByte()), 3)
    }

    /**
     * 发送同步请求，携带 rid 参数
     */
    suspend fun sendRequest(rid: Long): cr1 {
        val s = dk1.p(scope.a, "/", tp4.x0(getPathSegments(), '/'))
        val tq = tq1()
        mb5.c(tq.a, s)
        // A rid of 0 asks for full data. runSync sends the last stored rid instead.
        tw3.u(tq, "rid", rid)
        configureRequest(tq)
        tq.d(cq1.b)
        return lv1(tq, config).s()
    }

    /**
     * 以 rid=0 拉取完整数据，记录返回的 rid 并解码
     */
    suspend fun fetch(): Any? {
        val r = sendRequest(0L)
        // When the response check fails, a Throwable stored in the attributes is wrapped first.
        // Only without one does the body text become the hg3 message.
        if (!tk0.J(r.f())) {
            val e = r.j().attributes.g(a51.g) as Throwable?
            if (e != null) throw hg3(e)
            throw hg3(r, qk0.v(r, i60.a) as String)
        }
        val c = if (um3.a(c12::class.java) != um3.a(String::class.java)) {
            // 类型信息不可用时为 null
            val ha = try {
                um3.c(c12::class.java)
            } catch (e: Throwable) {
                null
            }
            r.j().a(da5(um3.a(c12::class.java), false, ha)) as c12
        } else {
            qk0.v(r, i60.a) as c12
        }
        // A missing rid, or one that throws h02, gives null. Here that resets the counter to 0.
        val rid = c["rid"]?.let {
            val h = k02.h(it)
            try {
                k02.i(h)
            } catch (e: h02) {
                null
            }
        }
        ridCounter.a.set(rid ?: 0L)
        return gg3.a.a(json, c)
    }

    /**
     * 执行增量同步：必要时先拉取完整数据，之后在启用期间按间隔循环拉取增量
     */
    suspend fun runSync() {
        try {
            // 状态中没有数据时先拉取完整数据
            var data: Any?
            while (true) {
                val prev = stateFlow.value
                data = (prev as t43).f ?: fetch()
                if (stateFlow.j(prev, t43(data, null))) {
                    break
                }
            }
            triggerFlow.k(null)
            fj0.p(scope.e)

            // This is a mutable copy of the encoded data. processUpdate changes it on every pass,
            // so increments pile up across iterations.
            val map = LinkedHashMap(k02.g(uw3.D(gg3.a, data, json)))
            // The flag is checked only before each request, so disabling takes effect after the
            // current iteration.
            while (enabledFlow.f.value as Boolean) {
                val rid = (ridCounter.a.get() as Number).toLong()
                val r = sendRequest(rid)

                val c: c12
                if (tk0.J(r.f())) {
                    c = if (um3.a(c12::class.java) == um3.a(String::class.java)) {
                        qk0.v(r, i60.a) as c12
                    } else {
                        // 类型信息不可用时为 null
                        val ha = try {
                            um3.c(c12::class.java)
                        } catch (e: Throwable) {
                            null
                        }
                        r.j().a(da5(um3.a(c12::class.java), false, ha)) as c12
                    }
                } else {
                    val e = r.j().attributes.g(a51.g) as Throwable?
                    if (e != null) throw hg3(e)
                    throw hg3(r, qk0.v(r, i60.a) as String)
                }

                val newData = processUpdate(map, c)
                stateFlow.l(null, t43(newData, null))
                val newRid = c["rid"]?.let {
                    val h = k02.h(it)
                    try {
                        k02.i(h)
                    } catch (e: h02) {
                        null
                    }
                }
                // A reply without a rid keeps the old counter, so the next request repeats the
                // same rid.
                if (newRid != null) {
                    ridCounter.a.set(newRid)
                }
                triggerFlow.k(null)
                fj0.p(scope.e)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch. Since it is itself an Exception,
            // it would otherwise be reported as a sync failure.
            throw e
        } catch (e: Exception) {
            val msg = "DataSync: sync failed for ${getPathSegments()}: ${e.message}"
            System.out.println(msg)
            // An existing hg3 is passed on as is, not wrapped a second time.
            val hgErr = if (e is hg3) e else hg3(e)
            triggerFlow.l(null, hgErr)
            // 在状态中短暂标记错误，让出执行后再清除
            while (true) {
                val prev = stateFlow.value
                if (stateFlow.j(prev, t43((prev as t43).f, hgErr))) {
                    break
                }
            }
            z04.J()
            // The error is cleared while the data already in the state is kept.
            while (true) {
                val prev = stateFlow.value
                if (stateFlow.j(prev, t43((prev as t43).f, null))) {
                    break
                }
            }
        }
    }

    /**
     * 将增量数据合并到 map 并解码；处理 full_update、tags 以及各字段的 _removed 删除标记
     */
    fun processUpdate(map: MutableMap<String, j02>, c: c12): Any? {
        val fu = c["full_update"]
        // A true full_update replaces the whole map. Tags are then taken from the reply as they
        // are, not merged.
        if (fu != null && k02.e(k02.h(fu)) == true) {
            // 全量更新：整体替换
            map.clear()
            map.putAll(c)
        } else {
            // 处理 tags：与已有 tags 合并
            val tgt = c["tags"]
            val tags = if (tgt != null) {
                yz1(ma0.G0(ma0.K0(ma0.s0(map["tags"]?.let { k02.f(it) } ?: t31.f, k02.f(tgt)))))
            } else null
            u12.a(map, c, getFieldNames())
            // Tags are set after u12.a so the merged list wins over whatever that merge wrote.
            if (tags != null) {
                map["tags"] = tags
            }
        }

        // 删除已删除的字段
        for (name in getFieldNames()) {
            // Removal markers are applied after both kinds of update. A field with no current
            // entry is skipped.
            val rem = u12.b(map[name + "_removed"])
            if (rem.isNotEmpty()) {
                val orig = map[name]
                if (orig != null) {
                    val v = LinkedHashMap(k02.g(orig))
                    rem.forEach { v.remove(it) }
                    map[name] = c12(v)
                }
            }
        }
        // 删除已删除的标签
        val rt = u12.b(map["tags_removed"])
        if (rt.isNotEmpty()) {
            val ti = map["tags"]
            if (ti != null) {
                val tio = k02.f(ti)
                val newtgt = ArrayList(tio.map {
                    k02.h(it).c()
                }.filter { it !in rt }).map { k02.c(it) }
                map["tags"] = yz1(newtgt)
            }
        }
        // 解码合并结果，并重置删除标记
        val newres = gg3.a.a(json, c12(map))
        // The markers are reset only after decoding. The decoded result still sees them, but the
        // next increment will not apply them again.
        for (name in getFieldNames()) {
            map[name + "_removed"] = u12.a
        }
        map["tags_removed"] = u12.a
        return newres
    }
}
