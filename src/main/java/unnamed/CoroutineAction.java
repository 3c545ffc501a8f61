/*
 * Acts as a Compose content lambda. invoke receives the Composer and the change flags, then either
 * emits the chosen body's UI or skips the group. Each body caches its click and filter callbacks
 * in remembered slots and rebuilds one only when an input it captures reports a change through
 * changed or changedInstance. That way the callbacks keep their identity across recompositions.
 * The eight fields hold different types per body, so each must be read with the cast its branch
 * uses.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class for three lambda bodies; switchId picks the body and decides how the shared fields are
 * cast: 0 the add dialog's General and Files tabs, 1 the torrent list's drawer content, 2 the
 * share-limits dialog's confirm button.
 */
public final class CoroutineAction implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke runs the default branch, the third body,
     * for any value other than 0 or 1.
     */
    public final byte switchId;
    /**
     * MutableIntState of the selected tab in body 0, the SnapshotStateList handed to filterSheet
     * in body 1, the Function3 panel in body 2.
     */
    public final Object source;
    /**
     * Read for a ServerScreenState in body 1; in bodies 0 and 2 only passed on to MagnetLinkTask,
     * and in body 0 also checked with changed.
     */
    public final State flowA;
    /**
     * In body 1 the single MutableState captured by every StateAction, StateValueAction and
     * DrawerDialogAction callback; in bodies 0 and 2 passed on to MagnetLinkTask.
     */
    public final MutableState flowB;
    /**
     * MutableState in bodies 0 and 2, AppNavigator in body 1.
     */
    public final Object stateA;
    /**
     * MutableState in bodies 0 and 2, CoroutineScope in body 1.
     */
    public final Object stateC;
    /**
     * TorrentParser in body 0, DrawerState in body 1, MutableState in body 2.
     */
    public final Object callback;
    /**
     * TorrentViewModel in bodies 0 and 1, MutableState in body 2.
     */
    public final Object stateB;

    /**
     * Body 0; arguments are not stored in argument order. For example, selectedTab lands in source
     * and jv1Value in callback, so invoke's casts must follow this mapping.
     */
    public CoroutineAction(TorrentParser jv1Value, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableIntState selectedTab, TorrentViewModel torrentViewModel) {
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
     * Body 1; the DrawerState goes into callback and the scope into stateC.
     */
    public CoroutineAction(SnapshotStateList hp3Value, AppNavigator themeColors, TorrentViewModel torrentViewModel, CoroutineScope scope,
            DrawerState wq0Value, State stateHolder, MutableState stateHolder2) {
        this.switchId = 1;
        this.source = hp3Value;
        this.stateA = themeColors;
        this.stateB = torrentViewModel;
        this.stateC = scope;
        this.callback = wq0Value;
        this.flowA = stateHolder;
        this.flowB = stateHolder2;
    }

    /**
     * Body 2; the six MutableStates fill flowA, flowB, stateA, stateC, callback and stateB in
     * argument order.
     */
    public CoroutineAction(Function3 panelContentProvider, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, MutableState stateHolder6) {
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
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj is the Composer and obj2 the boxed Integer change flags; any other
        // type throws ClassCastException.
        switch (this.switchId) {
            case 0: {
                MutableIntState selectedTab = (MutableIntState) this.source;
                MutableState stateHolder3 = (MutableState) this.stateA;
                TorrentParser jv1Value = (TorrentParser) this.callback;
                MutableState stateHolder4 = (MutableState) this.stateC;
                TorrentViewModel viewModel = (TorrentViewModel) this.stateB;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags, together with whether the low two bits equal 2, decides whether
                // to emit; when skipped, skipToGroupEnd is called instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The first tab is selected at index 0 and the second at index 1, so at most
                    // one of the two is selected.
                    boolean z = selectedTab.getIntValue() == 0;
                    boolean zF = composer.changed(selectedTab);
                    Object objM = composer.rememberedValue();
                    // The cached lambda is rebuilt only when the tab changed or the slot is still
                    // empty (Composer.Empty), so it keeps its identity across recompositions.
                    if (zF || objM == Composer.Companion.getEmpty()) {
                        // TabSelectAction is built over selectedTab alone, which is why only that
                        // state is checked above.
                        objM = new TabSelectAction(selectedTab, (byte) 0);
                        composer.updateRememberedValue(objM);
                    }
                    // Emits the first tab with BoltIconCache.firstTabLabel, wired to the cached
                    // TabSelectAction.
                    TabKt.Tab(z, (Function0) objM, null, false, BoltIconCache.firstTabLabel, 0L, 0L, composer, 24576);
                    boolean z3 = selectedTab.getIntValue() == 1;
                    // Bitwise or so that every changed call runs; each call records its input for the
                    // next comparison, and short-circuiting would skip some of them.
                    boolean zH = composer.changed(selectedTab) | composer.changed(this.flowA) | composer.changed(this.flowB)
                            | composer.changed(stateHolder3) | composer.changedInstance(jv1Value) | composer.changed(stateHolder4)
                            | composer.changedInstance(viewModel);
                    Object objM2 = composer.rememberedValue();
                    // MagnetLinkTask captures all seven inputs checked in zH, so a change in any
                    // one of them replaces the cached instance.
                    if (zH || objM2 == Composer.Companion.getEmpty()) {
                        objM2 = new MagnetLinkTask(jv1Value, (MutableState) this.flowA, this.flowB, stateHolder3, stateHolder4, selectedTab, viewModel);
                        composer.updateRememberedValue(objM2);
                    }
                    TabKt.Tab(z3, (Function0) objM2, null, false, BoltIconCache.secondTabLabel, 0L, 0L, composer, 24576);
                } else {
                    // Skipping keeps the content composed last time for this group.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                SnapshotStateList hp3Value = (SnapshotStateList) this.source;
                AppNavigator themeColors = (AppNavigator) this.stateA;
                TorrentViewModel viewModel = (TorrentViewModel) this.stateB;
                CoroutineScope scope = (CoroutineScope) this.stateC;
                DrawerState wq0Value = (DrawerState) this.callback;
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Reading the State's value during composition subscribes this group to it, so
                    // a new ServerScreenState triggers recomposition.
                    ServerScreenState screenState = (ServerScreenState) this.flowA.getValue();
                    Object objM3 = composer2.rememberedValue();
                    MutableState stateHolder5 = this.flowB;
                    // Fetched once and reused by each slot check below.
                    Object empty = Composer.Companion.getEmpty();
                    // The StateAction and StateValueAction callbacks capture only flowB, a final
                    // field of this instance, so they are built on the first pass and never
                    // rebuilt.
                    if (objM3 == empty) {
                        objM3 = new StateAction(stateHolder5, (byte) 25);
                        composer2.updateRememberedValue(objM3);
                    }
                    Function0 contentSupplier = (Function0) objM3;
                    Object objM4 = composer2.rememberedValue();
                    if (objM4 == empty) {
                        objM4 = new StateAction(stateHolder5, (byte) 26);
                        composer2.updateRememberedValue(objM4);
                    }
                    Function0 contentSupplier2 = (Function0) objM4;
                    // Callbacks over themeColors, viewModel, scope or wq0Value are rebuilt when
                    // that input changes, so none keeps a reference to a replaced object.
                    boolean zH2 = composer2.changedInstance(themeColors);
                    Object objM5 = composer2.rememberedValue();
                    if (zH2 || objM5 == empty) {
                        objM5 = new ThemeAction(themeColors, (byte) 9);
                        composer2.updateRememberedValue(objM5);
                    }
                    Function0 contentSupplier3 = (Function0) objM5;
                    boolean zH3 = composer2.changedInstance(viewModel);
                    Object objM6 = composer2.rememberedValue();
                    if (zH3 || objM6 == empty) {
                        // The descriptor string must match the real setFilterState signature of
                        // TorrentViewModel.
                        objM6 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setFilterState", "setFilterState(Lunnamed/StatusFilter;)V", 0, (byte) 7);
                        composer2.updateRememberedValue(objM6);
                    }
                    // Each FunctionRef here is a one-argument reference bound to the current
                    // viewModel, hence keyed on changedInstance(viewModel).
                    Function1 setFilter = (Function1) objM6;
                    boolean zH4 = composer2.changedInstance(viewModel);
                    Object objM7 = composer2.rememberedValue();
                    if (zH4 || objM7 == empty) {
                        objM7 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setFilterCategory", "setFilterCategory(Ljava/lang/String;)V", 0, (byte) 8);
                        composer2.updateRememberedValue(objM7);
                    }
                    Function1 setCategory = (Function1) objM7;
                    Object objM8 = composer2.rememberedValue();
                    if (objM8 == empty) {
                        objM8 = new StateValueAction(stateHolder5, (byte) 14);
                        composer2.updateRememberedValue(objM8);
                    }
                    Function1 function23 = (Function1) objM8;
                    // DrawerDialogAction captures scope and wq0Value besides flowB; flowB is not
                    // checked, being fixed for this instance.
                    boolean zH5 = composer2.changedInstance(scope) | composer2.changed(wq0Value);
                    Object objM9 = composer2.rememberedValue();
                    if (zH5 || objM9 == empty) {
                        objM9 = new DrawerDialogAction(scope, wq0Value, stateHolder5, (byte) 0);
                        composer2.updateRememberedValue(objM9);
                    }
                    Function0 contentSupplier4 = (Function0) objM9;
                    boolean zH6 = composer2.changedInstance(viewModel);
                    Object objM10 = composer2.rememberedValue();
                    if (zH6 || objM10 == empty) {
                        objM10 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setFilterTracker", "setFilterTracker(Ljava/lang/String;)V", 0, (byte) 9);
                        composer2.updateRememberedValue(objM10);
                    }
                    Function1 setTracker = (Function1) objM10;
                    boolean zH7 = composer2.changedInstance(viewModel);
                    Object objM11 = composer2.rememberedValue();
                    if (zH7 || objM11 == empty) {
                        objM11 = new FunctionRef(1, viewModel, TorrentViewModel.class, "setFilterUntagged", "setFilterUntagged(Z)V", 0, (byte) 10);
                        composer2.updateRememberedValue(objM11);
                    }
                    Function1 setFilterUntagged = (Function1) objM11;
                    boolean zH8 = composer2.changedInstance(viewModel);
                    Object objM12 = composer2.rememberedValue();
                    if (zH8 || objM12 == empty) {
                        objM12 = new FunctionRef(1, viewModel, TorrentViewModel.class, "toggleTag", "toggleTag(Ljava/lang/String;)V", 0, (byte) 6);
                        composer2.updateRememberedValue(objM12);
                    }
                    Function1 toggleTag = (Function1) objM12;
                    Object objM13 = composer2.rememberedValue();
                    if (objM13 == empty) {
                        objM13 = new StateValueAction(stateHolder5, (byte) 15);
                        composer2.updateRememberedValue(objM13);
                    }
                    Function1 function27 = (Function1) objM13;
                    boolean zH9 = composer2.changedInstance(scope) | composer2.changed(wq0Value);
                    Object objM14 = composer2.rememberedValue();
                    if (zH9 || objM14 == empty) {
                        objM14 = new DrawerDialogAction(scope, wq0Value, stateHolder5, (byte) 1);
                        composer2.updateRememberedValue(objM14);
                    }
                    Function0 contentSupplier5 = (Function0) objM14;
                    // SwitchActionTask captures viewModel, scope and wq0Value, so all three are
                    // checked.
                    boolean zM = composer2.changedInstance(viewModel) | composer2.changedInstance(scope) | composer2.changed(wq0Value);
                    Object objM15 = composer2.rememberedValue();
                    if (zM || objM15 == empty) {
                        objM15 = new SwitchActionTask(viewModel, scope, wq0Value, (byte) 26);
                        composer2.updateRememberedValue(objM15);
                    }
                    // filterSheet takes the screen state, the list and thirteen callbacks by
                    // position; several share a type, so swapping two of them still compiles but
                    // wires the wrong action.
                    BoltIconCache.filterSheet(screenState, hp3Value, contentSupplier, contentSupplier2, contentSupplier3, setFilter, setCategory, function23, contentSupplier4, setTracker, setFilterUntagged, toggleTag, function27, contentSupplier5, (Function0) objM15, composer2, 12586424);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            default: {
                Function3 panel = (Function3) this.source;
                MutableState stateHolder3 = (MutableState) this.stateA;
                MutableState stateHolder4 = (MutableState) this.stateC;
                MutableState stateHolder5 = (MutableState) this.callback;
                MutableState stateHolder6 = (MutableState) this.stateB;
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Only a new panel rebuilds the click handler; the six state fields it also
                    // captures are not checked.
                    boolean zF2 = composer3.changed(panel);
                    Object objM16 = composer3.rememberedValue();
                    if (zF2 || objM16 == Composer.Companion.getEmpty()) {
                        objM16 = new MagnetLinkTask(panel, (MutableState) this.flowA, this.flowB, stateHolder3, stateHolder4, stateHolder5, stateHolder6);
                        composer3.updateRememberedValue(objM16);
                    }
                    // Shows a text button whose click runs the cached MagnetLinkTask; its content
                    // comes from the lambda argument.
                    ButtonKt.TextButton((Function0) objM16, null, false, null, null, null, (scope, c, ch) -> {
                        // The ok string is read through the content's own Composer c; the flags
                        // argument ch is not used.
                        TextKt.Text(StringResources_androidKt.stringResource(R.string.ok, c, 0), null, c, 0);
                        return Unit.INSTANCE;
                    }, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
        }
        // Every body returns Unit, whether it emitted or skipped.
        return Unit.INSTANCE;
    }
}
