/*
 * Two-argument callback whose behaviour depends on kind. Kind 0 stores the given measure state on
 * the holder's node state. Kind 1 installs a new request policy on the owner, built from that
 * state, its key and the given block. Any other kind attaches the owner's node state to the
 * holder, creating it first if needed, and rebinds it to the holder's factory.
 */
package unnamed;

public final class NodeUpdateLambda extends AbstractLambda implements Invokable2 {
    public final byte kind;
    public final StateReference holder;

    public NodeUpdateLambda(StateReference holder, byte kind) {
        super(2);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object ownerArg, Object valueArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateReference holder = this.holder;
        switch (kind) {
         case 0: {
            NodeOwner owner = (NodeOwner) ownerArg;
            MeasureState measureState = (MeasureState) valueArg;
            holder.nodeState().measureState = measureState;
            return unit;
         }
         case 1: {
            NodeOwner owner = (NodeOwner) ownerArg;
            Invokable2 block = (Invokable2) valueArg;
            NodeState state = holder.nodeState();
            String key = state.key;
            owner.setPolicy(new NodeRequest(state, block, key));
            return unit;
         }
         default: {
            NodeOwner owner = (NodeOwner) ownerArg;
            StateReference reference = (StateReference) valueArg;
            NodeFactory factory = holder.factory;
            NodeState state = owner.nodeState;
            // The node state is created only on first use and stored on the owner, so later calls
            // reuse the same object.
            if (state == null) {
                state = new NodeState(owner, factory);
                owner.nodeState = state;
            }
            holder.node = state;
            holder.nodeState().prepare();
            NodeState current = holder.nodeState();
            // Invalidation and the root remeasure happen only when the factory actually differs,
            // so repeated calls with the same factory do no layout work.
            if (current.factory != factory) {
                current.factory = factory;
                current.invalidate(false);
                NodeOwner.requestRemeasure(current.root, false, 7);
            }

            return unit;
         }
        }
    }
}
