/*
 * Suspend block with two bodies, chosen by variant. Variant 0 loads a list on a shared worker
 * dispatcher through a LoadTask built from a Context, then writes the list into a MutableValue.
 * Variant 1 keeps the rules of a RuleSet that match a ResultTarget, turns each kept rule into a
 * flow for the target's key, combines those flows and collects them into a TargetCollector for the
 * sink. invoke calls create to get a fresh instance bound to the completion and then runs
 * invokeSuspend, where started records that the single suspension point was passed.
 */
package unnamed

import android.content.Context
import java.util.ArrayList

class LoadItemsContinuation : SuspendBlock, Block2 {
    var started: Boolean = false

    // Selects which of the merged lambda bodies runs.
    val variant: Byte
    /**
     * Variant 1 holds its RuleSet here. Variant 0 starts with null and stores its MutableValue
     * here before suspending, so the resume path can read it back.
     */
    var arg: Any?
    val target: Any?
    val host: Any?

    constructor(ruleSet: RuleSet, target: ResultTarget, sink: Sink, completion: Resumable?) : super(2, completion) {
        variant = 1
        arg = ruleSet
        this.target = target
        host = sink
    }

    constructor(context: Context, state: MutableValue, completion: Resumable?) : super(2, completion) {
        variant = 0
        arg = null
        host = context
        target = state
    }

    /**
     * The scope argument is handed to create, which ignores it, so each copy carries only the
     * captured fields.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = o as TaskScope?
        val completion = o1 as Resumable?
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as LoadItemsContinuation).invokeSuspend(unit)
            else -> return (create(completion, scope) as LoadItemsContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        val variant = this.variant
        val host = this.host
        val target = this.target
        when (variant.toInt()) {
            0 -> return LoadItemsContinuation(host as Context, target as MutableValue, completion)
            else -> return LoadItemsContinuation(arg as RuleSet, target as ResultTarget, host as Sink, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = UnitValue.INSTANCE
        val host = this.host
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val target = this.target
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                val state: MutableValue
                var value = o
                // On resume the loaded list arrives as o, so value keeps the incoming result and
                // only the state is reread from arg.
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = this.arg as MutableValue
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    state = target as MutableValue
                    val context = host as Context
                    this.arg = state
                    this.started = true
                    val dispatcher = DispatcherHolder.defaultDispatcher
                    // withContext either returns the list directly or suspends. When it suspends,
                    // the list comes back as o on the next invokeSuspend call.
                    val loaded = ContextSwitch.withContext(WorkerDispatchers.shared, LoadTask(context, null, 1), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    value = loaded
                }
                // The cast accepts null, so a null load reaches setValue as null instead of
                // failing here.
                state.setValue(value as List<*>?)
                return result
            }
            else -> {
                val resultTarget = target as ResultTarget
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val ruleSet = this.arg as RuleSet
                    val rules = ruleSet.rules
                    val list = ArrayList<Any?>()
                    val size = rules.size
                    var i = 0
                    // This first pass keeps, in rule order, each rule whose matches returns true
                    // for the target. If no rule matches, both lists stay empty.
                    while (i < size) {
                        val item = rules[i]
                        i++
                        if ((item as Rule).matches(resultTarget)) {
                            list.add(item)
                        }
                    }
                    // The second list is presized from the filtered list and gets one flow per
                    // kept rule, in the same order.
                    val flows = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))
                    val size1 = list.size
                    var i1 = 0
                    while (i1 < size1) {
                        val item = list[i1]
                        i1++
                        flows.add((item as Rule).flowFor(resultTarget.key))
                    }
                    val flowArray = (Lists.toList(flows) as Collection<DataFlow>).toTypedArray()
                    // The flow array becomes the source of a SourceFlow with type 5, which takes
                    // the combine branch of SourceFlow.collect.
                    val combined = FlowOps.wrapFlow(SourceFlow(flowArray, 5))
                    val collector = TargetCollector(host as Sink, resultTarget, 12)
                    // started is set before collect, so a resume after suspension only checks the
                    // result and returns.
                    this.started = true
                    if (combined.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
