/*
 * One callback class for a server row's click and drag actions, whose kind decides what first and
 * second hold and what runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import dev.welteria.qbit.data.models.ServerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A server row's actions; kind picks the body: 1 opens the server's form, 2 asks to delete the
 * server (its delete dialog opens), 3 ends a drag and saves the new order.
 */
public final class ServerRowAction implements Function0<Unit> {
    /**
     * Kind 1 takes the navigator and the config, kind 2 the config and the state that opens the
     * delete dialog, and other kinds the selection state and the view model; a mismatch fails with
     * ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ServerRowAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                ((AppNavigator) first).events.tryEmit(new ServerConfigDestination(((ServerConfig) second).getConfigId()));
                break;
            case 2:
                ((MutableState) second).setValue(first);
                break;
            // Every kind other than 1 and 2 ends the drag.
            default:
                ((ConfigSelectionState) first).end((ServerListViewModel) second);
                break;
        }
        return Unit.INSTANCE;
    }
}
