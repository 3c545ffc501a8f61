/*
 * Bundles many coroutine bodies into one suspend-lambda class, with kind choosing the body and
 * state as the one object it works on. invoke hands the continuation to create, which builds a
 * fresh instance of the same kind, then calls invokeSuspend on it with Unit; kind 24 builds its
 * instance directly. Most bodies rethrow a failed result, set invoked and make one suspending
 * call. When that call returns COROUTINE_SUSPENDED the marker goes up, and the same instance is
 * resumed later with the call's outcome and only checks it. Kinds 5 and 25 never suspend and read
 * invoked as a captured flag, so only their copies keep it.
 */
package unnamed

import android.util.Log

import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.ServerConfig

// The kinds of SuspendTask (src/main/java/unnamed/SuspendTask.kt) that wait: nothing in the build
// makes them. Kinds 18 (the first preferences), 21 and 22 (the search plugins) and 23 (a search)
// are built there. Most of these are library internals (animation, scrolling, text selection and
// the clipboard, Glance's remote views, pointer input); kinds 0, 1, 6 and 17 are another
// version's repositories and server pool.

/**
 * Several suspend lambdas merged into one class: [kind] selects the body that runs,
 * [state] is the object that body works on and [invoked] records whether it already started.
 */
class SuspendTask : SuspendLambdaBase, BinaryFunction {
    /**
     * Selects the body in create and invokeSuspend and never changes after construction; kinds
     * without a case of their own, 18, 21, 22 and 23 included, run the GestureNode body.
     */
    val kind: Byte
    /**
     * For most kinds this is the started flag: it is false on the first call and set to true just
     * before the suspending call, so a resume takes the other branch. For kinds 5 and 25 it is
     * instead a captured flag, passed through the four-argument constructor and copied by create,
     * that decides whether to dispatch or cancel.
     */
    var invoked: Boolean = false
    /**
     * The single captured object, never reassigned; each body casts it to the type it needs, so a
     * state of the wrong type fails at that cast.
     */
    val state: Any?

    constructor(kind: Byte, completion: CoroutineContinuation?, state: Any?, invoked: Boolean) : super(2, completion) {
        // Here kind is the first parameter, while the three-argument form takes it last; create
        // uses this form only for kinds 5 and 25.
        this.kind = kind
        this.invoked = invoked
        this.state = state
    }

    /**
     * Used for every other kind. invoked starts at false, so the first invokeSuspend runs the
     * start branch.
     */
    constructor(state: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.state = state
    }

    /**
     * p1 is the first lambda argument and p2 the continuation. Each call works on a new instance,
     * so one lambda object can run many times without sharing the started flag.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            // These two bodies never suspend and always finish with Unit, so the result of
            // invokeSuspend is not needed.
            5, 25 -> {
                // create never keeps the lambda argument, so these bodies do not see scope; the
                // cast only checks its type.
                val scope = p1 as CoroutineScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
                unit
            }

            // Kind 24 builds its fresh task directly from state instead of going through create.
            24 -> {
                // The argument must be a PointerOffset; its packed value is read, and the new task
                // is built from state alone.
                val offset = (p1 as PointerOffset).packedValue
                val completion = p2 as CoroutineContinuation?
                SuspendTask(state as TextFieldController?, completion, 24.toByte()).invokeSuspend(unit)
            }

            else -> {
                // The result may be the suspension marker, which the caller must honour.
                val scope = p1 as CoroutineScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a fresh instance for one run, with the same kind and state and the given completion.
     * Only kinds 5 and 25 carry invoked over, because for them it is data and not progress; every
     * other kind starts at false. Any kind above 27 becomes 28, which uses the GestureNode body.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val state = this.state
        // Every case keeps its own kind, so the cast to the case's type checks state. A null state
        // passes these nullable casts and fails at the body's own non-null cast.
        return when (kind.toInt()) {
            0 -> SuspendTask(state as Repository?, completion, 0.toByte())
            1 -> SuspendTask(state as ServerConfigRepository?, completion, 1.toByte())
            2 -> SuspendTask(state as AnimatableController?, completion, 2.toByte())
            3 -> SuspendTask(state as ChannelHolder?, completion, 3.toByte())
            4 -> SuspendTask(state as LazyScrollHost?, completion, 4.toByte())
            5 -> {
                val invoked = this.invoked
                SuspendTask(5.toByte(), completion, state as ChangeNotifier?, invoked)
            }
            6 -> SuspendTask(state as SyncService?, completion, 6.toByte())
            7 -> SuspendTask(state as TimerHolder?, completion, 7.toByte())
            8 -> SuspendTask(state as ScrollRequester?, completion, 8.toByte())
            9 -> SuspendTask(state as ViewNode?, completion, 9.toByte())
            10 -> SuspendTask(state as Refresher?, completion, 10.toByte())
            11 -> SuspendTask(state as RemoteViewsSession?, completion, 11.toByte())
            12 -> SuspendTask(state as SettleAction?, completion, 12.toByte())
            13 -> SuspendTask(state as PendingAnimation?, completion, 13.toByte())
            14 -> SuspendTask(state as AnimatedItem?, completion, 14.toByte())
            15 -> SuspendTask(state as ListStateHolder?, completion, 15.toByte())
            16 -> SuspendTask(state as ConnectionHolder?, completion, 16.toByte())
            17 -> SuspendTask(state as ServerPool?, completion, 17.toByte())
            19 -> SuspendTask(state as AnimatedComponent?, completion, 19.toByte())
            20 -> SuspendTask(state as CompletableResult?, completion, 20.toByte())
            24 -> {
                val task = SuspendTask(state as TextFieldController?, completion, 24.toByte())
                val offset = value as PointerOffset?
                task
            }
            25 -> {
                val invoked = this.invoked
                SuspendTask(25.toByte(), completion, state as CancelHandle?, invoked)
            }
            26 -> SuspendTask(state as DataLoader?, completion, 26.toByte())
            27 -> SuspendTask(state as TextFieldManager?, completion, 27.toByte())
            else -> SuspendTask(state as GestureNode?, completion, 28.toByte())
        }
    }

    /**
     * Each kind is a state machine with one suspension point. With invoked false it rethrows a
     * failed result, sets invoked and calls the suspending function. If that call returns the
     * suspension marker, the marker is passed up and this object is resumed later with the call's
     * result. With invoked true it only rethrows a failure and finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // Unit is the default result; it becomes the marker when the call suspends, or null after
        // an illegal-state report.
        var value: Any? = UnitValue.INSTANCE
        // The marker that every suspending call below is compared with, to tell a pause from a
        // finished call.
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val state = this.state
        return when (kind.toInt()) {
            0 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = state as Repository
                    // The flag is set before load is called. If load suspends and later resumes
                    // this same object, the resume must see true; setting it afterwards would run
                    // the start branch a second time.
                    this.invoked = true
                    // Only suspension matters here: whatever load returns otherwise is dropped and
                    // the body ends with Unit.
                    if (repository.load(this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            1 -> {
                val repository = state as ServerConfigRepository
                val invoked = this.invoked
                val configs: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    configs = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The dao is cast to ServerConfigDao, and its config flow goes to first along
                    // with this continuation.
                    val flow = (repository.dao as ServerConfigDao).getConfigs()
                    this.invoked = true
                    // This takes the first emission of the config flow. If it suspends, the marker
                    // is returned and the list arrives on resume through result.
                    configs = FlowUtils.first(flow, this)
                    if (configs == suspended) {
                        return suspended
                    }
                }
                // On the first pass this is what first returned; after a resume it is the result
                // argument. A value that is not Iterable fails here.
                val iterable = configs as Iterable<*>
                // The 10 is only the starting capacity used when the size is not taken from the
                // iterable. An empty config list gives an empty result.
                val list = ArrayList<Any?>(IterableUtils.collectionSizeOrDefault(iterable, 10))
                for (config in iterable) {
                    // Each entry is mapped in iteration order, so the output keeps the dao's
                    // order; for example, three configs give a three-item list.
                    list.add(ServerConfigRepository.mapConfig(config as ServerConfig))
                }
                // The mapped list is copied with toList and becomes this body's result instead of
                // Unit.
                CollectionUtils.toList(list)
            }

            2 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val controller = state as AnimatableController
                    // Animates the controller to 0.
                    val target = 0.0f
                    this.invoked = true
                    // The nulls and 14 are passed through as they are; the animation's return
                    // value is dropped unless it is the marker.
                    if (AnimatableController.animateToValue(controller, target, null, null, null, this, 14) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            3 -> {
                val invoked = this.invoked
                var received: Any?
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                        received = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        received = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The channel is read from the holder on each run.
                    val channel = (state as ChannelHolder).channel
                    this.invoked = true
                    val companion = RequestChannel.COMPANION
                    // Requests one element. Whatever the channel returns, or the value delivered
                    // on resume, becomes this lambda's result.
                    received = channel.request(1, this)
                    if (received == suspended) {
                        received = suspended
                    }
                }
                // Unlike most kinds, the element is returned instead of Unit, and it may be null
                // if the channel yields null.
                received
            }

            4 -> {
                val host = state as LazyScrollHost
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The mode change must come before scrollTo, which runs with whatever mode the
                    // scroll state then has.
                    if (host.resetRequested) {
                        // resetRequested is only read here and never cleared, so every run while
                        // it is true sets mode 1 again.
                        host.scrollState.setMode(1)
                    }
                    val scrollState = host.scrollState
                    // host.target is read just before the call, so the value it has when this run
                    // starts is the one scrolled to.
                    val target = host.target
                    this.invoked = true
                    if (scrollState.scrollTo(target, this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            // Never suspends. It dispatches only when the captured flag is true and otherwise just
            // returns Unit.
            5 -> {
                CoroutineUtils.throwOnFailure(result)
                if (this.invoked) {
                    // dispatch is called on state with no suspension point, so the body always
                    // returns Unit on its first entry.
                    ChangeNotifier.dispatch(state as ChangeNotifier)
                }
                value
            }

            6 -> {
                val service = state as SyncService
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Three fresh refs per run, given to the collector together with the service.
                    // collect only returns once the flow completes, so this body lasts as long as
                    // the flow.
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    // The flow is taken from the service's source on every run, not kept from an
                    // earlier one.
                    val flow = service.source.flow()
                    // The collector gets all three refs plus the service under tag 3, so whatever
                    // it stores in the refs lasts only for this collection.
                    val collector = TripleRefCollector(first, second, third, service, 3.toByte())
                    this.invoked = true
                    if (flow.collect(collector, this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            7 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val timer = (state as TimerHolder).timer
                    this.invoked = true
                    // The timer's await value is dropped; the body ends with Unit unless await
                    // suspends.
                    if (timer.await(this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            8 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val requester = state as ScrollRequester
                    this.invoked = true
                    // Returns Unit whatever request produces, unless the request suspends.
                    val outcome = requester.request(RequestTarget.DEFAULT, this)
                    if ((if (outcome != suspended) value else outcome) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            9 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val node = state as ViewNode
                    this.invoked = true
                    // The node and a null second argument go to bringIntoView; the body then
                    // returns Unit.
                    if (ViewHelpers.bringIntoView(node, null, this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            10 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val refresher = state as Refresher
                    this.invoked = true
                    // refresh runs with this continuation; only a suspension changes the result
                    // from Unit.
                    if (refresher.refresh(this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            // Failures from start, thrown at once or delivered on resume, are caught and logged
            // under this tag instead of being passed to the caller.
            11 -> {
                val invoked = this.invoked
                var error: Throwable? = null
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        // A successful resume returns Unit straight away, so the log below is
                        // reached only through a caught error.
                        return value
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val session = state as RemoteViewsSession
                    // The request is built from the session's context outside the try, so an
                    // exception while building it is not caught and goes to the caller.
                    val request = SessionRequest(session.context)
                    try {
                        this.invoked = true
                        // A throw from start, or from the resumed result's check, is kept as error
                        // instead of leaving the body.
                        if (session.start(request, this) == suspended) {
                            value = suspended
                        }
                        return value
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Logging is the last expression of this branch, so after an error the value
                // returned is what Log.e returns, an Int, rather than Unit.
                Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", error)
            }

            12 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val action = state as SettleAction
                    this.invoked = true
                    // settle runs with this continuation; its value is dropped and the body ends
                    // with Unit.
                    if (action.settle(this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            13 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val animation = state as PendingAnimation
                    this.invoked = true
                    // start receives this continuation; the body returns Unit once it finishes.
                    if (animation.start(this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            14 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The item's offset must be a FloatAnimatable; any other type fails at the
                    // cast.
                    val animatable = (state as AnimatedItem).offset as FloatAnimatable
                    val target = 0.0f
                    // Springs the offset back to 0.
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    this.invoked = true
                    // The animatable, the target 0 and the spring are passed on with the other
                    // arguments as they are; the result is dropped for Unit.
                    if (AnimationRunner.animate(animatable, target, spec, true, null, this, 8) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            15 -> {
                val holder = state as ListStateHolder
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // collectLatest cancels the block still running for an older snapshot value
                    // when a new one arrives. The call only returns once the flow ends.
                    val flow = SnapshotUtils.snapshotFlow(StateReader(holder, 10.toByte()))
                    // The block that handles each value also holds holder, under tag 4.
                    val collector = CollectBlock(holder, null, 4.toByte())
                    this.invoked = true
                    if (FlowCollectUtils.collectLatest(flow, collector, this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            16 -> {
                val invoked = this.invoked
                val received: Any?
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                        received = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        received = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The client is taken from the holder and captured by the scoped block under
                    // tag 26.
                    val client = (state as ConnectionHolder).client
                    this.invoked = true
                    // coroutineScope returns only after every child started inside the block has
                    // finished. The block's result is this lambda's result.
                    val outcome = ScopeUtils.coroutineScope(ScopedBlock(client, null, 26.toByte()), this)
                    received = if (outcome == suspended) suspended else outcome
                }
                received
            }

            17 -> {
                val pool = state as ServerPool
                // This is read on every entry, the resume included, so the loop sees the map as it
                // stands once the wait is over.
                val servers = pool.servers
                val invoked = this.invoked
                var error: Throwable? = null
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        // The job is looked up from the pool's scope context, so the wait ends
                        // when that scope's job completes.
                        val job = CoroutineUtils.jobOf(pool.scopeContext)
                        this.invoked = true
                        // join suspends until the pool scope's job completes. A failed or
                        // cancelled wait surfaces here or on resume and is caught as error.
                        if (job.join(this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // every server is shut down, whether the wait ended normally or with an error
                for (entry in servers.entries) {
                    val server = entry.value as ServerEntry
                    server.poller.cancel()
                    // For each server the poller is cancelled first, then the client's executor is
                    // shut down.
                    server.client.executor().shutdown()
                }
                // A stored failure is rethrown only after the loop, so a failed or cancelled wait
                // still shuts every server down first.
                if (error != null) {
                    throw error
                }
                value
            }

            19 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val animatable = (state as AnimatedComponent).animatable
                    val target = 0.0f
                    this.invoked = true
                    // Jumps to 0 without animating.
                    if (animatable.snapTo(this, target) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            20 -> {
                val invoked = this.invoked
                val received: Any?
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                        received = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        received = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The result is used through its Awaitable type, and await is called on that.
                    val awaitable: Awaitable = state as CompletableResult
                    this.invoked = true
                    // The awaited value becomes this lambda's result, either directly or on
                    // resume.
                    val outcome = awaitable.await(this)
                    received = if (outcome == suspended) suspended else outcome
                }
                received
            }

            // Works only when there is a selection and an updater. Otherwise it completes with
            // Unit and invoked stays false.
            24 -> {
                val controller = state as TextFieldController
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // currentSelection gives a pair of styled text and a packed range, or null
                    // when nothing is selected, which ends the body with Unit.
                    val selection = controller.currentSelection()
                    if (selection != null) {
                        val text = selection.first as StyledText
                        val range = (selection.second as TextRangeValue).packedValue
                        // updater may be null; then nothing is updated and the body returns Unit
                        // without suspending.
                        val updater = controller.updater
                        if (updater != null) {
                            this.invoked = true
                            val outcome = updater.update(text, range, this)
                            if ((if (outcome != suspended) value else outcome) == suspended) {
                                value = suspended
                            }
                        }
                    }
                }
                value
            }

            // Never suspends. It cancels only when the captured flag is false, and a null handle
            // is skipped.
            25 -> {
                // A failed starting result is rethrown before the captured flag is checked.
                CoroutineUtils.throwOnFailure(result)
                if (!this.invoked) {
                    val handle = state as CancelHandle?
                    if (handle != null) {
                        (handle as CancelHandleImpl).cancel()
                    }
                }
                value
            }

            26 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val loader = state as DataLoader
                    this.invoked = true
                    // load's value is dropped; only a suspension replaces Unit.
                    if (loader.load(this) == suspended) {
                        value = suspended
                    }
                }
                value
            }

            // Cuts the selection to the clipboard. Nothing happens for a collapsed selection, a
            // read-only field or a password transformation.
            27 -> {
                val manager = state as TextFieldManager
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // cut: remove the selected text from the field and put it on the clipboard
                    val cutText: StyledText?
                    if (!TextRangeValue.isCollapsed(manager.currentValue().selection) &&
                        manager.isEditable() &&
                        manager.visualTransformation !is PasswordTransformation
                    ) {
                        // The selected text is taken before the field value is replaced, so it
                        // matches the selection as it was.
                        cutText = TextSelections.selectedText(manager.currentValue())
                        // Both helpers get the full text length as their second argument; their
                        // results are joined to form what stays in the field.
                        val before = TextSelections.textBefore(manager.currentValue(), manager.currentValue().text.string.length)
                        val after = TextSelections.textAfter(manager.currentValue(), manager.currentValue().text.string.length)
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        // Taking the smaller end puts the cursor at the selection start whether
                        // the selection runs forward or backward.
                        val cursor = TextRangeValue.min(manager.currentValue().selection)
                        // Example: a selection running from 7 back to 3 gives cursor 3, and the
                        // new value holds the collapsed range 3..3.
                        val newValue = TextFieldManager.createValue(remaining, TextRanges.of(cursor, cursor))
                        // The field is updated before the clipboard is touched. With no clipboard
                        // the text is still removed but not stored anywhere.
                        manager.valueListener.emit(newValue)
                        // After the new value is sent, the handles are set to None and the text
                        // state is marked dirty.
                        manager.setHandleState(HandleState.None)
                        manager.textState.dirty = true
                    } else {
                        cutText = null
                    }
                    if (cutText != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            // The cut text is turned into a clip entry and set on the Android
                            // clipboard.
                            val entry = ClipUtils.toClipEntry(cutText)
                            this.invoked = true
                            (clipboard as AndroidClipboard).setClip(entry)
                            if (value == suspended) {
                                value = suspended
                            }
                        }
                    }
                }
                value
            }

            else -> {
                // The start branch always returns the suspension marker, whatever awaitEach
                // returns. The body finishes only when resumed, with Unit or a rethrown failure.
                val node = state as GestureNode
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // A fresh ref per run, shared with the handler.
                    val ref = ValueRef()
                    val stream = node.pointerScope.stream
                    val handler = EventHandler(ref, node, 11.toByte())
                    this.invoked = true
                    // awaitEach gets the node's pointer stream, the handler and this continuation;
                    // no other run shares the handler's ref.
                    EventStream.awaitEach(stream, handler, this)
                    value = suspended
                }
                value
            }
        }
    }
}
