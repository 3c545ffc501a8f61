/*
 * Stores each received event in an observable state and delegates pointer handling to a
 * PointerHandlerNode built around a NodeBlock of kind 5 over this object. The state starts as
 * null, so readers see null until the first onEvent.
 */
package unnamed;

public final class StateHolderViewModel extends DelegatingBase implements ConfigListener, ActionHandler {
    public final ObservableValue state;

    public NodeState initialState;

    @Override
    public final void onEvent(EventArgs event) {
        this.state.setValue(event);
    }

    public StateHolderViewModel(NodeState initialState) {
        this.initialState = initialState;
        this.state = new ObservableValue(null, ComposeHelper.statePolicy);
        NodeBlock block = new NodeBlock(this, (byte) 5);
        PointerEventData emptyEvent = PointerDefaults.emptyEvent;
        this.delegate(new PointerHandlerNode(null, null, block));
    }
}
