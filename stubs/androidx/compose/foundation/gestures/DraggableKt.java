// Stand-in for foundation's draggable: the modifier keeps the drag's callbacks, and a run drags the
// node (ComposeView.drag): the drag starts, moves by its distance in one delta, and stops.
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DraggableKt {
    public static DraggableState rememberDraggableState(Function1<? super Float, ?> onDelta, Composer composer, int changed) {
        // Nothing is remembered, so each composition makes a new state, where foundation keeps one
        // that forwards to the latest onDelta.
        return onDelta::invoke;
    }

    /**
     * The orientation is dropped, so a drag has no axis.
     */
    public static Modifier draggable(Modifier modifier, DraggableState state, Orientation orientation, boolean enabled,
            Function1<? super Float, ?> onDragStarted, Function1<? super Float, ?> onDragStopped) {
        return enabled ? modifier.then(new Draggable(state, onDragStarted, onDragStopped)) : modifier;
    }

    /** A draggable node's drag. */
    public static final class Draggable implements Modifier {
        private final DraggableState state;
        private final Function1<? super Float, ?> onDragStarted;
        private final Function1<? super Float, ?> onDragStopped;

        Draggable(DraggableState state, Function1<? super Float, ?> onDragStarted, Function1<? super Float, ?> onDragStopped) {
            this.state = state;
            this.onDragStarted = onDragStarted;
            this.onDragStopped = onDragStopped;
        }

        /** A drag by distance: started at 0, one delta, stopped with no velocity. */
        public void drag(float distance) {
            onDragStarted.invoke(0f);
            state.dispatchRawDelta(distance);
            onDragStopped.invoke(0f);
        }
    }
}
