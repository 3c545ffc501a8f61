/*
 * Animates a paged list to targetIndex by first jumping close to the target when it is far off
 * screen, then animating the remaining distance plus pageOffset with animationSpec. create copies
 * the parameters into a new instance and keeps the ScrollReceiver in result for invokeSuspend to
 * use.
 */
package unnamed

class ScrollAnimationLambda(
    @JvmField val scope: PagedListState,
    @JvmField val targetIndex: Int,
    @JvmField val pageOffset: Float,
    @JvmField val animationSpec: AnimationSpec,
    completion: Continuation2?
) : ContinuationImpl(2, completion), BiFunction {

    @JvmField
    var invoked: Boolean = false

    /**
     * Holds the ScrollReceiver handed to create, not a resume value.
     */
    @JvmField
    var result: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as ScrollReceiver?
        return (create(p2 as Continuation2?, receiver) as ScrollAnimationLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        val pageOffset = this.pageOffset
        val animationSpec = this.animationSpec
        val lambda = ScrollAnimationLambda(scope, targetIndex, pageOffset, animationSpec, completion)
        lambda.result = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val invoked = this.invoked
        val unit = Unit
        if (invoked) {
            if (invoked) {
                ResultUtils.throwOnFailure(result)
                return unit
            }
            error("call to 'resume' before 'invoke' with coroutine")
        }
        ResultUtils.throwOnFailure(result)
        val receiver = this.result as ScrollReceiver?
        val state = this.scope
        val animateScope = PagedScrollScope(receiver, state, 1.toByte())
        this.invoked = true
        val defaults = ScrollDefaults.DEFAULT
        val targetIndex = this.targetIndex
        val page = state.coercePage(targetIndex)
        // The coerced page is published as the target before any scrolling starts.
        state.targetPage.setIntValue(page)
        val direction = if (targetIndex > state.currentPage) 1 else 0
        // Count of pages from currentPage through the last visible one, e.g. current 2 and last
        // visible 5 give 4.
        val span = animateScope.lastVisibleIndex() - state.currentPage + 1
        // Snap near the target first when it lies out of view and several pages away.
        if ((direction != 0 && targetIndex > animateScope.lastVisibleIndex() || direction == 0 && targetIndex < state.currentPage) &&
            Math.abs(targetIndex - state.currentPage) >= 3
        ) {
            var start: Int
            if (direction != 0) {
                // Forward: start one visible span before the target but not before currentPage,
                // e.g. target 20, span 4, current 2 gives 16.
                start = targetIndex - span
                val current = state.currentPage
                if (start < current) {
                    start = current
                }
            } else {
                // Backward: start one span past the target but not beyond currentPage, e.g. target
                // 10, span 4, current 30 gives 14.
                val sum = span + targetIndex
                start = state.currentPage
                if (sum <= start) {
                    start = sum
                }
            }
            animateScope.snapToItem(start)
        }
        // Measured after any snap, so the animation covers only the short remainder.
        val distance = animateScope.distanceTo(targetIndex) + pageOffset
        val floatRef = FloatRef()
        val block = AnimationUpdateLambda(floatRef, animateScope, 24.toByte())
        val outcome = ComposeUtils.animate(0.0f, distance, this.animationSpec, block, this, 4)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return if ((if (outcome !== suspended) unit else outcome) === suspended) suspended else unit
    }
}
