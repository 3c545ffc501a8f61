/*
 * Passes each server response to the onState handler, then sends a response on through the
 * pipeline. Responses the filter rejects go no further. An inactive response's content is split
 * into two copies: one is handled in a coroutine launched on the registry's scope, while the other
 * proceeds at once. An active response is handled inline before it proceeds.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class ConnectionStateCollector(
    filterBlock: ((Any) -> Boolean)?,
    displayMode: Registry,
    onState: suspend (ServerResponse) -> Unit,
) : ServerLiveUseCase() {
    private val filter = filterBlock
    private val mapper = displayMode
    private val scope = onState

    public override suspend fun invoke(serverId: ReceiveContext, flow: ServerResponse) {
        val stateContainer = flow
        val filterBlock = filter
        // A null filter lets every response through. A false result returns before the pipeline
        // proceeds.
        if (filterBlock != null) {
            val matchesFilter = filterBlock(stateContainer.call)
            if (!matchesFilter) {
                return
            }
        }

        if (!PhaseSource.isActive(stateContainer)) {
            // The content is split so the handler can read one copy while the other is passed on
            val bytesPair = ContextHelper.split(stateContainer.content, stateContainer)
            val focusedIndex = bytesPair.first
            val visibleCount = bytesPair.second
            val visibleFlow = CallContentWrapper.wrap(stateContainer.call, DefaultEasing(visibleCount, 2)).response
            val focusedFlow = CallContentWrapper.wrap(stateContainer.call, DefaultEasing(focusedIndex, 2)).response
            val launchScope = mapper.coroutineScope
            val itemState = coroutineContext[ObserverContext.Key] ?: EmptyCoroutineContext
            // The handler runs concurrently, so the pipeline does not wait for it to finish.
            launchScope.launch(itemState) {
                scope(focusedFlow)
            }
            serverId.pipeline.proceedWith(visibleFlow)
            return
        }

        // Active responses are handled before proceeding, under the ObserverContext element when
        // the caller's context has one.
        val itemState = coroutineContext[ObserverContext.Key] ?: EmptyCoroutineContext
        withContext(itemState) {
            scope(stateContainer)
        }
        serverId.pipeline.proceedWith(stateContainer)
    }
}
