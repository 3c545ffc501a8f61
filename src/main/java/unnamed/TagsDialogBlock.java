/*
 * A restart body that redraws RadioItem.showTagsDialog with the items, keys, handler, provider and
 * fallback captured at construction. Compose calls invoke with the composer and an Integer, and
 * the Integer is only checked for null. Both kinds pass the same six values and the same fixed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** RadioItem.showTagsDialog's restart: its one caller passes the flags 27648. */
public final class TagsDialogBlock implements Function2 {
    public final List items;
    public final Set keys;
    public final Function2 handler;
    public final Function0 provider;
    public final Function0 fallback;
    public final byte kind;

    /**
     * The int argument is not stored, and kind is the only value invoke reads besides the five
     * references.
     */
    public TagsDialogBlock(List list, Set set, Function2 handler, Function0 provider, Function0 fallback, int i, byte b) {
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
                int i = RecomposeScopeImplKt.updateChangedFlags(27649);
                RadioItem.showTagsDialog(this.items, this.keys, this.handler, this.provider, this.fallback, composer, i);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // 27649 is the caller's 27648 with the low bit set, the same "| 1" that
                // TopLevelScreenRestart applies to its stored flags.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(27649);
                RadioItem.showTagsDialog(this.items, this.keys, this.handler, this.provider, this.fallback, composer2, i2);
                return unit;
        }
    }
}
