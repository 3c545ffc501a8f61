package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Category dialog composables. Each one records which of its arguments changed in the dirty bits,
 * skips its body when nothing changed, and registers a callback so it can recompose on its own.
 *
 * The torrent list's dialogs by editor state (renderEditorState) are built for the sort order and
 * the server's statistics, with the statistics' section label and rows (showUpperLabel,
 * showTitledText); the other states and this file's other dialogs wait in
 * pending/unnamed/CategoryDialogsKt.2.java.
 */
public abstract class CategoryDialogsKt {
    /** The statistics dialog's title. */
    public static final ComposableLambda statisticsTitle =
            ComposableLambdaKt.composableLambdaInstance(1207464416, false, new DialogTitleContent((byte) 16));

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
            } else if (state.equals(StatisticsState.INSTANCE)) {
                composer.startReplaceGroup(1898706858);
                MainData mainData = ((ServerScreenState) uiState.getValue()).data;
                ServerState serverState;
                if (mainData != null) {
                    serverState = mainData.serverState;
                } else {
                    serverState = null;
                }
                // Without server state there is nothing to show, so the dialog dismisses itself
                // during composition.
                if (serverState == null) {
                    composer.startReplaceGroup(1898680229);
                    composer.endReplaceGroup();
                    dismiss.invoke();
                } else {
                    composer.startReplaceGroup(1898841088);
                    AndroidAlertDialog_androidKt.AlertDialog(dismiss, ComposableLambdaKt.rememberComposableLambda(512291706, true, new DismissButton(dismiss, (byte) 14), composer, 54), null, null, statisticsTitle,
                            ComposableLambdaKt.rememberComposableLambda(1830776831, true, new ServerLambda(serverState, (byte) 1), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F,
                            null, composer, 1769520, 0, 16284);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // The other editor states (categories, tags, the status choice, server edit and
                // delete) and the color picker drawn over them wait in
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

    /**
     * Section label drawn in upper case. Locale.ROOT keeps the case mapping independent of the
     * device language.
     */
    public static final void showUpperLabel(String text, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1912361992);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String upperCase = text.toUpperCase(Locale.ROOT);
            FontWeight weight = new FontWeight(500);
            long color = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getPrimary();
            TextKt.Text(upperCase, PaddingKt.padding(Modifier.Companion, 0.0F, 12.0F, 0.0F, 6.0F), color, 0L, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 1572912, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                showUpperLabel(text, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A row with the label taking the remaining width and the value in medium weight at the end.
     */
    public static final void showTitledText(String label, String value, Composer composer, int changed) {
        composer = composer.startRestartGroup(-903479386);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F);
            RowKt.Row(modifier, null, null, (rowScope, c, ch) -> {
                TextKt.Text(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        c, dirty & 0xe, 0, 131068);
                TextKt.Text(value, null, 0L, 0L, new FontWeight(500), null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
                        dirty >> 3 & 0xe | 0x180000, 0, 131006);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                showTitledText(label, value, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
