/*
 * Moves controller and animatable to a new value, either via hl0.t or through a fixed sequence of
 * calls.
 */
package unnamed

suspend fun runServerConfigTransition(controller: l24, value: Any, animatable: s85) {
    hl0.t(ms(controller, value, animatable, null, 4))
}

suspend fun runValueTransition(controller: l24, value: Any, animatable: s85) {
    val stateHolder = controller.g
    controller.C()
    controller.r = Long.MIN_VALUE
    controller.I(0f)

    // The first match wins, and it is checked before stateHolder is overwritten below; only -3
    // leads to M().
    val mode = when (value) {
        controller.h.value -> -4.0f
        stateHolder.value -> -5.0f
        else -> -3.0f
    }
    animatable.r(value)
    animatable.o(0L)
    stateHolder.value = value
    controller.I(0f)
    controller.t(value)
    animatable.k(mode)
    if (mode == -3.0f) {
        controller.M()
    }
    animatable.j()
}
