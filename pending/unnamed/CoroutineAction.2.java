package unnamed;

// More of CoroutineAction (src/main/java/unnamed/CoroutineAction.java), whose switchId 1 (the torrent
// list's drawer content) is built: switchId 0, the add-torrent dialog's file and magnet tabs, and
// 2, a back button of a panel, which wait for their screens (the add-torrent job's dialog; the
// panel and its MagnetLinkTask).

/**
 * One class for three lambda bodies; switchId picks the body and decides how the shared fields are
 * cast.
 */
public final class CoroutineAction implements y41 {
    public final byte switchId;
    public final Object source;
    public final x72 flowA;
    public final x72 flowB;
    public final Object stateA;
    public final Object stateC;
    public final Object callback;
    public final Object stateB;

    /**
     * switchId 0: source is the selected tab, callback the jv1, stateB the view model.
     */
    public CoroutineAction(jv1 jv1Value, x72 stateHolder, x72 stateHolder2, x72 stateHolder3, x72 stateHolder4, zk2 selectedTab, TorrentViewModel torrentViewModel) {
        this.switchId = 0;
        this.source = selectedTab;
        this.flowA = stateHolder;
        this.flowB = stateHolder2;
        this.stateA = stateHolder3;
        this.callback = jv1Value;
        this.stateC = stateHolder4;
        this.stateB = torrentViewModel;
    }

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
            case 0: {
                zk2 selectedTab = (zk2) this.source;
                x72 stateHolder3 = (x72) this.stateA;
                jv1 jv1Value = (jv1) this.callback;
                x72 stateHolder4 = (x72) this.stateC;
                TorrentViewModel viewModel = (TorrentViewModel) this.stateB;
                u51 composer = (u51) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags, together with whether the low two bits equal 2, decides whether
                // to emit; when skipped, S is called instead.
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    boolean z = selectedTab.j() == 0;
                    boolean zF = composer.f(selectedTab);
                    Object objM = composer.M();
                    // The cached lambda is rebuilt only when the tab changed or the slot is still
                    // empty (z60.a), so it keeps its identity across recompositions.
                    if (zF || objM == z60.a) {
                        objM = new TabSelectAction(selectedTab, (byte) 0);
                        composer.g0(objM);
                    }
                    gw3.b(z, (j41) objM, null, false, BoltIconCache.firstTabLabel, 0L, 0L, composer, 24576);
                    boolean z3 = selectedTab.j() == 1;
                    // Bitwise or so that every f/h call runs; each call records its input for the
                    // next comparison, and short-circuiting would skip some of them.
                    boolean zH = composer.f(selectedTab) | composer.f(this.flowA) | composer.f(this.flowB)
                            | composer.f(stateHolder3) | composer.h(jv1Value) | composer.f(stateHolder4)
                            | composer.h(viewModel);
                    Object objM2 = composer.M();
                    if (zH || objM2 == z60.a) {
                        objM2 = new MagnetLinkTask(jv1Value, this.flowA, this.flowB, stateHolder3, stateHolder4, selectedTab, viewModel);
                        composer.g0(objM2);
                    }
                    gw3.b(z3, (j41) objM2, null, false, BoltIconCache.secondTabLabel, 0L, 0L, composer, 24576);
                } else {
                    composer.S();
                }
                break;
            }
            // switchId 1 (the torrent list's drawer) is built in CoroutineAction.java.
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
