/*
 * Routes each emitted value through one of several collector behaviours chosen by kind, with the
 * three untyped slots holding that behaviour's state. Kind 1 passes values on only when their
 * selector key changes. Kind 3 drops values until the predicate first fails. Kind 2 keeps an
 * interaction list in step with add and remove events, then launches work in a scope. Kind 0
 * replaces the job in a shared holder, kind 4 emits a computed result, and kind 5 or any other
 * kind goes to xg4.r0; slots are cast on each emit, so a mismatched slot throws
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class EventCollector : FlowCollector<Any?> {

    // Selects which collector behaviour this instance implements.
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(source: FlowCollector<Any?>, collectionContext: CoroutineContext) {
        // Always builds kind 5, so emit takes the else branch with this context, cz4.b of it and a
        // dd4 wrapping source.
        kind = 5
        first = collectionContext
        second = cz4.b(collectionContext)
        third = dd4(source, null, 11)
    }

    /**
     * The caller must give slots whose types match the casts emit makes for the chosen kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(selector: wx0, lastKey: qm3, downstream: FlowCollector<Any?>) {
        kind = 1
        // The arguments are stored crosswise, selector into second and lastKey into first, which
        // is the layout kind 1 casts back.
        second = selector
        first = lastKey
        third = downstream
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel the running job and wait for it before launching the next one
                val jobRef = first as qm3
                val previous = jobRef.f as jz1?
                if (previous != null) {
                    previous.e(w7())
                    previous.Q()
                }
                val scope = second as dn0
                jobRef.f = wv.R(scope, null, gn0.UNDISPATCHED, m(third as vg1, value, scope, null, 1), 1)
            }
            1 -> {
                // Only pass the value on when its key differs from the last one
                val lastKey = first as qm3
                val selector = second as wx0
                val key = selector.g.f(value)
                val previousKey = lastKey.f
                // A stored key identical to xx2.a lets any value through; otherwise equal keys are
                // dropped, so keys 1, 1, 2 emit the first and third values.
                if (previousKey === xx2.a || previousKey != key) {
                    lastKey.f = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val interaction = value as ex1
                val list = first as ArrayList<Any?>
                // cn1, sb1 and ad3 add the object itself, while dn1, tb1, bd3 and zc3 remove the
                // object held in their a field.
                when (interaction) {
                    is cn1 -> list.add(interaction)
                    is dn1 -> list.remove(interaction.a)
                    is sb1 -> list.add(interaction)
                    is tb1 -> list.remove(interaction.a)
                    is ad3 -> list.add(interaction)
                    is bd3 -> list.remove(interaction.a)
                    is zc3 -> list.remove(interaction.a)
                }
                val latest = ma0.o0(list) as ex1?
                wv.R(second as dn0, null, null, k(third as l91, latest, null, 22), 3)
            }
            3 -> {
                // Skip values while the predicate holds, then pass everything on
                val downstream = second as FlowCollector<Any?>
                val matched = first as mm3
                // Once set, the flag stays true, so the predicate is never called again.
                if (matched.f) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.f = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val downstream = first as FlowCollector<Any?>
                val result = tk0.P(second as uq3, true, third as rg1)
                downstream.emit(result)
            }
            else -> {
                // Kind 5 and any kind not matched above end up here.
                xg4.r0(
                    first as CoroutineContext,
                    value,
                    second,
                    third as dd4
                )
            }
        }
    }
}
