/*
 * Keeps a transform state plus base, pending and listener-read layer values. awaitSettle copies
 * the pending values at entry, so changes made after the call starts are not used. It then reads
 * the listener and pushes the copied targets into five springs. Only from MutatingPendingCatchUp
 * does it move the state on through MutatingCatchingUp to Mutating.
 */
package unnamed

/** Holds the pending and applied layer values and the state that tells who drives them. */
class TransformGestureController {

    val state: k53 = ey3.m(rr2.Idle)
    var anchor: pb? = null

    val scrollListener = jw(2.toByte())
    val key = fo2.a()
    var layerNode: lf5? = null

    var baseDelta = 0L
    var baseScaleX = 1.0f
    var baseScaleY = 1.0f
    var baseOrigin = od5.d(0.5f, 0.5f)

    // Values the springs are snapped to
    var pendingDelta = 0L
    var pendingScaleX = 1.0f
    var pendingScaleY = 1.0f
    var pendingOffset = 0L
    var pendingTint = 0L
    var pendingOrigin = od5.d(0.5f, 0.5f)

    // Values taken from the listener
    var scaleX = 1.0f
    var scaleY = 1.0f
    var tint = 0L
    var origin = od5.d(0.5f, 0.5f)

    var startSpec: qg? = null
    var endSpec: rg? = null

    val zoomSpring: c72 = kk0.B(o92.NONE, ag4(0.toByte()))
    val rotationSpring: c72 = kk0.B(o92.NONE, ag4(1.toByte()))
    val scaleSpring: c72 = kk0.B(o92.NONE, ag4(2.toByte()))
    val tintSpring: c72 = kk0.B(o92.NONE, ag4(3.toByte()))
    val flingSpring: c72 = kk0.B(o92.NONE, ag4(4.toByte()))

    init {
        fg3(this, 17.toByte())
    }

    val currentState: rr2 get() = state.value as rr2
    val isHandoff: Boolean get() = currentState == rr2.Handoff
    /**
     * True for all three mutating states, including the one still waiting to catch up; any other
     * state gives false.
     */
    val isMutating: Boolean get() = currentState == rr2.MutatingPendingCatchUp || currentState == rr2.MutatingCatchingUp || currentState == rr2.Mutating

    suspend fun awaitSettle() {
        val scaleXTarget = pendingScaleX
        val scaleYTarget = pendingScaleY
        val offsetTarget = pendingOffset
        val tintTarget = pendingTint
        val originTarget = pendingOrigin

        // When its flag is off, each listener value falls back: 1.0f for both scales, 0L for tint
        // and the centre (0.5, 0.5) for origin.
        this.scaleX = if (scrollListener.b()) (scrollListener.b as g53).j() else 1.0f
        this.scaleY = if (scrollListener.c()) (scrollListener.d as g53).j() else 1.0f
        this.tint = if (scrollListener.d()) ((scrollListener.h as k53).value as ta0).a else 0L
        this.origin = if ((scrollListener.e as k53).value as Boolean) ((scrollListener.f as k53).value as g85).a else od5.d(0.5f, 0.5f)

        (zoomSpring.value as af).f(scaleXTarget)
        (rotationSpring.value as af).f(scaleYTarget)
        (scaleSpring.value as af).f(tw1(offsetTarget))
        (tintSpring.value as af).f(ta0(tintTarget))
        (flingSpring.value as af).f(g85(originTarget))

        // From any other state, the springs are still set but the state is left as it is.
        if (currentState != rr2.MutatingPendingCatchUp) {
            return
        }
        state.value = rr2.MutatingCatchingUp
        hl0.t(hm(this, null, 26.toByte()))
        // Rechecked so that a state set elsewhere while hl0.t ran is not overwritten with
        // Mutating.
        if (currentState == rr2.MutatingCatchingUp) {
            state.value = rr2.Mutating
        }
    }
}
