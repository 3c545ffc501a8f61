/*
 * Shared Compose content lambda that renders one dialog or screen-bar piece chosen by a kind byte
 * fixed at construction: a localized Text, a Material icon, or nothing. Each branch casts the
 * first argument to Composer and the second to the Integer change flags, then asks shouldExecute
 * whether to run. When it may not run, the branch calls skipToGroupEnd so the recorded group is
 * kept. Every branch returns Unit. Kind 5 builds the CreateNewFolder vector on first use and
 * stores it in that icon's static cache field. Any kind outside 0 to 28 draws the Close icon.
 */
package unnamed;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.CreateNewFolderKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTitleContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; every other byte value,
     * negative ones included, reaches the default Close icon branch.
     */
    public final byte kind;

    public DialogTitleContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // shouldExecute gets true unless the low two flag bits equal 2, plus bit 0 of the
                // flags. Flags 2 give false and 0, so the group may be skipped; flags 1 give true
                // and 1. Kind 0 emits nothing even when it runs.
                if (!composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kind 1 shows the new-folder dialog title, read from resources through the composer
            // so it follows the current configuration.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Across the Text calls in this switch, only the string resource differs;
                    // every other argument, including the composer position, repeats the same
                    // fixed values.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.new_folder_title, composer2, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Kind 2 shows the folder name field label, built like kind 1 but from
            // R.string.folder_name_label.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.folder_name_label, composer3, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Kind 3 shows the Search icon with null as its content description, so accessibility
            // services get no label for it.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    IconKt.Icon(SearchKt.getSearch(), null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Kind 4 shows the add-folder menu item text from R.string.add_folder_menu_item.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.add_folder_menu_item, composer5, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Kind 5 shows the CreateNewFolder icon. It reads the cached vector field first and
            // builds a new vector only while that field is still null.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ImageVector vectorIcon = CreateNewFolderKt._createNewFolder;
                    // Build the icon once and cache it
                    if (vectorIcon == null) {
                        // The builder gets the icon name, a 24 by 24 default size and a 24 by 24
                        // viewport, so every path coordinate below is in viewport units from 0 to
                        // 24.
                        ImageVector.Builder iconBuilder = new ImageVector.Builder("Filled.CreateNewFolder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false);
                                                SolidColor solidBrush = new SolidColor(0xFF00000000000000L);
                        PathBuilder path = new PathBuilder();
                        // First subpath: an outline starting at (20, 6), running left and up to
                        // (4, 4), down to (2, 18) and around to (22, 8). Each curveToRelative
                        // rounds a corner over 2 units.
                        path.moveTo(20.0f, 6.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.lineToRelative(-2.0f, -2.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 18.0f);
                        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 8.0f);
                        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Second subpath: a plus sign made of a 2-wide vertical bar from y 9 to 17
                        // at x 14 to 16 and a horizontal bar from x 11 to 19 at y 12 to 14,
                        // centred at (15, 13).
                        path.moveTo(19.0f, 14.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(14.0f, 9.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // Both subpaths go into one path filled with solidBrush. The path's other
                        // attributes are left to the builder's defaults.
                        iconBuilder.addPath(path.getNodes(), solidBrush);
                        vectorIcon = iconBuilder.build();
                        // Storing into the static field lets later invocations, from any instance
                        // with kind 5, skip the build and reuse this vector.
                        CreateNewFolderKt._createNewFolder = vectorIcon;
                    }
                    // Like kinds 3 and 23 and the default branch, this icon has a null content
                    // description.
                    IconKt.Icon(vectorIcon, null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Kind 6 shows the add-feed dialog title from R.string.add_feed_title.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.add_feed_title, composer7, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Kind 7 shows the feed URL field label from R.string.feed_url_label.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feed_url_label, composer8, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Kind 8 emits nothing, the same as kinds 0 and 25. It only calls skipToGroupEnd when
            // shouldExecute returns false, for example with flags 2.
            case 8:
                Composer composer9 = (Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute((flags8 & 3) != 2, 1 & flags8)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Kind 9 shows the RSS refresh interval title.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.rss_refresh_interval_title, composer10, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Kind 10 shows the minutes label, read as a plain string with no count or formatting
            // argument.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.minutes_label, composer11, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Kind 11 shows the download rate label in KiB per second from
            // R.string.download_kib_per_sec.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.download_kib_per_sec, composer12, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Kind 12 shows the upload rate label in KiB per second, the counterpart of kind 11.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.upload_kib_per_sec, composer13, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Kind 13 shows the set-tags text from R.string.set_tags.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.set_tags, composer14, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Kind 14 shows the manage-tags title.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.manage_tags_title, composer15, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Kind 15 shows the manage-categories title.
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.manage_categories_title, composer16, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Kind 16 shows the statistics title.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.statistics_title, composer17, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Kind 17 shows the sort-by title.
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.sort_by_title, composer18, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Kind 18 shows R.string.servers_title. Kind 20 renders the same resource through its
            // own case, so changing one does not change the other.
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue17 & 3) != 2, 1 & intValue17)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.servers_title, composer19, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Kind 19 shows the category color title.
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.category_color_title, composer20, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Kind 20 renders the same servers_title text as kind 18.
            case 20:
                Composer composer21 = (Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((flags20 & 3) != 2, 1 & flags20)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.servers_title, composer21, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Kind 21 shows the auto-mirrored ArrowBack icon. Unlike the other icons here, it
            // carries a content description from R.string.content_description_back.
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    IconKt.Icon(ArrowBackKt.getArrowBack(), StringResources_androidKt.stringResource(R.string.content_description_back, composer22, 0), null, 0L, composer22, 0, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Kind 22 shows the add-server text from R.string.add_server.
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.add_server, composer23, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Kind 23 shows the Add icon with no content description.
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    IconKt.Icon(AddKt.getAdd(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Kind 24 shows the delete-server confirmation message as plain Text with the same
            // defaults as the titles.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.delete_server_confirm_message, composer25, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Kind 25 emits nothing; as with kinds 0 and 8, only the skip path does any work.
            case 25:
                Composer composer26 = (Composer) obj;
                int flags25 = ((Integer) obj2).intValue();
                if (!composer26.shouldExecute((flags25 & 3) != 2, 1 & flags25)) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Kind 26 shows the Delete icon, labelled by R.string.delete and tinted with the error
            // color of the ColorScheme that the composer reads from LocalColorScheme.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    IconKt.Icon(DeleteKt.getDelete(), StringResources_androidKt.stringResource(R.string.delete, composer27, 0), null, ((ColorScheme) composer27.consume(ColorSchemeKt.getLocalColorScheme())).getError(), composer27, 0, 4);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Kind 27 shows the torrents title.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.torrents_title, composer28, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // Kind 28 shows the untrusted certificate title.
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.untrusted_certificate_title, composer29, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Every other kind, such as 29 or -1, draws the Close icon with no content
            // description.
            default:
                Composer composer30 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer30.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    IconKt.Icon(CloseKt.getClose(), null, null, 0L, composer30, 48, 12);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
