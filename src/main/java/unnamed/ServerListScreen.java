/*
 * Composable column content for a filter drawer. A weighted scrolling column holds a header row
 * with a clickable title and logs and statistics icon buttons, followed by status, category and
 * tag sections and, when trackers are known, a tracker section. A divider and a full-width button
 * bound to onSelectAll stay below the scrolling column. Selection state comes from filterState,
 * and each row's count is found by scanning servers. Each click handler is remembered in the
 * composer and rebuilt only when its inputs change. Nodes opened with startNode and replace groups
 * must be closed in the same nesting order.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.BarChartKt;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerListScreen implements Function3 {
    public final Function0 onSelectAll;
    public final Function0 onAddCategory;
    /**
     * Category tree items, drawn as rows in list order.
     */
    public final ArrayList categories;
    /**
     * Scanned as TorrentInfo items to count matches for each status, category, tag, untagged and
     * tracker row; an empty list gives zero for all of these counts.
     */
    public final List servers;
    /**
     * Called when the title area of the header is clicked.
     */
    public final Function0 onSelectServerLogs;
    /**
     * Category names whose rows are shown expanded. It is only consulted for categories that have
     * children, and it is also captured by the expand action.
     */
    public final List tags;
    public final Function0 onOpenStatistics;
    public final Function0 onAddTag;
    /**
     * Bound to the All categories row and to the select action of every category row.
     */
    public final Function1 onSelectCategory;
    public final Function1 onSelectUntagged;
    /**
     * Becomes a category row's extra action, but only for categories named in
     * filterState.availableCategories.
     */
    public final Function1 onToggleTag;
    public final Function0 onOpenLogs;
    /**
     * Shown as the count on the All row of the category, tag and tracker sections, without being
     * recomputed from servers.
     */
    public final int columnCount;
    /**
     * Used as the selection callback of the status rows, together with the status and the filter
     * state.
     */
    public final Function1 onSelectTag;
    public final ServerScreenState filterState;
    /**
     * Primary click action of each tag row, captured with the tag text.
     */
    public final Function1 onToggleHost;
    /**
     * Secondary action of each tag row, captured with the tag text.
     */
    public final Function1 onSelectHost;
    /**
     * Bound to the All trackers row and to every tracker row.
     */
    public final Function1 onSelectTracker;

    public ServerListScreen(Function0 onSelectAll, Function0 onAddCategory, ServerScreenState filterState,
                            int columnCount, Function1 onSelectCategory, ArrayList categories,
                            Function0 onAddTag, Function1 onSelectUntagged, List servers,
                            Function1 onSelectTracker, Function0 onSelectServerLogs,
                            Function0 onOpenLogs, Function0 onOpenStatistics, Function1 onSelectTag,
                            List tags, Function1 onToggleTag, Function1 onSelectHost, Function1 onToggleHost) {
        this.onSelectAll = onSelectAll;
        this.onAddCategory = onAddCategory;
        this.filterState = filterState;
        this.columnCount = columnCount;
        this.onSelectCategory = onSelectCategory;
        this.categories = categories;
        this.onAddTag = onAddTag;
        this.onSelectUntagged = onSelectUntagged;
        this.servers = servers;
        this.onSelectTracker = onSelectTracker;
        this.onSelectServerLogs = onSelectServerLogs;
        this.onOpenLogs = onOpenLogs;
        this.onOpenStatistics = onOpenStatistics;
        this.onSelectTag = onSelectTag;
        this.tags = tags;
        this.onToggleTag = onToggleTag;
        this.onSelectHost = onSelectHost;
        this.onToggleHost = onToggleHost;
    }

    /**
     * Compose passes the ColumnScope, the Composer and the changed bitmask as boxed objects; the
     * return value is always Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        ColumnScope receiverScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        receiverScope.getClass();
        // When changed & 0x11 equals 16, the inputs are reported unchanged and shouldExecute may
        // skip the body. For example, 16 gives false, while 17 gives true with a forcing bit of 1.
        boolean shouldRender = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
        Applier applier = composer.getApplier();
        if (shouldRender) {
            // Outer column
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier; invalidApplier reports this, and the
            // throw that follows ends the call in any case.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a fresh layout node is created; on recomposition the existing
            // node is reused. In both cases the setters below refresh its measure policy, locals,
            // key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiNode.Companion.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiNode.Companion.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiNode.Companion.set(composer, setKeyHash, keyHashValue);
            Function1 deactivatedCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUiNode.Companion.reconcile(composer, deactivatedCheck);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiNode.Companion.set(composer, setModifier, columnModifier);
            // Scrollable content column
            Modifier weightModifier = new LayoutWeightElement(1.0F, true);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The remembered scroll state keeps the scroll position across recompositions.
            Modifier scrollModifier = ScrollKt.verticalScroll(weightModifier.then(fillMaxWidth),
                    ScrollKt.rememberScrollState(composer), true, true);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollContentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode.Companion.set(composer, setMeasurePolicy, scrollPolicy);
            ComposeUiNode.Companion.set(composer, setLocalMap, scrollLocalMap);
            ComposeUiNode.Companion.set(composer, setKeyHash, scrollKeyHash);
            ComposeUiNode.Companion.reconcile(composer, deactivatedCheck);
            ComposeUiNode.Companion.set(composer, setModifier, scrollContentModifier);
            // Header row
            Modifier headerPadding = PaddingKt.padding(fillMaxWidth, 20.0F, 16.0F, 8.0F, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangeStart = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode.Companion.set(composer, setMeasurePolicy, headerPolicy);
            ComposeUiNode.Companion.set(composer, setLocalMap, headerLocalMap);
            ComposeUiNode.Companion.set(composer, setKeyHash, headerKeyHash);
            ComposeUiNode.Companion.reconcile(composer, deactivatedCheck);
            ComposeUiNode.Companion.set(composer, setModifier, headerModifier);
            // Clickable title row
            Modifier titleClickModifier = PaddingKt.padding(
                    ClickableKt.clickable(new LayoutWeightElement(1.0F, true), null, null, this.onSelectServerLogs, 255),
                    0.0F, 8.0F);
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleClickModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode.Companion.set(composer, setMeasurePolicy, titlePolicy);
            ComposeUiNode.Companion.set(composer, setLocalMap, titleLocalMap);
            ComposeUiNode.Companion.set(composer, setKeyHash, titleKeyHash);
            ComposeUiNode.Companion.reconcile(composer, deactivatedCheck);
            ComposeUiNode.Companion.set(composer, setModifier, titleModifier);
            // The filter state's fields are read once here and reused by every section below.
            ServerScreenState filters = this.filterState;
            String title = filters.serverName;
            String selectedTracker = filters.selectedTracker;
            List trackers = filters.availableTrackers;
            Set selectedTags = filters.selectedTags;
            String selectedCategory = filters.selectedCategory;
            // A null serverName falls back to the localized default title. The two replace-group
            // keys keep each branch's composer slots separate when serverName switches between
            // null and a value.
            if (title == null) {
                composer.startReplaceGroup(153922715);
                title = StringResources_androidKt.stringResource(R.string.servers_title, composer, 0);
            } else {
                composer.startReplaceGroup(153922095);
            }
            composer.endReplaceGroup();
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            // The title is drawn at 18sp in semibold over the theme's titleMedium style.
            TextKt.Text(title, null, 0L, TextUnitKt.getSp(18), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1597440, 0, 130990);
            // A second text at 12sp follows the title inside the same clickable row.
            TextKt.Text(" \u25be", null, 0L, TextUnitKt.getSp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262126);
            // Closes the title row; the icon buttons are added to the header row itself.
            composer.endNode();
            String logsLabel = StringResources_androidKt.stringResource(R.string.server_logs_action, composer, 0);
            // The icon is built from path data only when the shared cached field is empty, and the
            // result is stored there, so later compositions reuse the same ImageVector.
            ImageVector logsIcon = DescriptionKt._description;
            if (logsIcon == null) {
                ImageVector.Builder iconBuilder = new ImageVector.Builder("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor brush = new SolidColor(-72057594037927936L);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(14.0F, 2.0F);
                pathBuilder.lineTo(6.0F, 2.0F);
                pathBuilder.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                pathBuilder.lineTo(4.0F, 20.0F);
                pathBuilder.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                pathBuilder.lineTo(18.0F, 22.0F);
                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.lineTo(20.0F, 8.0F);
                pathBuilder.lineToRelative(-6.0F, -6.0F);
                pathBuilder.close();
                pathBuilder.moveTo(16.0F, 18.0F);
                pathBuilder.lineTo(8.0F, 18.0F);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.horizontalLineToRelative(8.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(16.0F, 14.0F);
                pathBuilder.lineTo(8.0F, 14.0F);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.horizontalLineToRelative(8.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(13.0F, 9.0F);
                pathBuilder.lineTo(13.0F, 3.5F);
                pathBuilder.lineTo(18.5F, 9.0F);
                pathBuilder.lineTo(13.0F, 9.0F);
                pathBuilder.close();
                iconBuilder.addPath(pathBuilder.getNodes(), brush);
                logsIcon = iconBuilder.build();
                DescriptionKt._description = logsIcon;
            }
            // The logs button shows the localized label as its tooltip and calls onOpenLogs.
            TorrentActionsKt.tooltipIconButton(logsLabel, logsIcon, this.onOpenLogs, null, 2, false, composer, 0, 40);
            String statsLabel = StringResources_androidKt.stringResource(R.string.statistics_action, composer, 0);
            // The statistics icon uses the same build-once caching, made from three bar paths that
            // share a single Close node.
            ImageVector statsIcon = BarChartKt._barChart;
            if (statsIcon == null) {
                ImageVector.Builder iconBuilder = new ImageVector.Builder("Filled.BarChart", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false);
                int fillType = VectorKt.getDefaultFillType();
                long black;
                SolidColor brush = new SolidColor(black = -72057594037927936L);
                ArrayList firstBar = new ArrayList<>(32);
                firstBar.add(new PathNode.MoveTo(4.0F, 9.0F));
                firstBar.add(new PathNode.RelativeHorizontalTo(4.0F));
                firstBar.add(new PathNode.RelativeVerticalTo(11.0F));
                firstBar.add(new PathNode.RelativeHorizontalTo(-4.0F));
                PathNode.Close close = PathNode.Close.INSTANCE;
                firstBar.add(close);
                iconBuilder.addPath(firstBar, brush);
                SolidColor secondBrush = new SolidColor(black);
                ArrayList secondBar = new ArrayList<>(32);
                secondBar.add(new PathNode.MoveTo(16.0F, 13.0F));
                secondBar.add(new PathNode.RelativeHorizontalTo(4.0F));
                secondBar.add(new PathNode.RelativeVerticalTo(7.0F));
                secondBar.add(new PathNode.RelativeHorizontalTo(-4.0F));
                secondBar.add(close);
                iconBuilder.addPath(secondBar, secondBrush);
                SolidColor thirdBrush = new SolidColor(black);
                ArrayList thirdBar = new ArrayList<>(32);
                thirdBar.add(new PathNode.MoveTo(10.0F, 4.0F));
                thirdBar.add(new PathNode.RelativeHorizontalTo(4.0F));
                thirdBar.add(new PathNode.RelativeVerticalTo(16.0F));
                thirdBar.add(new PathNode.RelativeHorizontalTo(-4.0F));
                thirdBar.add(close);
                iconBuilder.addPath(thirdBar, thirdBrush);
                statsIcon = iconBuilder.build();
                BarChartKt._barChart = statsIcon;
            }
            // The statistics button works like the logs button, with its own label and
            // onOpenStatistics.
            TorrentActionsKt.tooltipIconButton(statsLabel, statsIcon, this.onOpenStatistics, null, 2, false, composer, 0, 40);
            // Closes the header row.
            composer.endNode();
            // Status filters
            BoltIconCache.sectionTitle(StringResources_androidKt.stringResource(R.string.status_section_title, composer, 0), composer, 0);
            String allLabel = StringResources_androidKt.stringResource(R.string.all_label, composer, 0);
            composer.startReplaceGroup(313555602);
            // QUEUED is listed only when queueing is enabled, while every other status entry is
            // always shown.
            ArrayList visibleStatuses = new ArrayList<>();
            Iterator statusIterator = StatusFilter.getEntries().iterator();
            while (statusIterator.hasNext()) {
                Object next = statusIterator.next();
                if ((StatusFilter) next != StatusFilter.QUEUED || filters.queueingEnabled) {
                    visibleStatuses.add(next);
                }
            }
            int size = visibleStatuses.size();
            int statusIndex = 0;
            List serverList = this.servers;
            Object empty = Composer.Companion.getEmpty();
            while (statusIndex < size) {
                Object item = visibleStatuses.get(statusIndex);
                statusIndex++;
                StatusFilter status = (StatusFilter) item;
                String statusLabel = StringResources_androidKt.stringResource(status.labelRes, composer, 0);
                boolean statusSelected = status == filters.selectedFilter;
                int statusCount;
                // Counts the servers that match this status. ++count < 0 can only be true after
                // the int wraps past Integer.MAX_VALUE, and in that case throwCountOverflow raises
                // an error instead of showing a negative count. The same guard is used in every
                // count loop below.
                if (serverList.isEmpty()) {
                    statusCount = 0;
                } else {
                    Iterator serverIterator = serverList.iterator();
                    statusCount = 0;
                    while (serverIterator.hasNext()) {
                        if (TorrentMatchers.matchesStatus((TorrentInfo) serverIterator.next(), status) && ++statusCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Function1 onSelectStatus = this.onSelectTag;
                // The action is rebuilt when the callback, the status ordinal or the filter state
                // instance changed, or when its slot still holds the empty marker on first
                // composition. Otherwise the earlier instance is reused, so filterRow receives a
                // stable lambda.
                boolean statusChanged = composer.changed(onSelectStatus) | composer.changed(status.ordinal())
                        | composer.changedInstance(filters);
                // rememberedValue reads the next slot in sequence, so the order of these remember
                // steps inside the replace group must stay the same on every composition.
                Object statusAction = composer.rememberedValue();
                if (statusChanged || statusAction == empty) {
                    statusAction = new SwitchActionTask(onSelectStatus, status, filters, (byte) 21);
                    composer.updateRememberedValue(statusAction);
                }
                BoltIconCache.filterRow(statusLabel, statusSelected, statusCount, 0, null, null, null,
                        (Function0) statusAction, composer, 0, 120);
            }
            composer.endReplaceGroup();
            Modifier modifierRoot = Modifier.Companion;
            DividerKt.HorizontalDivider(PaddingKt.padding(modifierRoot, 0.0F, 8.0F), 0.0F, 0L, composer, 6, 6);
            // Category filters
            BoltIconCache.sectionTitleWithAction(StringResources_androidKt.stringResource(R.string.categories_section_title, composer, 0),
                    this.onAddCategory, composer, 0);
            // The All row counts as selected exactly when no category is selected.
            boolean allCategoriesSelected = selectedCategory == null;
            Function1 onSelectCategory = this.onSelectCategory;
            boolean categoryCallbackChanged = composer.changed(onSelectCategory);
            Object allCategoriesAction = composer.rememberedValue();
            if (categoryCallbackChanged || allCategoriesAction == empty) {
                allCategoriesAction = new SingleArgAction(onSelectCategory, (byte) 7);
                composer.updateRememberedValue(allCategoriesAction);
            }
            Function0 onSelectAllCategories = (Function0) allCategoriesAction;
            // The All rows show this precomputed count, not a scan of servers.
            int totalCount = this.columnCount;
            BoltIconCache.filterRow(allLabel, allCategoriesSelected, totalCount, 0, null, null, null,
                    onSelectAllCategories, composer, 0, 120);
            composer.startReplaceGroup(313591319);
            ArrayList categoryList = this.categories;
            int categoryCount = categoryList.size();
            int categoryIndex = 0;
            while (categoryIndex < categoryCount) {
                Object item = categoryList.get(categoryIndex);
                categoryIndex++;
                CategoryTreeItem category = (CategoryTreeItem) item;
                List categoriesWithActions = filters.availableCategories;
                String categoryName = category.name;
                // Only names listed in filterState.availableCategories get the toggle action.
                boolean hasAction = categoriesWithActions.contains(categoryName);
                String categoryLabel = category.label;
                // areEqual accepts nulls, so a null selectedCategory matches no named category.
                boolean categorySelected = Intrinsics.areEqual(categoryName, selectedCategory);
                int matchCount;
                if (serverList.isEmpty()) {
                    matchCount = 0;
                } else {
                    Iterator serverIterator = serverList.iterator();
                    matchCount = 0;
                    while (serverIterator.hasNext()) {
                        if (TorrentMatchers.matchesCategory((TorrentInfo) serverIterator.next(), categoryName)
                                && ++matchCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int depth = category.depth;
                boolean noChildren = category.children.isEmpty();
                List expandedCategories = this.tags;
                Boolean expanded;
                // Leaf categories pass null rather than false, so filterRow gets a separate value
                // for rows that have no children.
                if (!noChildren) {
                    expanded = expandedCategories.contains(categoryName);
                } else {
                    expanded = null;
                }
                Function0 categoryAction;
                // Both branches open a replace group with its own key, even the empty one, so the
                // toggle action's remembered slot stays in a consistent place whether or not the
                // category has an action.
                if (hasAction) {
                    composer.startReplaceGroup(1111959325);
                    Function1 onToggleTag = this.onToggleTag;
                    boolean toggleChanged = composer.changed(onToggleTag) | composer.changedInstance(category);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new PairArgAction(onToggleTag, category, (byte) 9);
                        composer.updateRememberedValue(toggleAction);
                    }
                    categoryAction = (Function0) toggleAction;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1111999066);
                    composer.endReplaceGroup();
                    categoryAction = null;
                }
                // The expand action captures both the expanded-name list and the category, and it
                // is rebuilt when either instance changes.
                boolean expandChanged = composer.changedInstance(expandedCategories) | composer.changedInstance(category);
                Object expandAction = composer.rememberedValue();
                if (expandChanged || expandAction == empty) {
                    expandAction = new PairArgAction(expandedCategories, category, (byte) 10);
                    composer.updateRememberedValue(expandAction);
                }
                Function0 onExpand = (Function0) expandAction;
                // The select action captures the callback, the category and the filter state, and
                // it is rebuilt when any of them changes.
                boolean selectChanged = composer.changed(onSelectCategory) | composer.changedInstance(category)
                        | composer.changedInstance(filters);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new SwitchActionTask(onSelectCategory, category, filters, (byte) 23);
                    composer.updateRememberedValue(selectAction);
                }
                BoltIconCache.filterRow(categoryLabel, categorySelected, matchCount, depth, expanded, onExpand,
                        categoryAction, (Function0) selectAction, composer, 0, 0);
            }
            composer.endReplaceGroup();
            DividerKt.HorizontalDivider(PaddingKt.padding(modifierRoot, 0.0F, 8.0F), 0.0F, 0L, composer, 6, 6);
            // Tag filters
            BoltIconCache.sectionTitleWithAction(StringResources_androidKt.stringResource(R.string.tags_section_title, composer, 0),
                    this.onAddTag, composer, 0);
            // All tags counts as selected only when no tag is selected and the untagged filter is
            // off.
            boolean allTagsSelected = !filters.filterUntagged && selectedTags.isEmpty();
            Function1 onSelectUntagged = this.onSelectUntagged;
            boolean untaggedCallbackChanged = composer.changed(onSelectUntagged);
            Object allTagsAction = composer.rememberedValue();
            if (untaggedCallbackChanged || allTagsAction == empty) {
                allTagsAction = new SingleArgAction(onSelectUntagged, (byte) 8);
                composer.updateRememberedValue(allTagsAction);
            }
            BoltIconCache.filterRow(allLabel, allTagsSelected, totalCount, 0, null, null, null,
                    (Function0) allTagsAction, composer, 0, 120);
            String untaggedLabel = StringResources_androidKt.stringResource(R.string.untagged_label, composer, 0);
            boolean untaggedSelected = filters.filterUntagged;
            int untaggedCount;
            // Counts the servers that have an empty tag collection.
            if (serverList.isEmpty()) {
                untaggedCount = 0;
            } else {
                Iterator serverIterator = serverList.iterator();
                untaggedCount = 0;
                while (serverIterator.hasNext()) {
                    if (((TorrentInfo) serverIterator.next()).tags.isEmpty() && ++untaggedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            boolean untaggedChanged = composer.changed(onSelectUntagged) | composer.changedInstance(filters);
            Object untaggedAction = composer.rememberedValue();
            if (untaggedChanged || untaggedAction == empty) {
                untaggedAction = new TaskDispatcher(onSelectUntagged, filters, (byte) 12);
                composer.updateRememberedValue(untaggedAction);
            }
            BoltIconCache.filterRow(untaggedLabel, untaggedSelected, untaggedCount, 0, null, null, null,
                    (Function0) untaggedAction, composer, 0, 120);
            composer.startReplaceGroup(313648634);
            // Tag rows come from filterState.availableTags, not from the tags field, which holds
            // expanded category names.
            for (String tag : (List<String>) filters.availableTags) {
                boolean tagSelected = selectedTags.contains(tag);
                int tagCount;
                if (serverList.isEmpty()) {
                    tagCount = 0;
                } else {
                    Iterator serverIterator = serverList.iterator();
                    tagCount = 0;
                    while (serverIterator.hasNext()) {
                        if (((TorrentInfo) serverIterator.next()).tags.contains(tag) && ++tagCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Each tag row gets two remembered actions, both keyed on the callback and the tag
                // text: onSelectHost as the secondary action and onToggleHost as the primary one.
                Function1 onSelectHost = this.onSelectHost;
                boolean hostChanged = composer.changed(onSelectHost) | composer.changed(tag);
                Object secondaryAction = composer.rememberedValue();
                if (hostChanged || secondaryAction == empty) {
                    secondaryAction = new StringArgAction(onSelectHost, tag, (byte) 3);
                    composer.updateRememberedValue(secondaryAction);
                }
                Function0 onTagSecondary = (Function0) secondaryAction;
                Function1 onToggleHost = this.onToggleHost;
                boolean toggleHostChanged = composer.changed(onToggleHost) | composer.changed(tag);
                Object primaryAction = composer.rememberedValue();
                if (toggleHostChanged || primaryAction == empty) {
                    primaryAction = new StringArgAction(onToggleHost, tag, (byte) 4);
                    composer.updateRememberedValue(primaryAction);
                }
                BoltIconCache.filterRow(tag, tagSelected, tagCount, 0, null, null, onTagSecondary,
                        (Function0) primaryAction, composer, 0, 56);
            }
            composer.endReplaceGroup();
            // Tracker filters, only when trackers are known
            if (!trackers.isEmpty()) {
                composer.startReplaceGroup(1133661376);
                DividerKt.HorizontalDivider(PaddingKt.padding(modifierRoot, 0.0F, 8.0F), 0.0F, 0L, composer, 6, 6);
                BoltIconCache.sectionTitle(StringResources_androidKt.stringResource(R.string.trackers_section_title, composer, 0), composer, 0);
                // As with categories, the All trackers row is selected only when no tracker is
                // selected.
                boolean allTrackersSelected = selectedTracker == null;
                Function1 onSelectTracker = this.onSelectTracker;
                boolean trackerCallbackChanged = composer.changed(onSelectTracker);
                Object allTrackersAction = composer.rememberedValue();
                if (trackerCallbackChanged || allTrackersAction == empty) {
                    allTrackersAction = new SingleArgAction(onSelectTracker, (byte) 6);
                    composer.updateRememberedValue(allTrackersAction);
                }
                BoltIconCache.filterRow(allLabel, allTrackersSelected, totalCount, 0, null, null, null,
                        (Function0) allTrackersAction, composer, 0, 120);
                for (String tracker : (List<String>) trackers) {
                    boolean trackerSelected = Intrinsics.areEqual(tracker, selectedTracker);
                    int trackerCount;
                    if (serverList.isEmpty()) {
                        trackerCount = 0;
                    } else {
                        Iterator serverIterator = serverList.iterator();
                        trackerCount = 0;
                        while (serverIterator.hasNext()) {
                            TorrentInfo torrentInfo = (TorrentInfo) serverIterator.next();
                            Set filterSet = java.util.Collections.emptySet();
                            torrentInfo.getClass();
                            // A null tracker entry counts every server. Otherwise the host of the
                            // server's tracker URL is compared with the tracker name, ignoring
                            // case, and a URL with no host never matches.
                            if (tracker != null) {
                                Uri uri = Uri.parse(torrentInfo.tracker);
                                uri.getClass();
                                if (!StringsKt.equals(uri.getHost(), tracker, true)) {
                                    continue;
                                }
                            }
                            if (++trackerCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The tracker action is rebuilt when the callback, the tracker text or the
                    // filter state instance changes.
                    boolean trackerChanged = composer.changed(onSelectTracker) | composer.changed(tracker)
                            | composer.changedInstance(filters);
                    Object trackerAction = composer.rememberedValue();
                    if (trackerChanged || trackerAction == empty) {
                        trackerAction = new SwitchActionTask(onSelectTracker, tracker, filters, (byte) 22);
                        composer.updateRememberedValue(trackerAction);
                    }
                    BoltIconCache.filterRow(tracker, trackerSelected, trackerCount, 0, null, null, null,
                            (Function0) trackerAction, composer, 0, 120);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1134563755);
                composer.endReplaceGroup();
            }
            // Closes the scrolling column, so the divider and button below are children of the
            // outer column and are not scrolled.
            composer.endNode();
            DividerKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            Modifier buttonModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 12.0F);
            ComposableLambda buttonContent = BoltIconCache.buttonContent;
            // The full-width button calls onSelectAll and uses the shared buttonContent lambda as
            // its content.
            ButtonKt.Button(this.onSelectAll, buttonModifier, false, null, null, null, null, buttonContent, composer,
                    805306416, 508);
            // Closes the outer column, matching the first startNode.
            composer.endNode();
        } else {
            // When skipping, the previously emitted nodes and remembered values are kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
