package unnamed;

import dev.acamol.qbit.R;

public final class DialogTitleContent implements ContentLambda {
    public final byte kind;

    public DialogTitleContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Each kind renders one fixed piece of dialog or screen content; any kind past 28 draws the
     * close icon.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        // Every branch checks the flags the same way: bit 0 forces composition, and low bits equal
        // to 2 allow skipping when nothing changed.
        switch (kind) {
            // Kind 0 emits nothing; it only honors the skip request so the group stays balanced.
            case 0:
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldCompose(1 & flags, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The 262142 mask marks every optional parameter except the text as defaulted.
                    TextWidgets.text(StringLookup.string(R.string.new_folder_title, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.folder_name_label, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The flag value 48 goes to the icon call along with a null description, so no
                    // spoken label is given.
                    IconWidgets.icon(SearchIcons.search(), null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.add_folder_menu_item, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The icon is built on first use and held in a static field, so later
                    // compositions reuse the same instance.
                    VectorIcon vectorIcon = IntCompat.cachedIcon;
                    // Build the icon once and cache it
                    if (vectorIcon == null) {
                        // A 24 by 24 icon drawn in a 24 by 24 viewport, so path units map one to
                        // one.
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.CreateNewFolder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = IconDefaults.fillType;
                        SolidBrush solidBrush = new SolidBrush(ColorValue.black);
                        PathSteps path = new PathSteps((byte) 2);
                        // The first subpath traces the folder outline with rounded corners of
                        // about 2 units.
                        path.moveTo(20.0f, 6.0f);
                        path.horizontalLineBy(-8.0f);
                        path.lineBy(-2.0f, -2.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveBy(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 18.0f);
                        path.curveBy(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineBy(16.0f);
                        path.curveBy(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 8.0f);
                        path.curveBy(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        // Closes the outline before the plus sign so the two shapes stay separate
                        // subpaths.
                        path.close();
                        // The second subpath draws a plus whose arms are 2 units thick, centered
                        // near (15, 13).
                        path.moveTo(19.0f, 14.0f);
                        path.horizontalLineBy(-3.0f);
                        path.verticalLineBy(3.0f);
                        path.horizontalLineBy(-2.0f);
                        path.verticalLineBy(-3.0f);
                        path.horizontalLineBy(-3.0f);
                        path.verticalLineBy(-2.0f);
                        path.horizontalLineBy(3.0f);
                        path.lineTo(14.0f, 9.0f);
                        path.horizontalLineBy(2.0f);
                        path.verticalLineBy(3.0f);
                        path.horizontalLineBy(3.0f);
                        path.verticalLineBy(2.0f);
                        path.close();
                        VectorIconBuilder.addPath(iconBuilder, path.nodes, solidBrush);
                        vectorIcon = iconBuilder.build();
                        // Without synchronization two threads may both build the icon; each result
                        // is equivalent, so the last write wins.
                        IntCompat.cachedIcon = vectorIcon;
                    }
                    IconWidgets.icon(vectorIcon, null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldCompose(intValue6 & 1, (intValue6 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.add_feed_title, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldCompose(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.feed_url_label, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Like kind 0, this draws nothing and only keeps the skip path intact.
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (!composer9.shouldCompose(1 & flags8, (flags8 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer10.shouldCompose(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.rss_refresh_interval_title, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer11.shouldCompose(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.minutes_label, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer12.shouldCompose(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.download_kib_per_sec, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer13.shouldCompose(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.upload_kib_per_sec, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer14.shouldCompose(intValue12 & 1, (intValue12 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.set_tags, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer15.shouldCompose(intValue13 & 1, (intValue13 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.manage_tags_title, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer16.shouldCompose(intValue14 & 1, (intValue14 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.manage_categories_title, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                UiComposer composer17 = (UiComposer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer17.shouldCompose(intValue15 & 1, (intValue15 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.statistics_title, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                UiComposer composer18 = (UiComposer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer18.shouldCompose(intValue16 & 1, (intValue16 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.sort_by_title, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                UiComposer composer19 = (UiComposer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                // Kinds 18 and 20 show the same servers title string.
                if (composer19.shouldCompose(1 & intValue17, (intValue17 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.servers_title, composer19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                UiComposer composer20 = (UiComposer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer20.shouldCompose(intValue18 & 1, (intValue18 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.category_color_title, composer20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                UiComposer composer21 = (UiComposer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (composer21.shouldCompose(1 & flags20, (flags20 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.servers_title, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                UiComposer composer22 = (UiComposer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer22.shouldCompose(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // The back icon carries a described label, unlike the decorative icons that
                    // pass null.
                    IconWidgets.icon(ArrowBackIcons.back(), StringLookup.string(R.string.content_description_back, composer22), null, 0L, composer22, 0, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                UiComposer composer23 = (UiComposer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer23.shouldCompose(intValue20 & 1, (intValue20 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.add_server, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                UiComposer composer24 = (UiComposer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer24.shouldCompose(intValue21 & 1, (intValue21 & 3) != 2)) {
                    IconWidgets.icon(AddIcons.add(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                UiComposer composer25 = (UiComposer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer25.shouldCompose(intValue22 & 1, (intValue22 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.delete_server_confirm_message, composer25), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // A third empty slot; composing it only keeps the group structure consistent.
            case 25:
                UiComposer composer26 = (UiComposer) obj;
                int flags25 = ((Integer) obj2).intValue();
                if (!composer26.shouldCompose(1 & flags25, (flags25 & 3) != 2)) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                UiComposer composer27 = (UiComposer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer27.shouldCompose(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // The delete icon takes its tint from the current theme colors read through
                    // the composer.
                    IconWidgets.icon(DeleteIcons.delete(), StringLookup.string(R.string.delete, composer27), null, ((ThemeColors) composer27.consume(ThemeLocals.colors)).tint, composer27, 0, 4);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                UiComposer composer28 = (UiComposer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer28.shouldCompose(intValue24 & 1, (intValue24 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.torrents_title, composer28), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                UiComposer composer29 = (UiComposer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer29.shouldCompose(intValue25 & 1, (intValue25 & 3) != 2)) {
                    TextWidgets.text(StringLookup.string(R.string.untrusted_certificate_title, composer29), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer30 = (UiComposer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer30.shouldCompose(intValue26 & 1, (intValue26 & 3) != 2)) {
                    IconWidgets.icon(CloseIcons.close(), null, null, 0L, composer30, 48, 12);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
