package unnamed

import androidx.lifecycle.withResumed
import dev.welteria.qbit.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs. Kind 6 hands a
 * VIEW intent to its [ViewIntentHandler] once MainActivity is ready for it. The other kinds wait in
 * WidgetUpdateCoroutine.2.kt; nothing in the build makes them.
 */
class WidgetUpdateCoroutine(
    @JvmField val extra: Any?,
    @JvmField val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // Waits until the activity reaches RESUMED. It then waits for the first UI state that
            // matches the predicate (the saved servers have been read) and signals readiness.
            6 -> {
                val activity = extra as MainActivity
                activity.lifecycle.withResumed {}
                activity.getHomeViewModel().uiState.first { it != null }
                (captured as ViewIntentHandler).signal()
            }
            else -> throw AssertionError(kind)
        }
    }
}
