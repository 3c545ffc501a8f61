package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Category dialog composables. Each one records which of its arguments changed in the dirty bits,
 * skips its body when nothing changed, and registers a callback so it can recompose on its own.
 *
 * The torrent list's dialogs by editor state (renderEditorState) are built for the sort order; the
 * other states and this file's other dialogs wait in pending/unnamed/CategoryDialogsKt.2.java.
 */
public abstract class CategoryDialogsKt {
    /** The sort dialog's title. */
    public static final ComposableLambda sortTitle =
            ComposableLambdaKt.composableLambdaInstance(-1093474617, false, new TitleText(R.string.sort_by_title, (byte) 9));

    /**
     * Shows the dialog that matches the current editor state. onAction is used to move to another
     * state, and dismiss closes the dialog through onAction.
     */
    public static final void renderEditorState(EditorState state, Function1 onAction, TorrentViewModel viewModel, AppNavigator themeColors,
            Composer composer, int changed) {
        composer.startRestartGroup(98098804);
        int dirty;
        // Bit 8 in changed means the state arrived as an unstable instance. It is then compared by
        // identity instead of by equality, and the same scheme applies to viewModel and
        // themeColors.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(themeColors) : composer.changedInstance(themeColors)) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // A null state draws nothing. It only registers the recompose callback and returns.
            if (state == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new EditorUpdate(state, onAction, viewModel, themeColors, changed, (byte) 0));
                    return;
                }
                return;
            }
            State uiState = RuntimeCalls.collectAsState(viewModel.getFilterStateFlow(), composer);
            int actionBits = dirty & 0x70;
            boolean actionChanged = actionBits == 32;
            Object cachedDismiss = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dismiss action is rebuilt only when onAction changes.
            if (actionChanged || cachedDismiss == empty) {
                cachedDismiss = new DismissAction(onAction, (byte) 4);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 dismiss = (Function0) cachedDismiss;
            Object cachedTarget = composer.rememberedValue();
            // The color-target holder is created once and kept across recompositions. It is shared
            // by the category dialogs, which set it to open the picker.
            if (cachedTarget == empty) {
                cachedTarget = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedTarget);
            }
            // Name whose color is being picked, or null while the color dialog is closed
            MutableState colorTarget = (MutableState) cachedTarget;
            if (state.equals(SortOrderState.INSTANCE)) {
                composer.startReplaceGroup(1902528166);
                String ascendingLabel = StringResources_androidKt.stringResource(R.string.ascending_label, composer, 0);
                String descendingLabel = StringResources_androidKt.stringResource(R.string.descending_label, composer, 0);
                // Labels for every sort field are built inside their own group. The field that is
                // currently sorted on gets an up or down arrow prefix matching the active
                // direction.
                composer.startReplaceGroup(-215716704);
                EnumEntries fields = SortField.getEntries();
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
                Iterator iterator = fields.iterator();
                SortDirection ascending = SortDirection.ASC;
                while (iterator.hasNext()) {
                    SortField field = (SortField) iterator.next();
                    String label = StringResources_androidKt.stringResource(field.titleRes, composer, 0);
                    // Mark the active sort field with its direction
                    if (field == ((ServerScreenState) uiState.getValue()).sortOption) {
                        if (((ServerScreenState) uiState.getValue()).sortDirection == ascending) {
                            label = "\u2191 " + label;
                        } else {
                            label = "\u2193 " + label;
                        }
                    }
                    labels.add(label);
                }
                composer.endReplaceGroup();
                // The direction toggle shows the arrow and label of the current direction, not the
                // one it would switch to.
                String directionLabel = ((ServerScreenState) uiState.getValue()).sortDirection == ascending
                        ? "\u2191 " + ascendingLabel : "\u2193 " + descendingLabel;
                AndroidAlertDialog_androidKt.AlertDialog(dismiss, ComposableLambdaKt.rememberComposableLambda(-71975235, true, new SortHeaderLambda(viewModel, dismiss, directionLabel, (byte) 19), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1995225665, true, new DismissButton(dismiss, (byte) 15), composer, 54), sortTitle,
                        ComposableLambdaKt.rememberComposableLambda(-585134014, true, new SortOptionsLambda(fields, labels, viewModel, dismiss, uiState, (byte) 7), composer, 54),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else {
                // The other editor states (categories, tags, the status choice, server edit and
                // delete, the server's statistics) and the color picker drawn over them wait in
                // pending/unnamed/CategoryDialogsKt.2.java; nothing in the build shows them.
                composer.startReplaceGroup(-216287859);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorUpdate(state, onAction, viewModel, themeColors, changed, (byte) 1));
        }
    }

}
