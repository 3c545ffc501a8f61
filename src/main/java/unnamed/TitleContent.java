/*
 * Draws a piece of composable UI built around one title string, with the kind byte picking what to
 * draw. invoke is called with a Composer and an int flag word. Every branch first asks
 * shouldExecute and, when it returns false, calls skipToGroupEnd and draws nothing. Most kinds
 * draw the title as plain text. Others insert it into a string resource, pick a resource by
 * whether it is null, use it as an icon's content description, or show it under a label in a
 * scrollable column.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.outlined.EditKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implemented as a raw Function2, so the argument types are checked only by the casts inside each
 * branch.
 */
public final class TitleContent implements Function2 {
    /**
     * Picks the branch in invoke. Values 1, 2 and 20, any value above 28 and any negative value
     * have no case of their own and share the default branch.
     */
    public final byte kind;
    /**
     * Passed as the text, a format argument or a content description, depending on kind. Case 15
     * reads only whether it is null.
     */
    public final String title;

    // Shows the title as an upper label
    public TitleContent(String str, int i) {
        // The int argument is never read. Kind 20 has no case, so invoke ends in the default
        // branch and draws the title as plain text.
        this.kind = (byte) 20;
        this.title = str;
    }

    /**
     * Accepts any kind byte; kinds with no case fall to the default branch.
     */
    public TitleContent(String str, byte b) {
        this.kind = b;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this value, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        String str = this.title;
        // Never changes, so each ternary in the shouldExecute calls reduces to its condition
        // alone.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Composer interactionDataSource = (Composer) obj;
                // A first argument that is not a Composer throws ClassCastException, and unboxing
                // a null second argument throws NullPointerException.
                int intValue = (Integer) obj2;
                // The first argument is true unless the low two bits of the flags equal 2; the
                // second is the lowest bit. Flags 2 give false and 0, flags 1 give true and 1, and
                // flags 0 give true and 0.
                if (!interactionDataSource.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    interactionDataSource.skipToGroupEnd();
                    return unit;
                }
                // Draws the title with every other Text parameter left at its default. Kinds 3 to
                // 10, 12 and 13 repeat this same body.
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource, 0, 0, 262142);
                return unit;
            case 3:
                Composer interactionDataSource2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!interactionDataSource2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    interactionDataSource2.skipToGroupEnd();
                    return unit;
                }
                // Same body as case 0 but a separate copy, so a change made to one of these kinds
                // leaves the others as they are.
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource2, 0, 0, 262142);
                return unit;
            case 4:
                Composer interactionDataSource3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!interactionDataSource3.shouldExecute((intValue3 & 3) != 2 ? true : z, intValue3 & 1)) {
                    interactionDataSource3.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource3, 0, 0, 262142);
                return unit;
            case 5:
                Composer interactionDataSource4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (!interactionDataSource4.shouldExecute((intValue4 & 3) != 2 ? true : z, intValue4 & 1)) {
                    interactionDataSource4.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource4, 0, 0, 262142);
                return unit;
            case 6:
                Composer interactionDataSource5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (!interactionDataSource5.shouldExecute((intValue5 & 3) != 2 ? true : z, intValue5 & 1)) {
                    interactionDataSource5.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource5, 0, 0, 262142);
                return unit;
            case 7:
                Composer interactionDataSource6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (!interactionDataSource6.shouldExecute((intValue6 & 3) != 2 ? true : z, intValue6 & 1)) {
                    interactionDataSource6.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource6, 0, 0, 262142);
                return unit;
            case 8:
                Composer interactionDataSource7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (!interactionDataSource7.shouldExecute((intValue7 & 3) != 2 ? true : z, intValue7 & 1)) {
                    interactionDataSource7.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource7, 0, 0, 262142);
                return unit;
            case 9:
                Composer interactionDataSource8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (!interactionDataSource8.shouldExecute((intValue8 & 3) != 2 ? true : z, intValue8 & 1)) {
                    interactionDataSource8.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource8, 0, 0, 262142);
                return unit;
            case 10:
                Composer interactionDataSource9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (!interactionDataSource9.shouldExecute((intValue9 & 3) != 2 ? true : z, intValue9 & 1)) {
                    interactionDataSource9.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource9, 0, 0, 262142);
                return unit;
            case 11:
                Composer interactionDataSource10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                // Written as the positive test, unlike the other cases, but with the same
                // arguments. Skipping still happens exactly when shouldExecute returns false.
                if (interactionDataSource10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // A column policy: children are stacked from the top and aligned to the start
                    // edge.
                    MeasurePolicy content = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), interactionDataSource10, 0);
                    // Measure policy, locals and key hash are set before reconcile, and the
                    // modifier after it (RadioItem.startLayoutNode).
                    RadioItem.startLayoutNode(interactionDataSource10, content, Modifier.Companion);
                    // A semi-bold label from a string resource, drawn as the column's first child
                    // above the title.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.crash_report_saved_locally, interactionDataSource10, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource10, 1572864, 0, 262078);
                    // Adds 8 units of top padding, a height cap of 240 with no minimum, and
                    // vertical scrolling whose state rememberScrollState keeps across
                    // recompositions. A long title therefore scrolls inside the cap instead of
                    // growing the column.
                    Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.heightIn(PaddingKt.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f), 0.0f, 240.0f), ScrollKt.rememberScrollState(interactionDataSource10), true, true);
                    // The title is the column's second child and the only one given the scroll
                    // modifier.
                    TextKt.Text(this.title, scrollModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource10, 0, 0, 262140);
                    // Closes the node opened by startLayoutNode. It must run exactly once on the
                    // drawing path.
                    interactionDataSource10.endNode();
                    return unit;
                }
                // On this skip path startLayoutNode never ran, so no endNode is needed.
                interactionDataSource10.skipToGroupEnd();
                return unit;
            case 12:
                Composer interactionDataSource11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (!interactionDataSource11.shouldExecute((intValue11 & 3) != 2 ? true : z, intValue11 & 1)) {
                    interactionDataSource11.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource11, 0, 0, 262142);
                return unit;
            case 13:
                Composer interactionDataSource12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (!interactionDataSource12.shouldExecute((intValue12 & 3) != 2 ? true : z, intValue12 & 1)) {
                    interactionDataSource12.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource12, 0, 0, 262142);
                return unit;
            case 14:
                Composer interactionDataSource13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (!interactionDataSource13.shouldExecute((intValue13 & 3) != 2 ? true : z, intValue13 & 1)) {
                    interactionDataSource13.skipToGroupEnd();
                    return unit;
                }
                // The title is the format argument of the confirmation resource and is not shown
                // on its own.
                TextKt.Text(StringResources_androidKt.stringResource(R.string.remove_rule_confirm_title, new Object[]{str}, interactionDataSource13, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource13, 0, 0, 262142);
                return unit;
            case 15:
                Composer interactionDataSource14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (!interactionDataSource14.shouldExecute((intValue14 & 3) != 2 ? true : z, intValue14 & 1)) {
                    interactionDataSource14.skipToGroupEnd();
                    return unit;
                }
                // Only whether the title is null matters here. A non-null title shows the edit
                // heading and a null one shows the new-rule heading; the title text itself is not
                // drawn.
                TextKt.Text(StringResources_androidKt.stringResource(str != null ? R.string.edit_rule_title : R.string.new_rule_action, interactionDataSource14, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource14, 0, 0, 262142);
                return unit;
            case 16:
                Composer interactionDataSource15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (!interactionDataSource15.shouldExecute((intValue15 & 3) != 2 ? true : z, intValue15 & 1)) {
                    interactionDataSource15.skipToGroupEnd();
                    return unit;
                }
                // Kinds 16, 17, 19, 21 to 23, 25, 27 and 28 and the default branch all draw the
                // title as plain text through this same call.
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource15, 0, 0, 262142);
                return unit;
            case 17:
                Composer interactionDataSource16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (!interactionDataSource16.shouldExecute((intValue16 & 3) != 2 ? true : z, intValue16 & 1)) {
                    interactionDataSource16.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource16, 0, 0, 262142);
                return unit;
            case 18:
                Composer interactionDataSource17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (!interactionDataSource17.shouldExecute((intValue17 & 3) != 2 ? true : z, intValue17 & 1)) {
                    interactionDataSource17.skipToGroupEnd();
                    return unit;
                }
                // The title fills the format argument of the move heading.
                TextKt.Text(StringResources_androidKt.stringResource(R.string.move_item_to_title, new Object[]{str}, interactionDataSource17, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource17, 0, 0, 262142);
                return unit;
            case 19:
                Composer interactionDataSource18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (!interactionDataSource18.shouldExecute((intValue18 & 3) != 2 ? true : z, intValue18 & 1)) {
                    interactionDataSource18.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource18, 0, 0, 262142);
                return unit;
            case 21:
                Composer interactionDataSource20 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (!interactionDataSource20.shouldExecute((intValue19 & 3) != 2 ? true : z, intValue19 & 1)) {
                    interactionDataSource20.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource20, 0, 0, 262142);
                return unit;
            case 22:
                Composer interactionDataSource21 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (!interactionDataSource21.shouldExecute((intValue20 & 3) != 2 ? true : z, intValue20 & 1)) {
                    interactionDataSource21.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource21, 0, 0, 262142);
                return unit;
            case 23:
                Composer interactionDataSource22 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (!interactionDataSource22.shouldExecute((intValue21 & 3) != 2 ? true : z, intValue21 & 1)) {
                    interactionDataSource22.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource22, 0, 0, 262142);
                return unit;
            case 24:
                Composer interactionDataSource23 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                // When skipped, the cached icon is neither read nor built.
                if (!interactionDataSource23.shouldExecute((intValue22 & 3) != 2 ? true : z, intValue22 & 1)) {
                    interactionDataSource23.skipToGroupEnd();
                    return unit;
                }
                // The edit icon is built once and cached in EditKt._edit. Later calls reuse it. The
                // path commands are fixed drawing data on a 24 by 24 viewport.
                ImageVector imageVector = EditKt._edit;
                // Null means no earlier call has stored a built icon, so the build below runs.
                if (imageVector == null) {
                    // A width and height of 24 equal the viewport size, so path coordinates map
                    // one to one onto the icon's size.
                    ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false);
                    SolidColor fill = new SolidColor(0xFF00000000000000L);
                    PathBuilder path = new PathBuilder();
                    // First of three subpaths. Absolute calls take viewport coordinates, and the
                    // Relative calls add to the current point.
                    path.moveTo(14.06f, 9.02f);
                    path.lineToRelative(0.92f, 0.92f);
                    path.lineTo(5.92f, 19.0f);
                    path.lineTo(5.0f, 19.0f);
                    path.verticalLineToRelative(-0.92f);
                    // From (5, 18.08) this step lands on (14.06, 9.02), the subpath's start, so
                    // the outline closes without a close call.
                    path.lineToRelative(9.06f, -9.06f);
                    // The second subpath starts at the absolute point (17.66, 3). The curves and
                    // relative lines after it are offsets, and close joins the last point back to
                    // this start.
                    path.moveTo(17.66f, 3.0f);
                    path.curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
                    path.lineToRelative(-1.83f, 1.83f);
                    path.lineToRelative(3.75f, 3.75f);
                    path.lineToRelative(1.83f, -1.83f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.lineToRelative(-2.34f, -2.34f);
                    path.curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f);
                    path.close();
                    // In this third subpath, the final lineToRelative(-3.75, -3.75) goes from
                    // (17.81, 9.94) back to (14.06, 6.19), the start point, before close.
                    path.moveTo(14.06f, 6.19f);
                    path.lineTo(3.0f, 17.25f);
                    path.lineTo(3.0f, 21.0f);
                    path.horizontalLineToRelative(3.75f);
                    path.lineTo(17.81f, 9.94f);
                    path.lineToRelative(-3.75f, -3.75f);
                    path.close();
                    // All three subpaths go in as one path with one solid fill.
                    imageVectorBuilder.addPath(path.getNodes(), fill);
                    imageVector = imageVectorBuilder.build();
                    // Stored only after build completes, so later calls find a finished icon and
                    // skip the building.
                    EditKt._edit = imageVector;
                }
                // The title goes only into the content description; the icon itself does not show
                // it.
                IconKt.Icon(imageVector, StringResources_androidKt.stringResource(R.string.content_description_edit_named, new Object[]{str}, interactionDataSource23, 0), null, 0L, interactionDataSource23, 0, 12);
                return unit;
            case 25:
                Composer interactionDataSource24 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (!interactionDataSource24.shouldExecute((intValue23 & 3) != 2 ? true : z, intValue23 & 1)) {
                    interactionDataSource24.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource24, 0, 0, 262142);
                return unit;
            case 26:
                Composer interactionDataSource25 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (!interactionDataSource25.shouldExecute((intValue24 & 3) != 2 ? true : z, intValue24 & 1)) {
                    interactionDataSource25.skipToGroupEnd();
                    return unit;
                }
                // Uses the library's Delete icon and, as in case 24, puts the title only into the
                // content description.
                IconKt.Icon(DeleteKt.getDelete(), StringResources_androidKt.stringResource(R.string.content_description_delete_named, new Object[]{str}, interactionDataSource25, 0), null, 0L, interactionDataSource25, 0, 12);
                return unit;
            case 27:
                Composer interactionDataSource26 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (!interactionDataSource26.shouldExecute((intValue25 & 3) != 2 ? true : z, intValue25 & 1)) {
                    interactionDataSource26.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource26, 0, 0, 262142);
                return unit;
            case 28:
                Composer interactionDataSource27 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (!interactionDataSource27.shouldExecute((intValue26 & 3) != 2 ? true : z, intValue26 & 1)) {
                    interactionDataSource27.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource27, 0, 0, 262142);
                return unit;
            // Reached by kinds 1, 2 and 20 and by every byte with no case. For an instance made by
            // the (String, int) constructor, this is the branch that runs.
            default:
                Composer interactionDataSource28 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (!interactionDataSource28.shouldExecute((intValue27 & 3) != 2 ? true : z, intValue27 & 1)) {
                    interactionDataSource28.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionDataSource28, 0, 0, 262142);
                return unit;
        }
    }
}
