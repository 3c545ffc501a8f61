/*
 * Provides a shared empty pointer event plus two builders: one makes a pointer-input modifier with
 * null keys, and the other chains a keyed pointer-input block after an existing modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputKt {
    public static final PointerEventData emptyEvent = new PointerEventData(EmptyList.INSTANCE, null);

    public static final PointerInputModifierImpl pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        return new PointerInputModifierImpl(null, null, pointerInputEventHandler);
    }

    public static final Modifier pointerInputKeyed(Modifier modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new PointerInputKeyedBlock(obj, null, pointerInputEventHandler, 6));
    }
}
