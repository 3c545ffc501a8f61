/*
 * Composable content lambda whose behaviour is chosen by the kind byte given at construction.
 * invoke receives a Composer and an int of change flags. Kind 11 shows the ServerAddress target as
 * host:port, kind 18 shows the localized delete-confirmation title filled with the ServerConfig's
 * name, and any other kind throws UnsupportedOperationException. Both drawing cases either emit a
 * Text or skip to the group end, and both return Unit.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
case 11: {
                final ServerAddress address = (ServerAddress)target;
                final Composer composer7 = (Composer)obj;
                final int intValue = (int)obj2;
                // With flags 2, (flags & 3) == 2, so the first argument is false and flags & 1 is
                // 0, which lets the composer skip; flags 3 passes true.
                if (composer7.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    TextKt.Text(address.host + ":" + address.port, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

case 18: {
                final ServerConfig serverConfig = (ServerConfig)target;
                final Composer composer9 = (Composer)obj;
                final int intValue3 = (int)obj2;
                if (composer9.shouldExecute((intValue3 & 0x3) != 0x2, intValue3 & 0x1)) {
                    // The server name fills the string resource's format argument.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.delete_server_confirm_title, new Object[] { serverConfig.getServerName() }, composer9, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default:
                // The other kinds wait in pending/unnamed/LambdaAdapter.2.java; nothing in the
                // build creates them.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    /**
     * target must match the type that the kind's case casts it to, or invoke throws
     * ClassCastException.
     */
    public LambdaAdapter(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public LambdaAdapter(final Object target, final int flags, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
