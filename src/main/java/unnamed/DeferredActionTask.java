package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the target with the delay, then the action; the variant byte selects a branch, but both
 * branches do the same. The interval dialog's options (IntervalContentLambda) click through it:
 * onSelected with the option's interval, then the dismiss.
 */
public final class DeferredActionTask implements Function0<Unit> {
    public final byte variant;
    public final Function1 target;
    public final long delay;
    public final Function0 action;

    public DeferredActionTask(Function1 function, long j, Function0 contentSupplier, byte b) {
        this.variant = b;
        this.target = function;
        this.delay = j;
        this.action = contentSupplier;
    }

    @Override
    public final Unit invoke() {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        Function0 contentSupplier = this.action;
        long j = this.delay;
        Function1 function = this.target;
        switch (b) {
            case 0:
                // The target is always called before the action, and Unit is returned.
                function.invoke(Long.valueOf(j));
                contentSupplier.invoke();
                return unitValue;
            default:
                function.invoke(Long.valueOf(j));
                contentSupplier.invoke();
                return unitValue;
        }
    }
}
