/*
 * Builds the settings screen inside one composable call. It takes or fetches two models and turns
 * their fields into holders. It keeps dialog flags, a language choice, a backup holder and two
 * permission flags in slots, and registers four launchers and two effects. Everything goes to
 * SettingsContentLambda through t12.d. The dialog blocks after that call read the same flag
 * holders, so the flag the content lambda gets is the one that decides whether its dialog block
 * runs. Slots are read in a fixed order on every full pass, and the method ends by storing a rerun
 * lambda holding the models it settled on.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import dev.acamol.qbit.R;

// More of SettingsUiKt (src/main/java/unnamed/SettingsUiKt.java): SettingsScreen, the settings
// route's screen of another version of the app (one page of every setting, with the server's
// preferences, for the older shell's navigator, ThemeColors); its content is SettingsScreen.java
// and its view model SettingsViewModel. The current shell's settings route shows the hub
// (SettingsSections) and its pages instead; the row helpers of this file are built.
public abstract class SettingsUiKt {
   /**
    * Nothing is returned; all work goes through composer. Only state and the low bits of changed
    * reach the test that decides whether anything is built. The two model parameters either pass
    * straight through or are replaced by fetched models.
    */
   public static final void SettingsScreen(ThemeColors state, SettingsViewModel viewModel, SetOperation drawerViewModel, u51 composer, int changed) {
      composer.Y(-782843871);
      // 0x90 fixes the viewModel and drawerViewModel groups at 16 and 128. The test below
      // therefore depends only on state's group and bit 0: 2 + 16 + 128 = 146.
      int dirty = changed | (composer.f(state) ? 4 : 2) | 0x90;
      // Both locals are assigned on every path that reaches the end: from the parameters, from the
      // owner lookups, or in the final else branch. The two early returns leave them unassigned,
      // but they also leave the method.
      SettingsViewModel settingsViewModel;
      SetOperation drawerModel;
      // Worked case with changed 0: if composer.f(state) is true, dirty is 0x94, and masking with
      // 0x93 gives 144, so the second argument is true. If it is false, dirty is 0x92, which gives
      // 146 and false. With bit 0 of changed set the masked value is 145 or 147, so that bit
      // always makes the argument true.
      if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
         composer.U();
         // The passed models are kept only when bit 0 of changed is set and composer.z() is false.
         // Otherwise both are fetched through the owner below and the arguments are ignored.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.S();
            settingsViewModel = viewModel;
            drawerModel = drawerViewModel;
         } else {
            pg4 owner = vw1.a(composer);
            if (owner == null) {
               // Both models need an owner. Without one, f0.r gets the message and nothing after
               // this runs.
               f0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            // The class literal, the owner, extras built from the owner and the owner's factory
            // all go to fl3.u. Its result is cast to SettingsViewModel, so any other class coming
            // back fails here with ClassCastException.
            lg4 extras = gd0.N(nl3.s(owner), composer);
            mf0 factory = nl3.r(owner);
            settingsViewModel = (SettingsViewModel) fl3.u(uz2.a(SettingsViewModel.class), owner, extras, factory, composer);
            // The owner is looked up again rather than reused, so the second model gets its own
            // null check. If only this lookup fails, settingsViewModel has already been fetched,
            // but the method still returns before using it.
            pg4 drawerOwner = vw1.a(composer);
            if (drawerOwner == null) {
               f0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            lg4 drawerExtras = gd0.N(nl3.s(drawerOwner), composer);
            mf0 drawerFactory = nl3.r(drawerOwner);
            drawerModel = (SetOperation) fl3.u(uz2.a(SetOperation.class), drawerOwner, drawerExtras, drawerFactory, composer);
         }

         composer.q();
         // context is read on every pass. Each cached callback that captures it passes it to
         // composer.h first, and a true result there rebuilds that callback.
         Context context = (Context) composer.j(n9.b);
         // M() takes no key, so each stored value is matched only by its place in this sequence of
         // reads. Adding, removing or reordering one read, or making one conditional, shifts every
         // later slot. On the first pass each slot equals empty and is filled through g0; later
         // passes get the stored object back.
         Object scopeSlot = composer.M();
         // Slots are compared with empty by reference. Any other stored object counts as filled,
         // including the holder created around null for backupState.
         wr0 empty = z60.a;
         if (scopeSlot == empty) {
            // The same vn3 instance is kept after the first pass. It is shared by the import
            // effect and the StateLambda given to t12.d.
            scopeSlot = new vn3();
            composer.g0(scopeSlot);
         }

         vn3 coroutineScope = (vn3) scopeSlot;
         // Both strings are fetched on every pass. encryptPasswordTitle is also a checked value
         // for the import callback, while encryptTitle only goes to the content lambda.
         String encryptPasswordTitle = ng3.n(R.string.backup_passphrase_title, composer);
         String encryptTitle = ng3.n(R.string.encrypt_backup_title, composer);
         // Each gd0.m call reads one SettingsViewModel field into a holder read later with
         // getValue(). Trace a value by the field on the right, not the local name. For example,
         // newInstallsDisabled holds scrollThresholdFlow and feeds the scroll threshold dialog,
         // and confirmCloseFlow holds timeoutMillis and feeds the notification interval dialog.
         x72 retryCount = gd0.m(settingsViewModel.retryCount, composer);
         x72 isLoading = gd0.m(settingsViewModel.isLoading, composer);
         x72 showAppIntro = gd0.m(settingsViewModel.isPlayingFlow, composer);
         x72 newInstallsDisabled = gd0.m(settingsViewModel.scrollThresholdFlow, composer);
         x72 addTorrentDialogEnabled = gd0.m(settingsViewModel.maxItemsFlow, composer);
         x72 done = gd0.m(settingsViewModel.isSyncingFlow, composer);
         x72 priorityEnabled = gd0.m(settingsViewModel.isEnabledFlow, composer);
         x72 autoDownloadEnabled = gd0.m(settingsViewModel.isMutedFlow, composer);
         x72 foregroundServiceEnabled = gd0.m(settingsViewModel.selectedIndexFlow, composer);
         // These four are typed cr3, not x72, and are read only by the speed dialogs, as Number.
         // cursorStartFlow and cursorEndFlow give the global pair, and scrollXFlow and scrollYFlow
         // give the alternate pair. None of them goes to the content lambda.
         cr3 showConnectionStatus = gd0.m(settingsViewModel.cursorStartFlow, composer);
         cr3 isDarkMode = gd0.m(settingsViewModel.cursorEndFlow, composer);
         cr3 isLargeScreen = gd0.m(settingsViewModel.scrollXFlow, composer);
         cr3 shouldWhitelistFdroid = gd0.m(settingsViewModel.scrollYFlow, composer);
         // These four holders are the inputs of the four helper checks that form
         // isForegroundServiceEnabled. They are also passed to composer.f before either the
         // notification or the alert interval handler is reused.
         x72 isUnmetered = gd0.m(settingsViewModel.hasError, composer);
         x72 isAppLoadingAnimationEnabled = gd0.m(settingsViewModel.isDarkTheme, composer);
         x72 isHapticsEnabled = gd0.m(settingsViewModel.isCompact, composer);
         x72 pullDownClearsSearch = gd0.m(settingsViewModel.isVisible, composer);
         // These three values are read as longs: timeoutMillis for the notification interval
         // dialog, delayMillis for the alert interval dialog and intervalMillis for the sync
         // interval dialog.
         x72 confirmCloseFlow = gd0.m(settingsViewModel.timeoutMillis, composer);
         x72 playerConfigFlow = gd0.m(settingsViewModel.delayMillis, composer);
         x72 hwdecFlow = gd0.m(settingsViewModel.intervalMillis, composer);
         // This and the eight flag slots after it start at Boolean.FALSE, so no dialog shows on
         // the first pass. All nine holders go to the content lambda, and each one gates one
         // dialog block at the bottom.
         Object retryDialogSlot = composer.M();
         if (retryDialogSlot == empty) {
            retryDialogSlot = nl3.y(Boolean.FALSE);
            composer.g0(retryDialogSlot);
         }

         x72 showRetryCountDialog = (x72) retryDialogSlot;
         Object languageDialogSlot = composer.M();
         if (languageDialogSlot == empty) {
            languageDialogSlot = nl3.y(Boolean.FALSE);
            composer.g0(languageDialogSlot);
         }

         x72 showLanguageDialog = (x72) languageDialogSlot;
         Object languageSlot = composer.M();
         if (languageSlot == empty) {
            // The value is taken once on the first pass. Later changes to dh.b() are not picked up
            // unless something writes to this state.
            languageSlot = nl3.y(dh.b().b());
            composer.g0(languageSlot);
         }

         x72 selectedLanguage = (x72) languageSlot;
         Object notificationIntervalSlot = composer.M();
         if (notificationIntervalSlot == empty) {
            notificationIntervalSlot = nl3.y(Boolean.FALSE);
            composer.g0(notificationIntervalSlot);
         }

         x72 showNotificationIntervalDialog = (x72) notificationIntervalSlot;
         Object alertIntervalSlot = composer.M();
         if (alertIntervalSlot == empty) {
            alertIntervalSlot = nl3.y(Boolean.FALSE);
            composer.g0(alertIntervalSlot);
         }

         x72 showAlertIntervalDialog = (x72) alertIntervalSlot;
         Object syncIntervalSlot = composer.M();
         if (syncIntervalSlot == empty) {
            syncIntervalSlot = nl3.y(Boolean.FALSE);
            composer.g0(syncIntervalSlot);
         }

         x72 showSyncIntervalDialog = (x72) syncIntervalSlot;
         Object globalSpeedSlot = composer.M();
         if (globalSpeedSlot == empty) {
            globalSpeedSlot = nl3.y(Boolean.FALSE);
            composer.g0(globalSpeedSlot);
         }

         x72 showGlobalSpeedDialog = (x72) globalSpeedSlot;
         Object altSpeedSlot = composer.M();
         if (altSpeedSlot == empty) {
            altSpeedSlot = nl3.y(Boolean.FALSE);
            composer.g0(altSpeedSlot);
         }

         x72 showAltSpeedDialog = (x72) altSpeedSlot;
         Object scrollThresholdSlot = composer.M();
         if (scrollThresholdSlot == empty) {
            scrollThresholdSlot = nl3.y(Boolean.FALSE);
            composer.g0(scrollThresholdSlot);
         }

         x72 showScrollThresholdDialog = (x72) scrollThresholdSlot;
         Object maxItemsSlot = composer.M();
         if (maxItemsSlot == empty) {
            maxItemsSlot = nl3.y(Boolean.FALSE);
            composer.g0(maxItemsSlot);
         }

         x72 showMaxItemsDialog = (x72) maxItemsSlot;
         // Unlike the flags, this holder starts with null. It reaches only the export callback and
         // the content lambda.
         Object backupSlot = composer.M();
         if (backupSlot == empty) {
            backupSlot = nl3.y(null);
            composer.g0(backupSlot);
         }

         x72 backupState = (x72) backupSlot;
         Object notificationPermissionSlot = composer.M();
         if (notificationPermissionSlot == empty) {
            // The value is read once, when the slot is first filled. After that it changes only
            // through the code given this state: the handler at 444 and the callback at 457.
            notificationPermissionSlot = nl3.y(new he2(context).a.areNotificationsEnabled());
            composer.g0(notificationPermissionSlot);
         }

         x72 hasNotificationPermission = (x72) notificationPermissionSlot;
         Object localNetworkPermissionSlot = composer.M();
         if (localNetworkPermissionSlot == empty) {
            // The local network permission only exists from API level 37 on
            localNetworkPermissionSlot = nl3.y(Build.VERSION.SDK_INT < 37 || e33.r(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0);
            composer.g0(localNetworkPermissionSlot);
         }

         x72 hasLocalNetworkPermission = (x72) localNetworkPermissionSlot;
         // The same t3 tag serves the local network and notification launchers. The two differ
         // only in the ContextLambda tag and the permission holder that their callback captures.
         t3 localNetworkContract = new t3((byte) 3);
         boolean localNetworkChanged = composer.h(context);
         Object localNetworkCallback = composer.M();
         if (localNetworkChanged || localNetworkCallback == empty) {
            localNetworkCallback = new ContextLambda(context, hasLocalNetworkPermission, (byte) 0);
            composer.g0(localNetworkCallback);
         }

         // localNetworkLauncher is used nowhere else in this method; it reaches the screen only
         // through SettingsContentLambda.
         f12 localNetworkLauncher = u22.Y(localNetworkContract, (u41) localNetworkCallback, composer, 0);
         iu1 lifecycleOwner = (iu1) composer.j(pw1.a);
         // The handler also captures both permission holders, but they need no check because their
         // slots are filled once and return the same object on later passes. Only context and
         // lifecycleOwner can differ between passes.
         boolean lifecycleChanged = composer.h(context) | composer.h(lifecycleOwner);
         Object lifecycleEffect = composer.M();
         if (lifecycleChanged || lifecycleEffect == empty) {
            HandlerLambda handler = new HandlerLambda(lifecycleOwner, context, hasNotificationPermission, hasLocalNetworkPermission, (byte) 9);
            composer.g0(handler);
            lifecycleEffect = handler;
         }

         // The effect gets lifecycleOwner next to the handler, so the handler cached above is the
         // one passed on every pass until context or lifecycleOwner reports a change.
         u22.e(lifecycleOwner, (u41) lifecycleEffect, composer);
         // This is true only when notifications are not enabled and at least one of the four flags
         // is on. For example, a false permission with only isHapticsEnabled true gives true. A
         // true permission gives false whatever the flags say.
         boolean isForegroundServiceEnabled = !(Boolean) hasNotificationPermission.getValue()
               && (isNotificationsEnabled(isUnmetered) || isNotificationRefreshEnabled(isAppLoadingAnimationEnabled)
               || isTorrentAlertEnabled(isHapticsEnabled) || isTorrentListRefreshEnabled(pullDownClearsSearch));
         // notificationLauncher also goes to the content lambda and is captured by both the
         // notification and the alert interval handlers. That is why both handlers pass it to
         // composer.h before they are reused.
         t3 notificationContract = new t3((byte) 3);
         boolean notificationChanged = composer.h(context);
         Object notificationCallback = composer.M();
         if (notificationChanged || notificationCallback == empty) {
            notificationCallback = new ContextLambda(context, hasNotificationPermission, (byte) 1);
            composer.g0(notificationCallback);
         }

         f12 notificationLauncher = u22.Y(notificationContract, (u41) notificationCallback, composer, 0);
         t3 exportContract = new t3((byte) 0);
         boolean exportChanged = composer.h(drawerModel);
         Object exportCallback = composer.M();
         // The callback captures drawerModel and backupState, but only drawerModel is checked;
         // backupState comes from a slot filled once.
         if (exportChanged || exportCallback == empty) {
            exportCallback = new CallbackHandler(drawerModel, backupState, (byte) 26);
            composer.g0(exportCallback);
         }

         f12 exportLauncher = u22.Y(exportContract, (u41) exportCallback, composer, 0);
         t3 importContract = new t3((byte) 1);
         // The key list must name every value the lambda holds. If a captured value is missing
         // here, an old instance that still holds the previous value is reused.
         boolean importChanged = composer.h(context) | composer.f(encryptPasswordTitle) | composer.h(drawerModel);
         Object importCallback = composer.M();
         if (importChanged || importCallback == empty) {
            // UriResultHandler holds context, encryptPasswordTitle and drawerModel, exactly the
            // three values checked above.
            importCallback = new UriResultHandler(context, encryptPasswordTitle, drawerModel, (byte) 1);
            composer.g0(importCallback);
         }

         f12 importLauncher = u22.Y(importContract, (u41) importCallback, composer, 0);
         // coroutineScope is captured but not checked, because its slot is filled once and keeps
         // the same vn3. Only drawerModel and context can force a new ImportLambda.
         boolean effectChanged = composer.h(drawerModel) | composer.h(context);
         Object importEffect = composer.M();
         if (effectChanged || importEffect == empty) {
            ImportLambda effect = new ImportLambda(drawerModel, coroutineScope, context, null, (byte) 1);
            composer.g0(effect);
            importEffect = effect;
         }

         u22.i((y41) importEffect, composer, uc4.a);
         // SettingsContentLambda is built anew on every pass. It gets the holders and launchers
         // themselves rather than their values, plus two plain values from this pass:
         // isForegroundServiceEnabled and encryptTitle. A new flag or launcher added above has to
         // be added to this argument list before the content lambda can see it.
         t12.d(null, l9.j, null, vl4.V(121907815, new StateLambda(coroutineScope, (byte) 6), composer), null, 0, 0L, 0L, pu2.a,
               vl4.V(-1198421136,
               new SettingsContentLambda(state, localNetworkLauncher, settingsViewModel, isForegroundServiceEnabled, context,
               notificationLauncher, isAppLoadingAnimationEnabled, isHapticsEnabled, pullDownClearsSearch, isUnmetered, drawerModel,
               encryptTitle, exportLauncher, importLauncher, hasLocalNetworkPermission, showAppIntro, newInstallsDisabled,
               showScrollThresholdDialog, addTorrentDialogEnabled, showMaxItemsDialog, done, priorityEnabled, foregroundServiceEnabled,
               showGlobalSpeedDialog, showAltSpeedDialog, autoDownloadEnabled, retryCount, showRetryCountDialog, selectedLanguage,
               showLanguageDialog, isLoading, confirmCloseFlow, showNotificationIntervalDialog, playerConfigFlow,
               showAlertIntervalDialog, hwdecFlow, showSyncIntervalDialog, backupState), composer), composer, 805309488, 245);
         // Each dialog block opens with its own X key in both branches and closes with p(false).
         // Both branches must stay balanced, or the groups after this block are misread.
         if ((Boolean) showRetryCountDialog.getValue()) {
            composer.X(-11009938);
            Object onDismiss = composer.M();
            // This lambda holds only a state taken from a slot filled once. That state is the same
            // object on every pass, so the lambda is cached with no key and never rebuilt. The
            // other onDismiss slots follow the same rule.
            if (onDismiss == empty) {
               onDismiss = new ClickLambda(showRetryCountDialog, (byte) 3);
               composer.g0(onDismiss);
            }

            // The dialog gets the cached dismiss lambda, a ConfirmButtonLambda on the same flag,
            // and a ComposeLambdaRouter that also holds settingsViewModel and retryCount. The
            // language block below uses the same nd4.F shape, with l9.n in place of l9.l.
            nd4.F((j41) onDismiss, vl4.V(692293492, new ConfirmButtonLambda(showRetryCountDialog, (byte) 25), composer), null, null, l9.l,
                  vl4.V(997196879, new ComposeLambdaRouter(settingsViewModel, showRetryCountDialog, retryCount, (byte) 1), composer),
                  null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            composer.p(false);
         } else {
            composer.X(-9546335);
            composer.p(false);
         }

         if ((Boolean) showLanguageDialog.getValue()) {
            composer.X(-9445027);
            // The handler captures settingsViewModel, context, selectedLanguage and
            // showLanguageDialog. Only the first two are checked, because both holders come from
            // slots filled once.
            boolean languageChanged = composer.h(settingsViewModel) | composer.h(context);
            Object onLanguageSelected = composer.M();
            if (languageChanged || onLanguageSelected == empty) {
               HandlerLambda handler = new HandlerLambda(settingsViewModel, context, selectedLanguage, showLanguageDialog, (byte) 10);
               composer.g0(handler);
               onLanguageSelected = handler;
            }

            u41 languageHandler = (u41) onLanguageSelected;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ClickLambda(showLanguageDialog, (byte) 6);
               composer.g0(onDismiss);
            }

            // OptionListLambda gets the same selectedLanguage holder that was filled from dh.b()
            // on the first pass, plus the handler that can change it.
            nd4.F((j41) onDismiss, vl4.V(-1558817237, new ConfirmButtonLambda(showLanguageDialog, (byte) 26), composer), null, null, l9.n,
                  vl4.V(-604438458, new OptionListLambda(languageHandler, selectedLanguage, (byte) 0), composer), null, 0L, 0L, 0L, 0L,
                  0.0F, null, composer, 1769526, 0, 16284);
            composer.p(false);
         } else {
            composer.X(-7227039);
            composer.p(false);
         }

         if ((Boolean) showNotificationIntervalDialog.getValue()) {
            composer.X(-7168852);
            String label = ng3.n(R.string.notification_refresh_interval_label, composer);
            String description = ng3.n(R.string.notification_refresh_interval_description, composer);
            // longValue() accepts any Number the holder gives. An Integer of 900000 and a Long of
            // 900000 give the same interval.
            long interval = ((Number) confirmCloseFlow.getValue()).longValue();
            // All seven captured values are checked: h for the view model, context and launcher,
            // and f for the four flag holders. The alert block below repeats this list. It differs
            // only in the IntervalChangeLambda tag, its two strings and its value from
            // delayMillis.
            boolean intervalChanged = composer.h(settingsViewModel) | composer.h(context) | composer.h(notificationLauncher)
                  | composer.f(isUnmetered) | composer.f(isAppLoadingAnimationEnabled) | composer.f(isHapticsEnabled)
                  | composer.f(pullDownClearsSearch);
            Object onIntervalSelected = composer.M();
            if (intervalChanged || onIntervalSelected == empty) {
               IntervalChangeLambda handler = new IntervalChangeLambda(settingsViewModel, isUnmetered, isAppLoadingAnimationEnabled,
                     isHapticsEnabled, pullDownClearsSearch, context, notificationLauncher, (byte) 0);
               composer.g0(handler);
               onIntervalSelected = handler;
            }

            u41 intervalHandler = (u41) onIntervalSelected;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ClickLambda(showNotificationIntervalDialog, (byte) 16);
               composer.g0(onDismiss);
            }

            IntervalSettingItem(label, description, interval, intervalHandler, (j41) onDismiss, composer, 24576);
            composer.p(false);
         } else {
            composer.X(-6472127);
            composer.p(false);
         }

         if ((Boolean) showAlertIntervalDialog.getValue()) {
            composer.X(-6422093);
            String label = ng3.n(R.string.torrent_alert_check_interval_label, composer);
            String description = ng3.n(R.string.torrent_alert_check_interval_description, composer);
            long interval = ((Number) playerConfigFlow.getValue()).longValue();
            boolean intervalChanged = composer.h(settingsViewModel) | composer.h(context) | composer.h(notificationLauncher)
                  | composer.f(isUnmetered) | composer.f(isAppLoadingAnimationEnabled) | composer.f(isHapticsEnabled)
                  | composer.f(pullDownClearsSearch);
            Object onIntervalSelected = composer.M();
            if (intervalChanged || onIntervalSelected == empty) {
               IntervalChangeLambda handler = new IntervalChangeLambda(settingsViewModel, isUnmetered, isAppLoadingAnimationEnabled,
                     isHapticsEnabled, pullDownClearsSearch, context, notificationLauncher, (byte) 1);
               composer.g0(handler);
               onIntervalSelected = handler;
            }

            u41 intervalHandler = (u41) onIntervalSelected;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ClickLambda(showAlertIntervalDialog, (byte) 17);
               composer.g0(onDismiss);
            }

            IntervalSettingItem(label, description, interval, intervalHandler, (j41) onDismiss, composer, 24576);
            composer.p(false);
         } else {
            composer.X(-5916607);
            composer.p(false);
         }

         if ((Boolean) showSyncIntervalDialog.getValue()) {
            composer.X(-5872060);
            String label = ng3.n(R.string.torrent_list_refresh_interval_label, composer);
            String description = ng3.n(R.string.torrent_list_refresh_interval_description, composer);
            long interval = ((Number) hwdecFlow.getValue()).longValue();
            boolean viewModelChanged = composer.h(settingsViewModel);
            Object onIntervalSelected = composer.M();
            if (viewModelChanged || onIntervalSelected == empty) {
               // The descriptor (J)V means the setter takes one long and returns nothing, matching
               // the long interval that IntervalSettingItem works with. It is bound to
               // settingsViewModel, so that is the only key.
               FunctionRef setter = new FunctionRef(1, settingsViewModel, SettingsViewModel.class, "setSyncIntervalMs", "setSyncIntervalMs(J)V", 0, (byte) 12);
               composer.g0(setter);
               onIntervalSelected = setter;
            }

            // The cached object is cast to j51 and then to u41. Both casts must hold for
            // FunctionRef, or this line throws ClassCastException.
            u41 intervalHandler = (u41) (j51) onIntervalSelected;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               // The sync and global speed dismissals are built from ValueLambda, the others from
               // ClickLambda. Either way the result is cast to j41 before use.
               onDismiss = new ValueLambda(showSyncIntervalDialog, (byte) 28);
               composer.g0(onDismiss);
            }

            IntervalSettingItem(label, description, interval, intervalHandler, (j41) onDismiss, composer, 24576);
            composer.p(false);
         } else {
            composer.X(-5505919);
            composer.p(false);
         }

         if ((Boolean) showGlobalSpeedDialog.getValue()) {
            composer.X(-5461930);
            String label = ng3.n(R.string.global_speed_limits_label, composer);
            // intValue() narrows a wider Number. A Long holding 5000000000 would come out as
            // 705032704, so values must fit in an int to reach xf3.g unchanged.
            int primaryLimit = ((Number) showConnectionStatus.getValue()).intValue();
            int secondaryLimit = ((Number) isDarkMode.getValue()).intValue();
            boolean viewModelChanged = composer.h(settingsViewModel);
            Object onLimitsChanged = composer.M();
            if (viewModelChanged || onLimitsChanged == empty) {
               // SpeedLimitLambda captures only settingsViewModel; tag 0 here and tag 1 in the
               // alternate block keep the two dialogs' handlers apart.
               onLimitsChanged = new SpeedLimitLambda(settingsViewModel, (byte) 0);
               composer.g0(onLimitsChanged);
            }

            y41 limitsHandler = (y41) onLimitsChanged;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ValueLambda(showGlobalSpeedDialog, (byte) 29);
               composer.g0(onDismiss);
            }

            xf3.g(label, primaryLimit, secondaryLimit, limitsHandler, (j41) onDismiss, composer, 24576);
            composer.p(false);
         } else {
            composer.X(-5113087);
            composer.p(false);
         }

         if ((Boolean) showAltSpeedDialog.getValue()) {
            composer.X(-5072353);
            String label = ng3.n(R.string.alternate_speed_limits_label, composer);
            // These read the scrollXFlow and scrollYFlow holders, not the pair used by the global
            // dialog above. The same xf3.g call is reused with the alternate label.
            int primaryLimit = ((Number) isLargeScreen.getValue()).intValue();
            int secondaryLimit = ((Number) shouldWhitelistFdroid.getValue()).intValue();
            boolean viewModelChanged = composer.h(settingsViewModel);
            Object onLimitsChanged = composer.M();
            if (viewModelChanged || onLimitsChanged == empty) {
               onLimitsChanged = new SpeedLimitLambda(settingsViewModel, (byte) 1);
               composer.g0(onLimitsChanged);
            }

            y41 limitsHandler = (y41) onLimitsChanged;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ClickLambda(showAltSpeedDialog, (byte) 0);
               composer.g0(onDismiss);
            }

            xf3.g(label, primaryLimit, secondaryLimit, limitsHandler, (j41) onDismiss, composer, 24576);
            composer.p(false);
         } else {
            composer.X(-4732159);
            composer.p(false);
         }

         if ((Boolean) showScrollThresholdDialog.getValue()) {
            composer.X(-4691053);
            // The value comes from scrollThresholdFlow through newInstallsDisabled. IntValueLambda
            // captures the view model and this block's flag, and only the view model is checked.
            int value = ((Number) newInstallsDisabled.getValue()).intValue();
            boolean viewModelChanged = composer.h(settingsViewModel);
            Object onValueChanged = composer.M();
            if (viewModelChanged || onValueChanged == empty) {
               onValueChanged = new IntValueLambda(settingsViewModel, showScrollThresholdDialog, (byte) 0);
               composer.g0(onValueChanged);
            }

            u41 valueHandler = (u41) onValueChanged;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ClickLambda(showScrollThresholdDialog, (byte) 1);
               composer.g0(onDismiss);
            }

            na4.V(value, valueHandler, (j41) onDismiss, composer, 384);
            composer.p(false);
         } else {
            composer.X(-4400831);
            composer.p(false);
         }

         if ((Boolean) showMaxItemsDialog.getValue()) {
            composer.X(-4356563);
            // The value comes from maxItemsFlow through addTorrentDialogEnabled. This block
            // differs from the one above in its IntValueLambda tag and in calling na4.Q instead of
            // na4.V.
            int value = ((Number) addTorrentDialogEnabled.getValue()).intValue();
            boolean viewModelChanged = composer.h(settingsViewModel);
            Object onValueChanged = composer.M();
            if (viewModelChanged || onValueChanged == empty) {
               onValueChanged = new IntValueLambda(settingsViewModel, showMaxItemsDialog, (byte) 1);
               composer.g0(onValueChanged);
            }

            u41 valueHandler = (u41) onValueChanged;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
               onDismiss = new ClickLambda(showMaxItemsDialog, (byte) 2);
               composer.g0(onDismiss);
            }

            na4.Q(value, valueHandler, (j41) onDismiss, composer, 384);
            composer.p(false);
         } else {
            composer.X(-4060575);
            composer.p(false);
         }
      } else {
         // In this branch no slot is read and nothing is built. The parameters are taken as the
         // models whatever bit 0 of changed holds.
         composer.S();
         settingsViewModel = viewModel;
         drawerModel = drawerViewModel;
      }

      // This is reached from both branches, but not after the early returns in the owner lookups.
      // If scope is null, no rerun lambda is stored.
      zy2 scope = composer.s();
      if (scope != null) {
         // This stores the resolved models rather than the raw parameters, so a rerun through
         // scope.d reuses the same instances.
         scope.d = new ComposeLambdaRouter(state, settingsViewModel, drawerModel, changed, (byte) 24);
      }

   }

}
