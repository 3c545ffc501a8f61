/*
 * Restart lambda that captures the arguments of a composable call and replays it when invoked with
 * a Composer and an Integer. For kind 0 the six captured objects are cast to a TorrentViewModel, a
 * List, three Strings and a Function0 and handed with both booleans to
 * AddTorrentDialogs.addTorrentDialog; any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda shared by several composables; kind 0 is the add-torrent dialog's. The other
 * kind waits in pending/unnamed/ComposeLambdaWrapper.2.java.
 */
public final class ComposeLambdaWrapper implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final boolean enabled;
    public final int flags;

    public ComposeLambdaWrapper(Object obj, Object obj2, boolean z, boolean z2, Object obj3, Object obj4, Object obj5, Object obj6, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        // The first boolean lands in enabled and the second in flag, and invoke passes enabled
        // first, so the call keeps constructor order.
        this.enabled = z;
        this.flag = z2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (this.kind) {
            case 0:
                TorrentViewModel torrentViewModel = (TorrentViewModel) obj9;
                List list = (List) obj8;
                String str = (String) obj7;
                String str2 = (String) obj6;
                String str3 = (String) obj5;
                Function0 contentSupplier = (Function0) obj4;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the captured flags before updateChangedFlags, e.g. flags 6
                // becomes 7.
                AddTorrentDialogs.addTorrentDialog(torrentViewModel, list, this.enabled, this.flag, str, str2, str3, contentSupplier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return obj3;
            default:
                // The other kind waits in pending/unnamed/ComposeLambdaWrapper.2.java; nothing in the
                // build creates it.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
