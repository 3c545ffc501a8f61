package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Adapts the import dialog's four-argument callback to ImportViewModel.apply by casting the
 * arguments to two sets (the servers' ids and the groups), a boolean (the colours) and the mode.
 */
public final class SetActionAdapter implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final ImportViewModel action;

    public SetActionAdapter(ImportViewModel action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object flag, Object context) {
        // Both branches do the same work, so every kind value behaves alike.
        switch (this.kind) {
            case 0:
                Set set = (Set) first;
                Set set2 = (Set) second;
                // Unboxing flag throws if it is null or not a Boolean.
                this.action.apply(set, set2, ((Boolean) flag).booleanValue(), (ImportMode) context);
                return Unit.INSTANCE;
            default:
                Set set3 = (Set) first;
                Set set4 = (Set) second;
                this.action.apply(set3, set4, ((Boolean) flag).booleanValue(), (ImportMode) context);
                return Unit.INSTANCE;
        }
    }
}
