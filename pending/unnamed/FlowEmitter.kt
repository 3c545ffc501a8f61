/*
 * Loads one stored setting from the SettingsViewModel's repository and publishes it to the
 * matching flow on the same view model, with switchIndex choosing which of seven settings. invoke
 * creates a fresh instance through create and starts it with invokeSuspend(Unit). Each case calls
 * its repository getter once, returns the suspend marker if the getter suspends, and on resume
 * unwraps the value from a ResultHolder. A value that is a Failure is skipped, so the flow keeps
 * whatever it held before.
 */
package unnamed

/**
 * switchIndex selects the setting: 0 playing, 1 scroll threshold, 2 max items, 3 syncing, 4
 * enabled, 5 muted, and any other value the selected index.
 */
class FlowEmitter(
    @JvmField val settings: SettingsViewModel,
    completion: Continuation2?,
    @JvmField val switchIndex: Byte
) : ContinuationImpl(2, completion), BiFunction {

    /**
     * Set just before the repository call so a resume takes the unwrap path instead of calling the
     * getter again.
     */
    @JvmField
    var invoked = false

    /**
     * The CoroutineScope argument goes to create, which does not store it; the new instance needs
     * only the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation2?
        return (create(continuation, scope) as FlowEmitter).invokeSuspend(unit)
    }

    /**
     * Every branch rebuilds the same settings and case, so values outside 0 to 5 map to case 6,
     * which invokeSuspend also treats as the selected-index case.
     */
    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        val settings = this.settings
        return when (switchIndex.toInt()) {
            0 -> FlowEmitter(settings, completion, 0)
            1 -> FlowEmitter(settings, completion, 1)
            2 -> FlowEmitter(settings, completion, 2)
            3 -> FlowEmitter(settings, completion, 3)
            4 -> FlowEmitter(settings, completion, 4)
            5 -> FlowEmitter(settings, completion, 5)
            else -> FlowEmitter(settings, completion, 6)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val settings = this.settings
        when (switchIndex.toInt()) {
            0 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resume the getter's result arrives wrapped in a ResultHolder, and its
                    // value may itself be a Failure.
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The repository is read from settings at call time, so the getter runs
                    // against the view model's current repository.
                    val repo = settings.repository
                    invoked = true
                    value = repo.getPlaying(this)
                    // Returning the marker suspends this coroutine until the getter resumes it
                    // through this instance.
                    if (value === suspended) return suspended
                }
                // Failure values are not published, so a failed read leaves isPlayingFlow
                // unchanged.
                if (value !is Failure) {
                    val flag = value as Boolean
                    val flow = settings.isPlayingFlow
                    flow.updateState(null, flag)
                }
            }
            1 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repo = settings.repository
                    invoked = true
                    value = repo.getScrollThreshold(this)
                    if (value === suspended) return suspended
                }
                if (value !is Failure) {
                    // Numbers of any boxed type are narrowed with toInt, e.g. a Long 250 becomes
                    // 250 and a Double 2.9 becomes 2.
                    val intValue = (value as Number).toInt()
                    val flow = settings.scrollThresholdFlow
                    flow.updateState(null, intValue)
                }
            }
            // Same pattern as case 1, reading the max item count into maxItemsFlow.
            2 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repo = settings.repository
                    invoked = true
                    value = repo.getMaxItems(this)
                    if (value === suspended) return suspended
                }
                if (value !is Failure) {
                    val intValue = (value as Number).toInt()
                    val flow = settings.maxItemsFlow
                    flow.updateState(null, intValue)
                }
            }
            // Cases 3 to 5 follow case 0 with Boolean settings: syncing, enabled and muted.
            3 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repo = settings.repository
                    invoked = true
                    value = repo.getSyncing(this)
                    if (value === suspended) return suspended
                }
                if (value !is Failure) {
                    val flag = value as Boolean
                    val flow = settings.isSyncingFlow
                    flow.updateState(null, flag)
                }
            }
            4 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repo = settings.repository
                    invoked = true
                    value = repo.getEnabled(this)
                    if (value === suspended) return suspended
                }
                if (value !is Failure) {
                    val flag = value as Boolean
                    val flow = settings.isEnabledFlow
                    flow.updateState(null, flag)
                }
            }
            5 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repo = settings.repository
                    invoked = true
                    value = repo.getMuted(this)
                    if (value === suspended) return suspended
                }
                if (value !is Failure) {
                    val flag = value as Boolean
                    val flow = settings.isMutedFlow
                    flow.updateState(null, flag)
                }
            }
            else -> {
                // Reached for switchIndex 6 or any unmatched value; publishes the selected index
                // after the same toInt narrowing.
                val value: Any?
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repo = settings.repository
                    invoked = true
                    value = repo.getSelectedIndex(this)
                    if (value === suspended) return suspended
                }
                if (value !is Failure) {
                    val intValue = (value as Number).toInt()
                    val flow = settings.selectedIndexFlow
                    flow.updateState(null, intValue)
                }
            }
        }
        // Every completed case returns Unit; only a suspended getter returns the marker earlier.
        return unit
    }
}
