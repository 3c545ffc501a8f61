package unnamed;

// More of TitleContent (src/main/java/unnamed/TitleContent.java): the kinds whose screens are not
// in the build yet: 1 and 2 set the title of the RSS rule editor's holders (TitleHolder,
// RuleHolder), 20 a category dialog's label (CategoryDialogsKt) and 24 the edit icon of a list
// row. Kind 11, the crash report dialog's text, is built.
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
