package unnamed;

// More of CoroutineAction (src/main/java/unnamed/CoroutineAction.java): switchId 1, the torrent
// list's filter sheet (the first commit's drawer content, which comes with the categories and
// tags), and switchId 2, a share-limits dialog's button row (torrent actions). SwitchId 0, the add
// dialog's General and Files tabs, is built.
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
