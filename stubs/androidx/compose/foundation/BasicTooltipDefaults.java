// Stand-in for foundation's BasicTooltipDefaults: the mutex that all tooltips share.
package androidx.compose.foundation;

public final class BasicTooltipDefaults {
    public static final BasicTooltipDefaults INSTANCE = new BasicTooltipDefaults();
    private static final MutatorMutex GLOBAL = new MutatorMutex();

    private BasicTooltipDefaults() {
    }

    public MutatorMutex getGlobalMutatorMutex() {
        return GLOBAL;
    }
}
