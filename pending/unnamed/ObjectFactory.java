/*
 * Action that builds a list entry from a stored range start, owner, key and optional callback. The
 * kind byte picks the entry class and the TorrentActions defaults that go with it.
 */
package unnamed;

public final class ObjectFactory implements Action {
    public final byte kind;
    public final RangeState info;
    public final ActionCallback provider;
    public final Object owner;
    public final String key;

    public ObjectFactory(RangeState info, ActionCallback provider, Object owner, String key, byte kind) {
        this.kind = kind;
        this.info = info;
        this.provider = provider;
        this.owner = owner;
        this.key = key;
    }

    @Override // unnamed.Action
    public final Object create() {
        // Kind 0 builds a PrimaryEntry. Every other kind builds a SecondaryEntry. Both branches
        // use the same field order, so only the painter, the fallback callback and the entry class
        // differ.
        switch (this.kind) {
            case 0: {
                // Only the start of the range is used, as the entry's index.
                int index = this.info.start;
                Painter3 chunkComparator = TorrentActions.primaryContent;
                ActionCallback action = this.provider;
                // A null provider falls back to the shared primary callback, so the entry never
                // receives a null action. The default branch does the same with secondaryCallback.
                ActionCallback compatibleAction = action == null ? TorrentActions.primaryCallback : action;
                Object query = this.owner;
                String mode = this.key;
                return new PrimaryEntry(query, index, mode, chunkComparator, compatibleAction);
            }
            default: {
                int index = this.info.start;
                Painter3 chunkComparator = TorrentActions.secondaryContent;
                ActionCallback action = this.provider;
                ActionCallback compatibleAction = action == null ? TorrentActions.secondaryCallback : action;
                Object query = this.owner;
                String mode = this.key;
                return new SecondaryEntry(query, index, mode, chunkComparator, compatibleAction);
            }
        }
    }
}
