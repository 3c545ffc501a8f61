package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction
    implements Function0<Object>
{
    public final byte opcode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public DispatchAction(Object o1, Object o2, Object o3, byte i) {
        this.opcode = i;
        this.primary = o1;
        this.secondary = o2;
        this.tertiary = o3;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
            case 1:
                // These kinds wait in pending/unnamed/DispatchAction.2.java; nothing in the build
                // creates them.
                throw new UnsupportedOperationException("opcode " + opcode);
            case 2:
                ConfigSelectionState serverStates = (ConfigSelectionState) this.primary;
                int configId = ((ServerConfig) this.secondary).getConfigId();
                List configs = (List) ((State) this.tertiary).getValue();
                // configs is set before selectedId, so the id points at an entry that is already
                // loaded. The drag's offset is then reset to 0.
                serverStates.configs.setValue(configs);
                serverStates.selectedConfigId.setValue(configId);
                serverStates.alpha.setFloatValue(0.0F);

                return Unit.INSTANCE;
            default:
                String hash = ((TorrentInfo) this.secondary).hash;
                SnapshotStateList selectedHashes = (SnapshotStateList) this.primary;
                // While a selection exists, a tap toggles the hash: remove it if present,
                // otherwise add it. With an empty selection the hash goes to the tertiary callback
                // instead.
                if (!selectedHashes.isEmpty()) {
                    // toggle the hash in the selection
                    if (!selectedHashes.remove(hash)) {
                        selectedHashes.add(hash);
                    }
                } else {
                    ((Function1) this.tertiary).invoke(hash);
                }
                return Unit.INSTANCE;
        }
    }
}
