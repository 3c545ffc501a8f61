package unnamed;

import java.util.Set;

/**
 * Adapts a four-argument callback to SetOperation.apply by casting the arguments to two sets, a
 * boolean and a ChangeContext.
 */
public final class SetActionAdapter implements ActionCallback {
    public final byte kind;
    public final SetOperation action;

    public SetActionAdapter(SetOperation action, byte kind) {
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
                this.action.apply(set, set2, ((Boolean) flag).booleanValue(), (ChangeContext) context);
                return UnitValue.INSTANCE;
            default:
                Set set3 = (Set) first;
                Set set4 = (Set) second;
                this.action.apply(set3, set4, ((Boolean) flag).booleanValue(), (ChangeContext) context);
                return UnitValue.INSTANCE;
        }
    }
}
