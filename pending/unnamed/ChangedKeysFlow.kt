/*
 * Dispatches each value given to h() to one of several unrelated collector bodies chosen by
 * switchId, with the four Any? fields cast to whatever types that body expects. Ids 0 to 4 run
 * inline bodies. Any other id, including the 5 set by the qm3 constructor, runs
 * collectChangedKeys, which compares each IntArray against the one kept in holder's f and forwards
 * to the aa1 in upstream only the names whose slots changed. Each suspending body keeps a label in
 * a frame object, returns the suspension marker when its downstream call suspends, and on
 * resumption reads the label to continue after that call.
 */
package unnamed

import java.nio.charset.Charset

class ChangedKeysFlow : aa1 {
    // Selects which of the merged collector bodies runs in h()
    val switchId: Byte
    val upstream: Any?
    val holder: Any?
    val fields: Any?
    val extra: Any?

    constructor(upstream: aa1, holder: Charset, fields: da5, extra: v00) {
        switchId = 1
        this.upstream = upstream
        this.holder = holder
        this.fields = fields
        this.extra = extra
    }

    /**
     * Id 5 has no branch in h(), so values go to collectChangedKeys; extra must map each entry of
     * fields to a slot of the value arrays.
     */
    constructor(holder: qm3, upstream: aa1, fields: Array<String>, extra: IntArray) {
        switchId = 5
        this.holder = holder
        this.upstream = upstream
        this.fields = fields
        this.extra = extra
    }

    /**
     * Accepts any switchId; the argument types are checked only by the casts in h(), so a mismatch
     * fails with ClassCastException on the first value.
     */
    constructor(holder: Any?, fields: Any?, extra: Any?, upstream: Any?, switchId: Byte) {
        this.switchId = switchId
        this.holder = holder
        this.fields = fields
        this.extra = extra
        this.upstream = upstream
    }

    /**
     * Returns lc5.a once the value has been handled and stored, the suspension marker while the
     * downstream h() is suspended, or null after StateErrors.fail.
     */
    fun collectChangedKeys(values: IntArray, continuation: il0?): Any? {
        var latest = values
        val names: Array<String> = fields as Array<String>
        val collector: aa1 = upstream as aa1
        val state = holder as qm3
        // Reuse the continuation frame when this call is being resumed
        val frame: p95 = if (continuation is p95 && (continuation.l and Int.MIN_VALUE) != 0) {
            // The top bit marks a frame being resumed; clearing it leaves the plain label that is
            // read below.
            continuation.l = continuation.l - Int.MIN_VALUE
            continuation
        } else {
            p95(this, continuation)
        }
        val pending = frame.j
        val label = frame.l
        if (label == 0) {
            kk0.N(pending)
            val previous = state.f
            val suspended = en0.COROUTINE_SUSPENDED
            // There is no earlier array, so every name is forwarded as a set and nothing is
            // compared.
            if (previous == null) {
                val set = po.B0(names)
                // latest is saved in the frame because the local is lost on suspension; it is
                // restored from frame.i on resume.
                frame.i = latest
                frame.l = 1
                if (collector.h(set, frame) == suspended) {
                    return suspended
                }
            } else {
                // ids[i] gives the slot for names[i]. Example: names [a, b], ids [0, 3], stored
                // [1, 0, 0, 5] and latest [1, 9, 0, 5] compare slots 0 and 3, find both equal and
                // forward nothing even though slot 1 changed; with latest[3] = 6 only b is
                // forwarded.
                val ids = extra as IntArray
                val changed = ArrayList<String>()
                var i2 = 0
                for (s in names) {
                    val f1 = state.f ?: run {
                        StateErrors.fail("Required value was null.")
                        return null
                    }
                    val i4 = ids[i2]
                    if ((f1 as IntArray)[i4] != latest[i4]) {
                        changed.add(s)
                    }
                    i2++
                }
                // When nothing differs the downstream collector is skipped, yet the new array is
                // still stored below.
                if (changed.isNotEmpty()) {
                    val set = ma0.L0(changed)
                    frame.i = latest
                    frame.l = 2
                    if (collector.h(set, frame) == suspended) {
                        return suspended
                    }
                }
            }
        } else {
            // Labels 1 and 2 are the two downstream calls; in either case the saved array is
            // restored and then stored.
            if (label != 1 && label != 2) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            latest = frame.i
            kk0.N(pending)
        }
        // Stored only after the downstream call has returned or resumed, so the next comparison is
        // against the last array that was either forwarded or found unchanged.
        state.f = latest
        return lc5.a
    }

    override fun h(value: Any?, continuation: il0?): Any? {
        val suspended = en0.COROUTINE_SUSPENDED
        val unit = lc5.a
        return when (switchId.toInt()) {
            0 -> {
                val qm = holder as qm3
                val j1: j50 = if (continuation is j50 && (continuation.l and Int.MIN_VALUE) != 0) {
                    continuation.l = continuation.l - Int.MIN_VALUE
                    continuation
                } else {
                    j50(this, continuation)
                }
                var current = value
                val j2 = j1.j
                val l = j1.l
                if (l != 0) {
                    if (l != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = j1.i
                    kk0.N(j2)
                } else {
                    kk0.N(j2)
                    // The jz1 kept in qm.f from an earlier value is passed a t60 carrying a
                    // cancellation message through e, and then Q is called with the frame before a
                    // replacement is started.
                    val f1 = qm.f as jz1?
                    if (f1 != null) {
                        f1.e(t60("Child of the scoped flow was cancelled"))
                        j1.i = value
                        j1.l = 1
                        if (f1.Q(j1) == suspended) {
                            return suspended
                        }
                    }
                }
                val dn = fields as dn0
                val i3 = i50(extra as l50, upstream as aa1, current, null)
                // The result of wv.R is kept in qm.f, so the next value finds it and handles it
                // first.
                qm.f = wv.R(dn, null, gn0.UNDISPATCHED, i3, 1)
                unit
            }
            1 -> {
                val zi: zi0 = if (continuation is zi0 && (continuation.j and Int.MIN_VALUE) != 0) {
                    continuation.j = continuation.j - Int.MIN_VALUE
                    continuation
                } else {
                    zi0(this, continuation)
                }
                var i3 = zi.i
                val j1 = zi.j
                val k: aa1
                if (j1 != 0) {
                    if (j1 != 1) {
                        if (j1 == 2) {
                            kk0.N(i3)
                            return unit
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    k = zi.k
                    kk0.N(i3)
                } else {
                    kk0.N(i3)
                    k = upstream as aa1
                    val converter = value as l32
                    // k is saved in the frame so the resumed call can still forward the converted
                    // value; it is cleared before the second suspension.
                    zi.k = k
                    zi.j = 1
                    i3 = converter.a(holder as Charset, fields as da5, extra as v00, zi)
                    if (i3 == suspended) {
                        return suspended
                    }
                }
                zi.k = null
                zi.j = 2
                if (k.h(i3, zi) == suspended) {
                    return suspended
                }
                unit
            }
            2 -> {
                val booleanValue = value as Boolean
                val jx = extra as jx4
                val y = holder as y92
                if (booleanValue && y.b()) {
                    ak0.b0(fields as ux4, y, jx.l(), upstream as et1, jx.b)
                } else ak0.D(y)
                unit
            }
            3 -> {
                val ex = value as ex1?
                val om = extra as om3
                val om1 = fields as om3
                val om2 = holder as om3
                // A null or unlisted event changes no counter, but the three flags are still
                // compared below.
                when (ex) {
                    is ad3 -> om2.f += 1
                    is bd3 -> om2.f -= 1
                    is zc3 -> om2.f -= 1
                    is cn1 -> om1.f += 1
                    is dn1 -> om1.f -= 1
                    is sb1 -> om.f += 1
                    is tb1 -> om.f -= 1
                }
                val sr = upstream as sr0
                var changed = 0
                val z = om2.f > 0
                val z1 = om1.f > 0
                val z2 = om.f > 0
                // Each flag is true while its counter is positive. Example: om2.f at 0 and an ad3
                // arrives, so om2.f becomes 1, u turns true and ql0.s runs; a second ad3 raises
                // om2.f to 2, no flag changes, and ql0.s is skipped.
                if (sr.u != z) {
                    sr.u = z
                    changed = 1
                }
                if (sr.v != z1) {
                    sr.v = z1
                    changed = 1
                }
                if (sr.w != z2) {
                    sr.w = z2
                    changed = 1
                }
                if (changed != 0) {
                    ql0.s(sr)
                }
                unit
            }
            4 -> {
                if (value as Boolean) {
                    StateActions.reset(fields as kr2, extra as kr2, upstream as kr2, null, null, 24)
                    (holder as ServiceModel).flags.pending.l(null, false)
                }
                unit
            }
            else -> collectChangedKeys(value as IntArray, continuation)
        }
    }
}
