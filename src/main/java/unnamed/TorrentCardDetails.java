/*
 * Builds the details section of a torrent card with Jetpack Compose. renderTorrentDetails works
 * out which TorrentCardDetail entries to show from three things: the caller's selection, the fixed
 * exclusions and the torrent's own values. It turns each entry into DetailItem label, icon and
 * value triples. It then lays them out either as one compact row through renderDetailRows or as a
 * column of three-wide rows of renderDetailItem cells. formatDuration, formatDate and
 * getDetailLabelRes supply the value and label text. Several vector icons are built on first use
 * and kept in static fields of the icon classes, so later compositions reuse them instead of
 * rebuilding their paths.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.ArrowDownwardKt;
import androidx.compose.material.icons.filled.ArrowUpwardKt;
import androidx.compose.material.icons.filled.BalanceKt;
import androidx.compose.material.icons.filled.DnsKt;
import androidx.compose.material.icons.filled.EventAvailableKt;
import androidx.compose.material.icons.filled.EventKt;
import androidx.compose.material.icons.filled.GrassKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material.icons.filled.PieChartKt;
import androidx.compose.material.icons.filled.TimerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import dev.acamol.qbit.R;

import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members that lay out the detail section of a torrent card. Every
 * startReplaceGroup(...) call in this file is closed by an endReplaceGroup(), and every
 * startReusableNode() by an endNode(). Adding or removing one side of a pair breaks that balance.
 */
public abstract class TorrentCardDetails {

    /**
     * Details that are never shown in this section, even when selected.
     */
    public static final Set EXCLUDED_DETAILS = SetsKt.setOf(new TorrentCardDetail[]{
        TorrentCardDetail.CATEGORY, TorrentCardDetail.TAGS, TorrentCardDetail.REMAINING, TorrentCardDetail.ETA
    });

    /**
     * Renders each detail item as a small icon followed by its value.
     */
    public static final void renderDetailRows(
        ArrayList detailItems,
        Modifier rowModifier,
        Composer composer,
        int $$changed
    ) {
        // The four node-property setters are fetched once and reused for the outer row and for
        // every item row the loop emits. Each node therefore gets its measure policy, composition
        // locals, key hash and modifier through the same setters in the same order.
        Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Opens the restart group that the single endRestartGroup call at the end closes; both the
        // compose path and the skip path reach that close.
        composer = composer.startRestartGroup(1026760370);
        Applier applier = composer.getApplier();
        // Slot 0 of the changed flags gets 4 when detailItems differs from the last composition
        // and 2 when it is the same. The rowModifier bits come only from $$changed as the caller
        // passed them.
        int dirty = $$changed | (composer.changed(detailItems) ? 4 : 2);

        // Worked numbers with the 48 that renderTorrentDetails passes. An unchanged list gives
        // 48|2 = 50, and 50 & 0x13 = 18, so the composer may skip. A changed list gives 48|4 = 52,
        // and 52 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The onSurfaceVariant color is read once from the theme and used both as icon tint
            // and text color for every item, so all items share one color.
            long color = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant();
            // The outer row's measure policy is cached in the composer's slot table. On the first
            // composition the slot holds Composer.Empty, so the policy is built and stored; later
            // compositions read the stored one back. Remembered slots are matched by position, so
            // this read must stay ahead of the remembered values in the loop.
            Object measurePolicy = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurePolicy == empty) {
                // A row with a start arrangement and top alignment places the item rows side by
                // side from the start edge, with no gap added by the arrangement itself.
                measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                composer.updateRememberedValue(measurePolicy);
            }
            MeasurePolicy flowMeasurePolicy = (MeasurePolicy) measurePolicy;
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node is opened, because they are the values the node about to be
            // emitted receives.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed parts of the caller's rowModifier against
            // this composer before the modifier is set on the node.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();

            // A layout node can only be emitted when the composer has an applier; invalidApplier
            // reports a missing one by throwing.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // startReusableNode with createNode on the first insertion, and useNode on
            // recomposition, keeps the same layout node across recompositions instead of building
            // a new one each time.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Sets the remembered row policy, then the locals, key hash and modifier on the node
            // just created or reused.
            ComposeUiNode.Companion.set(composer, SetMeasurePolicy, flowMeasurePolicy);
            ComposeUiNode.Companion.set(composer, SetCompositionLocalMap, localMap);
            ComposeUiNode.Companion.set(composer, SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeUiNode.Companion.set(composer, SetModifier, modifier);
            // This replace group wraps the variable-length item loop. Its contents are then
            // replaced as a unit, which keeps slots from shifting when the number of items
            // changes.
            composer.startReplaceGroup(-444621609);

            // An indexed loop over the list. An empty list still emits the outer row, only with no
            // children.
            int size = detailItems.size();
            int index = 0;
            while (index < size) {
                Object element = detailItems.get(index);
                index++;
                DetailItem value = (DetailItem) element;

                // Each iteration reads its own remembered slot inside the replace group. The
                // semantics block for an item position is created once and reused while that
                // position still exists.
                Object semantics = composer.rememberedValue();
                if (semantics == empty) {
                    semantics = new SemanticsLambda((byte) 11);
                    composer.updateRememberedValue(semantics);
                }

                Function1 semanticsBlock = (Function1) semantics;
                Modifier modifierCompanion = Modifier.Companion;
                // mergeDescendants is true, so the icon and the value text of one item are exposed
                // to accessibility as a single merged node.
                Modifier itemModifier = SemanticsModifierKt.semantics(modifierCompanion, true, semanticsBlock);
                // Each item row puts its icon and text 4 dp apart, centered vertically. Unlike the
                // outer policy, this one is requested on every composition rather than taken from
                // a remembered slot here.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                        Arrangement.INSTANCE.spacedBy(4.0F),
                        Alignment.Companion.getCenterVertically(),
                        composer,
                        54
                );
                int itemCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedItemModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);

                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                // The item row node gets its own policy, locals, key hash and materialized
                // semantics modifier through the setters shared with the outer row.
                ComposeUiNode.Companion.set(composer, SetMeasurePolicy, rowMeasurePolicy);
                ComposeUiNode.Companion.set(composer, SetCompositionLocalMap, itemLocalMap);
                ComposeUiNode.Companion.set(composer, SetCompositeKeyHash, Integer.valueOf(itemCompositeKeyHash));
                ComposeUiNode.Companion.set(composer, SetModifier, materializedItemModifier);
                // The item's label becomes the icon's content description, because this compact
                // form shows the value without a label text. The icon is 14 dp square.
                IconKt.Icon(
                        value.icon,
                        value.label,
                        SizeKt.size(modifierCompanion, 14.0F),
                        color,
                        composer,
                        384,
                        0
                );

                // The value text uses the theme's labelSmall style in the shared onSurfaceVariant
                // color.
                TextKt.Text(
                        value.value,
                        null,
                        color,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(),
                        composer,
                        0,
                        24576,
                        114682
                );
                // Ends the item row opened inside the loop; the endReplaceGroup() and endNode()
                // after the loop close the group and the outer layout.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When the flags allow skipping, skipToGroupEnd keeps the previous output of the whole
            // group, the item rows included.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // registered lambda keeps detailItems, rowModifier and $$changed, so the runtime can rerun
        // just this method with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(detailItems, rowModifier, $$changed, (byte) 27));
        }
    }

    /**
     * Renders a single detail item as its icon and label in a row above its value.
     */
    public static final void renderDetailItem(
        DetailItem detailInfo,
        Modifier modifier,
        Composer composer,
        int $$changed
    ) {
        // Opens this cell's restart group; the endRestartGroup after the if/else closes it on both
        // the compose path and the skip path.
        composer = composer.startRestartGroup(1283566244);
        Applier applier = composer.getApplier();
        // Slot 0 gets 4 or 2 for a changed or unchanged detailInfo, and slot 1 gets 32 or 16 for
        // the modifier. With the 0 passed from the grid, both unchanged gives 2|16 = 18, and 18 &
        // 0x13 = 18, so the composer may skip. A new item gives 4|16 = 20, masking to 16, and a
        // new modifier gives 2|32 = 34, masking to 2; either one runs the body.
        int dirty = $$changed | (composer.changed(detailInfo) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);

        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // onSurfaceVariant tints the icon and colors the label. The value text
                        // below reads onSurface instead, so the value stands apart from its label.
                        long iconColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant();
            // The semantics block is kept in a remembered slot. It is created only while the slot
            // still holds Composer.Empty, and is then reused on every later composition of this
            // cell.
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsLambda((byte) 12);
                composer.updateRememberedValue(semantics);
            }
            // The semantics are added to the caller's modifier, which in the grid carries the
            // cell's weight. The merged node therefore covers the whole sized cell: icon, label
            // and value together.
            Modifier columnModifier = SemanticsModifierKt.semantics(modifier, true, (Function1) semantics);

            // A column with children 2 dp apart, aligned to the start edge. Its first child is the
            // icon-and-label row and its second child is the value text.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.spacedBy(2.0F),
                    Alignment.Companion.getStart(),
                    composer,
                    6
            );
            // The key hash, locals and materialized modifier are taken for the column node before
            // it is opened.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierForColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);

            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The column node is created on first insertion and reused afterwards. The inner row
            // below reuses the same constructor for its own node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // The setters are fetched here, next to their first use, and then reused for the inner
            // row node.
            Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiNode.Companion.set(composer, SetMeasurePolicy, columnMeasurePolicy);
            Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiNode.Companion.set(composer, SetCompositionLocalMap, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiNode.Companion.set(composer, SetCompositeKeyHash, keyHash);
            // This node sets its key hash and then reconciles the node, while the other nodes in this
            // file only set the key hash.
            ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiNode.Companion.set(composer, SetModifier, modifierForColumn);

            // The inner row places the small icon and the label 4 dp apart and centers them
            // vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.spacedBy(4.0F),
                    Alignment.Companion.getCenterVertically(),
                    composer,
                    54
            );
            int rowCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionLocal = composer.getCurrentCompositionLocalMap();

            // The inner row gets a bare Modifier, so it only wraps its content. The same
            // Modifier.Companion is also the base of the icon's 12 dp size modifier.
            Modifier rowModifier = Modifier.Companion;
            Modifier rowModifierForContent = ComposedModifierKt.materializeModifier(composer, rowModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUiNode.Companion.set(composer, SetMeasurePolicy, rowMeasurePolicy);
            ComposeUiNode.Companion.set(composer, SetCompositionLocalMap, rowCompositionLocal);
            ComposeUiNode.Companion.set(composer, SetCompositeKeyHash, Integer.valueOf(rowCompositeKeyHash));
            ComposeUiNode.Companion.set(composer, SetModifier, rowModifierForContent);
            // The content description is null because the label text right after it already names
            // the detail inside the same merged semantics node.
            IconKt.Icon(
                    detailInfo.icon,
                    null,
                    SizeKt.size(rowModifier, 12.0F),
                    iconColor,
                    composer,
                    432,
                    0
            );

            // The label uses labelSmall in the icon color and receives the same overflow and line
            // arguments as the value text below.
            TextKt.Text(
                    detailInfo.label,
                    null,
                    iconColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(),
                    composer,
                    0,
                    24960,
                    110586
            );
            // Closes the inner row node, so the value text that follows becomes the column's
            // second child rather than a third child of the row.
            composer.endNode();
            String c = detailInfo.value;

            // The value uses the theme's bodySmall style, a different style from the labelSmall
            // label above it.
            TextStyle valueStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();

            TextKt.Text(
                    c,
                    null,
                    ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurface(),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    valueStyle,
                    composer,
                    0,
                    24960,
                    110586
            );
            // Closes the column node opened for this cell; after it, only the restart group
            // remains open.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the lambda keeps detailInfo, modifier and $$changed so the
        // runtime can recompose this cell alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(detailInfo, modifier, $$changed, (byte) 28));
        }
    }

    /**
     * Renders the details section for one torrent. It collects the visible details and their text,
     * emits nothing when none remain, and otherwise draws either a compact row or a three-column
     * grid depending on isCompact.
     */
    public static final void renderTorrentDetails(
        TorrentInfo torrent,
        Set details,
        boolean isCompact,
        Composer composer,
        int $$changed
    ) {
        // These setters are used only by the grid path, for the column node and each row node; the
        // compact path delegates to renderDetailRows.
        Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // The five fields are read once before composition starts and serve both the visibility
        // checks and the value formatting further down.
        long seedingTime = torrent.seedingTime;
        long addedOn = torrent.addedOn;
        long completionOn = torrent.completedOn;
        float availability = torrent.availability;
        String tracker = torrent.tracker;
        // Calling getClass on details throws a NullPointerException for a null set, before any
        // group is opened.
        details.getClass();
        composer = composer.startRestartGroup(-248088616);
        Applier applier = composer.getApplier();
        // torrent is compared with changedInstance, and details and isCompact with changed. Each
        // argument sets its "same" or "changed" bit in its own slot of the dirty flags.
        int dirty = $$changed | (composer.changedInstance(torrent) ? 4 : 2) | (composer.changed(details) ? 32 : 16)
                | (composer.changed(isCompact) ? 256 : 128);
        // Worked numbers: all three unchanged gives 2|16|128 = 146, and 146 & 0x93 = 146, so the
        // body may be skipped. A different torrent instance gives 4|16|128 = 148, which masks to
        // 144, so the body runs.
        boolean shouldCompose = (dirty & 0x93) != 146;
        ScopeUpdateScope scope;
        TorrentDetailsRestartLambda updateScript;

        if (composer.shouldExecute(shouldCompose, dirty & 1)) {
            // This replace group wraps the whole item-building phase, including every
            // stringResource read and the per-entry groups. It is closed before any layout is
            // emitted.
            composer.startReplaceGroup(2105013531);
            // The Context is needed by Formatter.formatShortFileSize to produce the localized
            // uploaded and downloaded sizes.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            EnumEntries entries = TorrentCardDetail.getEntries();
            // Entries are collected in TorrentCardDetail.ENTRIES order, so display order follows the
            // enum and not the iteration order of details.
            ArrayList filteredEntries = new ArrayList<>();

            // An entry is kept only when the caller selected it, it is not in EXCLUDED_DETAILS,
            // and the per-field value check below passes.
            for (Object entry : entries) {
                TorrentCardDetail field = (TorrentCardDetail) entry;
                if (!details.contains(field) || EXCLUDED_DETAILS.contains(field)) {
                    continue;
                }
                boolean shouldInclude;

                // These case numbers are TorrentCardDetail ordinals: 8 seeding time, 9 added on, 10
                // completed on, 11 tracker, 12 availability. The two switches below and
                // getDetailLabelRes use the same numbers. Reordering the enum constants would mix
                // up visibility, values, icons and labels together.
                switch (field.ordinal()) {
                    case 8: // seeding time
                        // A seeding time of zero hides the row, so formatDuration is only called
                        // with a positive number of seconds here.
                        shouldInclude = seedingTime > 0L;
                        break;
                    case 9: // added on
                        shouldInclude = addedOn > 0L;
                        break;
                    case 10: // completed on
                        shouldInclude = completionOn > 0L;
                        break;
                    case 11: // tracker
                        // An empty or whitespace-only tracker string hides the row before any URI
                        // parsing is attempted.
                        shouldInclude = !StringsKt.isBlank(tracker);
                        break;
                    case 12: // availability
                        // An availability of exactly 0 is still shown, as "0.00"; only a negative
                        // value hides it.
                        shouldInclude = availability >= 0.0F;
                        break;
                    default:
                        // Entries without their own check, such as PEERS (ordinal 4) and ordinals
                        // 5 to 7, are kept whenever they are selected and not excluded.
                        shouldInclude = true;
                        break;
                }

                if (shouldInclude) {
                    filteredEntries.add(entry);
                }
            }

            // detailItems is a flat list: PEERS adds two items and every other entry adds one. For
            // example, selecting PEERS and ratio yields three items.
            ArrayList detailItems = new ArrayList<>();
            int entryCount = filteredEntries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object element = filteredEntries.get(entryIndex);
                entryIndex++;
                TorrentCardDetail entry = (TorrentCardDetail) element;
                // The per-entry replace group is closed by the second endReplaceGroup in the PEERS
                // branch, or by the one after the icon switch in the other branch.
                composer.startReplaceGroup(-974426683);
                List rowItems;

                // PEERS turns into two items, seeds and peers. Their labels come from
                // R.string.seeds and R.string.peers rather than from getDetailLabelRes.
                if (entry == TorrentCardDetail.PEERS) {
                    composer.startReplaceGroup(538783354);
                    String seedsLabel = StringResources_androidKt.stringResource(R.string.seeds, composer, 0);

                    ImageVector seedsIcon = GrassKt._grass;
                    // The icon is built on the first call and stored in GrassKt._grass; later calls reuse
                    // the stored value and skip the path building.
                    if (seedsIcon == null) {
                        // A 24 by 24 viewport icon made of one filled path that holds several
                        // closed subpaths, built only while GrassKt._grass is still null.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Grass", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                        SolidColor fill = new SolidColor(-72057594037927936L);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(12.0F, 20.0F);
                        path.horizontalLineTo(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(5.75F);
                        path.lineToRelative(0.0F, 0.0F);
                        path.curveTo(7.02F, 15.19F, 4.81F, 12.99F, 2.0F, 12.26F);
                        path.curveTo(2.64F, 12.1F, 3.31F, 12.0F, 4.0F, 12.0F);
                        path.curveTo(8.42F, 12.0F, 12.0F, 15.58F, 12.0F, 20.0F);
                        path.close();

                        path.moveTo(22.0F, 12.26F);
                        path.curveTo(21.36F, 12.1F, 20.69F, 12.0F, 20.0F, 12.0F);
                        path.curveToRelative(-2.93F, 0.0F, -5.48F, 1.58F, -6.88F, 3.93F);
                        path.curveToRelative(0.29F, 0.66F, 0.53F, 1.35F, 0.67F, 2.07F);
                        path.curveToRelative(0.13F, 0.65F, 0.2F, 1.32F, 0.2F, 2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-5.75F);
                        path.curveTo(16.98F, 15.19F, 19.19F, 12.99F, 22.0F, 12.26F);
                        path.close();

                        path.moveTo(15.64F, 11.02F);
                        path.curveToRelative(0.78F, -2.09F, 2.23F, -3.84F, 4.09F, -5.0F);
                        path.curveTo(15.44F, 6.16F, 12.0F, 9.67F, 12.0F, 14.0F);
                        path.curveToRelative(0.0F, 0.01F, 0.0F, 0.02F, 0.0F, 0.02F);
                        path.curveTo(12.95F, 12.75F, 14.2F, 11.72F, 15.64F, 11.02F);
                        path.close();

                        path.moveTo(11.42F, 8.85F);
                        path.curveTo(10.58F, 6.66F, 8.88F, 4.89F, 6.7F, 4.0F);
                        path.curveTo(8.14F, 5.86F, 9.0F, 8.18F, 9.0F, 10.71F);
                        path.curveToRelative(0.0F, 0.21F, -0.03F, 0.41F, -0.04F, 0.61F);
                        path.curveToRelative(0.43F, 0.24F, 0.83F, 0.52F, 1.22F, 0.82F);
                        path.curveTo(10.39F, 10.96F, 10.83F, 9.85F, 11.42F, 8.85F);
                        path.close();
                        builder.addPath(path.getNodes(), fill);
                        seedsIcon = builder.build();
                        GrassKt._grass = seedsIcon;
                    }

                    DetailItem[] peerItems = new DetailItem[2];
                    // Both items use the same torrent_card_connected_value format, with the
                    // connected count as the first argument and the count in the swarm as the
                    // second.
                    String seedsValue = StringResources_androidKt.stringResource(R.string.torrent_card_connected_value, new Object[]{torrent.connectedSeeds, torrent.seedsInSwarm}, composer, 0);
                    peerItems[0] = new DetailItem(seedsLabel, seedsIcon, seedsValue);
                    String peersLabel = StringResources_androidKt.stringResource(R.string.peers, composer, 0);
                    ImageVector peersIcon = PeopleKt.getPeople();
                    String peersFormatted = StringResources_androidKt.stringResource(R.string.torrent_card_connected_value, new Object[]{torrent.connectedLeechers, torrent.leechersInSwarm}, composer, 0);
                    peerItems[1] = new DetailItem(peersLabel, peersIcon, peersFormatted);
                    // listOf keeps seeds before peers, so the two items appear in that order in
                    // the section.
                    rowItems = CollectionsKt.listOf(peerItems);
                    // The first endReplaceGroup closes the PEERS group; the second closes the
                    // per-entry group opened at the top of the loop.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {

                    // Each value case opens and closes its own group keyed by a distinct number.
                    // The formatDate cases keep their group open around the call, because
                    // formatDate reads the configuration through the composer.
                    composer.startReplaceGroup(539462781);
                    composer.endReplaceGroup();
                    String value;
                    switch (entry.ordinal()) {
                        case 5: { // ratio
                            composer.startReplaceGroup(-121142116);
                            composer.endReplaceGroup();
                            float ratio = torrent.ratio;
                            // Values of 9999 or more show a single fixed character instead of a
                            // number. Below that, the ratio is formatted to two decimals with
                            // Locale.ROOT, so the separator is a dot on every device: for example
                            // 1.5 gives "1.50" and 0.333 gives "0.33".
                            value = ratio >= 9999.0F ? "\u221e"
                                    : String.format(Locale.ROOT, "%.2f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(ratio)}, 1));
                            break;
                        }
                        case 6: // uploaded
                            composer.startReplaceGroup(-121135919);
                            composer.endReplaceGroup();
                            // formatShortFileSize produces a short, locale-aware byte size from
                            // the uploaded count.
                            value = Formatter.formatShortFileSize(context, torrent.uploaded);
                            break;
                        case 7: // downloaded
                            composer.startReplaceGroup(-121132111);
                            composer.endReplaceGroup();
                            // downloaded is cast to long because formatShortFileSize takes a long
                            // byte count.
                            value = Formatter.formatShortFileSize(context, (long) torrent.downloaded);
                            break;
                        case 8: { // seeding time
                            composer.startReplaceGroup(-121128947);
                            composer.endReplaceGroup();
                            // Drops the minutes from a day on and the seconds from an hour on.
                            long remainder;
                            long rounded;
                            // Worked numbers: 90061 is at least a day, loses its 61 seconds past
                            // the hour and becomes 90000, which formats as "1d 1h". 3725 loses 5
                            // seconds to 3720, giving "1h 2m". 125 is under an hour, stays as it
                            // is and gives "2m 5s". Exactly 3600 takes the middle branch and gives
                            // "1h 0m".
                            if (seedingTime >= 86400L) {
                                remainder = seedingTime % 3600L;
                                rounded = seedingTime - remainder;
                            } else if (seedingTime < 3600L) {
                                rounded = seedingTime;
                            } else {
                                remainder = seedingTime % 60L;
                                rounded = seedingTime - remainder;
                            }
                            value = formatDuration(rounded);
                            break;
                        }
                        case 9: // added on
                            composer.startReplaceGroup(-121127297);
                            // addedOn passed the positive check, so formatDate receives a nonzero
                            // epoch second here; the same holds for completionOn below.
                            value = formatDate(addedOn, composer);
                            composer.endReplaceGroup();
                            break;
                        case 10: // completed on
                            composer.startReplaceGroup(-121124957);
                            value = formatDate(completionOn, composer);
                            composer.endReplaceGroup();
                            break;
                        case 11: { // tracker
                            composer.startReplaceGroup(-121119087);
                            composer.endReplaceGroup();
                            Object trackerHost;
                            try {
                                // new URI throws for malformed text, and getHost returns null for
                                // text without an authority. For example, "tracker" parses as a
                                // relative URI with no host.
                                trackerHost = new URI(tracker).getHost();
                            } catch (Throwable e) {
                                // Any throwable from parsing becomes a Result failure value, so
                                // the host stays null and the code below falls back to the tracker
                                // text.
                                trackerHost = ResultKt.createFailure(e);
                            }
                            String host = null;
                            if (!(trackerHost instanceof Result.Failure)) {
                                host = (String) trackerHost;
                            }
                            // Falls back to the raw tracker URL when no host can be parsed.
                            if (host == null) {
                                host = tracker;
                            }
                            value = host;
                            break;
                        }
                        case 12: // availability
                            composer.startReplaceGroup(-121114863);
                            composer.endReplaceGroup();
                            // Formatted with Locale.ROOT to two decimals, so 1.0 gives "1.00" and
                            // 0.125 gives "0.13" under the formatter's half-up rounding.
                            value = String.format(Locale.ROOT, "%.2f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(availability)}, 1));
                            break;
                        default:
                            composer.startReplaceGroup(540438969);
                            composer.endReplaceGroup();
                            // An entry whose ordinal is outside 5 to 12 reaching this branch gets
                            // an empty value text.
                            value = "";
                            break;
                    }

                    // getDetailLabelRes throws NoWhenBranchMatchedException for ordinals above 12,
                    // so every entry reaching this point must have a case there.
                    String label = StringResources_androidKt.stringResource(getDetailLabelRes(entry), composer, 0);

                    // Each built icon is stored in its own static field (BalanceKt._balance,
                    // TimerKt._timer, EventKt._event, EventAvailableKt._eventAvailable,
                    // PieChartKt._pieChart) and rebuilt only while that field is still null.
                    ImageVector icon;
                    // The icon switch is keyed on the same ordinals as the value switch, so each
                    // item gets the icon that matches its value.
                    switch (entry.ordinal()) {
                        case 5: // ratio
                            icon = BalanceKt._balance;
                            if (icon == null) {
                                // A 24 by 24 viewport icon built from one PathBuilder holding four
                                // closed subpaths, all added as a single filled path.
                                ImageVector.Builder builder = new ImageVector.Builder("Filled.Balance", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                                SolidColor fill = new SolidColor(-72057594037927936L);
                                PathBuilder path = new PathBuilder().moveTo(13.0F, 7.83F);
                                path.curveToRelative(0.85F, -0.3F, 1.53F, -0.98F, 1.83F, -1.83F);
                                path.horizontalLineTo(18.0F);
                                path.lineToRelative(-3.0F, 7.0F);
                                path.curveToRelative(0.0F, 1.66F, 1.57F, 3.0F, 3.5F, 3.0F);
                                path.reflectiveCurveToRelative(3.5F, -1.34F, 3.5F, -3.0F);
                                path.lineToRelative(-3.0F, -7.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineTo(4.0F);
                                path.horizontalLineToRelative(-6.17F);
                                path.curveTo(14.42F, 2.83F, 13.31F, 2.0F, 12.0F, 2.0F);
                                path.reflectiveCurveTo(9.58F, 2.83F, 9.17F, 4.0F);
                                path.lineTo(3.0F, 4.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.lineToRelative(-3.0F, 7.0F);
                                path.curveToRelative(0.0F, 1.66F, 1.57F, 3.0F, 3.5F, 3.0F);
                                path.reflectiveCurveTo(9.0F, 14.66F, 9.0F, 13.0F);
                                path.lineTo(6.0F, 6.0F);
                                path.horizontalLineToRelative(3.17F);
                                path.curveToRelative(0.3F, 0.85F, 0.98F, 1.53F, 1.83F, 1.83F);
                                path.verticalLineTo(19.0F);
                                path.horizontalLineTo(2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(20.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-9.0F);
                                path.verticalLineTo(7.83F);
                                path.close();

                                path.moveTo(20.37F, 13.0F);
                                path.horizontalLineToRelative(-3.74F);
                                path.lineToRelative(1.87F, -4.36F);
                                path.lineTo(20.37F, 13.0F);
                                path.close();

                                path.moveTo(7.37F, 13.0F);
                                path.horizontalLineTo(3.63F);
                                path.lineTo(5.5F, 8.64F);
                                path.lineTo(7.37F, 13.0F);
                                path.close();

                                path.moveTo(12.0F, 6.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                                path.curveTo(13.0F, 5.55F, 12.55F, 6.0F, 12.0F, 6.0F);
                                path.close();
                                builder.addPath(path.getNodes(), fill);
                                icon = builder.build();
                                BalanceKt._balance = icon;
                            }
                            break;
                        case 6: // uploaded
                            // The upward and downward arrows come from the library's own getters,
                            // which handle their own caching, so no static field is checked here.
                            icon = ArrowUpwardKt.getArrowUpward();
                            break;
                        case 7: // downloaded
                            icon = ArrowDownwardKt.getArrowDownward();
                            break;
                        case 8: // seeding time
                            icon = TimerKt._timer;
                            if (icon == null) {
                                // This icon is built from two filled paths added separately: the
                                // first from an explicit PathNode list, the second from a
                                // PathBuilder.
                                ImageVector.Builder builder = new ImageVector.Builder("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                                SolidColor fill = new SolidColor(-72057594037927936L);
                                // The list is created with room for 32 nodes but holds only the
                                // five nodes added here.
                                ArrayList nodes = new ArrayList<>(32);
                                nodes.add(new PathNode.MoveTo(9.0F, 1.0F));
                                nodes.add(new PathNode.RelativeHorizontalTo(6.0F));
                                nodes.add(new PathNode.RelativeVerticalTo(2.0F));
                                nodes.add(new PathNode.RelativeHorizontalTo(-6.0F));
                                nodes.add(PathNode.Close.INSTANCE);
                                builder.addPath(nodes, fill);

                                // The second path gets its own SolidColor instance with the same
                                // packed color value as the first.
                                SolidColor dialFill = new SolidColor(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(19.03F, 7.39F);
                                path.lineToRelative(1.42F, -1.42F);
                                path.curveToRelative(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                                path.lineToRelative(-1.42F, 1.42F);
                                path.curveTo(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                                path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                                path.curveToRelative(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
                                path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                                path.curveTo(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                                path.close();

                                path.moveTo(13.0F, 14.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineTo(8.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineTo(14.0F);
                                path.close();
                                // Adding the builder's nodes as a second addPath call keeps the
                                // two shapes as separate filled paths in one icon.
                                builder.addPath(path.getNodes(), dialFill);
                                icon = builder.build();
                                TimerKt._timer = icon;
                            }
                            break;
                        case 9: // added on
                            icon = EventKt._event;
                            if (icon == null) {
                                // Built from three closed subpaths in one PathBuilder and stored
                                // in EventKt._event after the first build.
                                ImageVector.Builder builder = new ImageVector.Builder("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                                SolidColor fill = new SolidColor(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(17.0F, 12.0F);
                                path.horizontalLineToRelative(-5.0F);
                                path.verticalLineToRelative(5.0F);
                                path.horizontalLineToRelative(5.0F);
                                path.verticalLineToRelative(-5.0F);
                                path.close();

                                path.moveTo(16.0F, 1.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(8.0F, 3.0F);
                                path.lineTo(8.0F, 1.0F);
                                path.lineTo(6.0F, 1.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(5.0F, 3.0F);
                                path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.lineTo(3.0F, 19.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 5.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.horizontalLineToRelative(-1.0F);
                                path.lineTo(18.0F, 1.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.close();

                                path.moveTo(19.0F, 19.0F);
                                path.lineTo(5.0F, 19.0F);
                                path.lineTo(5.0F, 8.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.verticalLineToRelative(11.0F);
                                path.close();
                                builder.addPath(path.getNodes(), fill);
                                icon = builder.build();
                                EventKt._event = icon;
                            }
                            break;
                        case 10: // completed on
                            icon = EventAvailableKt._eventAvailable;
                            if (icon == null) {
                                // Built the same way as the added-on icon, from three closed
                                // subpaths, and stored in EventAvailableKt._eventAvailable.
                                ImageVector.Builder builder = new ImageVector.Builder("Filled.EventAvailable", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                                SolidColor fill = new SolidColor(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(16.53F, 11.06F);
                                path.lineTo(15.47F, 10.0F);
                                path.lineToRelative(-4.88F, 4.88F);
                                path.lineToRelative(-2.12F, -2.12F);
                                path.lineToRelative(-1.06F, 1.06F);
                                path.lineTo(10.59F, 17.0F);
                                path.lineToRelative(5.94F, -5.94F);
                                path.close();

                                path.moveTo(19.0F, 3.0F);
                                path.horizontalLineToRelative(-1.0F);
                                path.lineTo(18.0F, 1.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(8.0F, 3.0F);
                                path.lineTo(8.0F, 1.0F);
                                path.lineTo(6.0F, 1.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(5.0F, 3.0F);
                                path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.lineTo(3.0F, 19.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 5.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.close();

                                path.moveTo(19.0F, 19.0F);
                                path.lineTo(5.0F, 19.0F);
                                path.lineTo(5.0F, 8.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.verticalLineToRelative(11.0F);
                                path.close();
                                builder.addPath(path.getNodes(), fill);
                                icon = builder.build();
                                EventAvailableKt._eventAvailable = icon;
                            }
                            break;
                        case 11: // tracker
                            // The tracker icon comes from the library getter, like the arrows.
                            icon = DnsKt.getDns();
                            break;
                        case 12: // availability
                            icon = PieChartKt._pieChart;
                            if (icon == null) {
                                // A 24 by 24 icon made of three closed subpaths, stored in
                                // PieChartKt._pieChart after the first build.
                                ImageVector.Builder builder = new ImageVector.Builder("Filled.PieChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                                SolidColor fill = new SolidColor(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(11.0F, 2.0F);
                                path.verticalLineToRelative(20.0F);
                                path.curveToRelative(-5.07F, -0.5F, -9.0F, -4.79F, -9.0F, -10.0F);
                                path.reflectiveCurveToRelative(3.93F, -9.5F, 9.0F, -10.0F);
                                path.close();

                                path.moveTo(13.03F, 2.0F);
                                path.verticalLineToRelative(8.99F);
                                path.lineTo(22.0F, 10.99F);
                                path.curveToRelative(-0.47F, -4.74F, -4.24F, -8.52F, -8.97F, -8.99F);
                                path.close();

                                path.moveTo(13.03F, 13.01F);
                                path.lineTo(13.03F, 22.0F);
                                path.curveToRelative(4.74F, -0.47F, 8.5F, -4.25F, 8.97F, -8.99F);
                                path.horizontalLineToRelative(-8.97F);
                                path.close();
                                builder.addPath(path.getNodes(), fill);
                                icon = builder.build();
                                PieChartKt._pieChart = icon;
                            }
                            break;
                        default:
                            // Fields without their own icon share the icon from PeopleKt.getPeople().
                            icon = PeopleKt.getPeople();
                            break;
                    }

                    // Every non-PEERS entry yields a one-element list, so the addAll below handles
                    // both branches the same way.
                    rowItems = CollectionsKt.listOf(new DetailItem(label, icon, value));
                    composer.endReplaceGroup();
                }
                // Items are appended in the filtered enum order, so the layouts below show them in
                // that order.
                CollectionsKt.addAll(detailItems, (Iterable) rowItems);
            }

            // Closes the item-building group before the empty check, so the early return below
            // leaves only the restart group open.
            composer.endReplaceGroup();

            // When every selected detail was excluded or failed its check, the method closes the
            // restart group, registers its restart lambda and returns without emitting any node.
            if (detailItems.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    updateScript = new TorrentDetailsRestartLambda(torrent, details, isCompact, $$changed, (byte) 0);
                    scope.updateScope(updateScript);
                    return;
                }
                return;
            }

            // The compact path hands the whole flat list to renderDetailRows as one full-width row
            // with 6 dp of top padding.
            if (isCompact) {
                composer.startReplaceGroup(830996234);
                renderDetailRows(
                        detailItems,
                        PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F),
                        composer,
                        48
                );
                composer.endReplaceGroup();
                // This early return closes the restart group itself and registers its own lambda,
                // so the endRestartGroup at the method's end is not reached twice.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    updateScript = new TorrentDetailsRestartLambda(torrent, details, isCompact, $$changed, (byte) 1);
                    scope.updateScope(updateScript);
                    return;
                }
                return;
            }

            // The grid path first records its own empty group before emitting the column.
            composer.startReplaceGroup(831088490);
            composer.endReplaceGroup();
            // The grid spans the full width with 12 dp of top padding, twice the compact row's 6
            // dp.
            Modifier columnHeaderModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F);

                        // The rows of the grid are stacked 10 dp apart and aligned to the start
                        // edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.spacedBy(10.0F),
                    Alignment.Companion.getStart(),
                    composer,
                    6
            );

            int columnCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnHeaderModifier);
            ComposeUiNode.Companion.getClass();

            // The column node needs an applier; invalidApplier throws when there is none.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The column node is created on first insertion and reused afterwards. Its constructor
            // is also reused for every row node in the loop.
            composer.startReusableNode();
            boolean columnInserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (columnInserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUiNode.Companion.set(composer, SetMeasurePolicy, columnMeasurePolicy);
            ComposeUiNode.Companion.set(composer, SetCompositionLocalMap, columnLocalMap);
            ComposeUiNode.Companion.set(composer, SetCompositeKeyHash, Integer.valueOf(columnCompositeKeyHash));
            ComposeUiNode.Companion.set(composer, SetModifier, columnModifier);
            // The replace group around the row loop lets the number of rows change between
            // compositions without shifting later slots.
            composer.startReplaceGroup(-76826330);

            // chunked splits the list into rows of at most three. For example, seven items give
            // rows of 3, 3 and 1, and exactly three items give a single full row.
            List rowChunks = CollectionsKt.chunked(detailItems, 3);
            int chunkCount = rowChunks.size();
            int chunkIndex = 0;
            while (chunkIndex < chunkCount) {
                Object chunk = rowChunks.get(chunkIndex);
                chunkIndex++;
                List rowData = (List) chunk;
                                // Cells in a row are 12 dp apart and aligned to the top, so cells
                                // whose value text takes different heights start at the same line.
                                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                        Arrangement.INSTANCE.spacedBy(12.0F),
                        Alignment.Companion.getTop(),
                        composer,
                        6
                );
                int rowCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                // The row node gets a bare modifier; the width comes from each child's weight, not
                // from the row itself.
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                ComposeUiNode.Companion.getClass();

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUiNode.Companion.set(composer, SetMeasurePolicy, rowMeasurePolicy);
                ComposeUiNode.Companion.set(composer, SetCompositionLocalMap, rowLocalMap);
                ComposeUiNode.Companion.set(composer, SetCompositeKeyHash, Integer.valueOf(rowCompositeKeyHash));
                ComposeUiNode.Companion.set(composer, SetModifier, rowModifier);
                // This group wraps the cell loop, so a row with fewer cells replaces its contents
                // instead of misaligning slots.
                composer.startReplaceGroup(836933943);
                Iterator rowIterator = rowData.iterator();

                while (true) {
                    boolean hasNext = rowIterator.hasNext();
                    // The weight checks leave every cell with a weight of 1.0. With fill set to
                    // true, each of three weighted children gets a third of the row width left
                    // after the two 12 dp gaps.
                    float weight = Float.MAX_VALUE;
                    if (!hasNext) {
                        break;
                    }
                    DetailItem detailItem = (DetailItem) rowIterator.next();

                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    if (!(1.0F > Float.MAX_VALUE)) {
                        weight = 1.0F;
                    }
                    renderDetailItem(detailItem, new LayoutWeightElement(weight, true), composer, 0);
                }
                composer.endReplaceGroup();

                // A separate group holds the spacers, so they do not share slots with the cells
                // before them.
                composer.startReplaceGroup(836935978);
                // Pads short rows with spacers so every row keeps three equal columns.
                int missingColumns = 3 - rowData.size();
                for (int column = 0; column < missingColumns; column++) {
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    // Each spacer takes the same weight of 1.0 as a cell, so cells in a short last
                    // row keep the same width as those in full rows.
                    SpacerKt.Spacer(new LayoutWeightElement(weight, true), composer, 0);
                }

                composer.endReplaceGroup();
                // Closes this row node before the next chunk opens its own.
                composer.endNode();
            }
            // Closes the row loop group and then the column node, the reverse of the order in
            // which they were opened.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When the flags allow skipping, the whole section keeps its previous output, whether
            // that was nothing, a compact row or a grid.
            composer.skipToGroupEnd();
        }

        // Only the skip path and the grid path reach this close; the empty and compact paths have
        // already closed the restart group and returned.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updateScript = new TorrentDetailsRestartLambda(torrent, details, isCompact, $$changed, (byte) 2);
        scope.updateScope(updateScript);
    }

    /**
     * Maps a field to its label string by ordinal, so the case numbers must follow TorrentCardDetail's
     * declaration order. Ordinals 0 to 12 each have a label; any other value falls to the default.
     */
    public static final int getDetailLabelRes(TorrentCardDetail field) {
        // getClass throws a NullPointerException for a null field before the switch reads its
        // ordinal.
        field.getClass();
        switch (field.ordinal()) {
            case 0:
                return R.string.card_detail_category;
            case 1:
                return R.string.card_detail_tags;
            case 2:
                return R.string.card_detail_remaining;
            case 3:
                return R.string.card_detail_eta;
            case 4:
                return R.string.card_detail_peers;
            case 5:
                return R.string.card_detail_ratio;
            case 6:
                return R.string.card_detail_uploaded;
            case 7:
                return R.string.card_detail_downloaded;
            case 8:
                return R.string.card_detail_seeding_time;
            case 9:
                return R.string.card_detail_added_on;
            case 10:
                return R.string.card_detail_completed_on;
            case 11:
                return R.string.card_detail_tracker;
            case 12:
                return R.string.card_detail_availability;
            default:
                // renderTorrentDetails calls this for every non-PEERS entry it keeps. A new enum
                // constant that can reach the section therefore needs its own case here, or
                // composing it throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A duration given in seconds as its two largest units (days and hours, hours and minutes,
     * minutes and seconds), e.g. 90000 gives "1d 1h" and 3720 gives "1h 2m"; under a minute, the
     * seconds alone.
     */
    public static final String formatDuration(long seconds) {
        // Whole days by integer division: 90000 / 86400 = 1.
        long days = seconds / 86400L;
        // Hours left inside the current day: 90000 % 86400 = 3600, and 3600 / 3600 = 1.
        long hours = seconds % 86400L / 3600L;
        // Minutes left inside the current hour: 3720 % 3600 = 120, and 120 / 60 = 2.
        long minutes = seconds % 3600L / 60L;
        if (days > 0L) {
            // The smaller unit is printed even when it is zero, so exactly 86400 gives "1d 0h".
            return days + "d " + hours + "h";
        }
        if (hours > 0L) {
            return hours + "h " + minutes + "m";
        }
        // 61 gives "1m 1s". Anything under a minute, 0 included, gives the bare seconds, such as
        // "59s" or "0s".
        return minutes > 0L ? minutes + "m " + seconds % 60L + "s" : seconds + "s";
    }

    /**
     * Formats epoch seconds as a medium-length localized date. It needs the composer because it
     * reads the locale from the current configuration.
     */
    public static final String formatDate(long epochSeconds, Composer composer) {
        // Takes the first locale of the configuration's locale list, so the date follows the
        // primary locale of the current configuration.
        Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
        DateTimeFormatter date =
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                        .withLocale(locale);
        // ofEpochSecond treats the argument as seconds, and addedOn and completedOn are passed in
        // unchanged, so they must already be in seconds.
        Instant instant = Instant.ofEpochSecond(epochSeconds);
        // The date is taken in the device's default time zone, so the same timestamp can show a
        // different day on devices set to different zones.
        return date.format(instant.atZone(ZoneId.systemDefault()));
    }
}
