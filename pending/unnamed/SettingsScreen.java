/*
 * Renders a scrollable settings column inside a composer, with sections for general, server,
 * appearance, notifications, sync and backup, followed by an about entry. The constructor captures
 * every state holder, launcher and callback the screen needs. invoke reads current values from the
 * ReadableState fields to build labels and switch positions. It hands the MutableValueState,
 * launcher, navigator and prefs objects to action objects cached in the composer's remembered
 * slots. A cached action is rebuilt only when the objects it is keyed on change or its slot is
 * empty, so each row keeps the same callback object across repeated invokes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import dev.acamol.qbit.R;

import java.util.Iterator;

/**
 * Implementing TripleFunction lets the caller pass the padding, the composer and the change flags
 * as three untyped arguments to invoke. Every field is final, so the instance holds no mutable
 * state of its own.
 */
public final class SettingsScreen implements TripleFunction {
    public final ScreenNavigator navigator;
    public final ResultLauncher serverAction;
    public final SettingsViewModel prefs;
    /**
     * When true, the notifications section shows the blocked-notifications notice, and the four
     * notification switches receive false as their switchesEnabled argument.
     */
    public final boolean notificationsEnabled;
    public final Context context;
    public final ResultLauncher statusCallback;
    /**
     * These four notification states are read through the SettingsUiKt.unwrapFlag helpers to set
     * switch positions. Each notification toggle is built with the three states other than its
     * own.
     */
    public final ReadableState completeState;
    public final ReadableState checkedState;
    public final ReadableState newRssState;
    public final ReadableState statusState;
    /**
     * exportConfig, exportPath, exportCallback and exportScope are used only together, to build
     * the export row's ExportAction.
     */
    public final ExportSource exportConfig;
    public final String exportPath;
    public final ResultLauncher exportCallback;
    public final ResultLauncher importCallback;
    /**
     * Read as a Boolean. The local-network notice appears only while this is false and the
     * platform is SDK 37 or newer.
     */
    public final MutableValueState serverSectionHidden;
    public final ReadableState autoTmmDefault;
    /**
     * Fields come in pairs such as refreshInterval and refreshIntervalState. The first of each
     * pair is read to build the row's subtitle, and the second is handed to the row's StateAction.
     */
    public final ReadableState refreshInterval;
    public final MutableValueState refreshIntervalState;
    public final ReadableState maxArticles;
    public final MutableValueState maxArticlesState;
    public final ReadableState fetchRssEnabled;
    public final ReadableState autoDownloadRss;
    public final ReadableState altSpeedLimitsEnabled;
    /**
     * These two states are never read here; each is only passed to the StateAction of its own row.
     */
    public final MutableValueState globalSpeedLimits;
    public final MutableValueState altSpeedLimits;
    public final ReadableState torrentQueueing;
    public final ReadableState themeIndex;
    public final MutableValueState themeState;
    public final MutableValueState languageCode;
    public final MutableValueState languageState;
    public final ReadableState dynamicColors;
    public final ReadableState statusRefreshInterval;
    public final MutableValueState statusRefreshState;
    public final ReadableState torrentAlertInterval;
    public final MutableValueState torrentAlertState;
    public final ReadableState torrentListRefresh;
    public final MutableValueState torrentListState;
    /**
     * Passed to ExportAction but not used as a remember key, so the cached export action keeps the
     * instance it was first built with until another of its keys changes.
     */
    public final MutableValueState exportScope;

    /**
     * Stores each argument unchanged. Most parameters share the MutableValueState type, so the
     * compiler cannot catch two of them passed in the wrong order, and callers must match this
     * exact sequence.
     */
    public SettingsScreen(ScreenNavigator navigator, ResultLauncher serverAction, SettingsViewModel prefs, boolean notificationsEnabled, Context context, ResultLauncher statusCallback, MutableValueState completeState, MutableValueState checkedState, MutableValueState newRssState, MutableValueState statusState, ExportSource exportConfig, String exportPath, ResultLauncher exportCallback, ResultLauncher importCallback, MutableValueState serverSectionHidden, MutableValueState autoTmmDefault, MutableValueState refreshInterval, MutableValueState refreshIntervalState, MutableValueState maxArticles, MutableValueState maxArticlesState, MutableValueState fetchRssEnabled, MutableValueState autoDownloadRss, MutableValueState altSpeedLimitsEnabled, MutableValueState globalSpeedLimits, MutableValueState altSpeedLimits, MutableValueState torrentQueueing, MutableValueState themeIndex, MutableValueState themeState, MutableValueState languageCode, MutableValueState languageState, MutableValueState dynamicColors, MutableValueState statusRefreshInterval, MutableValueState statusRefreshState, MutableValueState torrentAlertInterval, MutableValueState torrentAlertState, MutableValueState torrentListRefresh, MutableValueState torrentListState, MutableValueState exportScope) {
        this.navigator = navigator;
        this.serverAction = serverAction;
        this.prefs = prefs;
        this.notificationsEnabled = notificationsEnabled;
        this.context = context;
        this.statusCallback = statusCallback;
        this.completeState = completeState;
        this.checkedState = checkedState;
        this.newRssState = newRssState;
        this.statusState = statusState;
        this.exportConfig = exportConfig;
        this.exportPath = exportPath;
        this.exportCallback = exportCallback;
        this.importCallback = importCallback;
        this.serverSectionHidden = serverSectionHidden;
        this.autoTmmDefault = autoTmmDefault;
        this.refreshInterval = refreshInterval;
        this.refreshIntervalState = refreshIntervalState;
        this.maxArticles = maxArticles;
        this.maxArticlesState = maxArticlesState;
        this.fetchRssEnabled = fetchRssEnabled;
        this.autoDownloadRss = autoDownloadRss;
        this.altSpeedLimitsEnabled = altSpeedLimitsEnabled;
        this.globalSpeedLimits = globalSpeedLimits;
        this.altSpeedLimits = altSpeedLimits;
        this.torrentQueueing = torrentQueueing;
        this.themeIndex = themeIndex;
        this.themeState = themeState;
        this.languageCode = languageCode;
        this.languageState = languageState;
        this.dynamicColors = dynamicColors;
        this.statusRefreshInterval = statusRefreshInterval;
        this.statusRefreshState = statusRefreshState;
        this.torrentAlertInterval = torrentAlertInterval;
        this.torrentAlertState = torrentAlertState;
        this.torrentListRefresh = torrentListRefresh;
        this.torrentListState = torrentListState;
        this.exportScope = exportScope;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments are the content padding, the composer and an Integer of change flags.
        // These casts fail if a caller passes other types, and unboxing a null Integer throws
        // NullPointerException.
        ContentPadding contentPadding = (ContentPadding) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        // When bits 1 and 2 (mask 6) are both clear, the caller has not said whether the padding
        // changed, so the composer is asked: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18, meaning bit 1 (padding
        // unchanged) and bit 16 are set and bit 0 is clear. For example, changed = 18 gives 18 &
        // 19 = 18, so the argument is false; changed = 4 gives 4, so it is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The column fills the available size, is inset by the caller's padding, and scrolls
            // vertically using the position returned by rememberScrollPosition.
            UiModifier scrolling = ComposeHelpers.scrollVertically(PaddingModifiers.withContentPadding(FillModifiers.fillMaxSize, contentPadding), ComposeHelpers.rememberScrollPosition(composer), true, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.horizontalStart, composer, 0);
            // The compound key hash, the current locals and the materialized modifier are gathered
            // before the node is opened, so they can be written onto it immediately after.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = OidMatcher.materializeModifier(composer, scrolling);
            NodeFactory factory = NodeSetters.constructor;
            NodeApplier applier = composer.applier;
            // Declared here as null so the language search further down leaves it null when no
            // option matches.
            Object languageOption = null;
            // No node can be created without an applier; if invalidApplier returns, throw null
            // raises a NullPointerException.
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // Opens a reusable node, creates it on first insertion and reuses it on later invokes.
            // The setters below must run after this so they apply to that node, and endGroup(true)
            // at the end of the method closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(NodeSetters.setCompositeKeyHash, composer, boxedHash);
            NodeUpdates.runHook(composer, NodeSetters.applyHook);
            NodeUpdates.set(NodeSetters.setModifier, composer, materialized);

            // General section
            SettingsUiKt.SectionHeader(StringResources.getString(R.string.general_section_title, composer), composer, 0);
            String serversTitle = StringResources.getString(R.string.servers_title, composer);
            boolean navigatorChanged = composer.changedInstance(navigator);
            // Every row follows this pattern. rememberedValue takes no key, so the slot it reads
            // depends on call order, and moving or removing a row shifts which cached object each
            // later row sees. An action is rebuilt when its key objects changed or when its slot
            // still holds the EMPTY marker.
            Object serversAction = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (navigatorChanged || serversAction == empty) {
                // The byte code separates this servers row from the about row, which builds the
                // same class on the same navigator with 11.
                serversAction = new NavigateAction(navigator, (byte) 10);
                composer.updateRememberedValue(serversAction);
            }
            SettingsUiKt.TitleWithSubtitle(serversTitle, null, (Action) serversAction, composer, 0, 2);
            // The local-network notice appears only on SDK 37 or newer while serverSectionHidden
            // is false. The else branch opens and closes an empty group with a different key, so
            // the group structure stays balanced whichever branch runs.
            if (Build.VERSION.SDK_INT >= 37 && !(Boolean) serverSectionHidden.getValue()) {
                composer.startReplaceGroup(-445711960);
                boolean launcherChanged = composer.changedInstance(serverAction);
                Object blockedAction = composer.rememberedValue();
                if (launcherChanged || blockedAction == empty) {
                    blockedAction = new LauncherAction(serverAction, (byte) 2);
                    composer.updateRememberedValue(blockedAction);
                }
                SettingsUiKt.LocalNetworkBlockedContent((Action) blockedAction, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-445435192);
                composer.endGroup(false);
            }
            // Closes the section. The same call follows every section below before the next
            // header.
            UiHelpers.SurfaceWithBorder(null, 0.0F, 0L, composer, 0, 7);

            // Server section
            SettingsUiKt.SectionHeader(StringResources.getString(R.string.server_section_title, composer), composer, 0);
            String serverDescription = StringResources.getString(R.string.server_section_description, composer);
            // The style and colour are read from composer locals, so the description follows the
            // current typography and palette.
            TextAppearance bodyStyle = ((TypographySet) composer.consume(LocalTypographySet.key)).bodyStyle;
            long descriptionColor = ((ColorPalette) composer.consume(LocalPalette.key)).secondaryColor;
            TextLabel.render(serverDescription, PaddingModifiers.withPadding(EmptyModifier.instance, 16.0F, 0.0F, 16.0F, 8.0F, 2), descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 48, 0, 131064);
            String autoTmmLabel = StringResources.getString(R.string.auto_tmm_default_label, composer);
            boolean autoTmmChecked = (Boolean) autoTmmDefault.getValue();
            String autoTmmSubtitle = StringResources.getString(R.string.auto_tmm_default_subtitle, composer);
            // Switch toggles are keyed on the prefs instance only. A new prefs object rebuilds the
            // toggle, but a change in the switch value alone does not.
            boolean prefsChanged = composer.changedInstance(prefs);
            Object autoTmmToggle = composer.rememberedValue();
            if (prefsChanged || autoTmmToggle == empty) {
                // Every SettingToggle on this screen wraps the same prefs, and each one passes a
                // different byte code.
                autoTmmToggle = new SettingToggle(prefs, (byte) 2);
                composer.updateRememberedValue(autoTmmToggle);
            }
            SettingsUiKt.SwitchSettingItem(autoTmmLabel, autoTmmChecked, autoTmmSubtitle, false, (Invokable) autoTmmToggle, composer, 0, 8);
            String refreshLabel = StringResources.getString(R.string.rss_refresh_interval_label, composer);
            // The stored interval is read as a Number and passed as the single format argument of
            // minutes_suffix; a stored 30 is formatted as 30.
            String refreshValue = StringResources.getFormattedString(R.string.minutes_suffix, new Object[]{((Number) refreshInterval.getValue()).intValue()}, composer);
            Object refreshAction = composer.rememberedValue();
            // StateAction rows have no key check. The action is built once and keeps the
            // MutableValueState it was first given, even if a different one is passed later.
            if (refreshAction == empty) {
                refreshAction = new StateAction(refreshIntervalState, (byte) 12);
                composer.updateRememberedValue(refreshAction);
            }
            SettingsUiKt.TitleWithSubtitle(refreshLabel, refreshValue, (Action) refreshAction, composer, 384, 0);
            String maxArticlesLabel = StringResources.getString(R.string.rss_max_articles_per_feed_label, composer);
            String maxArticlesValue = StringResources.getFormattedString(R.string.articles_suffix, new Object[]{((Number) maxArticles.getValue()).intValue()}, composer);
            Object maxArticlesAction = composer.rememberedValue();
            if (maxArticlesAction == empty) {
                maxArticlesAction = new StateAction(maxArticlesState, (byte) 13);
                composer.updateRememberedValue(maxArticlesAction);
            }
            SettingsUiKt.TitleWithSubtitle(maxArticlesLabel, maxArticlesValue, (Action) maxArticlesAction, composer, 384, 0);
            String fetchRssLabel = StringResources.getString(R.string.fetch_rss_feeds_label, composer);
            boolean fetchRssChecked = (Boolean) fetchRssEnabled.getValue();
            String fetchRssSubtitle = StringResources.getString(R.string.fetch_rss_feeds_subtitle, composer);
            boolean fetchRssChanged = composer.changedInstance(prefs);
            Object fetchRssToggle = composer.rememberedValue();
            if (fetchRssChanged || fetchRssToggle == empty) {
                fetchRssToggle = new SettingToggle(prefs, (byte) 3);
                composer.updateRememberedValue(fetchRssToggle);
            }
            SettingsUiKt.SwitchSettingItem(fetchRssLabel, fetchRssChecked, fetchRssSubtitle, false, (Invokable) fetchRssToggle, composer, 0, 8);
            String autoDownloadLabel = StringResources.getString(R.string.auto_download_rss_label, composer);
            boolean autoDownloadChecked = (Boolean) autoDownloadRss.getValue();
            String autoDownloadSubtitle = StringResources.getString(R.string.auto_download_rss_subtitle, composer);
            boolean autoDownloadChanged = composer.changedInstance(prefs);
            Object autoDownloadToggle = composer.rememberedValue();
            if (autoDownloadChanged || autoDownloadToggle == empty) {
                autoDownloadToggle = new SettingToggle(prefs, (byte) 4);
                composer.updateRememberedValue(autoDownloadToggle);
            }
            SettingsUiKt.SwitchSettingItem(autoDownloadLabel, autoDownloadChecked, autoDownloadSubtitle, false, (Invokable) autoDownloadToggle, composer, 0, 8);
            String altSpeedLabel = StringResources.getString(R.string.use_alternate_speed_limits_label, composer);
            // This flag is stored as a number: any non-zero value, such as 1, shows the switch on,
            // and 0 shows it off.
            boolean altSpeedChecked = ((Number) altSpeedLimitsEnabled.getValue()).intValue() != 0;
            String altSpeedSubtitle = StringResources.getString(R.string.use_alternate_speed_limits_subtitle, composer);
            boolean altSpeedChanged = composer.changedInstance(prefs);
            Object altSpeedToggle = composer.rememberedValue();
            if (altSpeedChanged || altSpeedToggle == empty) {
                altSpeedToggle = new SettingToggle(prefs, (byte) 5);
                composer.updateRememberedValue(altSpeedToggle);
            }
            SettingsUiKt.SwitchSettingItem(altSpeedLabel, altSpeedChecked, altSpeedSubtitle, false, (Invokable) altSpeedToggle, composer, 0, 8);
            String globalLimitsLabel = StringResources.getString(R.string.global_speed_limits_label, composer);
            // The global and alternate limit rows show fixed subtitle strings rather than the
            // current limits.
            String globalLimitsSubtitle = StringResources.getString(R.string.global_speed_limits_subtitle, composer);
            Object globalLimitsAction = composer.rememberedValue();
            if (globalLimitsAction == empty) {
                globalLimitsAction = new StateAction(globalSpeedLimits, (byte) 14);
                composer.updateRememberedValue(globalLimitsAction);
            }
            SettingsUiKt.TitleWithSubtitle(globalLimitsLabel, globalLimitsSubtitle, (Action) globalLimitsAction, composer, 384, 0);
            String altLimitsLabel = StringResources.getString(R.string.alternate_speed_limits_label, composer);
            String altLimitsSubtitle = StringResources.getString(R.string.alternate_speed_limits_subtitle, composer);
            Object altLimitsAction = composer.rememberedValue();
            if (altLimitsAction == empty) {
                altLimitsAction = new StateAction(altSpeedLimits, (byte) 15);
                composer.updateRememberedValue(altLimitsAction);
            }
            SettingsUiKt.TitleWithSubtitle(altLimitsLabel, altLimitsSubtitle, (Action) altLimitsAction, composer, 384, 0);
            String queueingLabel = StringResources.getString(R.string.torrent_queueing_label, composer);
            boolean queueingChecked = (Boolean) torrentQueueing.getValue();
            String queueingSubtitle = StringResources.getString(R.string.torrent_queueing_subtitle, composer);
            boolean queueingChanged = composer.changedInstance(prefs);
            Object queueingToggle = composer.rememberedValue();
            if (queueingChanged || queueingToggle == empty) {
                queueingToggle = new SettingToggle(prefs, (byte) 0);
                composer.updateRememberedValue(queueingToggle);
            }
            SettingsUiKt.SwitchSettingItem(queueingLabel, queueingChecked, queueingSubtitle, false, (Invokable) queueingToggle, composer, 0, 8);
            UiHelpers.SurfaceWithBorder(null, 0.0F, 0L, composer, 0, 7);

            // Appearance section
            SettingsUiKt.SectionHeader(StringResources.getString(R.string.appearance_section_title, composer), composer, 0);
            String themeLabel = StringResources.getString(R.string.theme_label, composer);
            int themeValue = ((Number) themeIndex.getValue()).intValue();
            // Searches THEME_OPTIONS for the first pair whose first element equals the stored
            // theme index. The loop ends with themeOption null when the iterator runs out.
            Iterator themeIterator = SettingsUiKt.THEME_OPTIONS.iterator();
            Object themeOption;
            do {
                if (!themeIterator.hasNext()) {
                    themeOption = null;
                    break;
                }
                themeOption = themeIterator.next();
            } while (((Number) ((TypedListWrapper) themeOption).first).intValue() != themeValue);
            TypedListWrapper selectedTheme = (TypedListWrapper) themeOption;
            // Kept in a local variable so the language row can reuse the same string id as its
            // fallback.
            int systemDefault = R.string.theme_system_default;
            // Falls back to the system default label when no option matches
            String themeName = StringResources.getString(selectedTheme != null ? ((Number) selectedTheme.second).intValue() : R.string.theme_system_default, composer);
            Object themeAction = composer.rememberedValue();
            if (themeAction == empty) {
                themeAction = new StateAction(themeState, (byte) 7);
                composer.updateRememberedValue(themeAction);
            }
            SettingsUiKt.TitleWithSubtitle(themeLabel, themeName, (Action) themeAction, composer, 384, 0);
            String languageLabel = StringResources.getString(R.string.language_label, composer);
            String languageValue = (String) languageCode.getValue();
            // Language codes are compared with OidMatcher.areEqual instead of ==. With no match,
            // languageOption keeps its earlier null and the label falls back to systemDefault.
            Iterator languageIterator = SettingsUiKt.LANGUAGE_OPTIONS.iterator();
            while (languageIterator.hasNext()) {
                Object next = languageIterator.next();
                if (OidMatcher.areEqual(((TypedListWrapper) next).first, languageValue)) {
                    languageOption = next;
                    break;
                }
            }
            TypedListWrapper selectedLanguage = (TypedListWrapper) languageOption;
            String languageName = StringResources.getString(selectedLanguage != null ? ((Number) selectedLanguage.second).intValue() : systemDefault, composer);
            Object languageAction = composer.rememberedValue();
            if (languageAction == empty) {
                languageAction = new StateAction(languageState, (byte) 8);
                composer.updateRememberedValue(languageAction);
            }
            SettingsUiKt.TitleWithSubtitle(languageLabel, languageName, (Action) languageAction, composer, 384, 0);
            // Dynamic colours are offered only on SDK 31 or newer. Older platforms get an empty
            // group under its own key, which keeps the group structure the same shape.
            if (Build.VERSION.SDK_INT >= 31) {
                composer.startReplaceGroup(-441752702);
                String dynamicLabel = StringResources.getString(R.string.dynamic_colors_label, composer);
                boolean dynamicChecked = (Boolean) dynamicColors.getValue();
                String dynamicSubtitle = StringResources.getString(R.string.dynamic_colors_subtitle, composer);
                boolean dynamicChanged = composer.changedInstance(prefs);
                Object dynamicToggle = composer.rememberedValue();
                if (dynamicChanged || dynamicToggle == empty) {
                    dynamicToggle = new SettingToggle(prefs, (byte) 1);
                    composer.updateRememberedValue(dynamicToggle);
                }
                SettingsUiKt.SwitchSettingItem(dynamicLabel, dynamicChecked, dynamicSubtitle, false, (Invokable) dynamicToggle, composer, 0, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-441439416);
                composer.endGroup(false);
            }
            UiHelpers.SurfaceWithBorder(null, 0.0F, 0L, composer, 0, 7);

            // Notifications section
            SettingsUiKt.SectionHeader(StringResources.getString(R.string.notifications_section_title, composer), composer, 0);
            // When notificationsEnabled is true, the blocked notice is shown with a ContextAction
            // built on the context, and switchesEnabled below becomes false.
            if (notificationsEnabled) {
                composer.startReplaceGroup(-441277875);
                boolean contextChanged = composer.changedInstance(context);
                Object blockedAction = composer.rememberedValue();
                if (contextChanged || blockedAction == empty) {
                    blockedAction = new ContextAction(context, (byte) 2);
                    composer.updateRememberedValue(blockedAction);
                }
                SettingsUiKt.NotificationsBlockedContent((Action) blockedAction, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-441128920);
                composer.endGroup(false);
            }
            String statusLabel = StringResources.getString(R.string.status_notification_label, composer);
            boolean statusChecked = SettingsUiKt.unwrapFlagA(statusState);
            String statusSubtitle = StringResources.getString(R.string.status_notification_subtitle, composer);
            // All four notification switches receive this same value, while every other switch on
            // the screen passes false in that position.
            boolean switchesEnabled = !notificationsEnabled;
            // Bitwise | is used instead of || so that every changed and changedInstance call runs
            // on each invoke. Short-circuiting would make the number of calls depend on earlier
            // results. States are compared with changed; prefs, context and callback are compared
            // by instance.
            boolean statusInvalid = composer.changedInstance(prefs) | composer.changedInstance(context) | composer.changedInstance(statusCallback)
                    | composer.changed(completeState) | composer.changed(checkedState) | composer.changed(newRssState);
            Object statusToggle = composer.rememberedValue();
            if (statusInvalid || statusToggle == empty) {
                // Each NotificationToggle receives the three notification states other than its
                // own plus a byte from 0 to 3, so the keys checked above are exactly the states it
                // holds.
                statusToggle = new NotificationToggle(prefs, completeState, checkedState, newRssState, context, statusCallback, (byte) 0);
                composer.updateRememberedValue(statusToggle);
            }
            SettingsUiKt.SwitchSettingItem(statusLabel, statusChecked, statusSubtitle, switchesEnabled, (Invokable) statusToggle, composer, 0, 0);
            String completeLabel = StringResources.getString(R.string.notify_on_complete_label, composer);
            boolean completeChecked = SettingsUiKt.unwrapFlagB(completeState);
            String completeSubtitle = StringResources.getString(R.string.notify_on_complete_subtitle, composer);
            boolean completeInvalid = composer.changedInstance(prefs) | composer.changedInstance(context) | composer.changedInstance(statusCallback)
                    | composer.changed(statusState) | composer.changed(checkedState) | composer.changed(newRssState);
            Object completeToggle = composer.rememberedValue();
            if (completeInvalid || completeToggle == empty) {
                completeToggle = new NotificationToggle(prefs, statusState, checkedState, newRssState, context, statusCallback, (byte) 1);
                composer.updateRememberedValue(completeToggle);
            }
            SettingsUiKt.SwitchSettingItem(completeLabel, completeChecked, completeSubtitle, switchesEnabled, (Invokable) completeToggle, composer, 0, 0);
            String checkedLabel = StringResources.getString(R.string.notify_on_checked_label, composer);
            boolean checkedChecked = SettingsUiKt.unwrapFlagC(checkedState);
            String checkedSubtitle = StringResources.getString(R.string.notify_on_checked_subtitle, composer);
            boolean checkedInvalid = composer.changedInstance(prefs) | composer.changedInstance(context) | composer.changedInstance(statusCallback)
                    | composer.changed(statusState) | composer.changed(completeState) | composer.changed(newRssState);
            Object checkedToggle = composer.rememberedValue();
            if (checkedInvalid || checkedToggle == empty) {
                checkedToggle = new NotificationToggle(prefs, statusState, completeState, newRssState, context, statusCallback, (byte) 2);
                composer.updateRememberedValue(checkedToggle);
            }
            SettingsUiKt.SwitchSettingItem(checkedLabel, checkedChecked, checkedSubtitle, switchesEnabled, (Invokable) checkedToggle, composer, 0, 0);
            String newRssLabel = StringResources.getString(R.string.notify_on_new_rss_label, composer);
            boolean newRssChecked = SettingsUiKt.unwrapFlagD(newRssState);
            String newRssSubtitle = StringResources.getString(R.string.notify_on_new_rss_subtitle, composer);
            boolean newRssInvalid = composer.changedInstance(prefs) | composer.changedInstance(context) | composer.changedInstance(statusCallback)
                    | composer.changed(statusState) | composer.changed(completeState) | composer.changed(checkedState);
            Object newRssToggle = composer.rememberedValue();
            if (newRssInvalid || newRssToggle == empty) {
                newRssToggle = new NotificationToggle(prefs, statusState, completeState, checkedState, context, statusCallback, (byte) 3);
                composer.updateRememberedValue(newRssToggle);
            }
            SettingsUiKt.SwitchSettingItem(newRssLabel, newRssChecked, newRssSubtitle, switchesEnabled, (Invokable) newRssToggle, composer, 0, 0);
            String notificationIntervalLabel = StringResources.getString(R.string.notification_refresh_interval_label, composer);
            // intervalLabel formats the stored value, read as a long, for the subtitle. The alert
            // and list refresh rows use the same helper.
            String notificationIntervalValue = SettingsUiKt.intervalLabel(((Number) statusRefreshInterval.getValue()).longValue(), composer);
            Object notificationIntervalAction = composer.rememberedValue();
            if (notificationIntervalAction == empty) {
                notificationIntervalAction = new StateAction(statusRefreshState, (byte) 9);
                composer.updateRememberedValue(notificationIntervalAction);
            }
            SettingsUiKt.TitleWithSubtitle(notificationIntervalLabel, notificationIntervalValue, (Action) notificationIntervalAction, composer, 384, 0);
            String alertIntervalLabel = StringResources.getString(R.string.torrent_alert_check_interval_label, composer);
            String alertIntervalValue = SettingsUiKt.intervalLabel(((Number) torrentAlertInterval.getValue()).longValue(), composer);
            Object alertIntervalAction = composer.rememberedValue();
            if (alertIntervalAction == empty) {
                alertIntervalAction = new StateAction(torrentAlertState, (byte) 10);
                composer.updateRememberedValue(alertIntervalAction);
            }
            SettingsUiKt.TitleWithSubtitle(alertIntervalLabel, alertIntervalValue, (Action) alertIntervalAction, composer, 384, 0);
            UiHelpers.SurfaceWithBorder(null, 0.0F, 0L, composer, 0, 7);

            // Sync section
            SettingsUiKt.SectionHeader(StringResources.getString(R.string.sync_section_title, composer), composer, 0);
            String listRefreshLabel = StringResources.getString(R.string.torrent_list_refresh_interval_label, composer);
            String listRefreshValue = SettingsUiKt.intervalLabel(((Number) torrentListRefresh.getValue()).longValue(), composer);
            Object listRefreshAction = composer.rememberedValue();
            if (listRefreshAction == empty) {
                listRefreshAction = new StateAction(torrentListState, (byte) 11);
                composer.updateRememberedValue(listRefreshAction);
            }
            SettingsUiKt.TitleWithSubtitle(listRefreshLabel, listRefreshValue, (Action) listRefreshAction, composer, 384, 0);
            UiHelpers.SurfaceWithBorder(null, 0.0F, 0L, composer, 0, 7);

            // Backup section
            SettingsUiKt.SectionHeader(StringResources.getString(R.string.backup_section_title, composer), composer, 0);
            String exportLabel = StringResources.getString(R.string.export_configuration_label, composer);
            // exportPath goes through changed, while context, exportConfig and exportCallback are
            // compared by instance. exportScope is not among the keys.
            boolean exportInvalid = composer.changedInstance(context) | composer.changedInstance(exportConfig) | composer.changed(exportPath)
                    | composer.changedInstance(exportCallback);
            Object exportAction = composer.rememberedValue();
            if (exportInvalid || exportAction == empty) {
                exportAction = new ExportAction(context, exportConfig, exportPath, exportCallback, exportScope);
                composer.updateRememberedValue(exportAction);
            }
            SettingsUiKt.TitleWithSubtitle(exportLabel, null, (Action) exportAction, composer, 0, 2);
            String importLabel = StringResources.getString(R.string.import_configuration_label, composer);
            boolean importChanged = composer.changedInstance(importCallback);
            Object importAction = composer.rememberedValue();
            if (importChanged || importAction == empty) {
                // Import uses LauncherAction with code 3, the same class that the local-network
                // notice builds from serverAction with code 2.
                importAction = new LauncherAction(importCallback, (byte) 3);
                composer.updateRememberedValue(importAction);
            }
            SettingsUiKt.TitleWithSubtitle(importLabel, null, (Action) importAction, composer, 0, 2);
            UiHelpers.SurfaceWithBorder(null, 0.0F, 0L, composer, 0, 7);
            String aboutLabel = StringResources.getString(R.string.about, composer);
            boolean aboutChanged = composer.changedInstance(navigator);
            Object aboutAction = composer.rememberedValue();
            if (aboutChanged || aboutAction == empty) {
                aboutAction = new NavigateAction(navigator, (byte) 11);
                composer.updateRememberedValue(aboutAction);
            }
            SettingsUiKt.TitleWithSubtitle(aboutLabel, null, (Action) aboutAction, composer, 0, 2);
            // Closes the node opened by startReusableNode. This is the only endGroup call that
            // passes true; the replace groups above pass false.
            composer.endGroup(true);
        } else {
            // A skipped invoke calls only skipToGroupEnd and reads none of the states.
            composer.skipToGroupEnd();
        }
        // The same UnitResult instance is returned whether the column was rendered or skipped.
        return UnitResult.instance;
    }
}
