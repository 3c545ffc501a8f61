/*
 * Draws the settings hub: invoke reads the values the constructor captured and, for variant 0,
 * builds one vertically scrolling column that fills the padded area. It first does the node setup,
 * then adds an optional local network banner, then seven rows (servers, sync, notifications,
 * privacy, appearance, backup, about). Each row gets a title, an optional subtitle, an icon and a
 * remembered click action built from the navigator. Vector icons are built on first use and kept
 * in static fields, so every instance shares them. Any other variant returns Unit without emitting
 * anything.
 */
package unnamed;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.DnsKt;
import androidx.compose.material.icons.outlined.PaletteKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings hub's content (route "settings"), a composable lambda of (content padding,
 * composer, changed flags) that SettingsPagesKt.SettingsHub hands its Scaffold. Its fields are
 * untyped because the class holds two layouts chosen by the constructor; variant 1, the category
 * colour picker, waits in SettingsSections.2.java.
 */
public final class SettingsSections implements Function3<PaddingValues, Composer, Integer, Unit> {
    // The hub's icons, built once.
    static ImageVector syncIconCache;
    /**
     * Like syncIconCache, these are static and start as null. The first composition that finds a
     * null builds the icon and stores it, so later compositions and other instances reuse that one
     * ImageVector.
     */
    static ImageVector notificationsIconCache;
    static ImageVector lockIconCache;
    static ImageVector backupIconCache;
    static ImageVector infoIconCache;

    /**
     * The switch in invoke branches on this value. The only constructor shown sets it to 0, and a
     * value with no matching case skips the switch and returns Unit.
     */
    public final byte variant;
    /**
     * These fields are generic Object slots whose meaning depends on the variant. invoke casts
     * them back to concrete types, so a value of the wrong type fails with ClassCastException when
     * the branch runs.
     */
    public final Object payload;
    public final Object detail;
    public final Object action;
    public final boolean flag;
    public final boolean option;
    /**
     * The banner check casts this state's value to Boolean and unboxes it, so it must hold a
     * non-null Boolean whenever SDK_INT is at least 37.
     */
    public final MutableState toggle;
    public final Object extra;

    /**
     * Variant 0. payload holds the banner's permission launcher, detail the server name (may be null), action the
     * navigator, flag the notifications-blocked state, option the lock state, toggle the
     * banner-hidden slot and extra the server state slot.
     */
    public SettingsSections(ActivityResultLauncher bannerHandler, String serverName, AppNavigator navigator,
            boolean notificationsBlocked, boolean lockEnabled, MutableState bannerHidden,
            State serverState) {
        // The variant is fixed at 0 here, so any instance made by this constructor takes the case
        // 0 branch of invoke.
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
     * Returns Unit. changed must be a non-null Integer, because unboxing null throws
     * NullPointerException.
     */
    @Override
    public final Unit invoke(PaddingValues o, Composer o1, Integer o2) {
        byte variant = this.variant;
        // Results of composer.rememberedValue() are compared against the empty marker by identity.
        // A callback is rebuilt and remembered when that marker comes back or when a composer
        // check on a captured input returns true.
        Object empty = Composer.Companion.getEmpty();
        // All fields are copied into locals before the switch, so the branch below reads only
        // these locals and the notifications flag.
        Object extra = this.extra;
        boolean option = this.option;
        Object action = this.action;
        Object detail = this.detail;
        MutableState toggle = this.toggle;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    ActivityResultLauncher bannerHandler = (ActivityResultLauncher) payload;
                    String serverName = (String) detail;
                    AppNavigator navigator = (AppNavigator) action;
                    State serverState = (State) extra;
                    PaddingValues contentPadding = o;
                    Composer composer = o1;
                    // This unboxes the Integer argument. Bits from it decide below whether the
                    // body runs or is skipped.
                    int changed = o2;
                    // Bits 1 and 2 (mask 6) are filled only when the caller left both clear.
                    // Example: changed = 0 becomes 4 if composer.changed(contentPadding) is true,
                    // otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(contentPadding) ? 4 : 2;
                    }
                    // The mask 0x13 keeps bits 0, 1 and 4, and the body may be skipped only when
                    // exactly bits 1 and 4 remain. Example: changed = 18 gives 18 & 19 = 18, so
                    // the first argument is false and the composer may skip. changed = 4 gives 4 &
                    // 19 = 0, which is not 18, so the body runs. The second argument passes bit 0
                    // through unchanged.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The order is fill the whole size, then apply the content padding, then
                        // scroll. The padding therefore sits outside the scrolling area and stays
                        // fixed while the rows move. The scroll state is remembered, so the
                        // position survives recomposition.
                        Modifier modifier = ScrollKt.verticalScroll(
                                PaddingKt.padding(SizeKt.FillWholeMaxSize, contentPadding),
                                ScrollKt.rememberScrollState(composer), true, true);
                        // Children stack from the top and align to the start edge, and each row is
                        // placed below the one before it.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        // Example: v = 0x1_0000_0002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // This resolves the modifier chain for this composer and its composition
                        // locals before it is applied to the node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // If invalidApplier returns normally, throw null raises a
                        // NullPointerException. Nothing below runs without an applier.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The key hash, locals and materialized modifier are all captured before
                        // this point. The setup is then applied in the order measure policy,
                        // locals, key hash, effect, modifier. Every settings row below is emitted
                        // between here and the composer.endNode() call at the end of this branch.
                        composer.startReusableNode();
                        // During first insertion a new layout node is created. Otherwise the node
                        // already at this position is reused, and the apply calls below only
                        // update it.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer boxedKeyHash = keyHash;
                        composer.apply(boxedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        // This reconcile step sits between the key hash and the modifier in the
                        // apply order. It receives the deactivated-node assertion from
                        // ComposeUiNode.Companion.
                        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                        // The banner appears only when both conditions hold. Example: with SDK_INT
                        // 36, the else branch runs even if the banner-hidden state is false.
                        // Hiding the banner needs only that state to become true.
                        if (Build.VERSION.SDK_INT >= 37 && !(Boolean) toggle.getValue()) {
                            // Each optional branch opens a replace group with its own key and then
                            // closes it, even when it draws nothing. A new branch should
                            // keep the same pairing.
                            composer.startReplaceGroup(79494428);
                            // changedInstance reports whether bannerHandler differs from the value
                            // recorded at this slot. Together with the empty-marker check, this
                            // keeps one Function0 across recompositions until the launcher object
                            // is replaced.
                            boolean bannerChanged = composer.changedInstance(bannerHandler);
                            Object onBannerClick = composer.rememberedValue();
                            // The banner's action (BannerAction) captures only bannerHandler, so the
                            // check is made on that object alone: it asks for local network access.
                            if (bannerChanged || onBannerClick == empty) {
                                // The lambda captures only bannerHandler and passes the permission
                                // string to launch. Whatever the launcher delivers as a result is
                                // handled where the launcher was registered.
                                onBannerClick = (Function0) () -> {
                                    bannerHandler.launch("android.permission.ACCESS_LOCAL_NETWORK");
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(onBannerClick);
                            }
                            // A remembered callback means the banner receives the same Function0
                            // instance on each recomposition while the launcher is unchanged.
                            SettingsUiKt.LocalNetworkBlockedContent((Function0) onBannerClick, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group keeps the composer's group structure in step when
                            // the banner is shown or hidden between compositions.
                            composer.startReplaceGroup(79773118);
                            composer.endReplaceGroup();
                        }
                        // The servers subtitle is chosen in three ways. A null server state gives
                        // no subtitle. A non-null state with a null serverName gives the "none"
                        // string. Otherwise serverName is formatted into the subtitle. Example:
                        // state present and name "home" gives the formatted string with "home" as
                        // its argument.
                        String serversTitle = StringResources_androidKt.stringResource(R.string.servers_title, composer, 0);
                        String serversSubtitle;
                        if (serverState.getValue() == null) {
                            composer.startReplaceGroup(79970649);
                            composer.endReplaceGroup();
                            serversSubtitle = null;
                        } else if (serverName == null) {
                            composer.startReplaceGroup(1803697793);
                            serversSubtitle = StringResources_androidKt.stringResource(
                                    R.string.servers_settings_subtitle_none, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1803701805);
                            serversSubtitle = StringResources_androidKt.stringResource(R.string.servers_settings_subtitle,
                                    new Object[]{serverName}, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The servers icon comes from its getter, so no cache field is checked
                        // here.
                        ImageVector serversIcon = DnsKt.getDns();
                        // Each row does its own changedInstance and rememberedValue pair. The
                        // composer hands out these slots by position, so reordering, adding or
                        // removing rows shifts which remembered value each row reads.
                        boolean serversChanged = composer.changedInstance(navigator);
                        Object onServersClick = composer.rememberedValue();
                        if (serversChanged || onServersClick == empty) {
                            // Each row gets a NavigatorAction holding the same navigator and its
                            // own code. The codes run from 15 to 21 in row order, servers through
                            // about.
                            onServersClick = new NavigatorAction(navigator, (byte) 15);
                            composer.updateRememberedValue(onServersClick);
                        }
                        // A null subtitle is passed straight through when the server state is
                        // null. The trailing 0 and 20 are the same as for the sync, privacy,
                        // appearance and backup rows.
                        SettingsRows.row(serversTitle, serversSubtitle, false, serversIcon, false,
                                (Function0) onServersClick, composer, 0, 20);
                        String syncTitle = StringResources_androidKt.stringResource(R.string.sync_section_title, composer, 0);
                        String syncSubtitle = StringResources_androidKt.stringResource(R.string.sync_settings_subtitle, composer, 0);
                        // Icons are built once and cached in their holder field.
                        ImageVector syncIcon = syncIconCache;
                        if (syncIcon == null) {
                            // The icon is 24 by 24 in both default size and viewport, so path
                            // coordinates below are in a 0 to 24 space.
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                            // Every icon here uses this same packed colour long as its single
                            // solid fill.
                            SolidColor fill = new SolidColor(-72057594037927936L);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0F, 4.0F);
                            path.lineTo(12.0F, 1.0F);
                            path.lineTo(8.0F, 5.0F);
                            // Relative commands offset from the current point. After lineTo(8, 5),
                            // lineToRelative(4, 4) lands at (12, 9).
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineTo(12.0F, 6.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.curveToRelative(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                            path.lineToRelative(1.46F, 1.46F);
                            path.curveTo(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                            path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            // close ends the first arrow-shaped subpath, and the next moveTo
                            // starts a second, separate subpath in the same path node list.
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
                            // All subpaths go into one path with one fill, so the icon is drawn as
                            // a single filled shape.
                            builder.addPath(path.getNodes(), fill);
                            syncIcon = builder.build();
                            syncIconCache = syncIcon;
                        }
                        boolean syncChanged = composer.changedInstance(navigator);
                        Object onSyncClick = composer.rememberedValue();
                        if (syncChanged || onSyncClick == empty) {
                            onSyncClick = new NavigatorAction(navigator, (byte) 16);
                            composer.updateRememberedValue(onSyncClick);
                        }
                        SettingsRows.row(syncTitle, syncSubtitle, false, syncIcon, false, (Function0) onSyncClick,
                                composer, 0, 20);
                        String notificationsTitle = StringResources_androidKt.stringResource(R.string.notifications_section_title, composer, 0);
                        // This flag selects the subtitle string and is also passed as the row's
                        // third argument. Every other row passes false there.
                        boolean notificationsBlocked = flag;
                        String notificationsSubtitle = StringResources_androidKt.stringResource(notificationsBlocked
                                ? R.string.notifications_blocked_title
                                : R.string.notification_settings_subtitle, composer, 0);
                        ImageVector notificationsIcon = notificationsIconCache;
                        if (notificationsIcon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                            SolidColor fill = new SolidColor(-72057594037927936L);
                            PathBuilder path = new PathBuilder().moveTo(12.0F, 22.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            path.moveTo(18.0F, 16.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                            path.lineTo(13.5F, 4.0F);
                            path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                            // The first control point mirrors the previous curve's second control
                            // point through the current point. Here the current point is (12, 2.5)
                            // and the previous second control point is (12.83, 2.5), so the
                            // mirrored point is (11.17, 2.5). The curve ends at (10.5, 4).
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
                            builder.addPath(path.getNodes(), fill);
                            notificationsIcon = builder.build();
                            notificationsIconCache = notificationsIcon;
                        }
                        boolean notificationsChanged = composer.changedInstance(navigator);
                        Object onNotificationsClick = composer.rememberedValue();
                        if (notificationsChanged || onNotificationsClick == empty) {
                            onNotificationsClick = new NavigatorAction(navigator, (byte) 17);
                            composer.updateRememberedValue(onNotificationsClick);
                        }
                        SettingsRows.row(notificationsTitle, notificationsSubtitle, notificationsBlocked,
                                notificationsIcon, false, (Function0) onNotificationsClick, composer, 0, 16);
                        String privacyTitle = StringResources_androidKt.stringResource(R.string.privacy_section_title, composer, 0);
                        // The captured lock state picks between the two privacy subtitles.
                        // Recomposing with a different instance is needed for the text to change,
                        // because the flag is final in this object.
                        String privacySubtitle = StringResources_androidKt.stringResource(option ? R.string.privacy_settings_subtitle_lock_on
                                : R.string.privacy_settings_subtitle_lock_off, composer, 0);
                        ImageVector lockIcon = lockIconCache;
                        if (lockIcon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                            SolidColor fill = new SolidColor(-72057594037927936L);
                            PathBuilder path = new PathBuilder();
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
                            // This last closed circle forms the keyhole as its own subpath inside
                            // the lock body.
                            path.close();
                            builder.addPath(path.getNodes(), fill);
                            lockIcon = builder.build();
                            lockIconCache = lockIcon;
                        }
                        boolean privacyChanged = composer.changedInstance(navigator);
                        Object onPrivacyClick = composer.rememberedValue();
                        if (privacyChanged || onPrivacyClick == empty) {
                            onPrivacyClick = new NavigatorAction(navigator, (byte) 18);
                            composer.updateRememberedValue(onPrivacyClick);
                        }
                        SettingsRows.row(privacyTitle, privacySubtitle, false, lockIcon, false,
                                (Function0) onPrivacyClick, composer, 0, 20);
                        String appearanceTitle = StringResources_androidKt.stringResource(R.string.appearance_section_title, composer, 0);
                        String appearanceSubtitle = StringResources_androidKt.stringResource(R.string.appearance_settings_subtitle, composer, 0);
                        // This icon comes from its getter, not a holder field checked inline like
                        // the other icons.
                        ImageVector appearanceIcon = PaletteKt.getPalette();
                        boolean appearanceChanged = composer.changedInstance(navigator);
                        Object onAppearanceClick = composer.rememberedValue();
                        if (appearanceChanged || onAppearanceClick == empty) {
                            onAppearanceClick = new NavigatorAction(navigator, (byte) 19);
                            composer.updateRememberedValue(onAppearanceClick);
                        }
                        SettingsRows.row(appearanceTitle, appearanceSubtitle, false, appearanceIcon, false,
                                (Function0) onAppearanceClick, composer, 0, 20);
                        String backupTitle = StringResources_androidKt.stringResource(R.string.backup_section_title, composer, 0);
                        String backupSubtitle = StringResources_androidKt.stringResource(R.string.backup_settings_subtitle, composer, 0);
                        ImageVector backupIcon = backupIconCache;
                        // The backup icon follows the same lazy pattern. The first composition
                        // that sees null builds it and stores it in backupIconCache.
                        if (backupIcon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.SettingsBackupRestore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                            SolidColor fill = new SolidColor(-72057594037927936L);
                            PathBuilder path = new PathBuilder().moveTo(14.0F, 12.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            path.close();
                            path.moveTo(12.0F, 3.0F);
                            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            // This absolute lineTo jumps to the left edge to start the arrowhead,
                            // which then returns to (5, 12) before the circular arc continues.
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
                            builder.addPath(path.getNodes(), fill);
                            backupIcon = builder.build();
                            backupIconCache = backupIcon;
                        }
                        boolean backupChanged = composer.changedInstance(navigator);
                        Object onBackupClick = composer.rememberedValue();
                        if (backupChanged || onBackupClick == empty) {
                            onBackupClick = new NavigatorAction(navigator, (byte) 20);
                            composer.updateRememberedValue(onBackupClick);
                        }
                        SettingsRows.row(backupTitle, backupSubtitle, false, backupIcon, false,
                                (Function0) onBackupClick, composer, 0, 20);
                        // The about row has no subtitle string, so null is passed in its place
                        // below.
                        String aboutTitle = StringResources_androidKt.stringResource(R.string.about, composer, 0);
                        ImageVector infoIcon = infoIconCache;
                        if (infoIcon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                            SolidColor fill = new SolidColor(-72057594037927936L);
                            PathBuilder path = new PathBuilder();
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
                            // The info icon's five subpaths are a small square, a bar, an outer
                            // circle and an inner circle. Filled together, they produce the
                            // outlined ring with the mark inside.
                            builder.addPath(path.getNodes(), fill);
                            infoIcon = builder.build();
                            infoIconCache = infoIcon;
                        }
                        boolean aboutChanged = composer.changedInstance(navigator);
                        Object onAboutClick = composer.rememberedValue();
                        if (aboutChanged || onAboutClick == empty) {
                            onAboutClick = new NavigatorAction(navigator, (byte) 21);
                            composer.updateRememberedValue(onAboutClick);
                        }
                        // The about row passes 22 as its last argument, unlike the other rows.
                        SettingsRows.row(aboutTitle, null, false, infoIcon, false, (Function0) onAboutClick,
                                composer, 0, 22);
                        // This closes the node opened by startReusableNode. Skipping it, or adding
                        // an early return inside the branch, would leave the node unbalanced.
                        composer.endNode();
                    } else {
                        // When the flags show nothing changed, the composer jumps past this group
                        // and keeps the previously emitted column and rows as they were.
                        composer.skipToGroupEnd();
                    }
                    // Both the drawing path and the skipped path end here with Unit, the only
                    // value this function returns.
                    return Unit.INSTANCE;
                }
        }
        // Variant 1 (the category colour picker) waits in SettingsSections.2.java.
        return Unit.INSTANCE;
    }
}
