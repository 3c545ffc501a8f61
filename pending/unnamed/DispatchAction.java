package unnamed;

import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

public final class DispatchAction
    implements ContentSupplier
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
    public final Object get() {
        switch (this.opcode) {
            case 0:
                PanelContentProvider panelProvider = (PanelContentProvider) this.primary;
                PeerInfo info = (PeerInfo) this.secondary;
                panelProvider.register("peer_"+info.address, info.address+":"+info.port, (String) this.tertiary);

                return UnitValue.INSTANCE;
            // Passes the peer to the callback first, then sets the state to false.
            case 1:
                ((Invokable) this.primary).invoke((PeerInfo) this.secondary);
                ((StateHolder) this.tertiary).setValue(false);

                return UnitValue.INSTANCE;
            case 2:
                ServerStates serverStates = (ServerStates) this.primary;
                int configId = ((ServerConfig) this.secondary).getConfigId();
                List configs = (List) ((ValueHolder) this.tertiary).getValue();
                // configs is set before selectedId, so the id points at an entry that is already
                // loaded. progress is then reset to 0.
                serverStates.configs.setValue(configs);
                serverStates.selectedId.setValue(configId);
                serverStates.progress.set(0.0F);

                return UnitValue.INSTANCE;
            default:
                String hash = ((TorrentInfo) this.secondary).hash;
                SelectedHashes selectedHashes = (SelectedHashes) this.primary;
                // While a selection exists, a tap toggles the hash: remove it if present,
                // otherwise add it. With an empty selection the hash goes to the tertiary callback
                // instead.
                if (!selectedHashes.isEmpty()) {
                    // toggle the hash in the selection
                    if (!selectedHashes.remove(hash)) {
                        selectedHashes.add(hash);
                    }
                } else {
                    ((Invokable) this.tertiary).invoke(hash);
                }
                return UnitValue.INSTANCE;
        }
    }
}
