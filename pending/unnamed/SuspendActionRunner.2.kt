/*
 * Runs one of several resumable suspend bodies picked by bodyKind, each reading its inputs from
 * stageA and stageB. invoke always goes through create, which copies the fields into a fresh
 * runner bound to the caller's completion, and then runs invokeSuspend on that copy. Every body
 * follows one protocol: while wrapInMonitor is false it rethrows a failed result, sets the flag
 * and starts a suspending call with this runner as continuation. If that call suspends, the body
 * returns the marker, and the resumed invokeSuspend takes the flagged branch and rethrows any
 * failure. Either way, the body then finishes with the cleanup or result for its kind.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.view.View
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences

// More of SuspendActionRunner (src/main/java/unnamed/SuspendActionRunner.kt): the kinds that
// nothing in the build creates (a scroll mutation, a snackbar's timeout, a lifecycle repeat, a
// broadcast's work, an await, a torrent view model's event and update collectors and its
// not-found check over a TorrentUiState, an entry store's save and load, a scope's action, the
// recomposer's view tag). Kind 0 (a torrent card detail on or off) is built.
class SuspendActionRunner : SuspendLambda, BinaryFunction {
    /**
     * invokeSuspend runs its final branch for any value outside 1 to 11, and create turns any
     * value outside 0 to 11 into 12, so such runners always take that final branch.
     */
    @JvmField
    val bodyKind: Byte

    /**
     * This is the input the body casts to its own type, such as a mutation block, pending result,
     * condition, store, view model or view.
     */
    @JvmField
    val stageA: Any?

    @JvmField
    var stageB: Any? = null

    // Set once the body has suspended.
    @JvmField
    var wrapInMonitor: Boolean = false

    /**
     * Used for kinds that carry two inputs: first goes to stageB and second to stageA, the same
     * order create uses when it copies a runner.
     */
    constructor(first: Any?, second: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        bodyKind = kind
        stageB = first
        stageA = second
    }

    /**
     * Leaves stageB null until create or a body fills it.
     */
    constructor(value: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        bodyKind = kind
        stageA = value
    }

    /**
     * Unit is passed as the first result, so the fresh runner always starts in its
     * not-yet-suspended branch.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (bodyKind.toInt()) {
            // These bodies never complete normally.
            6, 7 -> {
                (create(completion as CoroutineContinuation?, value) as SuspendActionRunner).invokeSuspend(unit)
                // Whatever invokeSuspend returned for these kinds is dropped, and the caller sees
                // a suspension.
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> (create(completion as CoroutineContinuation?, value) as SuspendActionRunner).invokeSuspend(unit)
        }
    }

    /**
     * Kinds 9 and 11 store the invoke argument in stageB. The other kinds ignore it and keep
     * their captured stageB.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        when (bodyKind.toInt()) {
            // Kind 0 hands on the current wrapInMonitor flag and the card detail from stageA, and
            // also stores the invoke argument in stageB.
            0 -> {
                val runner = SuspendActionRunner(wrapInMonitor, stageA as TorrentCardDetail, continuation)
                runner.stageB = value
                runner
            }
            // Both captured fields are copied as they are, and the invoke argument is dropped.
            1, 2, 3, 4, 5, 6, 7, 8, 10 -> SuspendActionRunner(stageB, stageA, continuation, bodyKind)
            9 -> {
                val runner = SuspendActionRunner(stageA, continuation, 9.toByte())
                runner.stageB = value
                runner
            }
            11 -> {
                val runner = SuspendActionRunner(stageA, continuation, 11.toByte())
                runner.stageB = value
                runner
            }
            else -> SuspendActionRunner(stageB, stageA, continuation, 12.toByte())
        }

    /**
     * wrapInMonitor is set just before each suspending call because that call may resume this same
     * runner. On resume the flag routes control to the branch that only checks the result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (bodyKind.toInt()) {
            // Marks the ScrollingState as in progress and runs the mutation block under the
            // state's mutex with UserInput priority. The flag is cleared on normal completion and
            // on a failure, whether the failure is thrown on the first pass or delivered on
            // resume.
            1 -> {
                val self = stageB as ScrollingState
                if (wrapInMonitor) {
                    if (!wrapInMonitor) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        self.setInProgress(false)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    self.setInProgress(true)
                    try {
                        val mutex = self.mutex
                        val scope = self.mutationScope
                        val priority = MutationPriority.UserInput
                        val block = stageA as MutationBlock
                        wrapInMonitor = true
                        if (ScopeBuilders.withScope(MutateTask(priority, mutex, block, scope, null), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        self.setInProgress(false)
                        throw e
                    }
                }
                self.setInProgress(false)
                unit
            }
            // Snackbar timeout: with no entry in stageB the body returns Unit without waiting.
            // Otherwise it waits for the chosen duration and then dismisses the entry.
            2 -> {
                val sub = stageB as SnackbarEntry?
                if (!wrapInMonitor) {
                    ResultUtils.throwOnFailure(result)
                    if (sub == null) {
                        return unit
                    }
                    val duration = stageA as AccessibilityTimeouts?
                    val defaultDurationMillis: Long = when (sub.visuals.duration.ordinal) {
                        0 -> 4_000L
                        1 -> 10_000L
                        2 -> Long.MAX_VALUE
                        else -> {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                    }
                    // Let the accessibility service adjust the display time.
                    var actualDuration = Long.MAX_VALUE
                    // With timeouts present, a finite default on API 29 or later is replaced by
                    // the manager's recommendation. A recommendation of Int.MAX_VALUE leaves
                    // Long.MAX_VALUE. For example, a 4000 ms default on API 28 stays 4000, and an
                    // unbounded default stays Long.MAX_VALUE on any API level.
                    if (duration != null) {
                        val manager = (duration as AndroidAccessibilityTimeouts).manager
                        if (defaultDurationMillis < Int.MAX_VALUE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val recommendedMillis =
                                AccessibilityApi29.recommendedTimeoutMillis(manager, defaultDurationMillis.toInt(), 3)
                            if (recommendedMillis != Int.MAX_VALUE) {
                                actualDuration = recommendedMillis.toLong()
                            }
                        } else {
                            actualDuration = defaultDurationMillis
                        }
                    } else {
                        actualDuration = defaultDurationMillis
                    }
                    wrapInMonitor = true
                    if (Delays.delay(actualDuration, this) === suspended) return suspended
                } else {
                    if (!wrapInMonitor) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                }
                // The entry is resumed with Dismissed only if its waiter is still incomplete, so
                // an outcome set earlier during the delay is kept.
                val waiter = sub!!.waiter
                if (waiter.state() is IncompleteState) {
                    waiter.resume(SnackbarOutcome.Dismissed)
                }
                unit
            }
            // Repeats the LifecycleTask from stageA, wrapped in a RepeatBlock, each time the
            // lifecycle in stageB reaches STARTED. The body returns Unit unless the call suspends.
            3 -> {
                var outcome: Any? = unit
                if (wrapInMonitor) {
                    if (wrapInMonitor) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val lifecycle = stageB as ObservedLifecycle
                    val block = RepeatBlock(stageA as LifecycleTask, null, 11.toByte())
                    wrapInMonitor = true
                    if (LifecycleHelpers.repeatOnLifecycle(lifecycle, LifecycleStage.STARTED, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Runs BroadcastTasks.task with the application context from stageB. The PendingResult
            // is finished after a normal end and before any failure is rethrown, on the first pass
            // and on resume alike.
            4 -> {
                val pendingResult = stageA as BroadcastReceiver.PendingResult
                if (wrapInMonitor) {
                    if (!wrapInMonitor) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val cb = BroadcastTasks.task
                        val applicationContext = (stageB as Context).applicationContext
                        wrapInMonitor = true
                        if (cb.execute(applicationContext, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                }
                pendingResult.finish()
                unit
            }
            // Awaits the condition from stageA on the target from stageB with a Long.MAX_VALUE
            // timeout. The await's result is returned unchanged, either at once or on resume.
            5 -> {
                val parsedFilesResult: Any?
                if (wrapInMonitor) {
                    if (wrapInMonitor) {
                        ResultUtils.throwOnFailure(result)
                        parsedFilesResult = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        parsedFilesResult = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val target = stageB as AwaitTarget
                    val condition = stageA as AwaitCondition
                    val wrapper = ConditionWrapper(condition)
                    wrapInMonitor = true
                    parsedFilesResult = AwaitSupport.awaitWithTimeout(target, wrapper, Long.MAX_VALUE, this)
                    if (parsedFilesResult === suspended) return suspended
                }
                parsedFilesResult
            }
            // Collects the view model's events into an EventCollector over the EventSink from
            // stageA. The first pass returns the marker whatever collectInto returns, and any
            // resume is turned into a thrown exception by NothingValues.nothingReturned.
            6 -> {
                if (wrapInMonitor) {
                    if (wrapInMonitor) {
                        throw NothingValues.nothingReturned(result)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val box = (stageB as TorrentViewModel).events
                    val box1 = EventCollector(stageA as EventSink, 6.toByte())
                    wrapInMonitor = true
                    box.source.collectInto(box1, this)
                }
                suspended
            }
            // Same shape as kind 6, but collects the view model's updates into an UpdateCollector
            // over the UpdateSink from stageA.
            7 -> {
                if (wrapInMonitor) {
                    if (wrapInMonitor) {
                        throw NothingValues.nothingReturned(result)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val box = (stageB as TorrentViewModel).updates
                    val additionalBox = UpdateCollector(stageA as UpdateSink, 11.toByte())
                    wrapInMonitor = true
                    box.source.collectInto(additionalBox, this)
                }
                suspended
            }
            // Waits 20000 ms and then checks the BooleanBox in stageB. If it is still false, the
            // view model's UI state gets an error holding the not-found status text.
            8 -> {
                if (wrapInMonitor) {
                    if (!wrapInMonitor) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    wrapInMonitor = true
                    if (Delays.delay(20_000L, this) === suspended) return suspended
                }
                val armed = stageB as BooleanBox
                if (!armed.value) {
                    val vm = stageA as TorrentViewModel
                    val sv = vm.uiState
                    // A fresh copy is built from the latest value on each try. If another writer
                    // changes uiState between the read and compareAndSet, the swap fails and the
                    // loop retries from the newer state, so that change is not lost.
                    while (true) {
                        val iState = sv.value
                        val errorAction = sv.compareAndSet(
                            iState,
                            TorrentUiState.copyWithMask(
                                iState as TorrentUiState,
                                false, null, null, null, null, null, null, null, null,
                                Exception(vm.getString(R.string.status_torrent_not_found)),
                                null, null, null, false,
                                126974,
                            ),
                        )
                        if (errorAction) break
                    }
                }
                unit
            }
            // Saves the StoreEntry in stageB, which create filled from the invoke argument, into
            // the EntryStore in stageA. The body returns the save result directly or on resume.
            9 -> {
                val outcome: Any?
                if (wrapInMonitor) {
                    if (wrapInMonitor) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = stageB as StoreEntry
                    val store = stageA as EntryStore
                    wrapInMonitor = true
                    outcome = store.save(requester, this)
                    if (outcome === suspended) return suspended
                }
                outcome
            }
            // Loads keys from the EntryStore in stageB and discards what the call returns, ending
            // with Unit.
            10 -> {
                if (wrapInMonitor) {
                    if (!wrapInMonitor) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val eventBus = stageB as EntryStore
                    wrapInMonitor = true
                    if (eventBus.loadKeys(this) === suspended) return suspended
                }
                unit
            }
            // Runs the SuspendAction in stageA with the value create put in stageB. stageB is
            // copied to a local and cleared before the call, so the runner no longer holds that
            // value while the action runs.
            11 -> {
                val scope = stageB
                var outcome: Any? = unit
                if (wrapInMonitor) {
                    if (wrapInMonitor) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val lam = stageA as SuspendAction
                    stageB = null
                    wrapInMonitor = true
                    if (lam.run(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                // Runs the RecomposeLoop until it is done. On a normal end or a failure, the
                // view's composition-context tag is cleared only if it still refers to this loop,
                // so a different composition set on the view meanwhile keeps its tag.
                val composition = stageB as RecomposeLoop
                val view = stageA as View
                if (wrapInMonitor) {
                    if (!wrapInMonitor) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (ViewCompositionTags.compositionContextOf(view) === composition) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        wrapInMonitor = true
                        if (composition.runUntilDone(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositionTags.compositionContextOf(view) === composition) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Clear the view tag only if it still points to this composition.
                if (ViewCompositionTags.compositionContextOf(view) === composition) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                unit
            }
        }
    }
}
