/*
 * Channel-flow collector that keeps a three-argument transform next to the source flow. create
 * copies the transform into a new instance with a different context, capacity or overflow policy.
 * collect runs a CollectorBlock in a new scope and returns COROUTINE_SUSPENDED while suspended, or
 * Unit when it is done.
 */
package unnamed;

public final class SharedFlowCollector extends BaseCollector {
    public final CoroutineFunction3 dispatcher;

    public SharedFlowCollector(CoroutineFunction3 transform, Flow source, UnitSink context, int capacity, OverflowPolicy overflow) {
        super(source, context, capacity, overflow);
        this.dispatcher = transform;
    }

    @Override
    public final ChannelFlowBase create(UnitSink context, int capacity, OverflowPolicy overflow) {
        return new SharedFlowCollector(this.dispatcher, this.flow, context, capacity, overflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object t = BuilderKt.runInScope(new CollectorBlock(this, collector, null), continuation);
        return t == CoroutineSingletons.COROUTINE_SUSPENDED ? t : Unit.INSTANCE;
    }
}
