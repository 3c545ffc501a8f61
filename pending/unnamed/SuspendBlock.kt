/*
 * Runs one of ten coroutine bodies, picked by the label byte. Each is a small resumable state
 * machine driven through five shared Any? slots: primary, completion, secondary, tertiary and
 * input, whose meaning depends on the label. invoke casts the receiver and calls create, which
 * copies the captured slots into a fresh instance, usually with the receiver in input. It then
 * calls invokeSuspend with Unit. In most bodies the first pass, with started false, does the work
 * and sets started just before its suspending call, so the resumed pass only checks the result,
 * releases what it holds and returns.
 */
package unnamed

import android.view.View
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerViewPrefs
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Several suspend lambda bodies sharing one class; [label] picks the body that runs.
 */
class SuspendBlock : SuspendLambda, TwoArgFunction {
    /**
     * Fixed at construction. Values 0 to 8 have their own branches in invoke, create and
     * invokeSuspend; every other value, including the 9 that create passes, takes the else
     * branches.
     */
    val label: Byte
    /**
     * Mutable because bodies 7 and 9 overwrite it before suspending, with the ObserverHandle and
     * the event ref, and read it back when resumed.
     */
    var primary: Any? = null
    /**
     * Despite its name it holds a captured value, such as the section set, the listener, the
     * Recomposer or the DragState, depending on label. It is not the continuation passed to super.
     */
    val completion: Any?
    var started: Boolean = false
    /**
     * Like tertiary, filled only by the constructors and read by invokeSuspend; its type depends
     * on label.
     */
    val secondary: Any?
    val tertiary: Any?
    var input: Any? = null

    /**
     * Used only for label 1. The backup flag is stored in started, which body 1 reads as a plain
     * flag because that body never suspends.
     */
    constructor(
        preferences: AppPreferences?,
        sections: LinkedHashSet<*>,
        backup: Boolean,
        serverConfigs: Map<*, *>,
        idMapping: Map<*, *>,
        continuation: Continuation,
    ) : super(2, continuation) {
        // Label 1 is set here rather than passed in, so this constructor is only used for the
        // preference-merging body.
        label = 1
        primary = preferences
        completion = sections
        // Must be copied along in create (label 1), or the serverConfigs replacement at the end of
        // body 1 would be lost.
        started = backup
        secondary = serverConfigs
        tertiary = idMapping
    }

    /**
     * Creates a fresh instance for the receiver and runs its first step. For labels 1 to 9 it
     * returns whatever invokeSuspend returns: a value, or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        // Passed as the initial result so that throwOnFailure on the first pass sees a success.
        val done = Unit
        when (label.toInt()) {
            0 -> {
                val scope = value as CoroutineScope
                (create(continuation as Continuation, scope) as SuspendBlock).invokeSuspend(done)
                // Body 0 does not complete with a value. Its first pass returns
                // COROUTINE_SUSPENDED after runSession, and its resumed pass throws, so returning
                // the marker here matches both outcomes.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }

            1 -> {
                val preferences = value as AppPreferences
                return (create(continuation as Continuation, preferences) as SuspendBlock).invokeSuspend(done)
            }

            2 -> {
                val scope = value as CoroutineScope
                return (create(continuation as Continuation, scope) as SuspendBlock).invokeSuspend(done)
            }

            3 -> {
                val scope = value as CoroutineScope
                return (create(continuation as Continuation, scope) as SuspendBlock).invokeSuspend(done)
            }

            4 -> {
                val producerScope = value as ProducerScope
                return (create(continuation as Continuation, producerScope) as SuspendBlock).invokeSuspend(done)
            }

            5 -> {
                val channel = value as ByteChannel
                return (create(continuation as Continuation, channel) as SuspendBlock).invokeSuspend(done)
            }

            6 -> {
                val scope = value as CoroutineScope
                return (create(continuation as Continuation, scope) as SuspendBlock).invokeSuspend(done)
            }

            7 -> {
                val scope = value as CoroutineScope
                return (create(continuation as Continuation, scope) as SuspendBlock).invokeSuspend(done)
            }

            8 -> {
                val scope = value as CoroutineScope
                return (create(continuation as Continuation, scope) as SuspendBlock).invokeSuspend(done)
            }

            else -> {
                // Reached for label 9 and for any label outside 0 to 8.
                val scrollScope = value as ScrollScope
                return (create(continuation as Continuation, scrollScope) as SuspendBlock).invokeSuspend(done)
            }
        }
    }

    /**
     * Copies the captured slots into a new instance bound to the given continuation. Labels 2, 3
     * and 6 do not store value: 2 and 3 pass this instance's input on, and 6 reads its channel
     * from primary.
     */
    override fun create(continuation: Continuation, value: Any?): Continuation {
        when (label.toInt()) {
            0 -> {
                // The four-value constructor leaves started false, so the copy begins at the first
                // pass.
                val block = SuspendBlock(
                    primary as InputSessionHost,
                    completion as SessionListener?,
                    secondary as SessionHolder,
                    tertiary as InputRequest,
                    continuation,
                    0.toByte()
                )
                block.input = value
                return block
            }

            // started is passed explicitly here because for this label it carries the backup flag,
            // not progress.
            1 -> {
                val block = SuspendBlock(
                    primary as AppPreferences?,
                    completion as LinkedHashSet<*>,
                    started,
                    secondary as Map<*, *>,
                    tertiary as Map<*, *>,
                    continuation
                )
                block.input = value
                return block
            }

            // The five-value constructor puts the current input, the TextFieldState, back into
            // input, and the receiver scope is dropped.
            2 -> return SuspendBlock(
                input as TextFieldState,
                primary as WindowInfo,
                completion as TextInputService,
                secondary as EditProcessor,
                tertiary as ImeOptions,
                continuation,
                2.toByte()
            )

            // As with label 2, input keeps the BringIntoViewRequester and the receiver is not
            // stored.
            3 -> return SuspendBlock(
                input as BringIntoViewRequester,
                primary as TextFieldValue,
                completion as TextFieldState,
                secondary as TextLayoutResultProxy,
                tertiary as OffsetMapping,
                continuation,
                3.toByte()
            )

            4 -> {
                val block = SuspendBlock(
                    primary as EventSource,
                    completion as EventKey,
                    secondary as Dispatcher,
                    tertiary as Descriptor,
                    continuation,
                    4.toByte()
                )
                block.input = value
                return block
            }

            5 -> {
                val converter = primary as ContentConverter
                val format = secondary as ContentFormat
                val charset = tertiary as Charset
                // completion is passed uncast; body 5 casts it to Descriptor only when it runs.
                val block = SuspendBlock(converter, completion, format, charset, continuation, 5.toByte())
                block.input = value
                return block
            }

            // No input is set; body 6 later uses input to hold the Charset across its suspension.
            6 -> return SuspendBlock(
                primary as BodyChannel,
                completion as Charset,
                secondary as StringBuilder,
                tertiary as RequestLogger,
                continuation,
                6.toByte()
            )

            // The three-value constructor leaves primary null; body 7 stores its ObserverHandle
            // there before suspending.
            7 -> {
                val block = SuspendBlock(
                    completion as Recomposer,
                    secondary as RecomposeBlock,
                    tertiary as MonotonicFrameClock,
                    continuation,
                    7.toByte()
                )
                block.input = value
                return block
            }

            8 -> {
                val block = SuspendBlock(
                    primary as PointerScope,
                    completion as TapHandler,
                    secondary as PressState,
                    tertiary as GestureCallbacks,
                    continuation,
                    8.toByte()
                )
                block.input = value
                return block
            }

            else -> {
                // Always built with label 9, whatever label sent the call here. primary starts
                // null and is set to the event ref before the first suspension.
                val block = SuspendBlock(
                    completion as DragState,
                    secondary as ScrollLogic,
                    tertiary as ObjectRef,
                    continuation,
                    9.toByte()
                )
                block.input = value
                return block
            }
        }
    }

    /**
     * The first pass runs with started false and does the body's work. The resumed pass gets the
     * suspended call's outcome in result and finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var text: String? = null
        // Returned by most bodies. Body 6 also uses null here to mean that no text was decoded.
        var outcome: Any? = null
        when (label.toInt()) {
            // Builds an InputSession for the host's view, may launch SessionUpdateBlock, tells the
            // listener, publishes the session in holder.currentSession and hands it to
            // host.runSession. Every exit clears currentSession and rethrows.
            0 -> {
                val holder = secondary as SessionHolder
                val host = primary as InputSessionHost
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                val error: Throwable
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        // The resumed pass has no normal value to return. Both a failure and this
                        // exception are caught and routed to the cleanup that clears
                        // currentSession.
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = input as CoroutineScope
                    val view: View = host.view
                    val tracker = MotionTracker(view)
                    val session = InputSession(host.view, ConnectionFactory(tertiary as InputRequest), tracker)
                    if (InputFeatures.enabled) {
                        // Launched into the receiver scope only when InputFeatures.enabled is set.
                        // It gets the same tracker that the session uses.
                        Builders.launch(scope, null, null, SessionUpdateBlock(holder, tracker, null, 1.toByte()), 3)
                    }
                    val listener = completion as SessionListener?
                    if (listener != null) {
                        listener.onSession(session)
                    }
                    // Set before runSession so the session is reachable for its whole run. It is
                    // cleared on the failure paths and after resumption.
                    holder.currentSession = session
                    try {
                        // Set before the call so that a resume re-enters through the other branch.
                        started = true
                        host.runSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                holder.currentSession = null
                throw error
            }

            // Merges the sections listed in the set from source into the receiver preferences, one
            // at a time, without suspending. A null source leaves the receiver unchanged, apart
            // from the serverConfigs step at the end.
            1 -> {
                var updated = input as AppPreferences
                ResultUtils.throwOnFailure(result)
                val source = primary as AppPreferences?
                if (source != null) {
                    val sections = completion as LinkedHashSet<*>
                    val idMapping = tertiary as Map<*, *>
                    for (item in sections) {
                        val section = item as FilterKind
                        // FILTERS needs the extra remap only when idMapping has entries; with an
                        // empty mapping it is applied like any other section.
                        if (section == FilterKind.FILTERS && !idMapping.isEmpty()) {
                            val serverViewPrefs: Map<Int, ServerViewPrefs> = source.serverViewPrefs
                            val remapped = ArrayList<KeyValuePair>()
                            // Carry view prefs over to the new server ids; servers without a new id are dropped
                            for (entry in serverViewPrefs.entries) {
                                // The key goes through Number to an Int so that the lookup in
                                // idMapping uses an Int key. Example: source prefs {3: A, 7: B}
                                // with mapping {3: 12} give remapped {12: A}, and 7 has no entry.
                                val oldId = (entry.key as Number).toInt()
                                val viewPrefs: ServerViewPrefs = entry.value
                                val newId = idMapping[oldId] as Int?
                                val pair: KeyValuePair?
                                if (newId != null) {
                                    pair = KeyValuePair(newId, viewPrefs)
                                } else {
                                    pair = null
                                }
                                if (pair != null) {
                                    remapped.add(pair)
                                }
                            }
                            // An empty remapped list yields an empty map, so the plus below adds
                            // nothing.
                            val remappedPrefs = MapUtils.toMap(remapped)
                            // updated inside the argument is still its value from before this
                            // section was applied. The resulting serverViewPrefs is therefore the
                            // earlier map plus the remapped entries, replacing whatever
                            // applySection wrote for that field.
                            updated = PreferenceSections.applySection(updated, section, source).copy(
                                serverViewPrefs = MapUtils.plus(updated.serverViewPrefs, remappedPrefs).uncheckedCast()
                            )
                            continue
                        }
                        updated = PreferenceSections.applySection(updated, section, source)
                    }
                }
                // The backup flag decides whether serverConfigs is overwritten with the captured
                // map from secondary.
                return if (started) updated.copy(serverConfigs = secondary.uncheckedCast()) else updated
            }

            // Collects a snapshotFlow over the WindowInfo with an InputSessionCollector.
            // TextFieldSessions.endSession runs once the collection ends, by normal completion,
            // resumption or failure, but not when collect only suspends.
            2 -> {
                val state = input as TextFieldState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                // The labelled block lets the success paths jump to the shared
                // endSession-and-return code below, while failures run the endSession-and-throw
                // code inside.
                run collecting@{
                    val error: Throwable
                    if (wasStarted) {
                        if (!wasStarted) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        try {
                            ResultUtils.throwOnFailure(result)
                            return@collecting
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val windowInfo = primary as WindowInfo
                            val focusFlow = SnapshotFlows.snapshotFlow(StateReader(windowInfo, 10.toByte()))
                            val collector = InputSessionCollector(
                                state,
                                completion as TextInputService,
                                secondary as EditProcessor,
                                tertiary as ImeOptions,
                                2.toByte()
                            )
                            // Set before collect so that a later resume skips rebuilding the flow.
                            started = true
                            if (focusFlow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@collecting
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    TextFieldSessions.endSession(state)
                    throw error
                }
                TextFieldSessions.endSession(state)
                outcome = Unit
                return outcome
            }

            // Asks the requester to bring into view the rectangle at the cursor end of the
            // selection. On resume it only checks the result and returns Unit.
            3 -> {
                val done = Unit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = input as BringIntoViewRequester
                    val value = primary as TextFieldValue
                    val delegate = (completion as TextFieldState).textDelegate
                    val layoutResult = (secondary as TextLayoutResultProxy).value
                    val offsetMapping = tertiary as OffsetMapping
                    started = true
                    // getMax takes the larger end of the selection, so a reversed selection still
                    // uses its far end. The mapping converts it into the transformed text's
                    // coordinates.
                    val offset = offsetMapping.originalToTransformed(TextRange.getMax(value.selection))
                    val rect: Rect
                    // Example: for the text "abc" of length 3 with selection 1..3 and an identity
                    // mapping, offset 3 is not below 3 and is not 0, so the box of index 2 is
                    // used. Empty text gives offset 0 and takes the default-size branch.
                    if (offset < layoutResult.layoutInput.text.text.length) {
                        rect = layoutResult.getBoundingBox(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.getBoundingBox(offset - 1)
                    } else {
                        val size = TextSizing.computeDefaultSize(
                            delegate.style as TextStyle,
                            delegate.density as Density,
                            delegate.fontResolver as FontResolver
                        )
                        // The height sits in the low 32 bits of the packed size
                        rect = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val bringResult = requester.bringIntoView(rect, this)
                    // A non-suspended result counts as done, so only a real suspension makes this
                    // body return the marker.
                    if ((if (bringResult !== suspended) done else bringResult) === suspended) {
                        return suspended
                    }
                }
                outcome = done
                return outcome
            }

            // Forwards events from source for key into the producer scope through a
            // ForwardingBlock. It returns Unit once listen returns or resumes.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val producerScope = input as ProducerScope
                    val source = primary as EventSource
                    val key = completion as EventKey
                    // The dispatcher and descriptor come from the captured slots, and the producer
                    // scope from the receiver.
                    val block = ForwardingBlock(secondary as Dispatcher, tertiary as Descriptor, producerScope, null, 2.toByte())
                    started = true
                    if (EventListeners.listen(source, key, block, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }

            // Deserializes the channel's content through the converter, using the descriptor,
            // format and charset. The converter's result is discarded and Unit is returned.
            5 -> {
                val channel = input as ByteChannel?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val converter = primary as ContentConverter
                    val descriptor = completion as Descriptor
                    val format = secondary as ContentFormat
                    val charset = tertiary as Charset
                    // The channel is already in a local, so the field is cleared and no longer
                    // refers to it while the body is suspended.
                    input = null
                    started = true
                    if (converter.deserialize(descriptor, format, charset, channel, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }

            // Reads the whole body channel, decodes it with the charset, appends a BODY START /
            // text / BODY END block to the builder, then logs and flushes it.
            6 -> {
                val logger = tertiary as RequestLogger
                var builder = secondary as StringBuilder
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                run reading@{
                    val packet: Any?
                    val charset: Charset
                    if (wasStarted) {
                        if (!wasStarted) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        // On resume the charset comes from input, where the first pass stored it
                        // before suspending.
                        charset = input as Charset
                        try {
                            ResultUtils.throwOnFailure(result)
                            packet = result
                        } catch (e: Throwable) {
                            // A failed read does not propagate; it leaves outcome null so that the
                            // placeholder text is logged.
                            return@reading
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val channel: BodyChannel
                        try {
                            channel = primary as BodyChannel
                            charset = completion as Charset
                        } catch (e: Throwable) {
                            // A failed cast still logs and flushes what the builder already holds
                            // before rethrowing.
                            logger.log(builder.toString())
                            logger.flush()
                            throw e
                        }
                        try {
                            // Saved in input because the locals are gone by the time the read
                            // resumes.
                            input = charset
                            started = true
                            packet = ChannelReads.readRemaining(channel, this)
                            if (packet === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return@reading
                        }
                    }
                    try {
                        text = PacketText.readText(packet as ByteReadPacket, charset, 2)
                        outcome = text
                    } catch (e: Throwable) {
                        // an unreadable body falls back to the placeholder below
                    }
                }
                // Covers a failed read, a failed decode and a null decode result alike.
                if (outcome == null) {
                    text = "[request body omitted]"
                    outcome = text
                }
                val finished: StringBuilder
                try {
                    builder = builder.append("BODY START")
                    builder = builder.append('\n')
                    builder = builder.append(text)
                    builder = builder.append('\n')
                    finished = builder.append("BODY END")
                } catch (e: Throwable) {
                    // If appending fails, the builder's current contents are still logged before
                    // the error propagates.
                    logger.log(builder.toString())
                    logger.flush()
                    throw e
                }
                logger.log(finished.toString())
                logger.flush()
                return Unit
            }

            // Claims the Recomposer's runnerJob, registers an apply observer and the
            // recomposerInfo, invalidates every known composition scope and then runs
            // FrameClockBlock in a child scope. Both exits release all of these.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                val job: Job
                val handle: ObserverHandle
                run running@{
                    val error: Throwable
                    if (!wasStarted) {
                        ResultUtils.throwOnFailure(result)
                        // The job of the receiver scope becomes the recomposer's runner and is
                        // compared again at release.
                        job = Jobs.jobOf((input as CoroutineScope).coroutineContext)
                        val recomposer = completion as Recomposer
                        // The checks and the claim share one stateLock section, so two runners
                        // cannot both pass the runnerJob null check.
                        synchronized(recomposer.stateLock) {
                            val closeCause = recomposer.closeCause
                            if (closeCause != null) {
                                throw closeCause
                            }
                            // Rejects any state that compares at or below ShuttingDown.
                            if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (recomposer.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            recomposer.runnerJob = job
                            if (recomposer.deriveStateLocked() != null) {
                                ComposeErrors.reportError("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val applyObserver = RecomposerCallback(completion as Recomposer, 12.toByte())
                        // The global snapshot is advanced before the observer is added to
                        // Snapshots.applyObservers under Snapshots.lock.
                        Snapshots.advanceGlobalSnapshot(Snapshots.noOpObserver)
                        synchronized(Snapshots.lock) {
                            Snapshots.applyObservers = CollectionUtils.plus(Snapshots.applyObservers, applyObserver)
                        }
                        handle = ObserverHandle(applyObserver)
                        val info = (completion as Recomposer).recomposerInfo
                        var running: StateFlowImpl
                        var current: PersistentOrderedSet
                        var next: PersistentOrderedSet
                        // Add this recomposer's info to the running set, retrying until the swap succeeds
                        do {
                            running = Recomposer.runningRecomposers
                            current = running.value as PersistentOrderedSet
                            val endOfChain = EndOfChain.INSTANCE
                            val hashMap = current.hashMap
                            // If the info is already present, next is current and the loop ends
                            // with no compareAndSet. Example of the append branch: adding B to {A}
                            // relinks A to (End, B), gives B (A, End) and keeps first A and last
                            // B.
                            if (hashMap.containsKey(info)) {
                                next = current
                            } else if (current.isEmpty()) {
                                val map = hashMap.put(info, Links(endOfChain, endOfChain))
                                next = PersistentOrderedSet(info, info, map)
                            } else {
                                val last = current.lastElement
                                val lastLinks = hashMap.get(last) as Links
                                val map = hashMap.put(last, Links(lastLinks.previous, info)).put(info, Links(last, endOfChain))
                                next = PersistentOrderedSet(current.firstElement, info, map)
                            }
                        } while (current !== next && !running.compareAndSet(current, next))
                        try {
                            val scanned = completion as Recomposer
                            // The list is taken under stateLock, but the slot tables are then
                            // walked outside it.
                            val compositions = synchronized(scanned.stateLock) {
                                scanned.knownCompositionsLocked()
                            }
                            val size = compositions.size
                            for (i in 0 until size) {
                                // Only slots that are RecomposeScopeImpl with an owner are
                                // invalidated; other slot contents are skipped.
                                for (slot in (compositions[i] as CompositionImpl).slotTable.slots) {
                                    val scope: RecomposeScopeImpl?
                                    if (slot is RecomposeScopeImpl) {
                                        scope = slot
                                    } else {
                                        scope = null
                                    }
                                    if (scope != null) {
                                        val owner = scope.owner
                                        if (owner != null) {
                                            owner.invalidate(scope, null)
                                        }
                                    }
                                }
                            }
                            val block = FrameClockBlock(secondary as RecomposeBlock, tertiary as MonotonicFrameClock, null, 20.toByte())
                            // Job and handle are kept in the fields because the cleanup after
                            // resumption needs both.
                            input = job
                            primary = handle
                            started = true
                            val nextStep = CoroutineScopes.coroutineScope(block, this)
                            if (nextStep === suspended) {
                                return suspended
                            }
                            return@running
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        if (!wasStarted) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        handle = primary as ObserverHandle
                        job = input as Job
                        try {
                            ResultUtils.throwOnFailure(result)
                            return@running
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Failure cleanup; it mirrors the success cleanup below and then rethrows.
                    handle.dispose()
                    val recomposer = completion as Recomposer
                    synchronized(recomposer.stateLock) {
                        // runnerJob is cleared only if it is still this job, so a claim made later
                        // by another runner survives.
                        if (recomposer.runnerJob === job) {
                            recomposer.runnerJob = null
                        }
                        if (recomposer.deriveStateLocked() != null) {
                            ComposeErrors.reportError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    RecomposerRegistry.removeRunning((completion as Recomposer).recomposerInfo)
                    throw error
                }
                handle.dispose()
                val recomposer = completion as Recomposer
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveStateLocked() != null) {
                        ComposeErrors.reportError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RecomposerRegistry.removeRunning((completion as Recomposer).recomposerInfo)
                outcome = Unit
                return outcome
            }

            // Wraps the receiver scope and the captured tap, press and callback objects in a
            // GestureHandler, runs awaitEachGesture on the pointer scope and returns Unit when
            // that finishes.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = input as CoroutineScope
                    val pointerScope = primary as PointerScope
                    val handler = GestureHandler(
                        scope,
                        completion as TapHandler,
                        secondary as PressState,
                        tertiary as GestureCallbacks,
                        null
                    )
                    started = true
                    if (Gestures.awaitEachGesture(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }

            else -> {
                // Scrolls by each drag event's delta until an event marked final arrives, awaiting
                // the next event from dragState.events between steps. The scroll scope and the
                // event ref are kept in input and primary across suspensions.
                val logic = secondary as ScrollLogic
                val eventRef = tertiary as ObjectRef
                val dragState = completion as DragState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                var nextStep: Any?
                var ref: ObjectRef
                val scrollScope: ScrollScope
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ref = primary as ObjectRef
                    scrollScope = input as ScrollScope
                    ResultUtils.throwOnFailure(result)
                    nextStep = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    scrollScope = input as ScrollScope
                    // The delta is turned into a float, reversed if needed, turned back into an
                    // offset and reversed again for scrollBy. The consumed offset is then turned
                    // into a float for applyDelta.
                    val delta = logic.reverseFloatIfNeeded(logic.offsetToFloat((eventRef.element as DragEvent).delta))
                    val scrollLogic = dragState.scrollLogic
                    scrollLogic.applyDelta(
                        scrollLogic.offsetToFloat(
                            scrollScope.scrollBy(1, scrollLogic.reverseOffsetIfNeeded(scrollLogic.floatToOffset(delta)))
                        )
                    )
                    // A final first event ends the body without ever suspending.
                    if ((eventRef.element as DragEvent).isFinal) {
                        outcome = Unit
                        return outcome
                    }
                    // This first event is scrolled but not added to the velocity tracker; only
                    // events received in the loop below are.
                    val channel = dragState.events
                    input = scrollScope
                    primary = eventRef
                    started = true
                    nextStep = CoroutineScopes.coroutineScope(AwaitEventBlock(channel, null, 29.toByte()), this)
                    if (nextStep === suspended) {
                        return suspended
                    }
                    ref = eventRef
                }
                // Each round stores the received event, records it for velocity, merges in at most
                // one pending event, scrolls, and either ends on a final event or waits again.
                while (true) {
                    ref.element = nextStep
                    val event = eventRef.element as DragEvent
                    val tracker = dragState.velocityTracker
                    val time = event.time
                    val eventDelta = event.delta
                    // x and y are packed into the high and low 32 bits
                    (tracker.xTracker as AxisTracker).addPoint(Float.fromBits((eventDelta shr 32).toInt()), time)
                    (tracker.yTracker as AxisTracker).addPoint(Float.fromBits((eventDelta and 0xffffffffL).toInt()), time)
                    // Polling without waiting lets a queued event be merged into one scroll step;
                    // both events' deltas are still recorded separately in the tracker.
                    val pending = DragState.pollEvent(dragState.events)
                    if (pending != null) {
                        val pendingTracker = dragState.velocityTracker
                        val pendingTime = pending.time
                        val pendingDelta = pending.delta
                        (pendingTracker.xTracker as AxisTracker).addPoint(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
                        (pendingTracker.yTracker as AxisTracker).addPoint(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
                        eventRef.element = (eventRef.element as DragEvent).merge(pending)
                    }
                    val delta = logic.reverseFloatIfNeeded(logic.offsetToFloat((eventRef.element as DragEvent).delta))
                    val loopLogic = dragState.scrollLogic
                    loopLogic.applyDelta(
                        loopLogic.offsetToFloat(
                            scrollScope.scrollBy(1, loopLogic.reverseOffsetIfNeeded(loopLogic.floatToOffset(delta)))
                        )
                    )
                    if ((eventRef.element as DragEvent).isFinal) {
                        outcome = Unit
                        return outcome
                    }
                    val loopChannel = dragState.events
                    input = scrollScope
                    primary = eventRef
                    started = true
                    nextStep = CoroutineScopes.coroutineScope(AwaitEventBlock(loopChannel, null, 29.toByte()), this)
                    // Breaking out returns the suspension marker; resumption comes back in through
                    // the started branch.
                    if (nextStep === suspended) {
                        break
                    }
                    ref = eventRef
                }
                // Reached only through the break, so this is always a suspension.
                return suspended
            }
        }
    }

    /**
     * Fills completion, secondary and tertiary; primary and input stay null and started stays
     * false.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation,
        kind: Byte,
    ) : super(2, continuation) {
        label = kind
        completion = first
        secondary = second
        tertiary = third
    }

    /**
     * Fills primary through tertiary in that order; input stays null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation,
        kind: Byte,
    ) : super(2, continuation) {
        label = kind
        primary = first
        completion = second
        secondary = third
        tertiary = fourth
    }

    /**
     * The first value goes to input, and the rest fill primary through tertiary.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation,
        kind: Byte,
    ) : super(2, continuation) {
        label = kind
        input = first
        primary = second
        completion = third
        secondary = fourth
        tertiary = fifth
    }
}

/**
 * The cast is not checked at runtime because of type erasure, so a mismatched value only fails
 * where it is later used as the expected type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
