package unnamed;

import java.util.List;
import java.util.Set;

public final class ScanHandler implements CoroutineFunction2 {
    public final List items;
    public final Set keys;
    public final CoroutineFunction2 handler;
    public final CoroutineFunction0 provider;
    public final CoroutineFunction0 fallback;
    public final byte kind;

    public ScanHandler(List list, Set set, CoroutineFunction2 handler, CoroutineFunction0 provider, CoroutineFunction0 fallback, int i, byte b) {
        this.kind = b;
        this.items = list;
        this.keys = set;
        this.handler = handler;
        this.provider = provider;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both kinds make the same call. The changed flags come from this fixed value, not
                // from the incoming integer.
                int i = ChangedFlags.update(27649);
                WidgetComposeKt.scanList(this.items, this.keys, this.handler, this.provider, this.fallback, composer, i);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = ChangedFlags.update(27649);
                WidgetComposeKt.scanList(this.items, this.keys, this.handler, this.provider, this.fallback, composer2, i2);
                return unit;
        }
    }
}
