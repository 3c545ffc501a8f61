/*
 * Suspend block whose variant selects one of seven bodies. Variant 0 sends a ToggleEvent carrying
 * the captured flag to a holder's events under a fixed key. Variant 1 awaits frames from the
 * context's frame clock for as long as its scope is active. Variants 2 to 6 each return a copy of
 * AppPreferences with one setting replaced by the flag, and for the three notification settings
 * the copy also raises a matching rebaseline marker. invoke builds a fresh instance through
 * create, which stores the invoke argument in arg, and then runs invokeSuspend.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences

class RebaselineSession : SuspendBlock, Block2 {
    /**
     * Holds the invoke argument: a StateHolder for variant 0, a TaskScope for variant 1, and an
     * AppPreferences for the others.
     */
    var arg: Any? = null

    // Selects which of the merged lambda bodies runs.
    val variant: Byte

    // Captured flag, or in variant 1 the "already started" marker.
    var flag: Boolean

    constructor(flag: Boolean, completion: Resumable?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.flag = flag
    }

    /**
     * Variant 1 is built through this constructor, both by callers and by create, so it always
     * starts with flag false.
     */
    constructor(arity: Int, completion: Resumable?) : super(arity, completion) {
        variant = 1
        flag = false
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            // Variant 0 discards what invokeSuspend returns and answers unit. The other variants
            // return invokeSuspend's result, which for variants 2 to 6 is the updated preferences.
            0 -> {
                val holder = o as StateHolder?
                (create(o1 as Resumable?, holder) as RebaselineSession).invokeSuspend(unit)
                return unit
            }
            1 -> {
                val scope = o as TaskScope?
                return (create(o1 as Resumable?, scope) as RebaselineSession).invokeSuspend(unit)
            }
            2 -> {
                val preferences = o as AppPreferences?
                return (create(o1 as Resumable?, preferences) as RebaselineSession).invokeSuspend(unit)
            }
            3 -> {
                val preferences = o as AppPreferences?
                return (create(o1 as Resumable?, preferences) as RebaselineSession).invokeSuspend(unit)
            }
            4 -> {
                val preferences = o as AppPreferences?
                return (create(o1 as Resumable?, preferences) as RebaselineSession).invokeSuspend(unit)
            }
            5 -> {
                val preferences = o as AppPreferences?
                return (create(o1 as Resumable?, preferences) as RebaselineSession).invokeSuspend(unit)
            }
            else -> {
                val preferences = o as AppPreferences?
                return (create(o1 as Resumable?, preferences) as RebaselineSession).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        when (variant.toInt()) {
            0 -> {
                // Each copy keeps this instance's variant and flag, except variant 1, which
                // restarts with a false flag.
                val block = RebaselineSession(flag, completion, 0)
                block.arg = value
                return block
            }
            1 -> {
                val block = RebaselineSession(2, completion)
                block.arg = value
                return block
            }
            2 -> {
                val block = RebaselineSession(flag, completion, 2)
                block.arg = value
                return block
            }
            3 -> {
                val block = RebaselineSession(flag, completion, 3)
                block.arg = value
                return block
            }
            4 -> {
                val block = RebaselineSession(flag, completion, 4)
                block.arg = value
                return block
            }
            5 -> {
                val block = RebaselineSession(flag, completion, 5)
                block.arg = value
                return block
            }
            else -> {
                val block = RebaselineSession(flag, completion, 6)
                block.arg = value
                return block
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val holder = this.arg as StateHolder
                ResultChecks.throwOnFailure(o)
                val events = holder.events
                val key = EventKeys.toggleKey
                val flag = this.flag
                // The result of send is not used, and this body returns unit in the same call.
                events.send(key, ToggleEvent(2, flag))
                return result
            }
            1 -> {
                val flag = this.flag
                val scope: TaskScope
                // On resume the scope is read back from arg, and the result is checked so that a
                // failed frame wait is rethrown.
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.arg as TaskScope
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    scope = this.arg as TaskScope
                }
                // Waits for frames for as long as the scope stays active.
                while (ScopeChecks.isActive(scope.context())) {
                    // Before each wait, the scope and a true flag are saved, so a resume continues
                    // the loop instead of starting over.
                    val task = FrameTask(8)
                    this.arg = scope
                    this.flag = true
                    val context = this.context
                    // A suspended wait returns COROUTINE_SUSPENDED, while a wait that completes at
                    // once loops again. The body therefore returns unit only once the scope is
                    // inactive.
                    val frameResult = FrameClocks.clockOf(context).awaitFrame(task, this)
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    if (frameResult === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
            2 -> {
                // Variants 2 to 6 never suspend. Each one checks the incoming result and returns a
                // new AppPreferences built with copy, leaving arg unchanged.
                val prefs = this.arg as AppPreferences
                ResultChecks.throwOnFailure(o)
                // Replaces only the fifth field of the older layout, dynamicColors, with the captured
                // flag.
                return prefs.copy(dynamicColors = this.flag)
            }
            3 -> {
                val prefs = this.arg as AppPreferences
                ResultChecks.throwOnFailure(o)
                // For example, flag false with notifCheckedRebaseline true gives notifyOnChecked
                // false with the marker still true. Flag true gives both fields true.
                val flag = this.flag
                // Sets the tenth field of the older layout, notifyOnChecked, and turns the rebaseline
                // marker on when the flag is true; a false flag leaves the stored marker as it was,
                // so it is never cleared here.
                return prefs.copy(
                    notifyOnChecked = flag,
                    notifCheckedRebaseline = flag || prefs.notifCheckedRebaseline
                )
            }
            4 -> {
                val prefs = this.arg as AppPreferences
                ResultChecks.throwOnFailure(o)
                val flag = this.flag
                // Same rule for the ninth field, notifyOnComplete: the rebaseline marker becomes true
                // with the flag and stays unchanged when the flag is false.
                return prefs.copy(
                    notifyOnComplete = flag,
                    notifCompleteRebaseline = flag || prefs.notifCompleteRebaseline
                )
            }
            5 -> {
                val prefs = this.arg as AppPreferences
                ResultChecks.throwOnFailure(o)
                val flag = this.flag
                // Same rule for the seventeenth field, notifyOnNewRssArticles: true sets the
                // rebaseline marker, false keeps its prior value.
                return prefs.copy(
                    notifyOnNewRssArticles = flag,
                    notifRssRebaseline = flag || prefs.notifRssRebaseline
                )
            }
            else -> {
                val prefs = this.arg as AppPreferences
                ResultChecks.throwOnFailure(o)
                // Replaces only the eighth field of the older layout, statusNotification, with the
                // captured flag.
                return prefs.copy(statusNotification = this.flag)
            }
        }
    }
}
