/*
 * Supplies the composable bodies for an action menu: text labels such as the download and upload
 * limits, force recheck, tags, share limits and sequential download, plus a vertical-ellipsis icon
 * for the button that opens the menu. One Function2 class holds a byte fixed at construction, and
 * each call through invoke uses that byte to pick which body to run. Compose calls invoke with the
 * current Composer and an int of changed-flags. Every body follows the same pattern: ask the
 * composer whether it must execute, draw on yes, skip its group on no, and return Unit. Only the
 * icon body keeps state between calls: a lazily built vector cached in a shared static field.
 */
package unnamed;

import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The torrent details' action-menu labels and its menu button's icon, one composable lambda a
 * kind. Kinds 0 to 9 (the torrent list's top bar and the settings' labels) and the menu's icons
 * (12, 14, 16, 18, 21, 24, 26, 28) wait in FormatListNumberedIcon.2.java; nothing in the build
 * makes them.
 */
public final class FormatListNumberedIcon implements Function2 {
    /**
     * Chooses the body that invoke runs. The switch handles 10, 11, 13, 15, 17, 19, 20, 22, 23, 25
     * and 27. Any other value, including negatives, falls to the default body.
     */
    public final byte screenId;
    public FormatListNumberedIcon(byte z){this.screenId = z;}

    // Each case is a separate composable lambda; the selector decides which one runs.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once into a local, so a single call always dispatches on one value.
        byte screenId = this.screenId;
        // Every branch returns this value because Function2 must return an Object, and these
        // composable bodies have no result of their own.
        Unit unit = Unit.INSTANCE;
        switch (screenId) {
            case 17: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The low two bits of the changed-flags equal 2 when the caller reports that
                // nothing has changed, which allows the composer to skip. For example, flags 2
                // give 2 & 3 == 2, so the first argument is false, and 2 & 1 == 0. Flags 0 give
                // true, so the label is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // stringResource resolves the label within the current composition, so it
                    // follows the active resources. All Text arguments except the string and the
                    // composer are placeholders, and the trailing masks tell Text which ones to
                    // fill from its defaults.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.menu_download_limit, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping must advance the composer past this group so that what was drawn
                    // earlier stays in place. If this call were left out, the composer's position
                    // would no longer match the group the caller opened.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.force_recheck, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.menu_upload_limit, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.automatic_management, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.menu_set_save_path, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.sequential_download, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.set_tags, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.force_start, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unlike the other cases, this body draws an icon instead of a text label.
            case 10: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reuses the icon stored in a static field by any earlier call. The vector is
                    // built only while the field is still null.
                    ImageVector icon = MoreVertKt._moreVert;
                    if (icon == null) {
                        // Uses a 24 by 24 default size and a 24 by 24 viewport, so the path
                        // coordinates below map one to one onto the default size.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = new SolidColor(-72057594037927936L);
                        PathBuilder path = new PathBuilder();
                        // Draws the first dot as a circle of radius 2 centred at (12,6). The curve
                        // runs from (12,8) to (14,6), and the reflected curves continue through
                        // (12,4) and (10,6) back to (12,8).
                        path.moveTo(12.0f, 8.0f);
                        // A control offset of 1.1 is about 0.55 times the radius of 2, the usual
                        // factor for approximating a quarter circle with a cubic curve. Each
                        // reflective curve mirrors the previous control point, so it needs only
                        // one new control point.
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.close();
                        // Draws the second dot, starting at (12,10) and passing through (10,12),
                        // (12,14) and (14,12), which gives a circle centred at (12,12).
                        path.moveTo(12.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Draws the third dot the same way, centred at (12,18). The three closed
                        // circles stack vertically, 6 units apart.
                        path.moveTo(12.0f, 16.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // All three circles go in as a single path with one solid fill and the
                        // default fill type read just above.
                        builder.addPath(path.getNodes(), fill);
                        icon = builder.build();
                        // Stores the built vector so that later calls skip the whole path
                        // construction above.
                        MoreVertKt._moreVert = icon;
                    }
                    // The content description comes from a string resource, so accessibility
                    // services can announce the button.
                    IconKt.Icon(icon, StringResources_androidKt.stringResource(R.string.content_description_more, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.resume, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.menu_share_limits, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every byte not matched above and shows the first-and-last-pieces label, so
            // even unexpected values still draw a label.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.download_first_last_pieces, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
