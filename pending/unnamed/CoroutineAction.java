package unnamed;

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

    /**
     * switchId 1: stateA holds theme colors and stateC the coroutine scope, so the casts in case 1
     * depend on this layout.
     */
    public CoroutineAction(hp3 hp3Value, ThemeColors themeColors, TorrentViewModel torrentViewModel, we0 scope, wq0 wq0Value, x72 stateHolder, x72 stateHolder2) {
        this.switchId = 1;
        this.source = hp3Value;
        this.stateA = themeColors;
        this.stateB = torrentViewModel;
        this.stateC = scope;
        this.callback = wq0Value;
        this.flowA = stateHolder;
        this.flowB = stateHolder2;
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
            case 1: {
                hp3 hp3Value = (hp3) this.source;
                ThemeColors themeColors = (ThemeColors) this.stateA;
                TorrentViewModel viewModel = (TorrentViewModel) this.stateB;
                we0 scope = (we0) this.stateC;
                wq0 wq0Value = (wq0) this.callback;
                u51 composer2 = (u51) obj;
                int flags = (Integer) obj2;
                if (composer2.P(flags & 1, (flags & 3) != 2)) {
                    ScreenState screenState = (ScreenState) this.flowA.getValue();
                    Object objM3 = composer2.M();
                    x72 stateHolder5 = this.flowB;
                    // These lambdas capture only stateHolder5 and are created once, because only
                    // an empty slot triggers creation.
                    if (objM3 == z60.a) {
                        objM3 = new StateAction(stateHolder5, (byte) 25);
                        composer2.g0(objM3);
                    }
                    j41 contentSupplier = (j41) objM3;
                    Object objM4 = composer2.M();
                    if (objM4 == z60.a) {
                        objM4 = new StateAction(stateHolder5, (byte) 26);
                        composer2.g0(objM4);
                    }
                    j41 contentSupplier2 = (j41) objM4;
                    boolean zH2 = composer2.h(themeColors);
                    Object objM5 = composer2.M();
                    if (zH2 || objM5 == z60.a) {
                        objM5 = new ThemeAction(themeColors, (byte) 9);
                        composer2.g0(objM5);
                    }
                    j41 contentSupplier3 = (j41) objM5;
                    boolean zH3 = composer2.h(viewModel);
                    Object objM6 = composer2.M();
                    if (zH3 || objM6 == z60.a) {
                        // The descriptor string must match the real setFilter signature of
                        // TorrentViewModel.
                        objM6 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setFilter", "setFilter(Ldev/acamol/qbit/ui/server/StateFilter;)V", 0, (byte) 7);
                        composer2.g0(objM6);
                    }
                    u41 setFilter = (u41) (j51) objM6;
                    boolean zH4 = composer2.h(viewModel);
                    Object objM7 = composer2.M();
                    if (zH4 || objM7 == z60.a) {
                        objM7 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setCategory", "setCategory(Ljava/lang/String;)V", 0, (byte) 8);
                        composer2.g0(objM7);
                    }
                    u41 setCategory = (u41) (j51) objM7;
                    Object objM8 = composer2.M();
                    if (objM8 == z60.a) {
                        objM8 = new StateValueAction(stateHolder5, (byte) 14);
                        composer2.g0(objM8);
                    }
                    u41 function23 = (u41) objM8;
                    // Rebuilt when the scope or wq0Value changes.
                    boolean zH5 = composer2.h(scope) | composer2.f(wq0Value);
                    Object objM9 = composer2.M();
                    if (zH5 || objM9 == z60.a) {
                        objM9 = new SheetDismissAction(scope, wq0Value, stateHolder5, (byte) 0);
                        composer2.g0(objM9);
                    }
                    j41 contentSupplier4 = (j41) objM9;
                    boolean zH6 = composer2.h(viewModel);
                    Object objM10 = composer2.M();
                    if (zH6 || objM10 == z60.a) {
                        objM10 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setTracker", "setTracker(Ljava/lang/String;)V", 0, (byte) 9);
                        composer2.g0(objM10);
                    }
                    u41 setTracker = (u41) (j51) objM10;
                    boolean zH7 = composer2.h(viewModel);
                    Object objM11 = composer2.M();
                    if (zH7 || objM11 == z60.a) {
                        objM11 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setFilterUntagged", "setFilterUntagged(Z)V", 0, (byte) 10);
                        composer2.g0(objM11);
                    }
                    u41 setFilterUntagged = (u41) (j51) objM11;
                    boolean zH8 = composer2.h(viewModel);
                    Object objM12 = composer2.M();
                    if (zH8 || objM12 == z60.a) {
                        objM12 = new FunctionRef(1, viewModel, TorrentViewModel.class, "toggleTag", "toggleTag(Ljava/lang/String;)V", 0, (byte) 6);
                        composer2.g0(objM12);
                    }
                    u41 toggleTag = (u41) (j51) objM12;
                    Object objM13 = composer2.M();
                    if (objM13 == z60.a) {
                        objM13 = new StateValueAction(stateHolder5, (byte) 15);
                        composer2.g0(objM13);
                    }
                    u41 function27 = (u41) objM13;
                    boolean zH9 = composer2.h(scope) | composer2.f(wq0Value);
                    Object objM14 = composer2.M();
                    if (zH9 || objM14 == z60.a) {
                        objM14 = new SheetDismissAction(scope, wq0Value, stateHolder5, (byte) 1);
                        composer2.g0(objM14);
                    }
                    j41 contentSupplier5 = (j41) objM14;
                    // Bitwise or again, so all three inputs are recorded on every pass.
                    boolean zM = composer2.h(viewModel) | composer2.h(scope) | composer2.f(wq0Value);
                    Object objM15 = composer2.M();
                    if (zM || objM15 == z60.a) {
                        objM15 = new ScopedViewModelAction(viewModel, scope, wq0Value, (byte) 26);
                        composer2.g0(objM15);
                    }
                    // Argument order must match filterSheet's parameter list; the last int is the
                    // change mask for the composer.
                    BoltIconCache.filterSheet(screenState, hp3Value, contentSupplier, contentSupplier2, contentSupplier3, setFilter, setCategory, function23, contentSupplier4, setTracker, setFilterUntagged, toggleTag, function27, contentSupplier5, (j41) objM15, composer2, 12586424);
                } else {
                    composer2.S();
                }
                break;
            }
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
