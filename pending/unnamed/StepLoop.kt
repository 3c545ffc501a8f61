/*
 * Walks an array of step kinds as a resumable state machine, passing a running position to
 * `stepper.enter` for kind 1 and to `stepper.exit` for kind 2, while kind 0 only advances the
 * position. Before each call that may suspend, the loop variables are saved into fields and
 * `label` records the call. On resume, `s` restores them and continues after that step. `invoke`
 * makes a fresh instance through `q` and starts it at label 0.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StepLoop(
    val initialSteps: Array<StepKind>,
    val initialStepper: Stepper,
    val initialSink: StepSink,
    continuation: uc0?,
) : av3(2, continuation), ContentLambda {

    /**
     * These are set only just before a call that may suspend, and read back on resume.
     */
    lateinit var steps: Array<StepKind>
    lateinit var stepper: Stepper
    lateinit var sink: StepSink
    var index: Int = 0
    var nextIndex: Int = 0
    var count: Int = 0
    var label: Byte = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (q(completion as uc0, receiver) as StepLoop).s(Unit)

    override fun q(uc: uc0?, o: Any?): uc0 =
        StepLoop(initialSteps, initialStepper, initialSink, uc)

    override fun s(result: Any?): Any? {
        var i: Int
        var position: Int
        val size: Int
        val steps: Array<StepKind>
        val stepper: Stepper
        val target: StepSink
        when (label.toInt()) {
            0 -> {
                steps = initialSteps
                size = steps.size
                i = 0
                stepper = initialStepper
                target = initialSink
                position = 0
            }

            // Labels 1 and 2 resume the same way: `i += 1` skips the step whose call just
            // finished, and `position` was saved as already advanced. The resumed result is not
            // inspected.
            1, 2 -> {
                size = this.count
                i = nextIndex
                position = index
                target = sink
                stepper = this.stepper
                steps = this.steps
                i += 1
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (i < size) {
            val kind = steps[i]
            // Every step, of any kind, advances the position by one, and a call receives the value
            // before that advance: steps [0,1,2] give enter(1) then exit(2).
            val nextPosition = position + 1
            when (kind.ordinal) {
                0 -> {
                    position = nextPosition
                }

                1 -> {
                    this.steps = steps
                    this.stepper = stepper
                    this.sink = target
                    this.index = nextPosition
                    this.nextIndex = i
                    this.count = size
                    this.label = 1
                    // If `enter` completes without suspending, the loop continues in the same call
                    // with the position advanced.
                    if (stepper.enter(target, position, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    position = nextPosition
                }

                2 -> {
                    this.steps = steps
                    this.stepper = stepper
                    this.sink = target
                    this.index = nextPosition
                    this.nextIndex = i
                    this.count = size
                    this.label = 2
                    // This mirrors the enter case, with label 2 recording that an exit call is
                    // pending.
                    if (stepper.exit(target, position, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    position = nextPosition
                }

                else -> throw NoWhenBranchMatchedException()
            }
            i += 1
        }
        // This is reached only after every step has run.
        return Unit
    }
}
