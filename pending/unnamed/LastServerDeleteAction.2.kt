package unnamed

import kotlinx.coroutines.CoroutineScope

// More of LastServerDeleteAction.kt (src/main/java/unnamed/LastServerDeleteAction.kt): a copy of a
// coroutine channel's slot receive (kotlinx-coroutines internals), which the real library holds.

// Waits until the slot at [index] is ready, then receives from it.
fun slotReceiveTask(owner: SlotOwner, index: Int): suspend CoroutineScope.() -> SlotResult = {
    owner.slots.awaitSlot(index)
    owner.slots.receiveSlot(index)
}
