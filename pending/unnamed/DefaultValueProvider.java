/*
 * Supplies a default or initial value, with one switch case per kind byte. The values are the
 * current epoch milliseconds, a random int, a random UUID string, fresh observable state holders,
 * static style or preference defaults, a colored paint, null, or the unit value. Any kind above 28
 * reports an unexpected call and throws ComposeFailure.
 */
package unnamed;

import dev.welteria.qbit.data.models.AppPreferences;

import java.util.TimeZone;
import java.util.UUID;

public final class DefaultValueProvider implements ContentSupplier {
    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object supply() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                TimeZone zone = TimeDefaults.zone;
                return System.currentTimeMillis();
            case 1:
                RandomBase random = RandomHolder.instance;
                // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives
                // 65536..2147483647. A draw of 0 becomes 65536, and the top draw becomes
                // Integer.MAX_VALUE, so the sum never overflows.
                return Integer.valueOf(RandomHolder.instance.javaRandom().nextInt(2147418112) + 65536);
            case 2:
                return UUID.randomUUID().toString();
            case 3:
                // Every call creates a new state holder, so callers never share state through
                // these defaults.
                return BooleanBox.stateOf("");
            case 4:
                return BooleanBox.stateOf(false);
            case 5:
                return BooleanBox.stateOf(null);
            case 6:
                return BooleanBox.stateOf(EmptySetHolder.INSTANCE);
            case 7:
                return BooleanBox.stateOf(null);
            case 8:
                return BooleanBox.stateOf(false);
            case 9:
                // Unlike the boxed states around it, this is an int state that starts at 0.
                return new ParcelableMutableIntState(0);
            case 10:
                return BooleanBox.stateOf(false);
            case 11:
                return BooleanBox.stateOf(false);
            case 12:
                ProvidableLocal appLocal = AppLocals.local;
                return FallbackValue.INSTANCE;
            case 13:
                StaticLocal surfaceLocal = SurfaceLocals.local;
                return DefaultStyle.INSTANCE;
            case 14:
                StaticLocal surfaceLocal2 = SurfaceLocals.local;
                return ComposeHelper.kindFour;
            case 15:
                return AppPreferences.c();
            case 16:
                return AppPreferences.d();
            case 17:
                return AppPreferences.b();
            case 18:
                return AppPreferences.e();
            case 19:
                return AppPreferences.a();
            case 20:
                return new SolidPaint(MaterialIcons.color(1308617531));
            case 21:
                return null;
            case 22:
            case 23:
                return unit;
            case 24:
                return ContentKt.palette(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 25:
                return unit;
            case 26:
                return BooleanBox.stateOf(false);
            case 27:
                return BooleanBox.stateOf(false);
            case 28:
                return null;
            default:
                // Reached by any kind outside 0..28.
                ComposeErrors.report("Unexpected call to default provider");
                throw new ComposeFailure();
        }
    }
}
