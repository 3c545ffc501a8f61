package unnamed;

import android.net.Uri;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Drawer body listing status, category, tag and tracker filters, each row with a count taken from
 * servers. It runs as a column-scoped composable, and every node or group it opens has a matching
 * end call later in this method.
 */
public final class ServerListScreen implements PanelContentProvider {
    public final ContentSupplier onSelectAll;
    public final ContentSupplier onAddCategory;
    public final ArrayList categories;
    public final List servers;
    public final ContentSupplier onSelectServerLogs;
    public final List tags;
    public final ContentSupplier onOpenStatistics;
    public final ContentSupplier onAddTag;
    public final Invokable onSelectCategory;
    public final Invokable onSelectUntagged;
    public final Invokable onToggleTag;
    public final ContentSupplier onOpenLogs;
    public final int columnCount;
    public final Invokable onSelectTag;
    public final FilterState filterState;
    public final Invokable onToggleHost;
    public final Invokable onSelectHost;
    public final Invokable onSelectTracker;

    public ServerListScreen(ContentSupplier onSelectAll, ContentSupplier onAddCategory, FilterState filterState,
                            int columnCount, Invokable onSelectCategory, ArrayList categories,
                            ContentSupplier onAddTag, Invokable onSelectUntagged, List servers,
                            Invokable onSelectTracker, ContentSupplier onSelectServerLogs,
                            ContentSupplier onOpenLogs, ContentSupplier onOpenStatistics, Invokable onSelectTag,
                            List tags, Invokable onToggleTag, Invokable onSelectHost, Invokable onToggleHost) {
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

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        ColumnContentScope receiverScope = (ColumnContentScope) receiver;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        receiverScope.getClass();
        // The whole body is skipped when the composer reports no relevant change. The second
        // argument is true unless the 0x11 bits of changed equal exactly 16.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 0x11) != 16);
        NodeApplier applier = composer.applier;
        if (shouldRender) {
            // Outer column
            FillModifierElement fillMaxSize = SizeModifiers.fillMaxSize;
            HorizontalAlignment alignStart = Alignments.start;
            VerticalArrangement arrangeTop = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnPolicy(arrangeTop, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier columnModifier = OidMatcher.materializeModifier(composer, fillMaxSize);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            // Nodes cannot be created without an applier, so rendering stops here with an
            // exception instead of building a partial tree.
            if (applier == null) {
                ListFactory.invalidApplier();
                throw null;
            }
            // On the first composition a new node is created; on recomposition the existing one is
            // reused. The setters that follow must run after this, in the same order for every
            // node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposableUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposableUpdates.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposableUpdates.set(setKeyHash, composer, keyHashValue);
            NodeAssertion deactivatedCheck = UiNodeSetters.deactivatedCheck;
            ComposableUpdates.runAssertion(composer, deactivatedCheck);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposableUpdates.set(setModifier, composer, columnModifier);
            // Scrollable content column
            UiModifier weightModifier = new WeightElement(1.0F, true);
            FillModifierElement fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The scroll state is remembered in the composition, so the scroll position survives
            // recomposition.
            UiModifier scrollModifier = ListFactory.verticalScroll(weightModifier.then(fillMaxWidth),
                    ListFactory.rememberScrollState(composer), true, true);
            ColumnMeasurePolicy scrollPolicy = ColumnMeasurePolicies.columnPolicy(arrangeTop, alignStart, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap scrollLocalMap = composer.currentLocalMap();
            UiModifier scrollContentModifier = OidMatcher.materializeModifier(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposableUpdates.set(setMeasurePolicy, composer, scrollPolicy);
            ComposableUpdates.set(setLocalMap, composer, scrollLocalMap);
            CompositeKeyHelper.setKeyHash(scrollKeyHash, composer, setKeyHash, composer, deactivatedCheck);
            ComposableUpdates.set(setModifier, composer, scrollContentModifier);
            // Header row
            UiModifier headerPadding = PaddingModifiers.paddingEdges(fillMaxWidth, 20.0F, 16.0F, 8.0F, 0.0F, 8);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement arrangeStart = Arrangements.start;
            RowMeasurePolicy headerPolicy = RowMeasurePolicies.rowPolicy(arrangeStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerModifier = OidMatcher.materializeModifier(composer, headerPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposableUpdates.set(setMeasurePolicy, composer, headerPolicy);
            ComposableUpdates.set(setLocalMap, composer, headerLocalMap);
            CompositeKeyHelper.setKeyHash(headerKeyHash, composer, setKeyHash, composer, deactivatedCheck);
            ComposableUpdates.set(setModifier, composer, headerModifier);
            // Clickable title row
            UiModifier titleClickModifier = PaddingModifiers.paddingAxesDefault(
                    MaterialIcons.clickable(new WeightElement(1.0F, true), null, null, this.onSelectServerLogs, 255),
                    0.0F, 8.0F, 1);
            RowMeasurePolicy titlePolicy = RowMeasurePolicies.rowPolicy(arrangeStart, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap titleLocalMap = composer.currentLocalMap();
            UiModifier titleModifier = OidMatcher.materializeModifier(composer, titleClickModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposableUpdates.set(setMeasurePolicy, composer, titlePolicy);
            ComposableUpdates.set(setLocalMap, composer, titleLocalMap);
            CompositeKeyHelper.setKeyHash(titleKeyHash, composer, setKeyHash, composer, deactivatedCheck);
            ComposableUpdates.set(setModifier, composer, titleModifier);
            FilterState filters = this.filterState;
            String title = filters.serverName;
            String selectedTracker = filters.selectedTracker;
            List trackers = filters.trackers;
            Set selectedTags = filters.selectedTags;
            String selectedCategory = filters.selectedCategory;
            // Both branches open a replace group with a different key, so the slot layout stays
            // consistent when serverName switches between null and set. A null name falls back to
            // the string resource.
            if (title == null) {
                composer.startReplaceGroup(153922715);
                title = StringResourcesKt.stringResource(R.string.servers_title, composer);
            } else {
                composer.startReplaceGroup(153922095);
            }
            composer.end(false);
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).titleMedium;
            FontWeightValue titleWeight = FontWeightValue.semiBold;
            TextKt.text(title, null, 0L, TextUnits.sp(18), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1597440, 0, 130990);
            // A small down-pointing marker follows the title, so the row reads as a selector.
            TextKt.text(" \u25be", null, 0L, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262126);
            // Closes the clickable title row.
            composer.end(true);
            String logsLabel = StringResourcesKt.stringResource(R.string.server_logs_action, composer);
            VectorIcon logsIcon = SearchIcons.descriptionIcon;
            // The icon is built on first use and stored in a static field, so later compositions
            // reuse the same vector.
            if (logsIcon == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                int fillType = IconDefaults.defaultFillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder pathBuilder = new PathBuilder((byte) 2);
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
                ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, brush);
                logsIcon = iconBuilder.build();
                SearchIcons.descriptionIcon = logsIcon;
            }
            DrawerActions.iconAction(logsLabel, logsIcon, this.onOpenLogs, null, 2, false, composer, 0, 40);
            String statsLabel = StringResourcesKt.stringResource(R.string.statistics_action, composer);
            VectorIcon statsIcon = DrawerActions.barChartIcon;
            if (statsIcon == null) {
                // Three filled bars are drawn, each 4 wide. The bar at x 4 is 11 tall, the bar at
                // x 16 is 7 tall and the bar at x 10 is 16 tall, all ending at y 20.
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.BarChart", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                int fillType = IconDefaults.defaultFillType;
                long black;
                SolidBrush brush = new SolidBrush(black = ColorValues.black);
                ArrayList firstBar = new ArrayList<>(32);
                firstBar.add(new MoveToCommand(4.0F, 9.0F));
                firstBar.add(new RelativeHorizontalLineCommand(4.0F));
                firstBar.add(new RelativeVerticalLineCommand(11.0F));
                firstBar.add(new RelativeHorizontalLineCommand(-4.0F));
                CloseCommand close = CloseCommand.INSTANCE;
                firstBar.add(close);
                ImageVectorBuilder.addPath(iconBuilder, firstBar, brush);
                SolidBrush secondBrush = new SolidBrush(black);
                ArrayList secondBar = new ArrayList<>(32);
                secondBar.add(new MoveToCommand(16.0F, 13.0F));
                secondBar.add(new RelativeHorizontalLineCommand(4.0F));
                secondBar.add(new RelativeVerticalLineCommand(7.0F));
                secondBar.add(new RelativeHorizontalLineCommand(-4.0F));
                secondBar.add(close);
                ImageVectorBuilder.addPath(iconBuilder, secondBar, secondBrush);
                SolidBrush thirdBrush = new SolidBrush(black);
                ArrayList thirdBar = new ArrayList<>(32);
                thirdBar.add(new MoveToCommand(10.0F, 4.0F));
                thirdBar.add(new RelativeHorizontalLineCommand(4.0F));
                thirdBar.add(new RelativeVerticalLineCommand(16.0F));
                thirdBar.add(new RelativeHorizontalLineCommand(-4.0F));
                thirdBar.add(close);
                ImageVectorBuilder.addPath(iconBuilder, thirdBar, thirdBrush);
                statsIcon = iconBuilder.build();
                DrawerActions.barChartIcon = statsIcon;
            }
            DrawerActions.iconAction(statsLabel, statsIcon, this.onOpenStatistics, null, 2, false, composer, 0, 40);
            // Closes the header row; everything after this goes directly into the scrolling
            // column.
            composer.end(true);
            // Status filters
            BoltIconCache.sectionTitle(StringResourcesKt.stringResource(R.string.status_section_title, composer), composer, 0);
            String allLabel = StringResourcesKt.stringResource(R.string.all_label, composer);
            composer.startReplaceGroup(313555602);
            // QUEUED is listed only when showQueued is set; every other status is always shown.
            ArrayList visibleStatuses = new ArrayList<>();
            Iterator statusIterator = StatusFilter.entries.iterator();
            while (statusIterator.hasNext()) {
                Object next = statusIterator.next();
                if ((StatusFilter) next != StatusFilter.QUEUED || filters.showQueued) {
                    visibleStatuses.add(next);
                }
            }
            int size = visibleStatuses.size();
            int statusIndex = 0;
            List serverList = this.servers;
            EmptyMarker empty = ComposerConstants.empty;
            while (statusIndex < size) {
                Object item = visibleStatuses.get(statusIndex);
                statusIndex++;
                StatusFilter status = (StatusFilter) item;
                String statusLabel = StringResourcesKt.stringResource(status.labelRes, composer);
                boolean statusSelected = status == filters.selectedStatus;
                int statusCount;
                // Each status walks the full server list, so the work grows with the number of
                // statuses times the number of servers. An empty list gives 0 without iterating.
                if (serverList.isEmpty()) {
                    statusCount = 0;
                } else {
                    Iterator serverIterator = serverList.iterator();
                    statusCount = 0;
                    while (serverIterator.hasNext()) {
                        // If the count passes Integer.MAX_VALUE it turns negative, and that throws
                        // instead of showing a wrapped number.
                        if (TorrentFilters.matchesStatus((TorrentInfo) serverIterator.next(), status) && ++statusCount < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Status selection is sent through the onSelectTag callback.
                Invokable onSelectStatus = this.onSelectTag;
                // The remembered action is rebuilt only when the callback, the status ordinal or
                // the filters instance changes. Otherwise the same instance is reused, which keeps
                // the row from recomposing needlessly.
                boolean statusChanged = composer.changed(onSelectStatus) | composer.changedInt(status.ordinal())
                        | composer.changedInstance(filters);
                Object statusAction = composer.rememberedValue();
                if (statusChanged || statusAction == empty) {
                    statusAction = new TripleArgAction(onSelectStatus, status, filters, (byte) 21);
                    composer.updateRememberedValue(statusAction);
                }
                BoltIconCache.filterRow(statusLabel, statusSelected, statusCount, 0, null, null, null,
                        (ContentSupplier) statusAction, composer, 0, 120);
            }
            composer.end(false);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            ArrowBackIcons.divider(PaddingModifiers.paddingAxesDefault(modifierRoot, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            // Category filters
            BoltIconCache.sectionTitleWithAction(StringResourcesKt.stringResource(R.string.categories_section_title, composer),
                    this.onAddCategory, composer, 0);
            // A null selectedCategory means the All row is the selected one.
            boolean allCategoriesSelected = selectedCategory == null;
            Invokable onSelectCategory = this.onSelectCategory;
            boolean categoryCallbackChanged = composer.changed(onSelectCategory);
            Object allCategoriesAction = composer.rememberedValue();
            if (categoryCallbackChanged || allCategoriesAction == empty) {
                allCategoriesAction = new SingleArgAction(onSelectCategory, (byte) 7);
                composer.updateRememberedValue(allCategoriesAction);
            }
            ContentSupplier onSelectAllCategories = (ContentSupplier) allCategoriesAction;
            // All rows show columnCount, not a sum of the rows below them.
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
                CategoryInfo category = (CategoryInfo) item;
                List categoriesWithActions = filters.categoriesWithActions;
                String categoryName = category.name;
                // Only categories named in categoriesWithActions get a toggle action; other
                // categories pass null.
                boolean hasAction = categoriesWithActions.contains(categoryName);
                String categoryLabel = category.label;
                boolean categorySelected = OidMatcher.areEqual(categoryName, selectedCategory);
                int matchCount;
                if (serverList.isEmpty()) {
                    matchCount = 0;
                } else {
                    Iterator serverIterator = serverList.iterator();
                    matchCount = 0;
                    while (serverIterator.hasNext()) {
                        if (TorrentFilters.matchesCategory((TorrentInfo) serverIterator.next(), categoryName)
                                && ++matchCount < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int depth = category.depth;
                boolean noChildren = category.children.isEmpty();
                // The expanded state is read from the tags list. Leaf categories get null, so they
                // show no expander.
                List expandedCategories = this.tags;
                Boolean expanded;
                if (!noChildren) {
                    expanded = expandedCategories.contains(categoryName);
                } else {
                    expanded = null;
                }
                ContentSupplier categoryAction;
                if (hasAction) {
                    composer.startReplaceGroup(1111959325);
                    Invokable onToggleTag = this.onToggleTag;
                    boolean toggleChanged = composer.changed(onToggleTag) | composer.changedInstance(category);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new PairArgAction(onToggleTag, category, (byte) 9);
                        composer.updateRememberedValue(toggleAction);
                    }
                    categoryAction = (ContentSupplier) toggleAction;
                    composer.end(false);
                } else {
                    // An empty group keeps the group structure the same in both branches.
                    composer.startReplaceGroup(1111999066);
                    composer.end(false);
                    categoryAction = null;
                }
                // The expand action captures the expanded list itself together with the category.
                boolean expandChanged = composer.changedInstance(expandedCategories) | composer.changedInstance(category);
                Object expandAction = composer.rememberedValue();
                if (expandChanged || expandAction == empty) {
                    expandAction = new PairArgAction(expandedCategories, category, (byte) 10);
                    composer.updateRememberedValue(expandAction);
                }
                ContentSupplier onExpand = (ContentSupplier) expandAction;
                boolean selectChanged = composer.changed(onSelectCategory) | composer.changedInstance(category)
                        | composer.changedInstance(filters);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new TripleArgAction(onSelectCategory, category, filters, (byte) 23);
                    composer.updateRememberedValue(selectAction);
                }
                BoltIconCache.filterRow(categoryLabel, categorySelected, matchCount, depth, expanded, onExpand,
                        categoryAction, (ContentSupplier) selectAction, composer, 0, 0);
            }
            composer.end(false);
            ArrowBackIcons.divider(PaddingModifiers.paddingAxesDefault(modifierRoot, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            // Tag filters
            BoltIconCache.sectionTitleWithAction(StringResourcesKt.stringResource(R.string.tags_section_title, composer),
                    this.onAddTag, composer, 0);
            // All is selected only when no tag is chosen and Untagged is also off.
            boolean allTagsSelected = !filters.untaggedSelected && selectedTags.isEmpty();
            Invokable onSelectUntagged = this.onSelectUntagged;
            boolean untaggedCallbackChanged = composer.changed(onSelectUntagged);
            Object allTagsAction = composer.rememberedValue();
            if (untaggedCallbackChanged || allTagsAction == empty) {
                allTagsAction = new SingleArgAction(onSelectUntagged, (byte) 8);
                composer.updateRememberedValue(allTagsAction);
            }
            BoltIconCache.filterRow(allLabel, allTagsSelected, totalCount, 0, null, null, null,
                    (ContentSupplier) allTagsAction, composer, 0, 120);
            String untaggedLabel = StringResourcesKt.stringResource(R.string.untagged_label, composer);
            boolean untaggedSelected = filters.untaggedSelected;
            int untaggedCount;
            if (serverList.isEmpty()) {
                untaggedCount = 0;
            } else {
                Iterator serverIterator = serverList.iterator();
                untaggedCount = 0;
                while (serverIterator.hasNext()) {
                    // A server counts as untagged only when its tag list is empty.
                    if (((TorrentInfo) serverIterator.next()).tags.isEmpty() && ++untaggedCount < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            boolean untaggedChanged = composer.changed(onSelectUntagged) | composer.changedInstance(filters);
            Object untaggedAction = composer.rememberedValue();
            if (untaggedChanged || untaggedAction == empty) {
                untaggedAction = new PairArgAction(onSelectUntagged, filters, (byte) 11);
                composer.updateRememberedValue(untaggedAction);
            }
            BoltIconCache.filterRow(untaggedLabel, untaggedSelected, untaggedCount, 0, null, null, null,
                    (ContentSupplier) untaggedAction, composer, 0, 120);
            composer.startReplaceGroup(313648634);
            for (String tag : (List<String>) filters.tags) {
                boolean tagSelected = selectedTags.contains(tag);
                int tagCount;
                if (serverList.isEmpty()) {
                    tagCount = 0;
                } else {
                    Iterator serverIterator = serverList.iterator();
                    tagCount = 0;
                    while (serverIterator.hasNext()) {
                        if (((TorrentInfo) serverIterator.next()).tags.contains(tag) && ++tagCount < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Invokable onSelectHost = this.onSelectHost;
                // Each tag's actions are keyed by the tag string, so renaming a tag rebuilds them.
                boolean hostChanged = composer.changed(onSelectHost) | composer.changed(tag);
                Object secondaryAction = composer.rememberedValue();
                if (hostChanged || secondaryAction == empty) {
                    secondaryAction = new StringArgAction(onSelectHost, tag, (byte) 3);
                    composer.updateRememberedValue(secondaryAction);
                }
                ContentSupplier onTagSecondary = (ContentSupplier) secondaryAction;
                Invokable onToggleHost = this.onToggleHost;
                boolean toggleHostChanged = composer.changed(onToggleHost) | composer.changed(tag);
                Object primaryAction = composer.rememberedValue();
                if (toggleHostChanged || primaryAction == empty) {
                    primaryAction = new StringArgAction(onToggleHost, tag, (byte) 4);
                    composer.updateRememberedValue(primaryAction);
                }
                // Each tag row gets two actions: a secondary one through onSelectHost and a
                // primary one through onToggleHost.
                BoltIconCache.filterRow(tag, tagSelected, tagCount, 0, null, null, onTagSecondary,
                        (ContentSupplier) primaryAction, composer, 0, 56);
            }
            composer.end(false);
            // Tracker filters, only when trackers are known
            if (!trackers.isEmpty()) {
                composer.startReplaceGroup(1133661376);
                ArrowBackIcons.divider(PaddingModifiers.paddingAxesDefault(modifierRoot, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                BoltIconCache.sectionTitle(StringResourcesKt.stringResource(R.string.trackers_section_title, composer), composer, 0);
                boolean allTrackersSelected = selectedTracker == null;
                Invokable onSelectTracker = this.onSelectTracker;
                boolean trackerCallbackChanged = composer.changed(onSelectTracker);
                Object allTrackersAction = composer.rememberedValue();
                if (trackerCallbackChanged || allTrackersAction == empty) {
                    allTrackersAction = new SingleArgAction(onSelectTracker, (byte) 6);
                    composer.updateRememberedValue(allTrackersAction);
                }
                BoltIconCache.filterRow(allLabel, allTrackersSelected, totalCount, 0, null, null, null,
                        (ContentSupplier) allTrackersAction, composer, 0, 120);
                for (String tracker : (List<String>) trackers) {
                    boolean trackerSelected = OidMatcher.areEqual(tracker, selectedTracker);
                    int trackerCount;
                    if (serverList.isEmpty()) {
                        trackerCount = 0;
                    } else {
                        Iterator serverIterator = serverList.iterator();
                        trackerCount = 0;
                        while (serverIterator.hasNext()) {
                            TorrentInfo torrentInfo = (TorrentInfo) serverIterator.next();
                            Set filterSet = TorrentFilters.filterSet;
                            torrentInfo.getClass();
                            // A null tracker counts every server. Otherwise the host of the
                            // server's tracker URI must equal the tracker text, ignoring case.
                            if (tracker != null) {
                                Uri uri = Uri.parse(torrentInfo.tracker);
                                uri.getClass();
                                if (!StringsKt.textEquals(uri.getHost(), tracker, true)) {
                                    continue;
                                }
                            }
                            if (++trackerCount < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    boolean trackerChanged = composer.changed(onSelectTracker) | composer.changed(tracker)
                            | composer.changedInstance(filters);
                    Object trackerAction = composer.rememberedValue();
                    if (trackerChanged || trackerAction == empty) {
                        trackerAction = new TripleArgAction(onSelectTracker, tracker, filters, (byte) 22);
                        composer.updateRememberedValue(trackerAction);
                    }
                    BoltIconCache.filterRow(tracker, trackerSelected, trackerCount, 0, null, null, null,
                            (ContentSupplier) trackerAction, composer, 0, 120);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1134563755);
                composer.end(false);
            }
            // Closes the scrolling column, so the button below stays pinned outside the scroll
            // area.
            composer.end(true);
            ArrowBackIcons.divider(null, 0.0F, 0L, composer, 0, 7);
            UiModifier buttonModifier = PaddingModifiers.paddingAxes(SizeModifiers.fillMaxWidth, 16.0F, 12.0F);
            ComposableLambdaRef buttonContent = UiSingletons.buttonContent;
            MaterialIcons.button(this.onSelectAll, buttonModifier, false, null, null, null, null, buttonContent, composer,
                    805306416, 508);
            // Closes the outer column.
            composer.end(true);
        } else {
            // Nothing changed, so the stored output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
