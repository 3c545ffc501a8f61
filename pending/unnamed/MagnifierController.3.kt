package unnamed

import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The target must be a Planner for state and a ProfileInstallReceiver for onResult; either cast
 * fails otherwise.
 */
open class MagnifierController(
    @JvmField val mode: Byte,
    @JvmField var target: Any?
) : ConnectionSearch,
    ProfileDiagnostics,
    SessionApi,
    ServiceHandle {

    // The result only carries ordinary failures; cancellation has to reach the caller.
    suspend fun trySendKey(key: String): Result<Unit> {
        val result = runCatching<Unit> {
            ServiceCalls.sendKey(obtainService() as RemoteService, key)
        }
        // runCatching also catches CancellationException, so it is rethrown here to keep coroutine
        // cancellation working.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    // Tries plans until one completes; earlier failures are kept as suppressed exceptions.
    override fun drain(): PlanOutcome? {
        var failure: IOException? = null
        // The loop ends on owner cancellation as well as on return or throw; a canceled owner
        // falls through to the "Canceled" failure below.
        while (!state.owner.canceled) {
            try {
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
                        throw error
                    }
                    if (next != null) {
                        // The follow-up plan goes to the front of the pending queue so it is the
                        // next one tried, ahead of older pending plans.
                        state.pending.addFirst(next)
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
                if (!state.canRetry(null)) {
                    throw failure
                }
            }
        }
        Failures.fail("Canceled")
        return null
    }

    suspend fun trySendLists(first: List<*>, second: List<*>): Result<Unit> {
        val result = runCatching<Unit> {
            ListCalls.sendLists(obtainService() as RemoteService, first, second)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    override val state: Planner
        get() = target as Planner

    suspend fun trySendKeyedList(key: String, items: List<*>): Result<Unit> {
        val result = runCatching<Unit> {
            MixedCalls.sendKeyedList(obtainService() as RemoteService, key, items)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    override fun reportCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    suspend fun trySendFlagged(items: List<*>, flag: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            BatchCalls.sendFlagged(obtainService() as RemoteService, items, flag)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    override fun onResult(code: Int, data: Any?) {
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
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    suspend fun trySendTriple(first: String, second: String, third: String): Result<Unit> {
        val result = runCatching<Unit> {
            BatchCalls.sendTriple(obtainService() as RemoteService, first, second, third)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun trySendPair(first: String, second: String): Result<Unit> {
        val result = runCatching<Unit> {
            ServiceCalls.sendPair(obtainService() as RemoteService, first, second)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun tryPostTriple(first: String, second: String, third: String): Result<Unit> {
        val result = runCatching<Unit> {
            BatchCalls.postTriple(obtainService() as RemoteService, first, second, third)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun trySendName(name: String): Result<Unit> {
        val result = runCatching<Unit> {
            ServiceCalls.sendName(obtainService() as RemoteService, name)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }
}
