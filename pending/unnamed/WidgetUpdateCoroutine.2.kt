/*
 * Packs many unrelated suspend bodies into one state-machine class. The kind byte, fixed at
 * construction, picks the body, and label records where that body resumes after a suspension. A
 * caller invokes the lambda with an argument and a completion. invoke then builds a fresh copy
 * through create, which decides per kind whether the argument is kept in extra, and starts that
 * copy's invokeSuspend at label 0. Between suspensions only label, extra and captured survive, so
 * a body that needs a value after resuming writes it into extra before it suspends. The bodies
 * cover scroll flings, cursor blinking, widget request handling, data store updates, channel
 * draining and a database change query.
 */
package unnamed

import android.content.Context
import android.database.SQLException
import android.os.Bundle
import android.os.Parcel

import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver

import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.widget.StatusWidgetActionCallback
import dev.welteria.qbit.widget.StatusWidgetReceiver

import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs,
 * [label] is the resume point of the state machine.
 */
// The kinds of WidgetUpdateCoroutine (src/main/java/unnamed) that wait: kind 6, which hands a
// VIEW intent to MainActivity once it is ready, is built there.
class WidgetUpdateCoroutine : BaseSuspendLambda, Invokable2 {
    /**
     * Resume point for invokeSuspend. It is 0 before the first run, and every body assigns the
     * next value just before each suspending call, so a resume re-enters the matching branch.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Selects the body in both create and invokeSuspend. It never changes after construction, and
     * create passes the same value to every copy it builds.
     */
    @JvmField
    val kind: Byte

    /**
     * Value bound when the lambda was built. create hands it unchanged to every copy, and each
     * body casts it to the one type that body expects.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Used only for kind 4: extra holds the store and captured holds the transform message.
     */
    constructor(store: DataStoreCore?, message: TransformMessage?, token: UpdateToken?, completion: ContinuationBase?) : super(2, completion) {
        kind = 4
        // The store goes into extra and the message into captured, because the kind 4 body in
        // invokeSuspend reads them from those fields. The token parameter is not stored anywhere.
        extra = store
        captured = message
    }

    /**
     * Leaves extra null. create uses this form for kinds 2, 8 and 13, which fill extra from the
     * invocation argument afterwards, and for kind 10, which starts with no collector stored.
     */
    constructor(captured: Any?, completion: ContinuationBase?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Used by create for the kinds that copy both extra and captured from the lambda being
     * invoked.
     */
    constructor(extra: Any?, captured: Any?, completion: ContinuationBase?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.extra = extra
        this.captured = captured
    }

    /**
     * A fresh instance is built through create for every call, so label starts at 0 and this
     * instance's state is never reused. Kind 13 receives a connection as its first argument, while
     * every other kind receives a scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitObject.INSTANCE
        // Kinds 0 to 12 cast the first argument to a scope and kind 13 casts it to a connection.
        // In every case the second argument is the completion, and the new copy is started with
        // Unit as its first result, which each body checks before doing any work.
        return when (kind.toInt()) {
            // The blink body only ever suspends or throws. Its return value is therefore
            // discarded, and the caller is always told the coroutine is suspended.
            3 -> {
                (create(p2 as ContinuationBase?, p1 as Scope?) as WidgetUpdateCoroutine).invokeSuspend(unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            in 0..12 -> (create(p2 as ContinuationBase?, p1 as Scope?) as WidgetUpdateCoroutine).invokeSuspend(unit)
            else -> (create(p2 as ContinuationBase?, p1 as ConnectionHandle?) as WidgetUpdateCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Kinds 2, 8 and 13 keep the invocation argument in extra. Kind 2 uses it as the scope, and
     * kind 13 uses it as the connection. Kind 8 reads extra as a scope, and kind 10 starts with
     * extra unset. The other kinds carry their extra and captured values over unchanged. Kind 4
     * goes through its own constructor, and the token is not passed on.
     */
    override fun create(completion: ContinuationBase?, value: Any?): ContinuationBase {
        val captured = this.captured
        return when (kind.toInt()) {
            // Each branch passes its own kind back explicitly so the copy runs the same body. For
            // these kinds the value passed to create is dropped.
            0 -> WidgetUpdateCoroutine(extra, captured, completion, 0.toByte())
            1 -> WidgetUpdateCoroutine(extra, captured, completion, 1.toByte())
            2 -> {
                val lambda = WidgetUpdateCoroutine(captured, completion, 2.toByte())
                // The argument is set after construction so it replaces the extra that the
                // original lambda held.
                lambda.extra = value
                lambda
            }
            3 -> WidgetUpdateCoroutine(extra, captured, completion, 3.toByte())
            // The dedicated kind 4 constructor is reused, with extra and captured cast back to the
            // store and message types.
            4 -> WidgetUpdateCoroutine(extra as DataStoreCore?, captured as TransformMessage?, null, completion)
            5 -> WidgetUpdateCoroutine(extra, captured, completion, 5.toByte())
            6 -> WidgetUpdateCoroutine(extra, captured, completion, 6.toByte())
            7 -> WidgetUpdateCoroutine(extra, captured, completion, 7.toByte())
            8 -> {
                val lambda = WidgetUpdateCoroutine(captured, completion, 8.toByte())
                lambda.extra = value
                lambda
            }
            9 -> WidgetUpdateCoroutine(extra, captured, completion, 9.toByte())
            // extra is not copied here, so the kind 10 loop always starts without a stored
            // collector.
            10 -> WidgetUpdateCoroutine(captured, completion, 10.toByte())
            11 -> WidgetUpdateCoroutine(extra, captured, completion, 11.toByte())
            12 -> WidgetUpdateCoroutine(extra, captured, completion, 12.toByte())
            else -> {
                // Any kind above 12 is rebuilt as kind 13, the database change query.
                val lambda = WidgetUpdateCoroutine(captured, completion, 13.toByte())
                lambda.extra = value
                lambda
            }
        }
    }

    /**
     * Each branch saves the next resume point in label before making a suspending call. When the
     * call returns the suspended marker, the same method is re-entered later with that label and
     * the call's outcome in result. Any label a branch does not expect means the lambda was
     * resumed before it was invoked, and that raises an illegal-state error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitObject.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val captured = this.captured
        // Every branch returns one of two things: the suspended marker, which tells the caller to
        // wait for a resume, or the body's final value.
        when (kind.toInt()) {
            // Picks the component of the packed velocity that lies on the scroll axis and flips
            // its sign when scrolling is reversed. For example, with a velocity of x = 300 and y =
            // -1200, a reversed vertical scroll flings by 1200.
            0 -> {
                // create carries the scrolling logic over in extra and the packed velocity in
                // captured.
                val logic = extra as ScrollingLogic
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val velocity = (captured as VelocityValue).packed
                        val scaled: Long
                        if (logic.isReversed()) {
                            scaled = VelocityMath.times(-1.0f, velocity)
                        } else {
                            scaled = VelocityMath.times(1.0f, velocity)
                        }
                        val amount = if (logic.axis == ScrollAxis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                        label = 1
                        // Label 1 is stored first, so a resume after the fling lands in the branch
                        // that only checks result for a failure and then returns Unit.
                        if (logic.flingBy(amount, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when the fling completed without suspending and after a resume at
                // label 1 or 2.
                return unit
            }
            // Waits for one frame, then collects the host's state flow into the target. A host
            // without a state flow finishes at once.
            1 -> {
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val frameBlock = FrameLambda(17.toByte())
                        label = 1
                        // Label 1 is stored before awaiting, so a resume after the frame continues
                        // to the flow collection below instead of awaiting again.
                        if (CoroutineHelpers.frameClock(lambdaContext).awaitFrame(FrameCallbackAdapter(frameBlock, 1.toByte()), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    // collecting never completes normally
                    2 -> throw ExceptionHelpers.nothingValue(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both the direct path from label 0 and a resume at label 1 reach this lookup.
                val flow = (extra as ContentHost).stateFlow() ?: return unit
                val collector = CollectorAdapter(captured as UpdateTarget, 0.toByte())
                label = 2
                // The return value of collectForever is ignored and the suspended marker is
                // returned unconditionally. Any later resume arrives at label 2.
                StateFlowImpl.collectForever(flow as StateFlowImpl, collector, this)
                return suspended
            }
            // Handles one widget request and always reports success once the request has been
            // handled. Only the first request kind present is acted on, in the order update,
            // delete, named, action, refresh, options.
            2 -> {
                val worker = captured as AsyncRequestWorker
                val context: Context = worker.a
                val request: WidgetRequest = worker.h
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // create stored the invocation argument in extra, and this branch uses it
                        // as the scope passed to every receiver call below.
                        val scope = extra as Scope
                        if (request.hasUpdate()) {
                            val update = request.update()
                            // Receivers are created by reflection through a no-argument
                            // constructor. A class that is not a StatusWidgetReceiver is skipped,
                            // and the request still counts as a success.
                            val instance = Class.forName(update.receiverClassName()).getDeclaredConstructor().newInstance()
                            val receiver = instance as? StatusWidgetReceiver
                            if (receiver != null) {
                                // The widget ids are converted to a primitive int array before
                                // being handed to the receiver.
                                val ids = CollectionUtils.toIntArray(update.widgetIds())
                                // Labels 1 to 6 each mark one request path. A resume on any of
                                // them goes through the same failure check and then reports
                                // success.
                                label = 1
                                if (receiver.d(scope, context, ids, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasDelete()) {
                            val delete = request.delete()
                            val instance = Class.forName(delete.receiverClassName()).getDeclaredConstructor().newInstance()
                            val receiver = instance as? StatusWidgetReceiver
                            if (receiver != null) {
                                val ids = CollectionUtils.toIntArray(delete.widgetIds())
                                label = 2
                                // The delete path mirrors the update path but resumes under label
                                // 2.
                                if (receiver.a(scope, context, ids, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasNamed()) {
                            val named = request.named()
                            val instance = Class.forName(named.receiverClassName()).getDeclaredConstructor().newInstance()
                            val receiver = instance as? StatusWidgetReceiver
                            if (receiver != null) {
                                val widgetId = named.widgetId()
                                val name = named.name()
                                label = 3
                                // The named path passes a single widget id and the name instead of
                                // an id array, and it resumes under label 3.
                                if (receiver.b(scope, context, widgetId, name, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasAction()) {
                            val action = request.action()
                            val className = action.callbackClassName()
                            val data = action.parameters()
                            // The parameters are marshalled Parcel bytes holding a Bundle. A size
                            // of 0 reuses the shared empty array instead of allocating a new one.
                            // The data position is reset to 0 before the Bundle is read, and the
                            // parcel is recycled right after.
                            val size = data.size()
                            val bytes: ByteArray
                            if (size == 0) {
                                bytes = EmptyArrays.BYTES
                            } else {
                                bytes = ByteArray(size)
                                data.copyTo(size, bytes)
                            }
                            val receiverFlag = ActionCallbackBroadcastReceiver.a
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            parcel.recycle()
                            // The Bundle is converted to action parameters before the callback
                            // class is loaded.
                            val parameters = Builders.parametersFromBundle(bundle)
                            // The label is set before the class lookup, so a callback that
                            // suspends resumes at label 4 and then reports success.
                            label = 4
                            val callbackType = ActionCallbackContract::class.java
                            // Class.forName throws when the name cannot be loaded. That exception
                            // is not caught, so it ends the work instead of producing a success.
                            val callbackClass = Class.forName(className)
                            // The callback class has to implement ActionCallbackContract. Anything
                            // else ends the work with an illegal-state error instead of a success.
                            if (callbackType.isAssignableFrom(callbackClass)) {
                                val callback = callbackClass.getDeclaredConstructor().newInstance()
                                // Passing the contract check does not guarantee this cast. The
                                // instance must also be a StatusWidgetActionCallback, or the cast
                                // throws ClassCastException.
                                val actionResult = (callback as StatusWidgetActionCallback).a(context, parameters, this)
                                if (actionResult === suspended) {
                                    return suspended
                                }
                            } else {
                                Errors.illegalState("Provided class must implement ActionCallback.")
                                return null
                            }
                        } else if (request.hasRefresh()) {
                            // Refresh is the only path that does not load a class by name. It
                            // builds a WidgetRefresher from the context and resumes under label 5.
                            val refresher = WidgetRefresher(context)
                            label = 5
                            if (refresher.refresh(this) === suspended) {
                                return suspended
                            }
                        } else if (request.hasOptions()) {
                            val options = request.options()
                            val instance = Class.forName(options.receiverClassName()).getDeclaredConstructor().newInstance()
                            val receiver = instance as? StatusWidgetReceiver
                            if (receiver != null) {
                                val widgetId = options.widgetId()
                                val data = options.options()
                                // The options bytes go through the same copy and unmarshal steps
                                // as action parameters, but the resulting Bundle is passed to the
                                // receiver as it is.
                                val size = data.size()
                                val bytes: ByteArray
                                if (size == 0) {
                                    bytes = EmptyArrays.BYTES
                                } else {
                                    bytes = ByteArray(size)
                                    data.copyTo(size, bytes)
                                }
                                val parcel = Parcel.obtain()
                                parcel.unmarshall(bytes, 0, bytes.size)
                                parcel.setDataPosition(0)
                                val bundle = Bundle.CREATOR.createFromParcel(parcel)
                                parcel.recycle()
                                label = 6
                                if (receiver.c(scope, context, widgetId, bundle, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                    in 1..6 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Also reached when none of the six request kinds is present, so an empty request
                // reports success as well.
                return WorkResult.success()
            }
            // Blinks the cursor for as long as the coroutine runs, with 500 ms shown and 500 ms
            // hidden, so one full cycle takes 1000 ms. Every failure or cancellation path sets
            // alpha to 0 before rethrowing, so a cursor that has stopped blinking is never left
            // visible.
            3 -> {
                val blink = captured as CursorBlink
                // All visibility changes go through this one alpha value, where 1 means shown and
                // 0 means hidden.
                val alpha = blink.alpha
                // 0: show and decide, 1: wait then loop, 2: loop from hidden
                var phase: Int
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // A job in extra must finish before the cursor is first shown. With no
                        // job, the first show happens in this same call.
                        val job = extra as JobHandle?
                        if (job != null) {
                            label = 1
                            if (CoroutineHelpers.awaitJob(job, this) === suspended) {
                                return suspended
                            }
                        }
                        phase = 0
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        phase = 0
                    }
                    2 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                            // Label 2 is only set while awaiting cancellation. A resume there
                            // always ends in an exception: either the failure in result or the
                            // exception thrown after it.
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            alpha.setValue(0.0f)
                            throw e
                        }
                    }
                    3 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                        } catch (e: Throwable) {
                            alpha.setValue(0.0f)
                            throw e
                        }
                        phase = 2
                    }
                    4 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                            // Label 4 follows the hidden wait, so the cursor is shown again before
                            // the next shown wait begins.
                            alpha.setValue(1.0f)
                        } catch (e: Throwable) {
                            alpha.setValue(0.0f)
                            throw e
                        }
                        phase = 1
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The phases map to resume points. Label 4 resumes after a hidden wait, shows the
                // cursor and enters phase 1, which waits 500 ms under label 3. Label 3 resumes
                // after a shown wait and enters phase 2, which hides the cursor again.
                try {
                    if (phase == 0) {
                        alpha.setValue(1.0f)
                        // When blinking is off, the cursor stays fully visible until cancellation.
                        // Resuming at label 2 can only rethrow the cancellation after alpha has
                        // been reset to 0.
                        if (!blink.shouldBlink) {
                            label = 2
                            Delays.awaitCancellation(this)
                            return suspended
                        }
                        phase = 1
                    }
                    if (phase == 1) {
                        label = 3
                        // If this shown wait completes without suspending, execution falls into
                        // the loop below, which hides the cursor next.
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // The loop only exits by suspending. A delay that completes without suspending
                    // just continues the hidden/shown alternation in place.
                    do {
                        // Each pass hides the cursor for 500 ms under label 4, then shows it for
                        // 500 ms under label 3. A resume therefore enters the cycle at the half
                        // that follows the wait it came from.
                        alpha.setValue(0.0f)
                        label = 4
                        if (Delays.delay(500L, this) === suspended) {
                            break
                        }
                        alpha.setValue(1.0f)
                        label = 3
                    } while (Delays.delay(500L, this) !== suspended)
                    // Reached only after one of the two delays returned the suspended marker.
                    return suspended
                } catch (e: Throwable) {
                    alpha.setValue(0.0f)
                    throw e
                }
            }
            // Applies one update message to the store. If data is already loaded, the transform
            // runs at once under the coordinator lock. If the last read failed or the store has
            // never been read, the store is read and initialised first, and then the transform
            // runs.
            4 -> {
                val message = captured as TransformMessage
                val store = extra as DataStoreCore
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // The current state is read once. The type checks below pick the path:
                        // transform now, rethrow, or read first.
                        val state = store.stateHolder.current()
                        if (state is DataState) {
                            val transform = message.transform
                            val callerContext = message.callerContext
                            label = 1
                            // The lock's result is returned as is. A suspended marker and a final
                            // value both pass straight through, and labels 1 and 3 hand the
                            // resumed value back as this coroutine's result.
                            return store.coordinator().lock(TransformBlock(store, null, callerContext, transform, null), this)
                        }
                        if (state !is ReadErrorState && state !is UninitializedState) {
                            if (state is FinalState) {
                                // A final state ends the update with the error stored in that
                                // state.
                                throw state.cause
                            }
                            if (state is UnexpectedState) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            Errors.noWhenBranch()
                            return null
                        }
                        // A read error that differs from the one seen when the message was created
                        // means a newer read has failed since. That error is rethrown instead of
                        // retrying the read.
                        if (state !== message.lastState) {
                            // Example: if the message recorded read error E1 and the store now
                            // holds a different error E2, E2 is thrown. If the store still holds
                            // E1 itself, the read is retried.
                            throw (state as ReadErrorState).error
                        }
                        label = 2
                        // Label 2 is set before reading. After a resume, the init result is only
                        // checked for failure, and control falls through to the transform below.
                        val initResult = StoreHelpers.readAndInit(InitBlock(store, null), this)
                        if (initResult === suspended) {
                            return suspended
                        }
                    }
                    1, 3 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    }
                    2 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from a read that completed directly at label 0 or from a resume at label
                // 2. The transform and caller context are read from captured again because no
                // local value survives a suspension.
                val transform = message.transform
                val callerContext = message.callerContext
                label = 3
                // This transform runs under label 3, so its resumed value is returned in the same
                // way as the label 1 path.
                return store.coordinator().lock(TransformBlock(store, null, callerContext, transform, null), this)
            }
            // Collects the flow source held in extra into the consumer from captured, wrapped in a
            // collector adapter, and returns Unit once collection ends.
            5 -> {
                val source = extra as FlowSource
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val collector = CollectorAdapter(captured as EventConsumer, 4.toByte())
                        label = 1
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    // A resume at label 1 ends collection. Label 2 is accepted as well and behaves
                    // the same way.
                    1, 2 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Waits for the previous job, if there is one, before doing anything else. The
            // background step runs only when pendingCount is above 0, and whatever withContext
            // returns is replaced with Unit.
            7 -> {
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // A missing job skips the wait, and the pending work check runs in this
                        // same call.
                        val job = extra as JobHandle?
                        if (job != null) {
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    2 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val work = captured as PendingWork
                label = 2
                var outcome: Any?
                if (work.pendingCount <= 0) {
                    outcome = unit
                } else {
                    // Label 2 is set first, so a resume after the background step returns Unit
                    // directly from the label branch above.
                    outcome = Builders.withContext(DispatcherSet.background, WorkBlock(work, null, 15.toByte()), this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
                return suspended
            }
            // Takes items from the queue's channel one at a time and animates each one. Size and
            // step are 6 and 1, converted through the density. The loop stops once the scope is no
            // longer active. currentJob is cleared on every exit path, including failures.
            8 -> {
                val queue = captured as AnimationQueue
                val scope = extra as Scope
                // received and resumedWithItem record whether this call resumed from a receive. In
                // that case an item is already in hand, so the active check and receive are
                // skipped and the loop starts by animating that item.
                var received: Any? = null
                var resumedWithItem = false
                when (label.toInt()) {
                    // Label 0 and a resume at label 2 both continue with the active check and the
                    // next receive, as on a fresh start.
                    0 -> CoroutineHelpers.throwOnFailure(result)
                    1 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                            received = result
                            resumedWithItem = true
                        } catch (e: Throwable) {
                            queue.currentJob = null
                            throw e
                        }
                    }
                    2 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                        } catch (e: Throwable) {
                            queue.currentJob = null
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (!resumedWithItem) {
                        if (!CoroutineHelpers.isActive(scope.context())) {
                            queue.currentJob = null
                            return unit
                        }
                        // The scope is stored in extra again before each suspension because extra
                        // is the only state that survives a resume.
                        extra = scope
                        label = 1
                        // A receive that returns directly yields an item, which the loop below
                        // animates without suspending first.
                        received = queue.channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    do {
                        val item = received as QueuedItem
                        val size = queue.density.toPx(6.0f)
                        val step = queue.density.toPx(1.0f)
                        extra = scope
                        label = 2
                        // An animation that suspends breaks out to return the marker. The resume
                        // at label 2 re-checks the scope before receiving again.
                        if (queue.animate(item, size, step, this) === suspended) {
                            break
                        }
                        if (!CoroutineHelpers.isActive(scope.context())) {
                            queue.currentJob = null
                            return unit
                        }
                        extra = scope
                        label = 1
                        // The loop keeps going as long as each receive returns an item directly.
                        // The first suspended receive exits with the marker.
                        received = queue.channel.receive(this)
                    } while (received !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    queue.currentJob = null
                    throw e
                }
            }
            // Scrolls only after the previous job has finished. A missing target index ends the
            // coroutine without scrolling.
            9 -> {
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // The job in extra is optional. With null the body goes straight to the
                        // scroll in this call.
                        val job: Joinable? = extra as JobImpl?
                        if (job != null) {
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    2 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val scroll = captured as PendingScroll
                val target: Number = scroll.targetIndex ?: return unit
                val index = target.toInt()
                label = 2
                // Label 2 is set first, so whether the scroll finishes directly or on a resume,
                // the body ends with Unit.
                if (scroll.scrollTo(index, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Several copies of this body drain one shared channel. The shared counter must be
            // positive on entry. Each processed item decrements it, and the copy that brings it to
            // 0 returns. For example, a counter of 3 allows three items in total across all copies
            // before one of them finishes.
            10 -> {
                val shared = captured as SharedCollector
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // A counter at 0 or below fails the check with an illegal-state error
                        // before anything is received.
                        if (((shared.counterHolder as CounterBox).counter as AtomicInteger).get() <= 0) {
                            Errors.illegalState("Check failed.")
                            return null
                        }
                    }
                    1, 2 -> {
                        if (label.toInt() == 1) {
                            // The collector is kept in extra only while waiting on receive. It is
                            // cleared before the collector runs so the item handler does not hold
                            // a reference to it.
                            val collector: Invokable2 = extra as CollectorFunction
                            CoroutineHelpers.throwOnFailure(result)
                            extra = null
                            label = 2
                            // The item is the resumed result from the receive. If the collector
                            // suspends, the next resume arrives at label 2, where only the failure
                            // check runs before the decrement.
                            if (collector.invoke(result, this) === suspended) {
                                return suspended
                            }
                        } else {
                            CoroutineHelpers.throwOnFailure(result)
                        }
                        // The decrement happens only after the collector has finished with the
                        // item, whether it finished in this call or on a resume at label 2.
                        if (((shared.counterHolder as CounterBox).counter as AtomicInteger).decrementAndGet() == 0) {
                            return unit
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // Cancellation of the shared scope is checked before every receive, so a
                    // cancelled scope stops the loop with an exception rather than waiting on the
                    // channel.
                    CoroutineHelpers.ensureActive((shared.scope as ScopeImpl).context())
                    // The collector and channel are read from the shared holder on every pass
                    // instead of being kept across passes.
                    val collector: Invokable2 = shared.collector as CollectorFunction
                    val channel = shared.channel as ChannelImpl
                    extra = collector
                    label = 1
                    val item = channel.receive(this)
                    if (item === suspended) {
                        break
                    }
                    extra = null
                    label = 2
                    if (collector.invoke(item, this) === suspended) {
                        break
                    }
                    // Example: with the counter at 1, this decrement yields 0 and this copy
                    // returns Unit. With the counter at 2 it yields 1 and the loop receives again.
                    if (((shared.counterHolder as CounterBox).counter as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                }
                // Reached only through a break, after either a receive or the collector returned
                // the suspended marker.
                return suspended
            }
            // Same shape as kind 5, except that the consumer from captured is a state consumer and
            // the adapter is built with a different kind byte.
            11 -> {
                val source = extra as FlowSource
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val collector = CollectorAdapter(captured as StateConsumer, 10.toByte())
                        label = 1
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    // A resume at label 1 ends collection with Unit. Label 2 is accepted in the
                    // same way.
                    1, 2 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            12 -> {
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // extra must be set here, because this kind always joins the job before
                        // refreshing.
                        val job: Joinable = extra as JobImpl
                        // Label 1 is set before joining, so the refresh below runs either in this
                        // call or after the resume.
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    2 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val refreshable = captured as Refreshable
                label = 2
                // The refresh result is discarded. A direct return and a resume at label 2 both
                // end with Unit.
                if (refreshable.refresh(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Returns the set produced by the tracker query. The result is an empty set when
                // the connection reports an open transaction or when the query throws
                // SQLException.
                val connection: ConnectionHandle
                val inTransaction: Any?
                when (label.toInt()) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        connection = extra as ConnectionHandle
                        // The connection is kept in extra so it is still available when the
                        // transaction check resumes at label 1.
                        extra = connection
                        label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        connection = extra as ConnectionHandle
                        CoroutineHelpers.throwOnFailure(result)
                        // On this resume, result holds the flag returned by the transaction check.
                        inTransaction = result
                    }
                    2 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                            // A resume after the query: an SQLException delivered through result
                            // becomes an empty set, matching the catch around the direct call
                            // below.
                            return result as Set<*>
                        } catch (e: SQLException) {
                            return EmptySetObject.INSTANCE
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // nothing to report while a transaction is open
                if (inTransaction as Boolean) {
                    return EmptySetObject.INSTANCE
                }
                var changed: Any? = null
                try {
                    // The query runs in an immediate transaction. extra is cleared first because
                    // the connection is not needed after label 2.
                    val mode = TransactionMode.IMMEDIATE
                    val block = TrackerQueryBlock(captured as TrackerState, null, 9.toByte())
                    extra = null
                    label = 2
                    // If the transaction completes without suspending, its value is the changed
                    // set returned at the end. An SQLException thrown here becomes an empty set.
                    changed = connection.withTransaction(mode, block, this)
                    if (changed === suspended) {
                        return suspended
                    }
                } catch (e: SQLException) {
                    return EmptySetObject.INSTANCE
                }
                // The cast requires the query block to produce a Set. Any other value throws
                // ClassCastException here.
                return changed as Set<*>
            }
        }
    }
}
