package unnamed;

// More of DispatchAction (src/main/java/unnamed/DispatchAction.java): the kinds whose screens are
// not in the build yet: a peer's copy and action (torrent details) and a torrent's selection
// toggle (the torrent list).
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
