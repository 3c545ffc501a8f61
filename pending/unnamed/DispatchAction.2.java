/*
 * Supplies one of two peer-list actions chosen by opcode, reading the captured primary, secondary
 * and tertiary values with per-opcode casts. Opcode 0 registers a peer under the key "peer_" plus
 * its address, with address:port as the value and tertiary passed as a String. Opcode 1 passes the
 * peer to a callback and then sets a state holder to false. Every other opcode throws
 * UnsupportedOperationException.
 */
package unnamed;

// More of DispatchAction (src/main/java/unnamed/DispatchAction.java): opcodes 0 and 1, the peers
// list's copy and peer actions, which wait for the torrent details screen that creates them.
public final class DispatchAction implements ContentSupplier {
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
            default:
                // Opcode 2 (the server list's selection) and the default opcode (a torrent card's
                // click) are built in DispatchAction.java.
                throw new UnsupportedOperationException("opcode " + this.opcode);
        }
    }
}
