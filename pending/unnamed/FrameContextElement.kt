/*
 * Suspends a caller until the next frame and then runs onFrame. Each path wraps the intercepted
 * continuation in a cancellable waiter and gives a resuming callback to the frame source. It also
 * installs a cancellation handler that withdraws that callback, then returns getResult, which is
 * either the suspended marker or a ready result.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// kind selects the clock variant: 0 posts to a Choreographer, 1 registers with a shared
// callback list, 2 waits on a latch and then delegates to another clock.
class FrameContextElement : FrameClock {
    val kind: Byte
    val source: Any?
    val holder: Any?

    constructor(source: FrameSource) {
        kind = 1
        this.source = source
        this.holder = FrameCallbackList(0)
    }
    constructor(source: Choreographer, holder: UiDispatcher) {
        kind = 0
        this.source = source
        this.holder = holder
    }
    constructor(source: FrameContextElement) {
        kind = 2
        this.source = source
        this.holder = Latch()
    }

    override val key: ContextKey
        get() = FrameClockKeys.KEY

    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = holder as UiDispatcher
                return suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val cont = CancellableWaiter(1, uCont.intercepted())
                    cont.initCancellability()
                    val callback = FrameCallbackResumer(cont, this, onFrame)
                    // When the dispatcher drives the same choreographer, callbacks are batched
                    // into its list instead of each being posted on its own.
                    if (dispatcher.choreographer == source as Choreographer) {
                        // Same choreographer as the dispatcher: queue the callback on its shared frame dispatch.
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            // frameScheduled keeps posting to one dispatch callback until it is
                            // reset, however many waiters join; it is checked and set under the
                            // same lock that guards the list.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        // This handler is given the dispatcher, so cancelling can withdraw the
                        // callback from the dispatcher's list; the other branch gives the handler
                        // this clock instead.
                        cont.invokeOnCancellation(FrameCancelHandler(dispatcher, callback, 3))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        cont.invokeOnCancellation(FrameCancelHandler(this, callback, 4))
                    }
                    cont.getResult()
                }
            }
            1 -> {
                return suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val cont = CancellableWaiter(1, uCont.intercepted())
                    cont.initCancellability()
                    val callbacks = holder as FrameCallbackList
                    val pending = PendingFrame()
                    pending.continuation = cont
                    pending.onFrame = onFrame
                    // The returned registration is disposed on cancellation, which withdraws the
                    // pending frame from the shared list.
                    val registration = callbacks.register(pending, source as FrameSource)
                    cont.invokeOnCancellation(DisposeHandler(registration, 1))
                    cont.getResult()
                }
            }
            else -> {
                val latch = holder as Latch
                // Reads the open flag under the latch's lock; if the latch is already open, the
                // code skips suspension entirely.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                        val cont = CancellableWaiter(1, uCont.intercepted())
                        cont.initCancellability()
                        synchronized(latch.lock) {
                            (latch.awaiters as ArrayList<Any?>).add(cont)
                        }
                        cont.invokeOnCancellation(LatchCancelHandler(latch, cont, 4))
                        cont.getResult()
                    }
                }
                // Reached once the latch is open; the wait's own result is discarded, and the
                // frame comes from the wrapped clock.
                return (source as FrameContextElement).awaitFrame(onFrame)
            }
        }
    }
}
