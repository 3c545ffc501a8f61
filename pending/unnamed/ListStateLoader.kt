package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Holds a value in [state] and reports it to [dispatcher] once [load] finishes,
 * whether it completes or fails.
 */
class ListStateLoader(
    val items: List<*>,
    initialValue: Any?,
    val spec: LoaderSpec,
    config: LoaderConfig,
    val dispatcher: ResultListener,
    scope: LoaderScope,
) : ReadableValue {

    val state: MutableValue = ValueStates.mutableValueOf(initialValue)
    var isLoading = true

    suspend fun load() {
        try {
            for (index in 0 until items.size) {
                // Every entry must be a non-null step.
                items[index] as LoadStep
            }
        } finally {
            // finally runs after completion, failure or cancellation. active is false when the
            // coroutine was cancelled.
            val active = CoroutineSupport.isActive(coroutineContext)
            // This is cleared before the dispatcher call, so the listener already sees loading as
            // finished.
            isLoading = false
            dispatcher.invoke(LoadResult(state.value, active))
        }
    }

    override val value: Any?
        get() = state.value
}
