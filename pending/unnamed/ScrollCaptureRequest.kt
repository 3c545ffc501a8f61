/*
 * Runs one scroll-capture image request as a resumable suspend body. The first pass copies the
 * anchor Rect into AnchorBounds, sets suspendedOnce and asks owner.captureImage, returning the
 * suspension marker if that call suspends. Whether the bounds come back at once or on resume, they
 * are turned back into a Rect and handed to consumer.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

class ScrollCaptureRequest(
    @JvmField val owner: ScrollCaptureHandler,
    @JvmField val session: ScrollCaptureSession,
    @JvmField val anchor: Rect,
    @JvmField val consumer: Consumer<Rect>,
    continuation: CoroutineContinuation?,
) : SuspendLambda(2, continuation), BinaryFunction {
    // Set once the capture request has suspended.
    @JvmField
    var suspendedOnce: Boolean = false

    /**
     * Each call builds a fresh instance through create, so suspendedOnce starts false; the invoke
     * argument itself is not used.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as CoroutineContinuation?, value) as ScrollCaptureRequest).invokeSuspend(UnitValue.INSTANCE)

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        ScrollCaptureRequest(owner, session, anchor, consumer, continuation)

    override fun invokeSuspend(result: Any?): Any? {
        var response = result
        if (suspendedOnce) {
            if (!suspendedOnce) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(response)
        } else {
            ResultUtils.throwOnFailure(response)
            val typedAnchor = AnchorBounds(anchor.left, anchor.top, anchor.right, anchor.bottom)
            suspendedOnce = true
            response = owner.captureImage(session, typedAnchor, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
        }
        // On resume, result carries the captured bounds. A failed result has already thrown before
        // this cast, so consumer is not called then.
        val bounds = response as AnchorBounds
        consumer.accept(RectConversions.toAndroidRect(bounds))
        return UnitValue.INSTANCE
    }
}
