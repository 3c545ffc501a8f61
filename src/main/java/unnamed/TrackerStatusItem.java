/*
 * Composable item body for a lazy list of trackers. Given an item index, it draws one row with the
 * tracker's URL colored by status and, unless actions are hidden, edit and remove icon buttons.
 * The integer status is mapped to a TrackerStatus; working and updating get their own colors, and
 * every other status gets the default color. Button click handlers are TrackerAction objects,
 * remembered per tracker, that hold the shared MutableState.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import dev.welteria.qbit.data.models.TrackerStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TrackerStatusItem implements Function4 {

    /**
     * Indexed by the item index passed to invoke, so it must cover every index the list asks for.
     */
    public final List trackers;

    public final long workingColor;

    public final long updatingColor;

    public final long defaultColor;

    public final boolean hideActions;

    /**
     * Passed on to both TrackerAction handlers.
     */
    public final MutableState callback;

    /**
     * The colors come first in the order working, updating, default, followed by the state, the
     * tracker list and the hide flag.
     */
    public TrackerStatusItem(long j, long j2, long j3, MutableState function1, List list, boolean z) {
        this.trackers = list;
        this.workingColor = j;
        this.updatingColor = j2;
        this.defaultColor = j3;
        this.hideActions = z;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Fills the scope and index fields from the composer only when the caller left them zero:
        // 4 or 2 for the scope, 32 or 16 for the index.
        if ((flags & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            TorrentTracker tracker = (TorrentTracker) this.trackers.get(index);
            composer.startReplaceGroup(-1979419060);
            TrackerStatusCompanion companion = TrackerStatus.Companion;
            int i2 = tracker.status;
            companion.getClass();
            // Status 0 and any value outside 1 to 4 become DISABLED; 1 is NOT_CONTACTED, 2
            // CONTACTED_WORKING, 3 UPDATING and 4 CONTACTED_NOT_WORKING.
            TrackerStatus trackerStatus = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? TrackerStatus.DISABLED : TrackerStatus.CONTACTED_NOT_WORKING : TrackerStatus.UPDATING : TrackerStatus.CONTACTED_WORKING : TrackerStatus.NOT_CONTACTED : TrackerStatus.DISABLED;
            long j;
            switch (trackerStatus) {
                case CONTACTED_WORKING:
                    j = this.workingColor;
                    break;
                case UPDATING:
                    j = this.updatingColor;
                    break;
                default:
                    j = this.defaultColor;
                    break;
            }
            // The row gets only 16 of start padding; the text adds 16 of vertical padding itself.
            Modifier rowModifier = PaddingKt.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f);
            Alignment.Vertical up2 = Alignment.Companion.getCenterVertically();
            MeasurePolicy w = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), up2, composer, 48);
            // A node can only be emitted when an applier is present.
            RadioItem.startLayoutNode(composer, w, rowModifier);
            // A weight of 1 lets the URL take the row space left beside the buttons.
            TextKt.Text(tracker.url, PaddingKt.padding(RowScope.Instance.weight(Modifier.Companion, 1.0f), 0.0f, 16.0f), j, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 110584);
            // A URL containing "**" never gets buttons, the same as every row when hideActions is
            // set.
            if (!this.hideActions && !tracker.url.contains("**")) {
                composer.startReplaceGroup(462980497);
                // Each handler is rebuilt only when the tracker instance changes or nothing is
                // remembered yet; byte 0 goes to the edit button's action and byte 1 to the remove
                // button's.
                boolean changed = composer.changedInstance(tracker);
                Object remembered = composer.rememberedValue();
                MutableState function1 = this.callback;
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = new TrackerAction(tracker, function1, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                IconButtonKt.IconButton((Function0) remembered, null, true, null, null, TrackerListItems.editIcon, composer, 1572864, 62);
                boolean changed2 = composer.changedInstance(tracker);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new TrackerAction(tracker, function1, (byte) 1);
                    composer.updateRememberedValue(remembered2);
                }
                IconButtonKt.IconButton((Function0) remembered2, null, true, null, null, TrackerListItems.removeIcon, composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                // An empty replace group with its own key is opened and closed in place of the
                // buttons.
                composer.startReplaceGroup(463638782);
                composer.endReplaceGroup();
            }
            // endNode closes the row node, and endReplaceGroup the outer replace group. They must
            // stay in this order.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When skipping, nothing is emitted and the row from the previous composition stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
