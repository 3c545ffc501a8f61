package unnamed;

// More of DispatchAction (src/main/java/unnamed/DispatchAction.java): opcodes 0 to 2, the peers
// list's copy and peer actions and the server list's selection, which wait for the torrent details
// and server list screens that create them.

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
                // The default opcode (a torrent card's click) is built in DispatchAction.java.
                throw new UnsupportedOperationException("opcode " + this.opcode);
        }
    }
}
