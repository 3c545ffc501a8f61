/*
 * Holds a Compose state value and exposes it through getValue, while collectItems walks the item
 * list as a resumable suspend function. When resumed with a non-null result, collectItems converts
 * that result into the state using the config's converter and types; a null result makes it yield
 * and then continue after the saved index. Every exit, normal or failing, clears active and passes
 * the current state value and the context's active flag to callback, and failures are rethrown
 * afterwards.
 */
package unnamed

class ProgressStateHolder(
    @JvmField val items: List<*>,
    initialValue: Any?,
    @JvmField val config: ConversionConfig,
    key: StateKey?,
    @JvmField val callback: UnaryFunction,
    scope: StateScope?
) : PanelContentProvider {

    /**
     * Starts at initialValue and changes only when a resumed result is converted; getValue and
     * each callback snapshot read it.
     */
    @JvmField
    val state: MutableValue = ComposeUtils.mutableStateOf(initialValue)

    /**
     * Stays true until collectItems finishes, whether it returns or throws.
     */
    @JvmField
    var active: Boolean = true

    fun collectItems(continuation: ContinuationFrame?): Any? {
        // Reuse the caller's frame when its label carries the restart flag.
        val frame: CollectItemsContinuation =
            if (continuation is CollectItemsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                CollectItemsContinuation(this, continuation)
            }
        val result = frame.result
        val label = frame.label
        val unit = Unit
        val callback = this.callback
        val state = this.state
        var failure: Throwable? = null
        // Any caught throwable leaves this block for the shared failure tail below.
        run failed@{
            var size = 0
            var items: List<*>? = null
            var index = 0
            if (label != 0) {
                var resumedIndex = 0
                run resumed@{
                    if (label == 1) {
                        size = frame.size
                        resumedIndex = frame.index
                        val item = frame.item
                        items = frame.items
                        run converted@{
                            var yielded: Any? = null
                            try {
                                ResultUtils.throwOnFailure(result)
                                // The item saved in the frame is passed to the converter alongside
                                // the result and the source and target types.
                                if (result != null) {
                                    val config = this.config
                                    state.setValue(ValueConverter.convert(config.converter, result, item, config.sourceType, config.targetType))
                                    return@converted
                                }
                                // Position is saved and label 2 set so the resume after the yield
                                // continues the scan at the next index.
                                frame.items = items
                                frame.item = null
                                frame.index = resumedIndex
                                frame.size = size
                                frame.label = 2
                                yielded = YieldUtils.yieldNow(frame)
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                            if (yielded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                            return@resumed
                        }
                        val context = frame.context
                        val isActive = ContextUtils.isActive(context)
                        this.active = false
                        callback.invoke(StateSnapshot(state.getValue(), isActive))
                        return unit
                    }
                    if (label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    size = frame.size
                    resumedIndex = frame.index
                    items = frame.items
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                }
                // Continues after the saved position, e.g. a frame saved at index 3 resumes at 4
                // with the same size.
                index = resumedIndex + 1
            } else {
                ResultUtils.throwOnFailure(result)
                try {
                    items = this.items
                    size = this.items.size
                    index = 0
                } catch (e: Throwable) {
                    failure = e
                    return@failed
                }
            }
            try {
                // Each remaining element is only cast to SourceItem; a wrong type throws and is
                // handled as a failure.
                while (index < size) {
                    items!![index] as SourceItem
                    index++
                }
            } catch (e: Throwable) {
                failure = e
                return@failed
            }
            val context = frame.context
            val isActive = ContextUtils.isActive(context)
            this.active = false
            callback.invoke(StateSnapshot(state.getValue(), isActive))
            return unit
        }
        // The callback still gets a snapshot before the failure is rethrown, so it learns of the
        // end either way.
        val context = frame.context
        val isActive = ContextUtils.isActive(context)
        this.active = false
        callback.invoke(StateSnapshot(state.getValue(), isActive))
        throw failure!!
    }

    override fun getValue(): Any? {
        return state.getValue()
    }
}
