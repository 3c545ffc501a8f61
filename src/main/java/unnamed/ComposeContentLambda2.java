/*
 * Runs the composable body chosen by caseId against the Composer and changed flags passed as p1
 * and p2. The layout bodies share one pattern: check whether the work can be skipped, then emit a
 * layout node by creating or reusing it. Next they set the node's measure policy, locals, key hash
 * and modifier, emit its children, and close it with endNode. Case 0 emits a scrolling column with
 * one checkbox row per feed. Case 5 emits a top app bar, and case 6 delegates to the server
 * settings screen. Ids 1 to 28 (other than 5 and 6) throw, and every id below 0 or above 28 draws
 * the two-item folder menu.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.automirrored.filled.DriveFileMoveKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the bodies of many two-argument composable and callback lambdas in one class. caseId picks
 * the body, and first and second are the two values that body captured. Built: kind 0 (the RSS
 * rule editor's feed picker list), 5 and 6 (the server form's top bar and restart) and the others,
 * the RSS feed list's folder menu; kinds 1 to 28 but 5 and 6 wait in
 * pending/unnamed/ComposeContentLambda2.2.java.
 */
public final class ComposeContentLambda2 implements Function2<Object, Object, Object> {
    public final byte caseId;
    /**
     * What first and second hold depends on the case. They are a List and a MutableState for case
     * 0, a String and an AppNavigator for case 5, an AppNavigator and a ConfigViewModel for case
     * 6, and two Function0 actions for the menu.
     */
    public final Object first;
    public final Object second;

    /**
     * caseId must be one of the handled cases. Any value not listed falls through to the default
     * body, which casts both captured values to Function0.
     */
    public ComposeContentLambda2(Object p1, Object p2, byte caseId) {
        this.caseId = caseId;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseId = this.caseId;
        Modifier defaultModifier = Modifier.Companion;
        Arrangement.Vertical columnAlignment = Arrangement.INSTANCE.getTop();
        Unit unitValue = Unit.INSTANCE;
        // This is the sentinel that rememberedValue returns when a slot holds nothing yet, so
        // comparing against it detects first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        Arrangement.Horizontal repeatMode = Arrangement.INSTANCE.getStart();
        // Each case is the body of a different composable lambda, selected by caseId.
        switch (caseId) {
            case 0: {
                Iterable capsules = (List) first;
                MutableState holder = (MutableState) second;
                Composer nodeStackEntry = (Composer) p1;
                int frameLayout = (Integer) p2;
                // Compose packs parameter-change bits into the low bits of the changed flags. When
                // the low two bits equal 2 (for example p2 = 6, since 6 & 3 = 2), the caller
                // reports nothing changed, and the body may be skipped.
                boolean composedString = nodeStackEntry.shouldExecute((frameLayout & 3) != 2, frameLayout & 1);
                // The applier is read before the skip check but only tested once the body runs. A
                // null applier makes invalidApplier throw instead of emitting nodes.
                Applier layoutCache = nodeStackEntry.getApplier();
                if (composedString) {
                    ScrollState localNoAnimation = ScrollKt.rememberScrollState(nodeStackEntry);
                    Modifier defaultModifier2 = Modifier.Companion;
                    Modifier listState = ScrollKt.verticalScroll(defaultModifier2, localNoAnimation, true, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnAlignment, Alignment.Companion.getStart(), nodeStackEntry, 0);
                    // The composite key hash is a long, so it is folded to an int here because
                    // setCompositeKeyHash takes an Integer.
                    int compactDeviceProfile = Long.hashCode(nodeStackEntry.getCompositeKeyHashCode());
                    CompositionLocalMap linkActionButton = nodeStackEntry.getCurrentCompositionLocalMap();
                    Modifier safBrowseContent = ComposedModifierKt.materializeModifier(nodeStackEntry, listState);
                    Function0 supportErrorMessage = ComposeUiNode.Companion.getConstructor();
                    if (layoutCache != null) {
                        // The node must be started, then created or reused, and only after that
                        // receive its setters. Children emitted later attach to it until the
                        // matching endNode.
                        nodeStackEntry.startReusableNode();
                        if (nodeStackEntry.getInserting()) {
                            nodeStackEntry.createNode(supportErrorMessage);
                        } else {
                            nodeStackEntry.useNode();
                        }
                        nodeStackEntry.apply(measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                        nodeStackEntry.apply(linkActionButton, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer counterDrawable = compactDeviceProfile;
                        nodeStackEntry.apply(counterDrawable, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUiNode.Companion.reconcile(nodeStackEntry, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        nodeStackEntry.apply(safBrowseContent, (Function2) ComposeUiNode.Companion.getSetModifier());
                        // The replace group wraps the loop so that the number of rows can grow or
                        // shrink between recompositions without misplacing the remembered slots
                        // that follow.
                        nodeStackEntry.startReplaceGroup(-109423741);
                        for (RssFeed drivePickerDialog : (Iterable<RssFeed>) capsules) {
                            // The state is read inside the loop on each row and is expected to
                            // hold a Set of feed URLs. A row counts as checked when that set
                            // contains the row's feed URL.
                            Object stateValue = holder.getValue();
                            boolean valueTitle = ((Set) stateValue).contains(drivePickerDialog.url);
                            Modifier undoSnackbar = SizeKt.FillWholeMaxWidth;
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // A logical || would skip the second call whenever the first is true,
                            // which would shift every later slot read.
                            boolean cacheTracks = nodeStackEntry.changed(valueTitle) | nodeStackEntry.changedInstance(drivePickerDialog);
                            Object temporaryContextState = nodeStackEntry.rememberedValue();
                            // The click action is rebuilt when the checked state or the feed
                            // instance changes, or on first composition. Otherwise the stored
                            // action is reused, so its captured checked value stays current.
                            if (cacheTracks || temporaryContextState == emptyMarker) {
                                temporaryContextState = new ToggleCheckboxAction(holder, valueTitle, drivePickerDialog);
                                nodeStackEntry.updateRememberedValue(temporaryContextState);
                            }
                            // The row fills the available width and calls the remembered action
                            // when clicked. It has 8 dp of padding above and below and none at the
                            // sides.
                            Modifier mobileTransferFlag = PaddingKt.padding(ClickableKt.clickable(undoSnackbar, false, null, (Function0) temporaryContextState, 15), 0.0f, 8.0f);
                            // Row children are laid out from the start edge and centered
                            // vertically.
                            MeasurePolicy cardPositionResolver = RowKt.rowMeasurePolicy(repeatMode, Alignment.Companion.getCenterVertically(), nodeStackEntry, 48);
                            int profileName = Long.hashCode(nodeStackEntry.getCompositeKeyHashCode());
                            CompositionLocalMap updateApkDownloader = nodeStackEntry.getCurrentCompositionLocalMap();
                            Modifier updatePlaylistStyleChip = ComposedModifierKt.materializeModifier(nodeStackEntry, mobileTransferFlag);
                            Function0 showProfileMenu = ComposeUiNode.Companion.getConstructor();
                            nodeStackEntry.startReusableNode();
                            if (nodeStackEntry.getInserting()) {
                                nodeStackEntry.createNode(showProfileMenu);
                            } else {
                                nodeStackEntry.useNode();
                            }
                            nodeStackEntry.apply(cardPositionResolver, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                            nodeStackEntry.apply(updateApkDownloader, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Integer mediaRouteChip = profileName;
                            nodeStackEntry.apply(mediaRouteChip, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeUiNode.Companion.reconcile(nodeStackEntry, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            nodeStackEntry.apply(updatePlaylistStyleChip, (Function2) ComposeUiNode.Companion.getSetModifier());
                            // The checkbox callback depends only on the feed instance, so a change
                            // to the checked state alone keeps the stored CallbackHandler.
                            boolean savedTempo = nodeStackEntry.changedInstance(drivePickerDialog);
                            Object resultPlayTrimPad = nodeStackEntry.rememberedValue();
                            if (savedTempo || resultPlayTrimPad == emptyMarker) {
                                resultPlayTrimPad = new CallbackHandler(holder, drivePickerDialog, (byte) 19);
                                nodeStackEntry.updateRememberedValue(resultPlayTrimPad);
                            }
                            Function1 overlappingFrameLayout = (Function1) resultPlayTrimPad;
                            // Enabled is the checkbox's default, true.
                            CheckboxKt.Checkbox(valueTitle, overlappingFrameLayout, null, true, null, null, nodeStackEntry, 0, 52);
                            // The feed name sits 8 dp after the checkbox, since the padding
                            // applies only to the start side.
                            TextKt.Text(drivePickerDialog.name, PaddingKt.padding(defaultModifier2, 8.0f, 0.0f, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nodeStackEntry, 48, 0, 262140);
                            // This call closes the row node for this feed. The endNode after the
                            // loop closes the scrolling column.
                            nodeStackEntry.endNode();
                        }
                        nodeStackEntry.endReplaceGroup();
                        nodeStackEntry.endNode();
                    } else {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    // Skipping leaves the previously emitted list in place.
                    nodeStackEntry.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                String appVersion = (String) first;
                AppNavigator selectedId = (AppNavigator) second;
                Composer statusText = (Composer) p1;
                int valueLabel = (Integer) p2;
                if (statusText.shouldExecute((valueLabel & 3) != 2, valueLabel & 1)) {
                    // Both slot lambdas are wrapped by rememberComposableLambda under fixed keys,
                    // so they keep their identity across recompositions. The title is built from
                    // appVersion and the second lambda from the navigator.
                    AppBarKt.TopAppBar(ComposableLambdaKt.rememberComposableLambda(-582254769, true, new TitleContent(appVersion, (byte) 4), statusText, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(-11982963, true, new ThemeLambda(selectedId, (byte) 0), statusText, 54), null, statusText, 390, 250);
                } else {
                    statusText.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                AppNavigator customHandle = (AppNavigator) first;
                ConfigViewModel downloadState = (ConfigViewModel) second;
                Composer subscriberState = (Composer) p1;
                // Case 6 runs no skip check of its own. It always calls the settings screen,
                // passing the changed flags returned by updateChangedFlags(1).
                int play = RecomposeScopeImplKt.updateChangedFlags(1);
                ServerSettingsKt.ServerSettingsScreen(customHandle, downloadState, subscriberState, play);
                return unitValue;
            }
        }
        // caseId is a byte, so only values from -128 to -1 and from 29 to 127 get past this check
        // to the menu body below.
        if (caseId >= 0 && caseId <= 28) {
            // These kinds wait in pending/unnamed/ComposeContentLambda2.2.java; nothing in the
            // build creates them.
            throw new UnsupportedOperationException("kind " + caseId);
        }
        // Each captured action is bound to one menu item, the move action to the first and the
        // remove action to the second.
        Function0 moveAction = (Function0) first;
        Function0 removeAction = (Function0) second;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnAlignment, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, defaultModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Unlike case 0, the null-applier check here happens before the node is started,
            // though it ends in the same throw.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.apply(measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localScope, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedKeyHash = keyHash;
            composer.apply(boxedKeyHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            composer.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
            // The move item is emitted before the remove item, so it appears above it in the
            // column. Each label is resolved from string resources during composition.
            MenuComposables.menuItem(DriveFileMoveKt.getDriveFileMove(), StringResources_androidKt.stringResource(R.string.move_to_folder_action, composer, 0), moveAction, composer, 0);
            MenuComposables.menuItem(DeleteKt.getDelete(), StringResources_androidKt.stringResource(R.string.remove_folder_action, composer, 0), removeAction, composer, 0);
            // This call closes the menu's column node, which was opened with the default modifier
            // and top-start layout.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unitValue;
    }
}
