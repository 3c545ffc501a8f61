package unnamed;

// More of TitleContent (src/main/java/unnamed/TitleContent.java): the kinds whose screens are not
// in the build yet: 1 and 2 set the title of the RSS rule editor's holders (TitleHolder,
// RuleHolder), 11 is the crash report dialog's text (AppUtils), 20 a category dialog's label
// (CategoryDialogsKt) and 24 the edit icon of a list row.
public final class TitleContent implements ContentLambda {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                TitleHolder titleHolder = (TitleHolder) obj;
                String str2 = (String) obj2;
                // These getClass calls only force a NullPointerException on null arguments. The
                // incoming String is checked but never stored.
                titleHolder.getClass();
                str2.getClass();
                str.getClass();
                // The stored title is written, not the value passed in.
                titleHolder.titleState.setValue(str);
                return unit;
            case 2:
                RuleHolder ruleHolder = (RuleHolder) obj;
                String str3 = (String) obj2;
                ruleHolder.getClass();
                str3.getClass();
                str.getClass();
                // As in kind 1, the rule name becomes this title whatever string is passed.
                ruleHolder.nameState.setValue(str);
                return unit;
            case 11:
                InteractionDataSource interactionDataSource10 = (InteractionDataSource) obj;
                int intValue10 = (Integer) obj2;
                // Same skip rule as the other kinds, written as a positive test so the skip path
                // sits at the end.
                if (interactionDataSource10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Lays out a top-aligned, start-aligned column holding the saved-report notice
                    // and a scrollable copy of the title.
                    ColumnPolicy content = ColumnPolicies.measurePolicy(Arrangements.top, ComposeHelper.horizontalStart, interactionDataSource10, 0);
                    int hashCode = Long.hashCode(interactionDataSource10.compoundKeyHash);
                    LocalValues localMap = interactionDataSource10.currentLocalMap();
                    UiModifier modifier = OidMatcher.materialize(interactionDataSource10, DefaultModifier.INSTANCE);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeOps.constructor;
                    // Without an applier no node can be emitted, so the branch stops by throwing.
                    if (interactionDataSource10.applier == null) {
                        ListFactory.invalidApplier();
                        throw null;
                    }
                    interactionDataSource10.startReusableNode();
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused, and the setters below update it in place.
                    if (interactionDataSource10.inserting) {
                        interactionDataSource10.createNode(factory);
                    } else {
                        interactionDataSource10.useNode();
                    }
                    // Measure policy, locals and key hash are set before reconcile, and the
                    // modifier after it. Keep this order when adding setters.
                    NodeUpdater.set(UiNodeOps.setMeasurePolicy, interactionDataSource10, content);
                    NodeUpdater.set(UiNodeOps.setLocalMap, interactionDataSource10, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.set(UiNodeOps.setKeyHash, interactionDataSource10, integer);
                    NodeUpdater.reconcile(interactionDataSource10, UiNodeOps.reconcileNode);
                    NodeUpdater.set(UiNodeOps.setModifier, interactionDataSource10, modifier);
                    // The mask 262078 differs from the default because a font is passed.
                    TextComponents.text(ResourceStrings.getString(R.string.crash_report_saved_locally, interactionDataSource10), null, 0L, 0L, TextFonts.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource10, 1572864, 0, 262078);
                    // Adds 8 of top padding and caps the height at 240, so a long title scrolls
                    // instead of growing the dialog.
                    UiModifier scrollModifier = ListFactory.verticalScroll(SizeModifiers.heightIn(PaddingModifiers.padding(DefaultModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, 240.0f, 1), ListFactory.rememberScrollState(interactionDataSource10), true, true);
                    // Mask 262140 marks the modifier argument as supplied.
                    TextComponents.text(this.title, scrollModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource10, 0, 0, 262140);
                    // Closes the node group opened by startReusableNode. It must run exactly once
                    // on the drawing path.
                    interactionDataSource10.endGroup(true);
                    return unit;
                }
                interactionDataSource10.skipToGroupEnd();
                return unit;
            case 20:
                InteractionDataSource interactionDataSource19 = (InteractionDataSource) obj;
                ((Integer) obj2).getClass();
                CategoryDialogsKt.showUpperLabel(str, interactionDataSource19, ChangedFlags.update(1));
                return unit;
            case 24:
                InteractionDataSource interactionDataSource23 = (InteractionDataSource) obj;
                int intValue22 = (Integer) obj2;
                if (!interactionDataSource23.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2 ? true : z)) {
                    interactionDataSource23.skipToGroupEnd();
                    return unit;
                }
                // The edit icon is built once and cached in IconCache. Later calls reuse it. The
                // path commands are fixed drawing data on a 24 by 24 viewport.
                VectorImage imageVector = IconCache.editIcon;
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = IconDefaults.fillType;
                    SolidFill fill = new SolidFill(ColorValue.black);
                    PathCommands path = new PathCommands((byte) 2);
                    path.moveTo(14.06f, 9.02f);
                    path.lineToRelative(0.92f, 0.92f);
                    path.lineTo(5.92f, 19.0f);
                    path.lineTo(5.0f, 19.0f);
                    path.verticalLineToRelative(-0.92f);
                    path.lineToRelative(9.06f, -9.06f);
                    path.moveTo(17.66f, 3.0f);
                    path.curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
                    path.lineToRelative(-1.83f, 1.83f);
                    path.lineToRelative(3.75f, 3.75f);
                    path.lineToRelative(1.83f, -1.83f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.lineToRelative(-2.34f, -2.34f);
                    path.curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f);
                    path.close();
                    path.moveTo(14.06f, 6.19f);
                    path.lineTo(3.0f, 17.25f);
                    path.lineTo(3.0f, 21.0f);
                    path.horizontalLineToRelative(3.75f);
                    path.lineTo(17.81f, 9.94f);
                    path.lineToRelative(-3.75f, -3.75f);
                    path.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, fill);
                    imageVector = imageVectorBuilder.build();
                    IconCache.editIcon = imageVector;
                }
                // The content description includes the title so each edit icon is announced with
                // its own name.
                IconViews.icon(imageVector, ResourceStrings.getFormattedString(R.string.content_description_edit_named, new Object[]{str}, interactionDataSource23), null, 0L, interactionDataSource23, 0, 12);
                return unit;
        }
    }
}
