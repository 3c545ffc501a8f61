/*
 * Implements several dialog-closing actions as one Function0 whose byte kind decides whether
 * target is a MutableState or a callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Closes a dialog; kind picks how: 2 the server form's confirm dialog, by its flag (set false),
 * 9 a certificate or server waiting for a decision, by its state (set null), 4 the torrent list's
 * editor dialogs, by their callback (onAction(null): the editor state goes back to none); 5 (the
 * category editor's new-category button, ContentLambda2 kind 0) moves that editor on to the
 * new-category dialog.
 */
public final class DismissAction implements Function0<Unit> {
    public final byte kind;
    public final Object target;

    public DismissAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Kinds 4 and 5 cast target to a one-argument function. Every other kind casts it to a
        // MutableState, writing false for kind 2 and null otherwise, so a target of the wrong type
        // fails with ClassCastException.
        if (kind == 4 || kind == 5) {
            ((Function1<Object, ?>) target).invoke(kind == 5 ? CategoryItemState.INSTANCE : null);
        } else {
            ((MutableState<Object>) target).setValue(kind == 2 ? Boolean.FALSE : null);
        }
        return Unit.INSTANCE;
    }
}
