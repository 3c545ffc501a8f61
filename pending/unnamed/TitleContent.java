package unnamed;

import dev.acamol.qbit.R;

/**
 * Content lambda whose behaviour is picked by the kind byte. Kinds 0 to 28 are handled below and
 * every other value falls through to the default branch. Every branch that renders reads title.
 */
public final class TitleContent implements ContentLambda {
    public final byte kind;
    public final String title;

    // Shows the title as an upper label
    public TitleContent(String str, int i) {
        this.kind = (byte) 20;
        this.title = str;
    }

    /**
     * Lets the caller pick any kind. Kinds 1 and 2 expect a holder and a String in place of the
     * composer arguments, so the kind must match what invoke is given.
     */
    public TitleContent(String str, byte b) {
        this.kind = b;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        String str = this.title;
        boolean z = false;
        switch (this.kind) {
            case 0:
                InteractionDataSource interactionDataSource = (InteractionDataSource) obj;
                int intValue = (Integer) obj2;
                // The low bit and whether the low two bits equal 2 are passed through. When
                // shouldExecute says nothing needs redrawing, the whole group is skipped and the
                // earlier output stays. Every rendering branch below repeats this guard.
                if (!interactionDataSource.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    interactionDataSource.skipToGroupEnd();
                    return unit;
                }
                // The final argument 262142 is the default mask for the optional parameters.
                // Branches that pass a modifier or font use a different mask.
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource, 0, 0, 262142);
                return unit;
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
            case 3:
                InteractionDataSource interactionDataSource2 = (InteractionDataSource) obj;
                int intValue2 = (Integer) obj2;
                if (!interactionDataSource2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    interactionDataSource2.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource2, 0, 0, 262142);
                return unit;
            case 4:
                InteractionDataSource interactionDataSource3 = (InteractionDataSource) obj;
                int intValue3 = (Integer) obj2;
                if (!interactionDataSource3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    interactionDataSource3.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource3, 0, 0, 262142);
                return unit;
            case 5:
                InteractionDataSource interactionDataSource4 = (InteractionDataSource) obj;
                int intValue4 = (Integer) obj2;
                if (!interactionDataSource4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2 ? true : z)) {
                    interactionDataSource4.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource4, 0, 0, 262142);
                return unit;
            case 6:
                InteractionDataSource interactionDataSource5 = (InteractionDataSource) obj;
                int intValue5 = (Integer) obj2;
                if (!interactionDataSource5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2 ? true : z)) {
                    interactionDataSource5.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource5, 0, 0, 262142);
                return unit;
            case 7:
                InteractionDataSource interactionDataSource6 = (InteractionDataSource) obj;
                int intValue6 = (Integer) obj2;
                if (!interactionDataSource6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2 ? true : z)) {
                    interactionDataSource6.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource6, 0, 0, 262142);
                return unit;
            case 8:
                InteractionDataSource interactionDataSource7 = (InteractionDataSource) obj;
                int intValue7 = (Integer) obj2;
                if (!interactionDataSource7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2 ? true : z)) {
                    interactionDataSource7.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource7, 0, 0, 262142);
                return unit;
            case 9:
                InteractionDataSource interactionDataSource8 = (InteractionDataSource) obj;
                int intValue8 = (Integer) obj2;
                if (!interactionDataSource8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2 ? true : z)) {
                    interactionDataSource8.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource8, 0, 0, 262142);
                return unit;
            case 10:
                InteractionDataSource interactionDataSource9 = (InteractionDataSource) obj;
                int intValue9 = (Integer) obj2;
                if (!interactionDataSource9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2 ? true : z)) {
                    interactionDataSource9.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource9, 0, 0, 262142);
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
            case 12:
                InteractionDataSource interactionDataSource11 = (InteractionDataSource) obj;
                int intValue11 = (Integer) obj2;
                if (!interactionDataSource11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2 ? true : z)) {
                    interactionDataSource11.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource11, 0, 0, 262142);
                return unit;
            case 13:
                InteractionDataSource interactionDataSource12 = (InteractionDataSource) obj;
                int intValue12 = (Integer) obj2;
                if (!interactionDataSource12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2 ? true : z)) {
                    interactionDataSource12.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource12, 0, 0, 262142);
                return unit;
            case 14:
                InteractionDataSource interactionDataSource13 = (InteractionDataSource) obj;
                int intValue13 = (Integer) obj2;
                if (!interactionDataSource13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2 ? true : z)) {
                    interactionDataSource13.skipToGroupEnd();
                    return unit;
                }
                // The title is placed into the confirm string as its single format argument.
                TextComponents.text(ResourceStrings.getFormattedString(R.string.remove_rule_confirm_title, new Object[]{str}, interactionDataSource13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource13, 0, 0, 262142);
                return unit;
            case 15:
                InteractionDataSource interactionDataSource14 = (InteractionDataSource) obj;
                int intValue14 = (Integer) obj2;
                if (!interactionDataSource14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2 ? true : z)) {
                    interactionDataSource14.skipToGroupEnd();
                    return unit;
                }
                // A null title selects the new-rule label and any non-null title selects the edit
                // label, so null here is meaningful, not an error.
                TextComponents.text(ResourceStrings.getString(str != null ? R.string.edit_rule_title : R.string.new_rule_action, interactionDataSource14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource14, 0, 0, 262142);
                return unit;
            case 16:
                InteractionDataSource interactionDataSource15 = (InteractionDataSource) obj;
                int intValue15 = (Integer) obj2;
                if (!interactionDataSource15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2 ? true : z)) {
                    interactionDataSource15.skipToGroupEnd();
                    return unit;
                }
                // Kinds 16 to 28 and the default only differ in kind number. Each draws the plain
                // title.
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource15, 0, 0, 262142);
                return unit;
            case 17:
                InteractionDataSource interactionDataSource16 = (InteractionDataSource) obj;
                int intValue16 = (Integer) obj2;
                if (!interactionDataSource16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2 ? true : z)) {
                    interactionDataSource16.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource16, 0, 0, 262142);
                return unit;
            case 18:
                InteractionDataSource interactionDataSource17 = (InteractionDataSource) obj;
                int intValue17 = (Integer) obj2;
                if (!interactionDataSource17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2 ? true : z)) {
                    interactionDataSource17.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(ResourceStrings.getFormattedString(R.string.move_item_to_title, new Object[]{str}, interactionDataSource17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource17, 0, 0, 262142);
                return unit;
            case 19:
                InteractionDataSource interactionDataSource18 = (InteractionDataSource) obj;
                int intValue18 = (Integer) obj2;
                if (!interactionDataSource18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2 ? true : z)) {
                    interactionDataSource18.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource18, 0, 0, 262142);
                return unit;
            case 20:
                InteractionDataSource interactionDataSource19 = (InteractionDataSource) obj;
                ((Integer) obj2).getClass();
                CategoryDialogsKt.showUpperLabel(str, interactionDataSource19, ChangedFlags.update(1));
                return unit;
            case 21:
                InteractionDataSource interactionDataSource20 = (InteractionDataSource) obj;
                int intValue19 = (Integer) obj2;
                if (!interactionDataSource20.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2 ? true : z)) {
                    interactionDataSource20.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource20, 0, 0, 262142);
                return unit;
            case 22:
                InteractionDataSource interactionDataSource21 = (InteractionDataSource) obj;
                int intValue20 = (Integer) obj2;
                if (!interactionDataSource21.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2 ? true : z)) {
                    interactionDataSource21.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource21, 0, 0, 262142);
                return unit;
            case 23:
                InteractionDataSource interactionDataSource22 = (InteractionDataSource) obj;
                int intValue21 = (Integer) obj2;
                if (!interactionDataSource22.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2 ? true : z)) {
                    interactionDataSource22.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource22, 0, 0, 262142);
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
            case 25:
                InteractionDataSource interactionDataSource24 = (InteractionDataSource) obj;
                int intValue23 = (Integer) obj2;
                if (!interactionDataSource24.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2 ? true : z)) {
                    interactionDataSource24.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource24, 0, 0, 262142);
                return unit;
            case 26:
                InteractionDataSource interactionDataSource25 = (InteractionDataSource) obj;
                int intValue24 = (Integer) obj2;
                if (!interactionDataSource25.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2 ? true : z)) {
                    interactionDataSource25.skipToGroupEnd();
                    return unit;
                }
                // Like kind 24, but the delete icon comes from IconCache's own accessor.
                IconViews.icon(IconCache.deleteIcon(), ResourceStrings.getFormattedString(R.string.content_description_delete_named, new Object[]{str}, interactionDataSource25), null, 0L, interactionDataSource25, 0, 12);
                return unit;
            case 27:
                InteractionDataSource interactionDataSource26 = (InteractionDataSource) obj;
                int intValue25 = (Integer) obj2;
                if (!interactionDataSource26.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2 ? true : z)) {
                    interactionDataSource26.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource26, 0, 0, 262142);
                return unit;
            case 28:
                InteractionDataSource interactionDataSource27 = (InteractionDataSource) obj;
                int intValue26 = (Integer) obj2;
                if (!interactionDataSource27.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2 ? true : z)) {
                    interactionDataSource27.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource27, 0, 0, 262142);
                return unit;
            default:
                InteractionDataSource interactionDataSource28 = (InteractionDataSource) obj;
                int intValue27 = (Integer) obj2;
                if (!interactionDataSource28.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2 ? true : z)) {
                    interactionDataSource28.skipToGroupEnd();
                    return unit;
                }
                TextComponents.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource28, 0, 0, 262142);
                return unit;
        }
    }
}
