/*
 * Flow collector that can be rebuffered with a context, capacity and overflow policy.
 * buffer$default fills omitted arguments from a bit mask, then delegates to buffer.
 */
package unnamed;

public interface BufferedFlow extends FlowCollector2 {
    public static FlowCollector2 buffer$default(BufferedFlow bufferedFlow, ExecutionContext context, int capacity, OverflowPolicy policy, int mask) {
        // Mask bit 1 selects EmptyContext, bit 2 capacity -3 and bit 4 SUSPEND. With mask 6 only
        // the caller's context is kept.
        if ((mask & 1) != 0) {
            context = EmptyContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            policy = OverflowPolicy.SUSPEND;
        }
        return bufferedFlow.buffer(context, capacity, policy);
    }

    FlowCollector2 buffer(ExecutionContext context, int capacity, OverflowPolicy policy);
}
