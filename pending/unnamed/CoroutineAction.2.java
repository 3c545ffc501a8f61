package unnamed;

// More of CoroutineAction (src/main/java/unnamed/CoroutineAction.java): switchId 2, a share-limits
// dialog's button row (torrent actions), which nothing in the build creates. SwitchIds 0 (the add
// dialog's General and Files tabs) and 1 (the torrent list's drawer content) are built.
public final class CoroutineAction implements y41 {
    /**
     * switchId 2: every field past source holds a state holder.
     */
    public CoroutineAction(PanelContentProvider panelContentProvider, x72 stateHolder, x72 stateHolder2, x72 stateHolder3, x72 stateHolder4, x72 stateHolder5, x72 stateHolder6) {
        this.switchId = 2;
        this.source = panelContentProvider;
        this.flowA = stateHolder;
        this.flowB = stateHolder2;
        this.stateA = stateHolder3;
        this.stateC = stateHolder4;
        this.callback = stateHolder5;
        this.stateB = stateHolder6;
    }

    // Each switchId holds the body of a different composable lambda.
    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.switchId) {
            default: {
                PanelContentProvider panel = (PanelContentProvider) this.source;
                x72 stateHolder3 = (x72) this.stateA;
                x72 stateHolder4 = (x72) this.stateC;
                x72 stateHolder5 = (x72) this.callback;
                x72 stateHolder6 = (x72) this.stateB;
                u51 composer3 = (u51) obj;
                int flags = (Integer) obj2;
                if (composer3.P(flags & 1, (flags & 3) != 2)) {
                    boolean zF2 = composer3.f(panel);
                    Object objM16 = composer3.M();
                    // Only a change to the panel triggers a rebuild; changes to the state holders
                    // alone reuse the old task.
                    if (zF2 || objM16 == z60.a) {
                        objM16 = new MagnetLinkTask(panel, this.flowA, this.flowB, stateHolder3, stateHolder4, stateHolder5, stateHolder6);
                        composer3.g0(objM16);
                    }
                    l9.s((j41) objM16, null, false, null, null, null, ArrowBackIcons.backIcon, composer3, 805306368, 510);
                } else {
                    composer3.S();
                }
                break;
            }
        }
        return uc4.a;
    }
}
