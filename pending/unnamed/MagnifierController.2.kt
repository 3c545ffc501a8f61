/*
 * Switches among unrelated behaviours using the mode byte passed at construction: init uses it to
 * build state, and kind copies it for write and toString. Init either allocates a plain holder,
 * region or set, resolves a named logger with a conditional caller-name check, or creates and
 * enters a values store. The companion's snapshot reads a lazy snapshot inside an entered scope
 * and hands it to a factory, while drain loops over connection plans from the Planner held in
 * target until one finishes. The onStart field is shared by runAndWatch, write and setRegion, each
 * casting it to the type it needs, and delegate serves the magnifier calls.
 */
package unnamed

import android.graphics.Region
import android.util.Log
import android.widget.Magnifier
import androidx.compose.runtime.snapshots.Snapshot
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException

/**
 * The library code that the decompiler merged into MagnifierController (platform Magnifier, slf4j
 * logger set-up, Compose snapshot and value-store pieces, OkHttp's route planner, ProfileInstaller
 * diagnostics, ktor's length-limiting logger, the navigation view model's toString), gathered from
 * the pieces MagnifierController.kt and .2 to .6. The app's repository calls are built in
 * MagnifierController.kt.
 */
class MagnifierController(
    val mode: Byte,
    @JvmField var target: Any?
) : LogWriter {
    // from MagnifierController.kt
    var state: Any? = null

    init {
        // Any mode not listed here leaves state null, so a later snapshot call fails its cast.
        when (mode) {
            // Modes 18, 26 and 24 only allocate a fresh state object: a holder wrapping null, an
            // empty Region, or an empty insertion-ordered set.
            18.toByte() -> state = DefaultHolder(null)
            26.toByte() -> state = Region()
            24.toByte() -> state = LinkedHashSet<Any>()
            10.toByte() -> {
                // reading the factory's state makes sure it is initialized
                LoggerFactory.a
                // The logger is named after LogOwner, so the check below compares that name with
                // the class that actually called in.
                val logger = LoggerFactory.getLogger(LogOwner::class.java.name)
                if (LoggerFactory.d) {
                    var securityManager = Util.a
                    if (securityManager == null) {
                        // The flag records that creation was already attempted, so a failed
                        // attempt is not retried and the manager stays null.
                        if (Util.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            // A SecurityException from creation is swallowed; the null result is
                            // cached and the mismatch check is skipped.
                            try {
                                securityManager = ClassContextSecurityManager()
                            } catch (e: SecurityException) {
                            }
                            Util.a = securityManager
                            Util.b = true
                        }
                    }
                    // callerClass stays null whenever no security manager could be obtained, which
                    // turns the mismatch report below into a no-op.
                    var callerClass: Class<*>? = null
                    if (securityManager != null) {
                        val classContext = securityManager.classContext
                        val name = Util::class.java.name
                        var index = 0
                        // Scans the class context for the helper's own frame; if it is absent, the
                        // caller cannot be located and construction fails.
                        while (index < classContext.size && name != classContext[index].name) {
                            index++
                        }
                        // An index equal to the array size means the loop ran off the end without
                        // matching the helper's name.
                        if (index >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        // skip the helper and its direct caller
                        index += 2
                        // Without this check, a helper frame near the end of the stack would index
                        // past the array.
                        if (index >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        // For example, with a five-entry context and the helper found at index 1,
                        // the index becomes 3 and classContext[3] is taken as the caller.
                        callerClass = classContext[index]
                    }
                    // Only a caller class that is not assignable from LogOwner is reported; with
                    // no caller found nothing is reported.
                    if (callerClass != null && !callerClass.isAssignableFrom(LogOwner::class.java)) {
                        Reporter.e(
                            "Detected logger name mismatch. Given name: \"" + logger.name +
                                "\"; computed name: \"" + callerClass.name + "\"."
                        )
                        Reporter.e("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                // The logger is stored whether or not a mismatch was reported, so the check never
                // blocks construction.
                state = logger
            }
            9.toByte() -> {
                // The store is assigned to state before entering, so state holds it even if
                // entering throws.
                val store = ValuesStore()
                state = store
                // A disposed store is never entered; entering twice is reported but still proceeds
                // to enter.
                if (!store.isDisposed) {
                    if (store.isEntered) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.isEntered = true
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun snapshot(controller: MagnifierController, index: Int): SnapshotResult {
            // Throws ClassCastException unless state holds a SnapshotSource, which no init branch
            // stores.
            val snapshotSource = controller.state as SnapshotSource
            // The current scope's captured observer is saved so restore can reinstate both the
            // scope and its observer afterwards.
            val previous = Scopes.current()
            val observer: Invokable? = if (previous != null) previous.captured() else null
            // The lazy value is read inside an entered scope; the finally restores the previous
            // scope and observer even if reading throws.
            val entered = Scopes.enter(previous)
            val value: Snapshot
            try {
                // The lazy value must be a Snapshot, because its id and the snapshot itself are
                // passed on to the factory and binding.
                value = snapshotSource.lazy.value as Snapshot
            } finally {
                Scopes.restore(previous, entered, observer)
            }
            val itemId = value.id
            val source = snapshotSource.source
            // The same index goes both to the factory and into the binding, tying the result to
            // that position.
            return snapshotSource.factory.make(index, itemId, source, SnapshotBinding(index, value))
        }
    }

    // from MagnifierController.2.kt
    @JvmField
    var delegate: Any? = null

    // from MagnifierController.2.kt
    // The position packs the x and y float bits into the high and low halves of the long.
    fun showAt(position: Long, anchor: Long, scale: Float) {
        (delegate as Magnifier).show(
            Float.fromBits((position shr 32).toInt()),
            Float.fromBits((position and 0xffffffffL).toInt())
        )
    }

    // Packs the width into the high half and the height into the low half.
    fun getSize(): Long {
        // The delegate must hold a Magnifier here, or the cast throws ClassCastException.
        val magnifier = delegate as Magnifier
        // The mask keeps a sign-extended height from overwriting the width bits. For example,
        // width 100 and height 50 give (100 shl 32) or 50.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    // from MagnifierController.3.kt
    // Tries plans until one completes; earlier failures are kept as suppressed exceptions.
    override fun drain(): PlanOutcome? {
        // Holds the first IOException from any attempt; it collects later ones and is what gets
        // thrown when retrying stops.
        var failure: IOException? = null
        // The loop ends on owner cancellation as well as on return or throw; a canceled owner
        // falls through to the "Canceled" failure below.
        while (!state.owner.canceled) {
            try {
                // A new plan is fetched on every pass, including right after a follow-up plan was
                // queued by continue.
                val plan = state.nextPlan()
                if (!plan.isReady()) {
                    var step = plan.connectFirst()
                    // A plan is only asked for its next connection step when the first attempt
                    // produced neither a follow-up plan nor an error.
                    if (step.next == null && step.failure == null) {
                        step = plan.connectNext()
                    }
                    val next = step.next
                    val error = step.failure
                    if (error != null) {
                        // If the step's error is an IOException, the catch below handles it like
                        // any other failed attempt, so it can still lead to a retry.
                        throw error
                    }
                    if (next != null) {
                        // The follow-up plan goes to the front of the pending queue so it is the
                        // next one tried, ahead of older pending plans.
                        state.pending.addFirst(next)
                        // continue skips finish for this plan, because the queued follow-up is
                        // meant to take its place.
                        continue
                    }
                }
                // Reached when the plan was already ready, or when a step ended with no follow-up
                // and no error.
                return plan.finish()
            } catch (e: IOException) {
                // The first IOException stays the thrown exception; later ones are attached as
                // suppressed so no attempt's cause is lost.
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
                // A FatalIoException stops retrying at once, even when more plans remain.
                if (e is FatalIoException) {
                    throw failure
                }
                // canRetry is asked with null on every failure; a false answer ends the loop by
                // throwing the collected failure.
                if (!state.canRetry(null)) {
                    throw failure
                }
            }
        }
        // Reached only when the owner was canceled before or between attempts, because every other
        // path inside the loop returns or throws.
        Failures.fail("Canceled")
        return null
    }

    // from MagnifierController.3.kt
    override val state: Planner
        get() = target as Planner

    // from MagnifierController.3.kt
    override fun reportCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // from MagnifierController.3.kt
    override fun onResult(code: Int, data: Any?) {
        // Code 9 and any unlisted code map to an empty string, which is still logged at debug
        // level.
        val str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are the failure results and are logged as errors with the attached
        // throwable; any other code is logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            // data is cast to a nullable Throwable, so a null data value is accepted here.
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    // from MagnifierController.4.kt
    // Selects which behaviour of this shared class is active (see write()).
    @JvmField
    val kind: Byte = mode

    /**
     * onStart holds a different type depending on which method uses it: a manager for runAndWatch,
     * a printer or writer for write, and a Region for setRegion.
     */
    @JvmField
    var onStart: Any? = null

    // from MagnifierController.4.kt
    /**
     * Runs snapshotSource inside a read-observing snapshot bound to channel, so reads during it
     * are tracked against that channel. The manager must not be disposed, meaning onStart is
     * non-null.
     */
    fun runAndWatch(
        channel: SubscriptionChannel,
        snapshotSource: ContentSupplier
    ): Any? {
        if ((onStart as MutableDim?) == null) {
            throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        // The manager is read again after the disposal check, because it may be a single-channel
        // manager that needs promoting.
        val currentDim = onStart as MutableDim?
        if (currentDim is SingleSubscriptionFlowManager) {
            val minSub = currentDim.subscription
            // A second channel is being watched: move every tracked entry to a multi-channel manager.
            if (minSub != null && minSub != channel) {
                // Rebuilds the tracked entries under the same channel before swapping managers, so
                // nothing observed for the first channel is lost.
                val stb = SourceInfoMapBuilder()
                // This reads the same subscription as minSub, so the null check below only guards
                // the promote precondition.
                val promoter = currentDim.subscription
                if (promoter == null) {
                    throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val preCache = currentDim.current
                val list = stb.builderList
                if (preCache == null) {
                    // With no cached list, the single snapshot entry is the only thing tracked,
                    // and it must be non-null here.
                    list.add(KeyedEntry(currentDim.snapshot!!, promoter))
                } else {
                    // Every cached entry is paired with the first channel, so entries keep their
                    // original channel after promotion.
                    preCache.forEach { type ->
                        list.add(KeyedEntry(type, promoter))
                    }
                }
                // The new manager is started before the old one is stopped, and only then replaces
                // it, so tracking is never left without an active manager.
                stb.onStart()
                currentDim.onStop()
                // Replacing onStart lets the cast on the next step pick up the promoted manager
                // instead of the stopped one.
                onStart = stb
            }
        }
        val activeDim = onStart as MutableDim
        // A node is created for the channel on every call and then given to takeSnapshot, so reads
        // are recorded against this channel.
        val newNode = activeDim.createNode(channel)
        // The snapshot is always disposed in finally, even when snapshotSource throws; onStart()
        // on the manager then runs only after a successful read.
        val snapshot = Snapshot.takeSnapshot(newNode)
        // The channel is bound before the snapshot is entered, so every read in snapshotSource is
        // attributed to it.
        activeDim.bind(channel)
        val res: Any?
        try {
            res = snapshot.enter { snapshotSource.get() }
        } finally {
            snapshot.dispose()
        }
        activeDim.onStart()
        return res
    }

    // Long messages are split into chunks of at most 4000 characters, preferring a line break.
    override fun write(appContext: String) {
        // kind is the constructor's mode, so the same value that chose the init branch also
        // chooses the output path here.
        when (kind.toInt()) {
            // With kind 10, the message goes to the printer in one piece with no splitting.
            10 -> (onStart as LogPrinter).print(appContext)
            else -> {
                val writer = onStart as LogWriter
                var message = appContext
                while (true) {
                    // Default advance is the full 4000-character chunk when no suitable line break
                    // is found.
                    var next = 4000
                    // A message of exactly 4000 characters is written whole by the final write; an
                    // empty message still produces one write.
                    if (message.length <= 4000) {
                        break
                    }
                    // For example, a 9000-character message with no newline is written as chunks
                    // of 4000 and 4000, and the final write handles the remaining 1000.
                    var chunk = message.substring(0, 4000)
                    val newline = chunk.lastIndexOf('\n')
                    // A break is only used if it falls at index 3000 or later, so chunks never
                    // shrink below 3000 characters. For example, a newline at 3500 gives a
                    // 3500-character chunk and the next chunk starts at 3501, dropping the newline
                    // itself.
                    if (newline >= 3000) {
                        chunk = chunk.substring(0, newline)
                        next = newline + 1
                    }
                    writer.write(chunk)
                    // Advancing by next rather than by the chunk length is what skips the newline
                    // used as the break point.
                    message = message.substring(next)
                }
                // After the loop the remainder is at most 4000 characters long, so it is written
                // in one piece.
                writer.write(message)
            }
        }
    }

    // from MagnifierController.4.kt
    fun setRegion(bounds: IntBounds) {
        (onStart as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    // from MagnifierController.6.kt
    override fun toString(): String {
        // Branches on mode rather than kind, although both hold the same constructor value.
        val mode = this.mode
        return when (mode.toInt()) {
            // Only mode 13 gets the custom text, and it casts state to NavigationProvider, so
            // state must hold one whenever mode is 13 or toString throws ClassCastException.
            13 -> {
                "NavControllerViewModel(provider=${this.state as NavigationProvider})"
            }
            else -> super.toString()
        }
    }
}
