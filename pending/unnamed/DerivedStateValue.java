/*
 * Computes a value that follows the host's transition. Each read re-targets holder from the
 * transition's current segment, then returns holder's value state. valueForState maps a state to a
 * value, and specForSegment maps a segment to an animation spec.
 */
package unnamed;

public final class DerivedStateValue implements ListItem {
    public final DerivedHost host;
    public final FlowHolder holder;
    public CoroutineFunction1 specForSegment;
    public CoroutineFunction1 valueForState;

    public DerivedStateValue(DerivedHost host, FlowHolder holder, CoroutineFunction1 specForSegment,
            CoroutineFunction1 valueForState) {
        this.host = host;
        this.holder = holder;
        this.specForSegment = specForSegment;
        this.valueForState = valueForState;
    }

    public final void applyTransition(TransitionKey transitionKey, Object target, TransitionSpec transitionSpec) {
        Object targetValue = this.valueForState.invoke(transitionKey.getTargetState());
        boolean seeking = host.transition.isSeeking();
        FlowHolder holder = this.holder;
        // While the transition is seeking, the initial and target values are pushed together.
        // Otherwise only the target is updated, along with the caller's target and spec arguments,
        // which getValue passes as null.
        if (seeking) {
            holder.updateInitialAndTarget(this.valueForState.invoke(transitionKey.getInitialState()), targetValue,
                    (SessionKey) specForSegment.invoke(transitionKey));
            return;
        }
        holder.updateTarget(targetValue, (SessionKey) specForSegment.invoke(transitionKey), target, transitionSpec);
    }

    @Override
    public final Object getValue() {
        applyTransition(host.transition.getSegment(), null, null);
        return holder.valueState.getValue();
    }
}
