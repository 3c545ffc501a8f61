/*
 * Scope bound to a View that starts an attach-time task and keeps that task's job in an atomic
 * reference. attach builds an AttachCallback for the request and a DetachBlock, then passes them,
 * together with the job reference, to ScopeBuilders.runScoped. Its frame follows the same label
 * protocol as the other suspend calls: label 0 starts and label 1 resumes. context() delegates to
 * the wrapped scope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewAttachCoordinator(
    val view: View,
    val onEvent: ContentLambda,
    val scope: TaskScope
) : TaskScope {

    /**
     * Starts as null and is shared with each ScopedTask built in attach, so every attach call on
     * this coordinator works with one reference.
     */
    val job: AtomicReference<Any?> = AtomicReference(null)

    fun attach(request: AttachRequest, continuation: ResumableImpl?) {
        // Reuse the caller's frame when it is resuming this call.
        val frame = if (continuation is AttachContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            AttachContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val callback = AttachCallback(request, this, 0)
            val detach = DetachBlock(this, null, 2)
            frame.label = 1
            if (ScopeBuilders.runScoped(ScopedTask(callback, this.job, detach, null, 8), frame) === SuspendState.COROUTINE_SUSPENDED) {
                return
            }
        }
        // Any path that reaches here, after runScoped returns without suspending or after a
        // resume, ends in Errors.unreachable, so attach leaves normally only by suspending.
        Errors.unreachable()
    }

    override fun context(): ScopeContext = scope.context()
}
