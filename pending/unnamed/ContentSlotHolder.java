/*
 * An st2 built from a ServerViewModel that adds two per-instance fields: slotSpec and a new bw0.
 */
package unnamed;

public final class ContentSlotHolder extends st2 {
    public final wc0 slotSpec = xg4.j;

    public final bw0 slotState = new bw0(7);

    public ContentSlotHolder(ServerViewModel serverViewModel) {
        super(serverViewModel);
    }
}
