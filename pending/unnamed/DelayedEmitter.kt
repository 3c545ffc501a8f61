package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Sends each value, paired with delayMs, to the channel and then yields.
class DelayedEmitter(private val upstream: ChannelSource, private val delayMs: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The channel takes the continuation as its first argument
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> upstream.send(continuation, IndexedItem(delayMs, value)) }
        // Yields after every send, even when the send did not suspend, so other coroutines get a
        // turn.
        yieldNow()
    }
}
