/*
 * Two functions behind one class, chosen by kind. Kind 0 filters TypedListWrapper entries. Any
 * other kind sets an Alpha target to full or half opacity depending on enabled.
 */
package unnamed;

public final class SemanticsPredicate implements OneArgFunction {

    public final byte kind;

    public final boolean enabled;

    public SemanticsPredicate(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TypedListWrapper entry = (TypedListWrapper) obj;
                entry.getClass();
                boolean z;
                // With enabled set, an entry whose String value starts with "$" is rejected, so
                // "$x" gives false and "x" gives true. With enabled clear, every entry passes.
                if (this.enabled) {
                    String value = (String) entry.value;
                    z = false;
                    if (!StringChecks.startsWith(value, "$", false)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                return z;
            default:
                Alpha alpha = (Alpha) obj;
                alpha.getClass();
                alpha.setAlpha(this.enabled ? 1.0f : 0.5f);
                return UnitValue.INSTANCE;
        }
    }
}
