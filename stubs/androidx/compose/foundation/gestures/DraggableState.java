// Stand-in for foundation's DraggableState: where a drag's deltas go.
package androidx.compose.foundation.gestures;

public interface DraggableState {
    void dispatchRawDelta(float delta);
}
