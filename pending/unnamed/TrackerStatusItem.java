package unnamed;

import dev.welteria.qbit.data.models.TrackerStatus;

import java.util.List;

/**
 * Draws one tracker row in a lazy list. The URL is coloured by status. Two action buttons are
 * shown unless they are hidden.
 */
public final class TrackerStatusItem implements QuadFunction {

    public final List trackers;

    public final long workingColor;

    public final long updatingColor;

    public final long defaultColor;

    public final boolean hideActions;

    public final Callback callback;

    public TrackerStatusItem(long j, long j2, long j3, Callback function1, List list, boolean z) {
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
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Change bits: 4 or 2 for the item scope and 32 or 16 for the index. They are computed
        // only when the caller's flags leave them unset.
        if ((flags & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            Tracker tracker = (Tracker) this.trackers.get(index);
            composer.startReplaceGroup(-1979419060);
            TrackerStatusCompanion companion = TrackerStatus.Companion;
            int i2 = tracker.status;
            companion.getClass();
            // Maps status codes: 0 is DISABLED, 1 is NOT_CONTACTED, 2 is CONTACTED_WORKING, 3 is
            // UPDATING, 4 is CONTACTED_NOT_WORKING. Any other value falls back to DISABLED.
            TrackerStatus trackerStatus = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? TrackerStatus.DISABLED : TrackerStatus.CONTACTED_NOT_WORKING : TrackerStatus.UPDATING : TrackerStatus.CONTACTED_WORKING : TrackerStatus.NOT_CONTACTED : TrackerStatus.DISABLED;
            long j;
            switch (trackerStatus) {
                case CONTACTED_WORKING:
                    j = this.workingColor;
                    break;
                case UPDATING:
                    j = this.updatingColor;
                    break;
                // Every status except working and updating uses defaultColor.
                default:
                    j = this.defaultColor;
                    break;
            }
            Modifier rowModifier = Lambdas.padding(Spacing.EMPTY, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            Up up2 = ComposeHelper.verticalCenter;
            Transition w = Transitions.rowMeasurePolicy(ArrangementHelper.START, up2, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals hn = composer.currentLocalMap();
            Modifier materialized = OidMatcher.materializeModifier(composer, rowModifier);
            Layouts layouts = Layouts.INSTANCE;
            layouts.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodes.CONSTRUCTOR;
            // A node can only be emitted when an applier is present. Checking first stops a
            // half-started node.
            if (composer.applier == null) {
                RuntimeErrors.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            // A new node is created only while inserting. Otherwise the existing node is reused,
            // and the setters below update it.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNodes.SET_MEASURE_POLICY, composer, w);
            Updater.set(LayoutNodes.SET_LOCAL_MAP, composer, hn);
            Updater.set(LayoutNodes.SET_KEY_HASH, composer, Integer.valueOf(i3));
            Updater.initialize(composer, LayoutNodes.INIT_NODE);
            Updater.set(LayoutNodes.SET_MODIFIER, composer, materialized);
            TextField.text(tracker.url, Lambdas.paddingSymmetric(new WeightModifier(1.0f, true), 0.0f, 16.0f, 1), j, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((TextStyles) composer.consume(LocalTextStyle.CURRENT)).bodyStyle, composer, 0, 24960, 110584);
            // The buttons are hidden when hideActions is set or the URL contains "**".
            if (!this.hideActions && !StringMatcher.contains(tracker.url, "**", false)) {
                composer.startReplaceGroup(462980497);
                boolean changed = composer.changedInstance(tracker);
                Object remembered = composer.rememberedValue();
                Callback function1 = this.callback;
                EmptySentinel empty = ComposerDefaults.EMPTY;
                // Each action is rebuilt only when the tracker instance changes, so it never
                // refers to a stale tracker.
                if (changed || remembered == empty) {
                    remembered = new TrackerAction(tracker, function1, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                UiHelpers.iconButton((Action) remembered, null, false, null, null, SharedHelpers.FIRST_ACTION_ICON, composer, 1572864, 62);
                boolean changed2 = composer.changedInstance(tracker);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new TrackerAction(tracker, function1, (byte) 1);
                    composer.updateRememberedValue(remembered2);
                }
                UiHelpers.iconButton((Action) remembered2, null, false, null, null, SharedHelpers.SECOND_ACTION_ICON, composer, 1572864, 62);
                composer.end(false);
            } else {
                // This branch uses a distinct group key, so switching between the two branches
                // replaces the group instead of mismatching slots.
                composer.startReplaceGroup(463638782);
                composer.end(false);
            }
            // end(true) closes the row node, and end(false) closes the outer replace group. They
            // must stay in this order.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
