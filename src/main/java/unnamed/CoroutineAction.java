package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class for three lambda bodies; switchId picks the body and decides how the shared fields are
 * cast. SwitchId 0, the add dialog's General and Files tabs, is built; 1 and 2 wait in
 * pending/unnamed/CoroutineAction.2.java.
 */
public final class CoroutineAction implements Function2 {
    public final byte switchId;
    public final Object source;
    public final MutableState flowA;
    public final MutableState flowB;
    public final Object stateA;
    public final Object stateC;
    public final Object callback;
    public final Object stateB;

    /**
     * switchId 0: source is the selected tab, callback the jv1, stateB the view model.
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

    // Each switchId holds the body of a different composable lambda.
    @Override
    public final Object invoke(Object obj, Object obj2) {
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
                    boolean z = selectedTab.getIntValue() == 0;
                    boolean zF = composer.changed(selectedTab);
                    Object objM = composer.rememberedValue();
                    // The cached lambda is rebuilt only when the tab changed or the slot is still
                    // empty (Composer.Empty), so it keeps its identity across recompositions.
                    if (zF || objM == Composer.Companion.getEmpty()) {
                        objM = new TabSelectAction(selectedTab, (byte) 0);
                        composer.updateRememberedValue(objM);
                    }
                    TabKt.Tab(z, (Function0) objM, null, false, BoltIconCache.firstTabLabel, 0L, 0L, composer, 24576);
                    boolean z3 = selectedTab.getIntValue() == 1;
                    // Bitwise or so that every changed call runs; each call records its input for the
                    // next comparison, and short-circuiting would skip some of them.
                    boolean zH = composer.changed(selectedTab) | composer.changed(this.flowA) | composer.changed(this.flowB)
                            | composer.changed(stateHolder3) | composer.changedInstance(jv1Value) | composer.changed(stateHolder4)
                            | composer.changedInstance(viewModel);
                    Object objM2 = composer.rememberedValue();
                    if (zH || objM2 == Composer.Companion.getEmpty()) {
                        objM2 = new MagnetLinkTask(jv1Value, this.flowA, this.flowB, stateHolder3, stateHolder4, selectedTab, viewModel);
                        composer.updateRememberedValue(objM2);
                    }
                    TabKt.Tab(z3, (Function0) objM2, null, false, BoltIconCache.secondTabLabel, 0L, 0L, composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default:
                // SwitchIds 1 and 2 wait in pending/unnamed/CoroutineAction.2.java.
                throw new UnsupportedOperationException("switchId " + this.switchId);
        }
        return Unit.INSTANCE;
    }
}
