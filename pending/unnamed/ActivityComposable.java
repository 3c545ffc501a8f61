/*
 * Emits one icon button whose click action is remembered across recompositions, when invoked with
 * a composer and its changed-flags integer. The kind byte picks the variant. Kind 0 builds an
 * ActivityAction with byte 1 and shows IconContents.primaryIcon. Any other kind builds one with
 * byte 0 and shows IconContents.secondaryIcon. Both variants close over the same activity and view
 * model. When the composer allows skipping, the group is skipped and no button is emitted.
 */
package unnamed;

import dev.welteria.qbit.MainActivity;

public final class ActivityComposable implements ContentLambda {
    public final byte kind;
    public final StateHolder viewModel;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        StateHolder viewModel = this.viewModel;
        MainActivity activity = this.activity;
        boolean z = false;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) o;
                int intValue = (Integer) o1;
                int stable = MainActivity.stableFlags;
                // The low two bits of the flags drive skipping: a value of 2 in those bits makes
                // the second argument false, and bit 0 goes in as the first. For example, flags 3
                // give (1, true) and flags 2 give (0, false).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    boolean changed = composer.changedInstance(activity);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt only when the activity instance changed or nothing was
                    // remembered yet. Otherwise the stored action is reused, so the button keeps
                    // the same click handler between recompositions.
                    if (changed || action == empty) {
                        action = new ActivityAction(activity, viewModel, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    MaterialIcons.iconButton((ContentSupplier) action, null, false, null, null, null, IconContents.primaryIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) o;
                int intValue = (Integer) o1;
                int stable = MainActivity.stableFlags;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changedInstance(activity);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new ActivityAction(activity, viewModel, (byte) 0);
                        composer.updateRememberedValue(action);
                    }
                    MaterialIcons.iconButton((ContentSupplier) action, null, false, null, null, null, IconContents.secondaryIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }


    public ActivityComposable(MainActivity mainActivity, StateHolder viewModel, byte b) {
        this.kind = b;
        this.activity = mainActivity;
        this.viewModel = viewModel;
    }

}
