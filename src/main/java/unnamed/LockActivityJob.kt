/*
 * Runs one body chosen by kind on the activity's lifecycle scope; kinds other than 0 and 3 return
 * at once. Kind 3's repeatOnLifecycle returns only once the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dev.welteria.qbit.LockActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The jobs LockActivity.onCreate launches on its lifecycle scope; kind picks the body:
 * - 0: the lock screen closes once the app is unlocked (only a successful authentication unlocks
 *   it, see PromptCallback).
 * - 3: each time the lock screen is resumed, it prompts on its own once (TaskCoroutine mode 3).
 * - 1: its body is not in the first commit; it ends at once.
 */
class LockActivityJob(
    private val activity: LockActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The activity finishes on the first unlocked value; a locked value does nothing, so
            // the lock screen stays.
            0 -> activity.getAppLockManager().getSession().locked.collect { if (!it) activity.finish() }
            // The prompt's coroutine is cancelled when the activity leaves RESUMED and started
            // afresh on the next resume.
            3 -> activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { TaskCoroutine(activity, null, 3).invokeSuspend(Unit) }
            else -> {}
        }
    }
}
