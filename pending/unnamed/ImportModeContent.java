/*
 * Renders one of two composable bodies chosen by id, which each constructor fixes: 0 builds a
 * selectable full-width column around caller content, and 1 builds an import-options list. The
 * four Object fields hold different types per constructor, and invoke casts them back by id, so a
 * field's meaning depends on which constructor ran. The options list reads its choices from an
 * ImportOptions and routes every toggle through an ImportHandler, using lambdas remembered in the
 * composer. Each startReplaceGroup is closed by end(false) before the next group opens, so group
 * structure stays matched whichever branch runs.
 */
package unnamed;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ImportModeContent implements SuspendFunction2 {
    /**
     * 0 for the column constructor and 1 for the import-options constructor; invoke's default
     * branch handles every value except 0.
     */
    public final byte id;
    public final Object argument;
    public final boolean showCategoryColors;
    public final Object state;
    public final Object onChange;
    public final Object viewModel;
    /**
     * In the column branch this is passed to selectable; in the options branch it feeds the
     * per-server flag computed below.
     */
    public final boolean serversEnabled;

    public ImportModeContent(Modifier modifier, boolean z, IndicationSpec indication, boolean z2, ClickCallback onClick, ContentLambda content) {
        this.id = (byte) 0;
        this.argument = modifier;
        this.showCategoryColors = z;
        this.state = indication;
        this.serversEnabled = z2;
        this.onChange = onClick;
        this.viewModel = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.viewModel;
        Object obj4 = this.onChange;
        Object obj5 = this.state;
        Object obj6 = this.argument;
        switch (b) {
            case 0: {
                Modifier modifier = (Modifier) obj6;
                IndicationSpec indication = (IndicationSpec) obj5;
                ClickCallback onClick = (ClickCallback) obj4;
                ContentLambda content = (ContentLambda) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute allows it, given bit 0 of the flags and
                // whether the low two bits differ from 2; otherwise skipToGroupEnd keeps the
                // earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SemanticRole role = new SemanticRole(4);
                    // The two boolean fields, indication and onClick are passed to selectable
                    // together with role 4, and fillWidth is chained after it.
                    Modifier selectableModifier = SelectionModifiers.selectable(modifier, this.showCategoryColors, null, indication, this.serversEnabled, role, onClick).then(FillModifiers.fillWidth);
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer, 54);
                    int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, selectableModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // A missing applier aborts through throwInvalidApplier before any node is
                    // started.
                    if (composer.applier == null) {
                        UiHelpers.throwInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.localMap, composer, localMap);
                    NodeUpdater.set(NodeSetters.compositeKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, materialized);
                    // Content is invoked after the node's properties are set and before end(true)
                    // closes the node, so it composes as the column's children.
                    content.invoke(ColumnScopeDefault.INSTANCE, composer, Integer.valueOf(6));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Set set = (Set) obj6;
                ImportOptions options = (ImportOptions) obj5;
                ImportHandler handler = (ImportHandler) obj4;
                ServerImportInfo importInfo = (ServerImportInfo) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiHelpers.sectionHeader(StringResources.get(R.string.import_mode_section_header, composer), true, composer, 48, 0);
                    composer.startReplaceGroup(-1657940688);
                    Tuple2[] tuple2Arr = new Tuple2[2];
                    tuple2Arr[0] = new Tuple2(ImportMode.MERGE, Integer.valueOf(R.string.merge_with_current_label));
                    tuple2Arr[1] = new Tuple2(ImportMode.REPLACE, Integer.valueOf(R.string.replace_everything_label));
                    // The two modes are listed in a fixed order, MERGE then REPLACE, each with its
                    // label resource, so the radio rows always appear in that order.
                    Iterator it = KotlinUtils.listOf(tuple2Arr).iterator();
                    EmptyMarker empty;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        empty = ComposerConstants.EMPTY;
                        if (!hasNext) {
                            break;
                        }
                        Tuple2 tuple2 = (Tuple2) it.next();
                        ImportMode mode = (ImportMode) tuple2.first;
                        String strV = StringResources.get(((Number) tuple2.second).intValue(), composer);
                        // A row is selected exactly when its mode matches options.mode, so at most
                        // one of the two rows shows as chosen.
                        boolean z = options.mode == mode;
                        // Bitwise | instead of || makes all three changed checks run on each pass;
                        // the click lambda is rebuilt only when one of them reports a change or
                        // nothing has been remembered yet.
                        boolean zD = composer.changedInstance(handler) | composer.changedInt(mode.ordinal()) | composer.changedInstance(importInfo);
                        Object objM = composer.rememberedValue();
                        if (zD || objM == empty) {
                            objM = new ModeSelectLambda(handler, mode, importInfo, (byte) 1);
                            composer.updateRememberedValue(objM);
                        }
                        SettingsRows.radioRow(strV, z, null, (ClickCallback) objM, composer, 0, 4);
                    }
                    composer.end(false);
                    boolean noSettings = ((Collection) set).isEmpty();
                    boolean showColors = this.showCategoryColors;
                    // The app-settings header is hidden only when the set is empty and category
                    // colours are off; each path opens and closes a group with its own key.
                    if (noSettings && !showColors) {
                        composer.startReplaceGroup(143887511);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(143794294);
                        UiHelpers.sectionHeader(StringResources.get(R.string.app_settings_section_header, composer), false, composer, 0, 2);
                        composer.end(false);
                    }
                    composer.startReplaceGroup(-1657923396);
                    EntryList entries = AppSetting.entries;
                    ArrayList arrayList = new ArrayList();
                    // Filtering AppSetting.entries against the set puts the rows in entries order,
                    // not the set's order; for example, a set {B, A} with entries A, B, C yields
                    // rows A then B.
                    for (Object next : entries) {
                        if (set.contains((AppSetting) next)) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it4 = arrayList.iterator();
                    while (it4.hasNext()) {
                        AppSetting component = (AppSetting) it4.next();
                        String strC0 = UiHelpers.settingLabel(component, composer);
                        // Each switch is on when the options already hold that setting; its
                        // remembered toggle is keyed on the handler and the setting's ordinal.
                        boolean z3 = options.settings.contains(component);
                        boolean zD2 = composer.changedInstance(handler) | composer.changedInt(component.ordinal());
                        Object objM2 = composer.rememberedValue();
                        if (zD2 || objM2 == empty) {
                            objM2 = new SettingToggleLambda(handler, component, (byte) 1);
                            composer.updateRememberedValue(objM2);
                        }
                        SettingsRows.switchRow(strC0, z3, false, (CoroutineFunction1) objM2, composer, 0, 4);
                    }
                    composer.end(false);
                    // The category-colours switch appears only when showCategoryColors is true,
                    // and it reads its state from options.categoryColors.
                    if (showColors) {
                        composer.startReplaceGroup(144315652);
                        String strV2 = StringResources.get(R.string.category_colors_label, composer);
                        boolean z4 = options.categoryColors;
                        boolean zH = composer.changedInstance(handler);
                        Object objM3 = composer.rememberedValue();
                        if (zH || objM3 == empty) {
                            objM3 = new ColorToggleLambda(handler, (byte) 1);
                            composer.updateRememberedValue(objM3);
                        }
                        SettingsRows.switchRow(strV2, z4, false, (CoroutineFunction1) objM3, composer, 0, 4);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(144579927);
                        composer.end(false);
                    }
                    UiHelpers.sectionHeader(StringResources.get(R.string.servers_title, composer), false, composer, 0, 2);
                    // One row per server in the backup, in backup order; a server whose id is
                    // already in existingIds gets a formatted label that marks it as already
                    // added.
                    for (ServerConfig serverConfig : (List<ServerConfig>) importInfo.backup.servers) {
                        boolean zContains = importInfo.existingIds.contains(serverConfig.getConfigId());
                        String strV;
                        if (zContains) {
                            composer.startReplaceGroup(-1781394242);
                            strV = StringResources.format(R.string.backup_server_already_added, new Object[]{serverConfig.getServerName()}, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1781274086);
                            composer.end(false);
                            strV = serverConfig.getServerName();
                        }
                        // On or off depends on whether the server's config id is among the
                        // selected ids.
                        boolean zContains2 = options.serverIds.contains(serverConfig.getConfigId());
                        // True for a server that is not yet present, or whenever serversEnabled is
                        // false; for example, an existing server with serversEnabled true gives
                        // false.
                        boolean z5 = !zContains || !this.serversEnabled;
                        // The toggle lambda is rebuilt when the handler or the server instance
                        // changes, since it captures both.
                        boolean zH2 = composer.changedInstance(handler) | composer.changedInstance(serverConfig);
                        Object objM4 = composer.rememberedValue();
                        if (zH2 || objM4 == empty) {
                            objM4 = new ServerToggleLambda(handler, serverConfig, (byte) 1);
                            composer.updateRememberedValue(objM4);
                        }
                        SettingsRows.switchRow(strV, zContains2, z5, (CoroutineFunction1) objM4, composer, 0, 0);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Sets id 1 and stores set, options, handler and importInfo in the generic fields in that
     * order, matching the casts in invoke's default branch.
     */
    public ImportModeContent(Set set, boolean z, ImportOptions options, ImportHandler handler, ServerImportInfo importInfo, boolean z2) {
        this.id = (byte) 1;
        this.argument = set;
        this.showCategoryColors = z;
        this.state = options;
        this.onChange = handler;
        this.viewModel = importInfo;
        this.serversEnabled = z2;
    }
}
