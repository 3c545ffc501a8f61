package unnamed;

import android.os.Build;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements wg1 with two layouts behind one method, chosen by the constructor. The untyped fields
 * mean different things per variant, so d casts them back according to variant. A field cast to
 * the wrong type throws ClassCastException.
 */
public final class SettingsSections implements wg1 {
    public final byte variant;
    public final Object payload;
    public final Object detail;
    public final Object action;
    public final boolean flag;
    public final boolean option;
    public final MutableStateSlot toggle;
    public final Object extra;

    /**
     * Variant 0. payload holds the BannerHandler, detail the server name (may be null), action the
     * navigator, flag the notifications-blocked state, option the lock state, toggle the
     * banner-hidden slot and extra the server state slot.
     */
    public SettingsSections(BannerHandler bannerHandler, String serverName, SettingsNavigator navigator,
            boolean notificationsBlocked, boolean lockEnabled, MutableStateSlot bannerHidden,
            MutableStateSlot serverState) {
        variant = 0;
        this.payload = bannerHandler;
        this.detail = serverName;
        this.action = navigator;
        flag = notificationsBlocked;
        this.option = lockEnabled;
        this.toggle = bannerHidden;
        this.extra = serverState;
    }

    /**
     * Both branches return lc5.a. o2 must be a non-null Integer, because unboxing null throws
     * NullPointerException. Variant 0 also requires o to be an l33; variant 1 never reads o.
     */
    @Override
    public final Object d(Object o, Object o1, Object o2) {
        // Fields are read into locals once, and both branches work only from these copies.
        byte variant = this.variant;
        // Results of composer.M() are compared against se0.a by identity. A callback is rebuilt
        // and passed to composer.j0 when that marker comes back or when a composer check on a
        // captured input returns true.
        Object empty = se0.a;
        Object extra = this.extra;
        boolean option = this.option;
        Object action = this.action;
        Object detail = this.detail;
        MutableStateSlot toggle = this.toggle;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    BannerHandler bannerHandler = (BannerHandler) payload;
                    String serverName = (String) detail;
                    SettingsNavigator navigator = (SettingsNavigator) action;
                    MutableStateSlot serverState = (MutableStateSlot) extra;
                    l33 contentPadding = (l33) o;
                    rh1 composer = (rh1) o1;
                    int changed = (Integer) o2;
                    // Bits 1 and 2 (mask 6) are filled only when the caller left both clear.
                    // Example: changed = 0 becomes 4 if composer.f(contentPadding) is true,
                    // otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(contentPadding) ? 4 : 2;
                    }
                    // Bits 1, 2 and 16 are tested together. Example: changed = 2 | 16 = 18 makes
                    // the second argument false. changed = 4 gives 4 & 0x13 = 0, so the argument
                    // is true.
                    if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                        UiModifier modifier = ModifierFactory.scrollable(
                                Paddings.apply(Modifiers.base, contentPadding),
                                ModifierFactory.rememberScroll(composer), true, true);
                        ColumnPolicy measurePolicy = ColumnPolicies.of(SearchKt.verticalArrangement,
                                EventNotificationManager.horizontalBiasStart, composer, 0);
                        int keyHash = Long.hashCode(composer.U);
                        LocalsMap locals = composer.l();
                        UiModifier materialized = ModifierFactory.materialize(composer, modifier);
                        // If missingApplier returns normally, throw null raises a
                        // NullPointerException. Nothing below runs with composer.a null.
                        if (composer.a == null) {
                            ComposeErrors.missingApplier();
                            throw null;
                        }
                        // The key hash, locals and materialized modifier are all captured before
                        // this point. The setup is then applied in the order measure policy,
                        // locals, key hash, effect, modifier. Every settings row below is emitted
                        // between here and the composer.p(true) call at the end of this branch.
                        composer.d0();
                        if (composer.T) {
                            composer.k(NodeFactories.layoutNode);
                        } else {
                            composer.m0();
                        }
                        ComposeHelpers.rememberIfChanged(AppContextHolder.setMeasurePolicy, composer, measurePolicy);
                        ComposeHelpers.rememberIfChanged(AppContextHolder.setCompositionLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeHelpers.rememberIfChanged(AppContextHolder.setCompositeKeyHash, composer, boxedKeyHash);
                        ComposeHelpers.installEffect(composer);
                        ComposeHelpers.rememberIfChanged(AppContextHolder.setModifier, composer, materialized);
                        // The banner shows only on SDK_INT 37 or higher, and only while
                        // bannerHidden holds false. The Boolean unboxing runs only on such devices
                        // because of the short-circuit. There, a null value in the slot throws
                        // NullPointerException.
                        if (Build.VERSION.SDK_INT >= 37 && !(Boolean) toggle.getValue()) {
                            // Each optional branch issues composer.Z with its own key and then
                            // composer.p(false), even when it draws nothing. A new branch should
                            // keep the same pairing.
                            composer.Z(79494428);
                            boolean bannerChanged = composer.h(bannerHandler);
                            Object onBannerClick = composer.M();
                            // BannerAction captures only bannerHandler, so the composer.h check is
                            // made on that object alone.
                            if (bannerChanged || onBannerClick == empty) {
                                onBannerClick = new BannerAction(bannerHandler, (byte) 3);
                                composer.j0(onBannerClick);
                            }
                            SettingsRows.notice((Callback) onBannerClick, composer, 0);
                            composer.p(false);
                        } else {
                            composer.Z(79773118);
                            composer.p(false);
                        }
                        String serversTitle = Strings.get(R.string.servers_title, composer);
                        String serversSubtitle;
                        // The subtitle has three outcomes. A null server state gives no subtitle
                        // at all, whatever serverName holds. A null serverName gives the "none"
                        // text. Otherwise the name is formatted into the subtitle.
                        if (serverState.getValue() == null) {
                            composer.Z(79970649);
                            composer.p(false);
                            serversSubtitle = null;
                        } else if (serverName == null) {
                            // This branch gets its group key from GroupedStrings.get rather than a
                            // separate composer.Z and composer.p pair.
                            serversSubtitle = GroupedStrings.get(composer, 1803697793,
                                    R.string.servers_settings_subtitle_none, composer, false);
                        } else {
                            composer.Z(1803701805);
                            serversSubtitle = Strings.format(R.string.servers_settings_subtitle,
                                    new Object[]{serverName}, composer);
                            composer.p(false);
                        }
                        VectorIcon serversIcon = MiscIcons.servers();
                        // Every navigation row repeats this check on the same navigator and caches
                        // its own NavigatorAction. The byte codes run 15 through 21 in row order.
                        // Each row has its own code, so copying a row without changing the code
                        // gives two rows the same action.
                        boolean serversChanged = composer.h(navigator);
                        Object onServersClick = composer.M();
                        if (serversChanged || onServersClick == empty) {
                            onServersClick = new NavigatorAction(navigator, (byte) 15);
                            composer.j0(onServersClick);
                        }
                        // The last argument is 20 for most rows. The notifications row passes 16
                        // and the about row passes 22.
                        SettingsRows.row(serversTitle, serversSubtitle, false, serversIcon, false,
                                (Callback) onServersClick, composer, 0, 20);
                        String syncTitle = Strings.get(R.string.sync_section_title, composer);
                        String syncSubtitle = Strings.get(R.string.sync_settings_subtitle, composer);
                        // Icons are built once and cached in their holder field.
                        VectorIcon syncIcon = SyncIcons.sync;
                        if (syncIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Sync", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 2);
                            path.moveTo(12.0F, 4.0F);
                            path.lineTo(12.0F, 1.0F);
                            path.lineTo(8.0F, 5.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineTo(12.0F, 6.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.curveToRelative(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                            path.lineToRelative(1.46F, 1.46F);
                            path.curveTo(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                            path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            path.close();
                            path.moveTo(12.0F, 18.0F);
                            path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            path.curveToRelative(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                            path.lineTo(5.24F, 7.74F);
                            path.curveTo(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.verticalLineToRelative(3.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            syncIcon = builder.build();
                            SyncIcons.sync = syncIcon;
                        }
                        boolean syncChanged = composer.h(navigator);
                        Object onSyncClick = composer.M();
                        if (syncChanged || onSyncClick == empty) {
                            onSyncClick = new NavigatorAction(navigator, (byte) 16);
                            composer.j0(onSyncClick);
                        }
                        SettingsRows.row(syncTitle, syncSubtitle, false, syncIcon, false, (Callback) onSyncClick,
                                composer, 0, 20);
                        String notificationsTitle = Strings.get(R.string.notifications_section_title, composer);
                        // flag picks the subtitle text here and is also passed as the third
                        // argument of this row. Every other row passes false in that position.
                        boolean notificationsBlocked = flag;
                        String notificationsSubtitle = Strings.get(notificationsBlocked
                                ? R.string.notifications_blocked_title
                                : R.string.notification_settings_subtitle, composer);
                        VectorIcon notificationsIcon = SectionIcons.notifications;
                        if (notificationsIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Notifications", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = Outlines.pathFrom(12.0F, 22.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            path.moveTo(18.0F, 16.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                            path.lineTo(13.5F, 4.0F);
                            path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                            path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                            path.verticalLineToRelative(0.68F);
                            path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineToRelative(-2.0F, 2.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.lineToRelative(-2.0F, -2.0F);
                            path.close();
                            path.moveTo(16.0F, 17.0F);
                            path.lineTo(8.0F, 17.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                            path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
                            path.verticalLineToRelative(6.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            notificationsIcon = builder.build();
                            SectionIcons.notifications = notificationsIcon;
                        }
                        boolean notificationsChanged = composer.h(navigator);
                        Object onNotificationsClick = composer.M();
                        if (notificationsChanged || onNotificationsClick == empty) {
                            onNotificationsClick = new NavigatorAction(navigator, (byte) 17);
                            composer.j0(onNotificationsClick);
                        }
                        // The last argument here is 16, while neighbouring rows pass 20.
                        SettingsRows.row(notificationsTitle, notificationsSubtitle, notificationsBlocked,
                                notificationsIcon, false, (Callback) onNotificationsClick, composer, 0, 16);
                        String privacyTitle = Strings.get(R.string.privacy_section_title, composer);
                        // option only switches between the lock-on and lock-off subtitle. The
                        // click action for this row does not depend on it.
                        String privacySubtitle = Strings.get(option ? R.string.privacy_settings_subtitle_lock_on
                                : R.string.privacy_settings_subtitle_lock_off, composer);
                        VectorIcon lockIcon = MiscIcons.lock;
                        if (lockIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 2);
                            path.moveTo(18.0F, 8.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(17.0F, 6.0F);
                            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(6.0F, 8.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 10.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(9.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(9.0F, 8.0F);
                            path.lineTo(9.0F, 6.0F);
                            path.close();
                            path.moveTo(18.0F, 20.0F);
                            path.lineTo(6.0F, 20.0F);
                            path.lineTo(6.0F, 10.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(10.0F);
                            path.close();
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            lockIcon = builder.build();
                            MiscIcons.lock = lockIcon;
                        }
                        boolean privacyChanged = composer.h(navigator);
                        Object onPrivacyClick = composer.M();
                        if (privacyChanged || onPrivacyClick == empty) {
                            onPrivacyClick = new NavigatorAction(navigator, (byte) 18);
                            composer.j0(onPrivacyClick);
                        }
                        SettingsRows.row(privacyTitle, privacySubtitle, false, lockIcon, false,
                                (Callback) onPrivacyClick, composer, 0, 20);
                        String appearanceTitle = Strings.get(R.string.appearance_section_title, composer);
                        String appearanceSubtitle = Strings.get(R.string.appearance_settings_subtitle, composer);
                        // This icon comes from a method call, not a holder field checked inline
                        // like the other icons.
                        VectorIcon appearanceIcon = SectionIcons.appearance();
                        boolean appearanceChanged = composer.h(navigator);
                        Object onAppearanceClick = composer.M();
                        if (appearanceChanged || onAppearanceClick == empty) {
                            onAppearanceClick = new NavigatorAction(navigator, (byte) 19);
                            composer.j0(onAppearanceClick);
                        }
                        SettingsRows.row(appearanceTitle, appearanceSubtitle, false, appearanceIcon, false,
                                (Callback) onAppearanceClick, composer, 0, 20);
                        String backupTitle = Strings.get(R.string.backup_section_title, composer);
                        String backupSubtitle = Strings.get(R.string.backup_settings_subtitle, composer);
                        VectorIcon backupIcon = BackupIcons.settingsBackupRestore;
                        if (backupIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.SettingsBackupRestore", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = Outlines.pathFrom(14.0F, 12.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            path.close();
                            path.moveTo(12.0F, 3.0F);
                            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.lineTo(0.0F, 12.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.lineTo(5.0F, 12.0F);
                            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.curveToRelative(-1.51F, 0.0F, -2.91F, -0.49F, -4.06F, -1.3F);
                            path.lineToRelative(-1.42F, 1.44F);
                            path.curveTo(8.04F, 20.3F, 9.94F, 21.0F, 12.0F, 21.0F);
                            path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                            path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            backupIcon = builder.build();
                            BackupIcons.settingsBackupRestore = backupIcon;
                        }
                        boolean backupChanged = composer.h(navigator);
                        Object onBackupClick = composer.M();
                        if (backupChanged || onBackupClick == empty) {
                            onBackupClick = new NavigatorAction(navigator, (byte) 20);
                            composer.j0(onBackupClick);
                        }
                        SettingsRows.row(backupTitle, backupSubtitle, false, backupIcon, false,
                                (Callback) onBackupClick, composer, 0, 20);
                        String aboutTitle = Strings.get(R.string.about, composer);
                        VectorIcon infoIcon = InfoIcons.info;
                        if (infoIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 2);
                            path.moveTo(11.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(11.0F, 11.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            infoIcon = builder.build();
                            InfoIcons.info = infoIcon;
                        }
                        boolean aboutChanged = composer.h(navigator);
                        Object onAboutClick = composer.M();
                        if (aboutChanged || onAboutClick == empty) {
                            onAboutClick = new NavigatorAction(navigator, (byte) 21);
                            composer.j0(onAboutClick);
                        }
                        // About is the only row built with a null subtitle.
                        SettingsRows.row(aboutTitle, null, false, infoIcon, false, (Callback) onAboutClick,
                                composer, 0, 22);
                        // This is the last statement of the column content, so any new row goes
                        // before it.
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return lc5.a;
                }
            // The constructors only set variant to 0 or 1, so this branch handles variant 1. It
            // contains the colour choice list.
            default:
                {
                    Integer selectedColor = (Integer) payload;
                    Callback onNone = (Callback) detail;
                    ValueHandler onAuto = (ValueHandler) action;
                    ValueHandler onColor = (ValueHandler) extra;
                    rh1 composer = (rh1) o1;
                    int changed = (Integer) o2;
                    // This checks mask 0x11 against 16. Unlike variant 0, no bits are filled from
                    // composer checks first. Example: changed = 16 makes the second argument
                    // false, and changed = 17 makes it true.
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        String noneTitle = Strings.get(R.string.none_option, composer);
                        VectorIcon blockIcon = BlockIcons.block;
                        if (blockIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Block", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = Outlines.pathFrom(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(4.0F, 12.0F);
                            path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                            path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                            path.lineTo(5.69F, 16.9F);
                            path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                            path.lineTo(18.31F, 7.1F);
                            path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                            path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            blockIcon = builder.build();
                            BlockIcons.block = blockIcon;
                        }
                        // None is highlighted only when no colour is stored and the custom picker
                        // slot holds false. A null value in toggle throws NullPointerException
                        // when unboxed.
                        boolean noneSelected = selectedColor == null && !(Boolean) toggle.getValue();
                        // The single | makes both composer.f calls run every time. With || the
                        // second call would be skipped whenever the first returned true.
                        boolean noneChanged = composer.f(toggle) | composer.f(onNone);
                        Object onNoneClick = composer.M();
                        if (noneChanged || onNoneClick == empty) {
                            // SelectionAction captures onNone and toggle, which are the same two
                            // inputs checked above.
                            onNoneClick = new SelectionAction(onNone, toggle, (byte) 17);
                            composer.j0(onNoneClick);
                        }
                        BarrierUtils.renderBadgeContent(noneTitle, null, noneSelected, (Callback) onNoneClick,
                                blockIcon, composer, 48, 0);
                        String autoTitle = Strings.get(R.string.category_color_auto, composer);
                        boolean autoSelected = flag;
                        Integer autoTone;
                        // When autoSelected is true, selectedColor must be non-null, otherwise
                        // this throws NullPointerException. The none row above may already be
                        // rendered at that point.
                        if (autoSelected) {
                            Objects.requireNonNull(selectedColor);
                            autoTone = TonalPaletteUtils.getTone(selectedColor);
                        } else {
                            autoTone = null;
                        }
                        VectorIcon autoIcon = SearchKt.autoAwesomeIcon;
                        if (autoIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.AutoAwesome", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 2);
                            path.moveTo(19.0F, 9.0F);
                            path.lineToRelative(1.25F, -2.75F);
                            path.lineToRelative(2.75F, -1.25F);
                            path.lineToRelative(-2.75F, -1.25F);
                            path.lineToRelative(-1.25F, -2.75F);
                            path.lineToRelative(-1.25F, 2.75F);
                            path.lineToRelative(-2.75F, 1.25F);
                            path.lineToRelative(2.75F, 1.25F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            SolidFill secondFill = new SolidFill(-72057594037927936L);
                            PathCommands secondPath = new PathCommands((byte) 2);
                            secondPath.moveTo(19.0F, 15.0F);
                            secondPath.lineToRelative(-1.25F, 2.75F);
                            secondPath.lineToRelative(-2.75F, 1.25F);
                            secondPath.lineToRelative(2.75F, 1.25F);
                            secondPath.lineToRelative(1.25F, 2.75F);
                            secondPath.lineToRelative(1.25F, -2.75F);
                            secondPath.lineToRelative(2.75F, -1.25F);
                            secondPath.lineToRelative(-2.75F, -1.25F);
                            secondPath.close();
                            VectorBuilder.addPath(builder, secondPath.nodes, secondFill);
                            SolidFill thirdFill = new SolidFill(-72057594037927936L);
                            PathCommands thirdPath = new PathCommands((byte) 2);
                            thirdPath.moveTo(11.5F, 9.5F);
                            thirdPath.lineTo(9.0F, 4.0F);
                            thirdPath.lineTo(6.5F, 9.5F);
                            thirdPath.lineTo(1.0F, 12.0F);
                            thirdPath.lineToRelative(5.5F, 2.5F);
                            thirdPath.lineTo(9.0F, 20.0F);
                            thirdPath.lineToRelative(2.5F, -5.5F);
                            thirdPath.lineTo(17.0F, 12.0F);
                            thirdPath.lineTo(11.5F, 9.5F);
                            thirdPath.close();
                            thirdPath.moveTo(9.99F, 12.99F);
                            thirdPath.lineTo(9.0F, 15.17F);
                            thirdPath.lineToRelative(-0.99F, -2.18F);
                            thirdPath.lineTo(5.83F, 12.0F);
                            thirdPath.lineToRelative(2.18F, -0.99F);
                            thirdPath.lineTo(9.0F, 8.83F);
                            thirdPath.lineToRelative(0.99F, 2.18F);
                            thirdPath.lineTo(12.17F, 12.0F);
                            thirdPath.lineTo(9.99F, 12.99F);
                            thirdPath.close();
                            VectorBuilder.addPath(builder, thirdPath.nodes, thirdFill);
                            autoIcon = builder.build();
                            SearchKt.autoAwesomeIcon = autoIcon;
                        }
                        // An open custom picker turns the highlight off even when auto is the
                        // stored choice.
                        boolean autoHighlighted = autoSelected && !(Boolean) toggle.getValue();
                        // autoSelected is included in the check because AutoColorAction captures
                        // it. Without it, a change in the flag would keep the old callback.
                        boolean autoChanged = composer.f(toggle) | composer.g(autoSelected) | composer.f(onAuto);
                        Object onAutoClick = composer.M();
                        if (autoChanged || onAutoClick == empty) {
                            onAutoClick = new AutoColorAction(autoSelected, onAuto, toggle);
                            composer.j0(onAutoClick);
                        }
                        BarrierUtils.renderBadgeContent(autoTitle, autoTone, autoHighlighted, (Callback) onAutoClick,
                                autoIcon, composer, 0, 0);
                        // The loop over tones is wrapped in this composer.Z call and the
                        // composer.p(false) call that follows the loop.
                        composer.Z(436395962);
                        ArrayList tones = TonalPaletteUtils.TONES;
                        int size = tones.size();
                        int index = 0;
                        // size is read once before the loop, so the list must not change size
                        // while the rows are being emitted. An empty TONES emits no colour rows,
                        // and the custom row still follows. Each element must be a Number or the
                        // cast throws.
                        while (index < size) {
                            Object tone = tones.get(index);
                            index++;
                            int color = ((Number) tone).intValue();
                            String colorTitle = Strings.get(R.string.category_color_title, composer);
                            String title = Outlines.concat(colorTitle, " ", TonalPaletteUtils.getToneLabel(color));
                            Integer boxedColor = color;
                            // A tone row is highlighted only when auto is off, the picker is
                            // closed, and selectedColor equals this tone. Example: if
                            // selectedColor equals the second entry of TONES, auto is false and
                            // toggle holds false, then only that row is highlighted among the
                            // tones. Because the auto row needs autoSelected and this needs its
                            // negation, the two are never highlighted together.
                            boolean colorSelected = !autoSelected && !(Boolean) toggle.getValue()
                                    && selectedColor != null && selectedColor.intValue() == color;
                            // The color value joins the check because ColorChoiceAction captures
                            // it. Each tone row then keeps a callback for its own colour.
                            boolean colorChanged = composer.f(toggle) | composer.f(onColor) | composer.d(color);
                            Object onColorClick = composer.M();
                            if (colorChanged || onColorClick == empty) {
                                onColorClick = new ColorChoiceAction(onColor, color, toggle, (byte) 1);
                                composer.j0(onColorClick);
                            }
                            BarrierUtils.renderBadgeContent(title, boxedColor, colorSelected,
                                    (Callback) onColorClick, null, composer, 0, 16);
                        }
                        composer.p(false);
                        String customTitle = Strings.get(R.string.category_color_custom, composer);
                        Integer customTone;
                        // When customSelected is true, selectedColor must be non-null, otherwise
                        // this throws NullPointerException.
                        if (option) {
                            Objects.requireNonNull(selectedColor);
                            customTone = TonalPaletteUtils.getTone(selectedColor);
                        } else {
                            customTone = null;
                        }
                        // The Tune icon is cached in ComposeHelpers.sharedState, and that field
                        // holds it across calls.
                        VectorIcon tuneIcon = ComposeHelpers.sharedState;
                        if (tuneIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 2);
                            path.moveTo(3.0F, 17.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(3.0F, 17.0F);
                            path.close();
                            path.moveTo(3.0F, 5.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.lineTo(13.0F, 5.0F);
                            path.lineTo(3.0F, 5.0F);
                            path.close();
                            path.moveTo(13.0F, 21.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(7.0F, 9.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(3.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(9.0F, 9.0F);
                            path.lineTo(7.0F, 9.0F);
                            path.close();
                            path.moveTo(21.0F, 13.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(11.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.close();
                            path.moveTo(15.0F, 9.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(17.0F, 7.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(21.0F, 5.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(17.0F, 3.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            tuneIcon = builder.build();
                            ComposeHelpers.sharedState = tuneIcon;
                        }
                        // This row is highlighted either while the picker slot holds true or when
                        // the stored choice is custom. It can therefore be highlighted together
                        // with the none row, since option alone does not clear noneSelected.
                        boolean customHighlighted = (Boolean) toggle.getValue() || option;
                        boolean customChanged = composer.f(toggle);
                        Object onCustomClick = composer.M();
                        if (customChanged || onCustomClick == empty) {
                            // StateAction captures only toggle, so only toggle is checked before
                            // rebuilding it.
                            onCustomClick = new StateAction(toggle, (byte) 9);
                            composer.j0(onCustomClick);
                        }
                        BarrierUtils.renderBadgeContent(customTitle, customTone, customHighlighted,
                                (Callback) onCustomClick, tuneIcon, composer, 0, 0);
                    } else {
                        composer.S();
                    }
                    return lc5.a;
                }
        }
    }

    /**
     * Variant 1. payload holds the selected colour (may be null), toggle the custom-picker slot,
     * detail the none callback and flag the auto choice. action holds the auto handler, option the
     * custom choice and extra the colour handler. If autoSelected or customSelected is true while
     * selectedColor is null, d throws NullPointerException.
     */
    public SettingsSections(Integer selectedColor, MutableStateSlot customPicker, Callback onNone,
            boolean autoSelected, ValueHandler onAuto, boolean customSelected, ValueHandler onColor) {
        variant = 1;
        this.payload = selectedColor;
        this.toggle = customPicker;
        this.detail = onNone;
        flag = autoSelected;
        this.action = onAuto;
        this.option = customSelected;
        this.extra = onColor;
    }
}
