/*
 * Adapts flow emissions for many small pipelines chosen by kind. Most branches cast source to the
 * downstream FlowCollector and forward a value that has been mapped, filtered or rewritten. Others
 * only update state held in holder or source, such as a list of active interactions, a press
 * counter, or a node's flag. That state lives in Ref boxes, lists and maps captured by whoever
 * creates the collector, so reusing one instance for two collections would share it.
 * onSubscriptionCount serves kind 10. Failures from downstream propagate unchanged; kind 1 records
 * one before rethrowing, and kind 3 throws its own abort.
 */
package unnamed

// More of SyncFlowCollector (src/main/java/unnamed/SyncFlowCollector.kt): the kinds that nothing in
// the build creates (a preferences mapping, a flow's first value dropped, a predicate, library
// interaction and press tracking, a sharing start); kind 9, the torrent list's sync result, is built.

import dev.welteria.qbit.data.models.AppPreferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * kind selects the branch in emit. holder and source mean something different for each kind, and
 * the two constructors differ only in argument order.
 */
class SyncFlowCollector : FlowCollector<Any?> {
    /**
     * Set once by either constructor; kinds above 11 reach the else branch, which expects an
     * UpdateEvent, an UpdateReceiver and an UpdateOwner.
     */
    val kind: Byte
    val holder: Any?
    val source: Any?

    constructor(holder: Any?, downstream: FlowCollector<Any?>, kind: Byte) {
        this.kind = kind
        this.holder = holder
        this.source = downstream
    }

    constructor(source: Any?, holder: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.holder = holder
    }

    suspend fun onSubscriptionCount(count: Int) {
        // START is sent once, on the first positive count. Later counts, including zero, send
        // nothing.
        if (count > 0) {
            // The BooleanRef belongs to the creator, so every collector sharing it together sends
            // START at most once.
            val started = holder as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val downstream = source as FlowCollector<Any?>
                downstream.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val downstream = source as FlowCollector<Any?>
                val appPreferences = value as AppPreferences
                // The mapping runs in the emitting coroutine, and each preference value yields
                // exactly one downstream value.
                val mapped = (holder as PreferencesMapper).mapPreferences(appPreferences)
                downstream.emit(mapped)
            }
            1 -> {
                // Only failures thrown by downstream.emit are recorded. The throwable is stored in
                // holder and then rethrown, so the caller still receives it and the creator can
                // read it afterwards.
                try {
                    val downstream = source as FlowCollector<Any?>
                    downstream.emit(value)
                } catch (e: Throwable) {
                    (holder as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            2 -> {
                // The counter stops at 1, so it never overflows however many values arrive.
                val skipped = holder as Ref.IntRef
                val count = skipped.element
                // The first value is dropped and every later one is forwarded. For example, a, b,
                // c arrives as b, c.
                if (count >= 1) {
                    val downstream = source as FlowCollector<Any?>
                    downstream.emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            3 -> {
                val predicate = holder as suspend (Any?) -> Boolean
                // 条件不满足时中止收集
                if (!predicate(value)) {
                    // The exception carries this collector, so the catcher can recognise its own
                    // abort.
                    throw FlowAbortException(this)
                }
                val downstream = source as FlowCollector<Any?>
                downstream.emit(value)
            }
            4 -> {
                val downstream = source as FlowCollector<Any?>
                (holder as ValueForwarder).forward(value)
                downstream.emit(value)
            }
            5 -> {
                val interaction = value as UiInteraction
                // The list holds the begins that have not finished. A finish whose begin is not in
                // the list removes nothing.
                val active = source as ArrayList<Any?>
                if (interaction is InteractionBegin) {
                    active.add(interaction)
                } else if (interaction is InteractionFinish) {
                    // A finish removes the begin it refers to. onActiveChanged runs only when
                    // activity flips.
                    active.remove(interaction.begin)
                }
                val hasActive = !active.isEmpty()
                val node = holder as ActiveStateNode
                if (hasActive != node.active) {
                    node.active = hasActive
                    node.onActiveChanged()
                }
            }
            6 -> {
                val tracker = holder as PressOffsetTracker
                // Keyed by the press as it was received, so a later release or cancel can find its
                // shifted copy.
                val presses = tracker.presses
                val downstream = source as FlowCollector<Any?>
                var interaction = value as UiInteraction
                if (interaction is PressStart) {
                    val shifted = PressStart(
                        PointerOffset.combine(
                            interaction.position,
                            (tracker.offsetSource.current() as PointerOffset).packed
                        )
                    )
                    // The original press is mapped to its shifted copy, so a later release or
                    // cancel, which names the original, is rewritten to the shifted start. Unknown
                    // presses pass through unchanged.
                    presses[interaction] = shifted
                    interaction = shifted
                } else if (interaction is PressRelease) {
                    // remove consumes the entry, so a second release or cancel naming the same
                    // press goes through unchanged.
                    val start = presses.remove(interaction.press) as PressStart?
                    if (start != null) {
                        interaction = PressRelease(start)
                    }
                } else if (interaction is PressCancel) {
                    val start = presses.remove(interaction.press) as PressStart?
                    if (start != null) {
                        interaction = PressCancel(start)
                    }
                }
                downstream.emit(interaction)
            }
            7 -> {
                val downstream = source as FlowCollector<Any?>
                // Values lacking the key emit nothing.
                val found = (value as KeyedValues).values.get(holder as String)
                if (found != null) {
                    downstream.emit(found)
                }
            }
            8 -> {
                val point = value as PointerOffset
                val target = point.packed
                // Both the current and the target packed values are masked and compared with one
                // fixed bit pattern, and then the floats in their low 32 bits are compared. Only
                // when all three checks pass is an animation launched, and every such value starts
                // a separate job in the holder's scope.
                val animator = source as OffsetAnimator
                // 两个偏移都已指定且 y 分量不同时启动动画，否则直接跳转
                if (((animator.currentValue() as PointerOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and target) != 9205357640488583168L
                    && Float.fromBits(((animator.currentValue() as PointerOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and target).toInt())
                ) {
                    (holder as CoroutineScope).launch(block = OffsetAnimationTask(animator, target, null, 3))
                } else {
                    // snapTo receives the boxed PointerOffset, while the animation task receives
                    // the packed long.
                    animator.snapTo(point)
                }
            }
            // Kind 9 (the torrent list's sync result) is built in SyncFlowCollector.kt.
            10 -> onSubscriptionCount((value as Number).toInt())
            11 -> {
                val interaction = value as UiInteraction
                // Starts add one, and releases or cancels subtract one without being matched to a
                // start. Any count at or below zero reads as not pressed.
                val activePresses = source as Ref.IntRef
                if (interaction is PressStart) {
                    activePresses.element++
                } else if (interaction is PressCancel) {
                    activePresses.element--
                } else if (interaction is PressRelease) {
                    activePresses.element--
                }
                // Pressed means at least one start is still open. invalidateDraw runs only when
                // that changes.
                val pressed = activePresses.element > 0
                val node = holder as PressStateNode
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    // Called only after the new state is stored, so a redraw sees the updated
                    // pressed flag.
                    invalidateDraw(node)
                }
            }
            else -> {
                // Any kind above 11 lands here.
                val event = value as UpdateEvent
                (source as UpdateReceiver).receive(holder as UpdateOwner, event)
            }
        }
    }
}
