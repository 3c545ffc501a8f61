package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import dev.acamol.qbit.R;
import dev.welteria.qbit.worker.StatusWorker;

import java.util.Iterator;
import java.util.List;

public abstract class SettingsUiKt {
   public static final String[] ACCEPTED_MIME_TYPES;
   public static final List THEME_OPTIONS;
   public static final List INTERVAL_OPTIONS;
   public static final List LANGUAGE_OPTIONS;

   /**
    * This draws a clickable column with a title and an optional subtitle. Bit 1 of defaults marks
    * the subtitle as not given.
    */
   public static final void TitleWithSubtitle(String title, String subtitle, j41 onClick, u51 composer, int changed, int defaults) {
      composer.Y(1056019627);
      // Each parameter owns a 3-bit group starting at bit 1. title uses bits 1-3 (2 or 4),
      // subtitle bits 4-6 (16 or 32) and onClick bits 7-9 (128 or 256). Bit 0 is passed on as
      // given.
      int dirty = (composer.f(title) ? 4 : 2) | changed;
      int subtitleDefaulted = defaults & 2;
      int flags;
      String shownSubtitle;
      if (subtitleDefaulted != 0) {
         flags = dirty | 0x30;
         shownSubtitle = subtitle;
      } else {
         shownSubtitle = subtitle;
         flags = dirty | (composer.f(subtitle) ? 32 : 16);
      }

      // The onClick group is only computed when the caller has left bits 7-8 (0x180) clear.
      if ((changed & 0x180) == 0) {
         flags |= composer.h(onClick) ? 256 : 128;
      }

      // 0x93 keeps bit 0 and the low bit of each group. The test is false only when bit 0 is clear
      // and every group holds its low value: 2 + 16 + 128 = 146. In that case the else branch runs
      // instead of the body.
      if (composer.P(flags & 1, (flags & 0x93) != 146)) {
         if (subtitleDefaulted != 0) {
            // With the subtitle defaulted, the passed value is ignored and no subtitle row is
            // drawn.
            shownSubtitle = null;
         }

         b52 clickableModifier = vl4.H(l9.B(fn3.a, false, null, onClick, 15), 16.0F);
         m30 columnPolicy = k30.a(new fk(2.0F, true, new f0((byte) 2)), e83.s, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         hn2 locals = composer.l();
         b52 materialized = fk1.G(composer, clickableModifier);
         r70 nodeFactory = s60.b;
         // No node can be built without composer.a. This path ends in an exception, and throw null
         // raises a NullPointerException if nq.B() returns.
         if (composer.a == null) {
            nq.B();
            throw null;
         }

         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         xi3.q(s60.f, composer, columnPolicy);
         xi3.q(s60.e, composer, locals);
         // Long.hashCode folds the two halves: (int)(v ^ (v >>> 32)). For example,
         // 0x0000000100000002 gives 2 ^ 1 = 3.
         Integer key = keyHash;
         xi3.q(s60.g, composer, key);
         xi3.n(composer, s60.h);
         xi3.q(s60.d, composer, materialized);
         nr0 typography = hb4.a;
         w04.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((eb4) composer.j(typography)).j, composer, flags & 0xe, 0, 131070);
         if (shownSubtitle != null) {
            composer.X(-1240644545);
            n14 subtitleStyle = ((eb4) composer.j(typography)).k;
            // The subtitle group sits in bits 4-6, so >> 3 & 0xe moves it to bits 1-3, because
            // shownSubtitle is w04.b's first argument. 131066 differs from 131070 only in bit 2,
            // the argument that here carries a color.
            w04.b(shownSubtitle, null, ((b30) composer.j(d30.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, flags >> 3 & 0xe, 0, 131066);
            composer.p(false);
         } else {
            composer.X(-1240467411);
            composer.p(false);
         }

         composer.p(true);
      } else {
         composer.S();
      }

      zy2 scope = composer.s();
      if (scope != null) {
         // scope.d gets the same arguments, changed and defaults. A new parameter must be added
         // here too, or a rerun would draw without it.
         scope.d = new TitleBlock(title, shownSubtitle, onClick, changed, defaults);
      }

   }

   public static final void IntervalSettingItem(String title, String subtitle, long currentIntervalMs, u41 onSelected, j41 onClick, u51 composer, int changed) {
      composer.Y(-161474505);
      // onClick is never checked in this method; its group (bits 13-15) comes only from changed.
      // Every caller here passes 24576 = 16384 + 8192, which sets bit 13. The 9362 test below can
      // then still match, so a new call site that passes 0 would never take the else branch.
      int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.e(currentIntervalMs) ? 256 : 128) | (composer.h(onSelected) ? 2048 : 1024);
      // The same test applies over five groups. 0x2493 is 9363, and 9362 = 2 + 16 + 128 + 1024 +
      // 8192.
      if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
         nd4.F(onClick, vl4.V(990575343, new SwitchLambda(onClick, (byte) 21), composer), null, null,
               vl4.V(1013776235, new TextLambda(title, (byte) 3), composer),
               vl4.V(2093318282, new IntervalContentLambda(subtitle, onSelected, onClick, currentIntervalMs), composer), null, 0L,
               0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
      } else {
         composer.S();
      }

      zy2 scope = composer.s();
      if (scope != null) {
         scope.d = new IntervalBlock(title, subtitle, currentIntervalMs, onSelected, onClick, changed);
      }

   }

   /**
    * This draws a row with a title and message beside a button that runs onClick.
    * NotificationsBlockedContent below has the same layout with different strings.
    */
   public static final void LocalNetworkBlockedContent(j41 onClick, u51 composer, int changed) {
      composer.Y(734667852);
      xj applier = composer.a;
      int dirty = changed | (composer.h(onClick) ? 4 : 2);
      if (composer.P(dirty & 1, (dirty & 3) != 2)) {
         b52 padding = vl4.I(fn3.a, 16.0F, 8.0F);
         up verticalAlignment = e83.q;
         w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         hn2 rowLocals = composer.l();
         b52 rowModifier = fk1.G(composer, padding);
         r70 nodeFactory = s60.b;
         if (applier == null) {
            nq.B();
            throw null;
         }

         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         je setMeasurePolicy = s60.f;
         xi3.q(setMeasurePolicy, composer, rowPolicy);
         je setLocals = s60.e;
         xi3.q(setLocals, composer, rowLocals);
         Integer rowKey = rowKeyHash;
         je setKeyHash = s60.g;
         xi3.q(setKeyHash, composer, rowKey);
         r8 setInitialized = s60.h;
         xi3.n(composer, setInitialized);
         je setModifier = s60.d;
         xi3.q(setModifier, composer, rowModifier);
         xq1 weight = new xq1(1.0F, true);
         m30 columnPolicy = k30.a(new fk(2.0F, true, new f0((byte) 2)), e83.s, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         hn2 columnLocals = composer.l();
         b52 columnModifier = fk1.G(composer, weight);
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         xi3.q(setMeasurePolicy, composer, columnPolicy);
         xi3.q(setLocals, composer, columnLocals);
         xh2.s(columnKeyHash, composer, setKeyHash, composer, setInitialized);
         xi3.q(setModifier, composer, columnModifier);
         String title = ng3.n(R.string.local_network_blocked_title, composer);
         nr0 typography = hb4.a;
         n14 titleStyle = ((eb4) composer.j(typography)).j;
         nr0 colorScheme = d30.a;
         w04.b(title, null, ((b30) composer.j(colorScheme)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         String message = ng3.n(R.string.local_network_blocked_message, composer);
         n14 messageStyle = ((eb4) composer.j(typography)).k;
         w04.b(message, null, ((b30) composer.j(colorScheme)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
         // This closes the column opened at 150, before the button is added. The button therefore
         // becomes a second child of the row, beside the text column. Moving this line below the
         // button would nest the button inside the column.
         composer.p(true);
         l9.s(onClick, null, false, null, null, null, l9.p, composer, dirty & 0xe | 0x30000000, 510);
         composer.p(true);
      } else {
         composer.S();
      }

      zy2 scope = composer.s();
      if (scope != null) {
         scope.d = new SwitchLambda(onClick, changed, (byte) 22);
      }

   }

   public static final void NotificationsBlockedContent(j41 onClick, u51 composer, int changed) {
      composer.Y(-823678749);
      xj applier = composer.a;
      int dirty = changed | (composer.h(onClick) ? 4 : 2);
      if (composer.P(dirty & 1, (dirty & 3) != 2)) {
         b52 padding = vl4.I(fn3.a, 16.0F, 8.0F);
         up verticalAlignment = e83.q;
         w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         hn2 rowLocals = composer.l();
         b52 rowModifier = fk1.G(composer, padding);
         r70 nodeFactory = s60.b;
         if (applier == null) {
            nq.B();
            throw null;
         }

         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         je setMeasurePolicy = s60.f;
         xi3.q(setMeasurePolicy, composer, rowPolicy);
         je setLocals = s60.e;
         xi3.q(setLocals, composer, rowLocals);
         Integer rowKey = rowKeyHash;
         je setKeyHash = s60.g;
         xi3.q(setKeyHash, composer, rowKey);
         r8 setInitialized = s60.h;
         xi3.n(composer, setInitialized);
         je setModifier = s60.d;
         xi3.q(setModifier, composer, rowModifier);
         xq1 weight = new xq1(1.0F, true);
         m30 columnPolicy = k30.a(new fk(2.0F, true, new f0((byte) 2)), e83.s, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         hn2 columnLocals = composer.l();
         b52 columnModifier = fk1.G(composer, weight);
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         xi3.q(setMeasurePolicy, composer, columnPolicy);
         xi3.q(setLocals, composer, columnLocals);
         xh2.s(columnKeyHash, composer, setKeyHash, composer, setInitialized);
         xi3.q(setModifier, composer, columnModifier);
         String title = ng3.n(R.string.notifications_blocked_title, composer);
         nr0 typography = hb4.a;
         n14 titleStyle = ((eb4) composer.j(typography)).j;
         nr0 colorScheme = d30.a;
         w04.b(title, null, ((b30) composer.j(colorScheme)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         String message = ng3.n(R.string.notifications_blocked_message, composer);
         n14 messageStyle = ((eb4) composer.j(typography)).k;
         w04.b(message, null, ((b30) composer.j(colorScheme)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
         composer.p(true);
         l9.s(onClick, null, false, null, null, null, l9.q, composer, dirty & 0xe | 0x30000000, 510);
         composer.p(true);
      } else {
         composer.S();
      }

      zy2 scope = composer.s();
      if (scope != null) {
         scope.d = new SwitchLambda(onClick, changed, (byte) 23);
      }

   }

   public static final void SectionHeader(String title, u51 composer, int changed) {
      composer.Y(-27460950);
      int dirty = changed | (composer.f(title) ? 4 : 2);
      if (composer.P(dirty & 1, (dirty & 3) != 2)) {
         n14 style = ((eb4) composer.j(hb4.a)).i;
         long color = ((b30) composer.j(d30.a)).a;
         // 131064 also clears bit 1 next to bit 2, matching the modifier and color passed as the
         // second and third arguments.
         w04.b(title, vl4.K(y42.a, 16.0F, 16.0F, 16.0F, 4.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
               composer, dirty & 0xe, 0, 131064);
      } else {
         composer.S();
      }

      zy2 scope = composer.s();
      if (scope != null) {
         scope.d = new TextLambda(title, changed, (byte) 4);
      }

   }

   public static final void SettingsScreen(ThemeColors state, SettingsViewModel viewModel, SetOperation drawerViewModel, u51 composer, int changed) {
      composer.Y(-782843871);
      // 0x90 fixes the viewModel and drawerViewModel groups at 16 and 128. The test below
      // therefore depends only on state's group and bit 0: 2 + 16 + 128 = 146.
      int dirty = changed | (composer.f(state) ? 4 : 2) | 0x90;
      SettingsViewModel settingsViewModel;
      SetOperation drawerModel;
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

            lg4 extras = gd0.N(nl3.s(owner), composer);
            mf0 factory = nl3.r(owner);
            settingsViewModel = (SettingsViewModel) fl3.u(uz2.a(SettingsViewModel.class), owner, extras, factory, composer);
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
         Context context = (Context) composer.j(n9.b);
         // M() takes no key, so each stored value is matched only by its place in this sequence of
         // reads. Adding, removing or reordering one read, or making one conditional, shifts every
         // later slot. On the first pass each slot equals empty and is filled through g0; later
         // passes get the stored object back.
         Object scopeSlot = composer.M();
         wr0 empty = z60.a;
         if (scopeSlot == empty) {
            scopeSlot = new vn3();
            composer.g0(scopeSlot);
         }

         vn3 coroutineScope = (vn3) scopeSlot;
         String encryptPasswordTitle = ng3.n(R.string.backup_passphrase_title, composer);
         String encryptTitle = ng3.n(R.string.encrypt_backup_title, composer);
         x72 retryCount = gd0.m(settingsViewModel.retryCount, composer);
         x72 isLoading = gd0.m(settingsViewModel.isLoading, composer);
         x72 showAppIntro = gd0.m(settingsViewModel.isPlayingFlow, composer);
         x72 newInstallsDisabled = gd0.m(settingsViewModel.scrollThresholdFlow, composer);
         x72 addTorrentDialogEnabled = gd0.m(settingsViewModel.maxItemsFlow, composer);
         x72 done = gd0.m(settingsViewModel.isSyncingFlow, composer);
         x72 priorityEnabled = gd0.m(settingsViewModel.isEnabledFlow, composer);
         x72 autoDownloadEnabled = gd0.m(settingsViewModel.isMutedFlow, composer);
         x72 foregroundServiceEnabled = gd0.m(settingsViewModel.selectedIndexFlow, composer);
         cr3 showConnectionStatus = gd0.m(settingsViewModel.cursorStartFlow, composer);
         cr3 isDarkMode = gd0.m(settingsViewModel.cursorEndFlow, composer);
         cr3 isLargeScreen = gd0.m(settingsViewModel.scrollXFlow, composer);
         cr3 shouldWhitelistFdroid = gd0.m(settingsViewModel.scrollYFlow, composer);
         x72 isUnmetered = gd0.m(settingsViewModel.hasError, composer);
         x72 isAppLoadingAnimationEnabled = gd0.m(settingsViewModel.isDarkTheme, composer);
         x72 isHapticsEnabled = gd0.m(settingsViewModel.isCompact, composer);
         x72 pullDownClearsSearch = gd0.m(settingsViewModel.isVisible, composer);
         x72 confirmCloseFlow = gd0.m(settingsViewModel.timeoutMillis, composer);
         x72 playerConfigFlow = gd0.m(settingsViewModel.delayMillis, composer);
         x72 hwdecFlow = gd0.m(settingsViewModel.intervalMillis, composer);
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
         t3 localNetworkContract = new t3((byte) 3);
         boolean localNetworkChanged = composer.h(context);
         Object localNetworkCallback = composer.M();
         if (localNetworkChanged || localNetworkCallback == empty) {
            localNetworkCallback = new ContextLambda(context, hasLocalNetworkPermission, (byte) 0);
            composer.g0(localNetworkCallback);
         }

         f12 localNetworkLauncher = u22.Y(localNetworkContract, (u41) localNetworkCallback, composer, 0);
         iu1 lifecycleOwner = (iu1) composer.j(pw1.a);
         boolean lifecycleChanged = composer.h(context) | composer.h(lifecycleOwner);
         Object lifecycleEffect = composer.M();
         if (lifecycleChanged || lifecycleEffect == empty) {
            HandlerLambda handler = new HandlerLambda(lifecycleOwner, context, hasNotificationPermission, hasLocalNetworkPermission, (byte) 9);
            composer.g0(handler);
            lifecycleEffect = handler;
         }

         u22.e(lifecycleOwner, (u41) lifecycleEffect, composer);
         // This is true only when notifications are not enabled and at least one of the four flags
         // is on. For example, a false permission with only isHapticsEnabled true gives true. A
         // true permission gives false whatever the flags say.
         boolean isForegroundServiceEnabled = !(Boolean) hasNotificationPermission.getValue()
               && (isNotificationsEnabled(isUnmetered) || isNotificationRefreshEnabled(isAppLoadingAnimationEnabled)
               || isTorrentAlertEnabled(isHapticsEnabled) || isTorrentListRefreshEnabled(pullDownClearsSearch));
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
            importCallback = new UriResultHandler(context, encryptPasswordTitle, drawerModel, (byte) 1);
            composer.g0(importCallback);
         }

         f12 importLauncher = u22.Y(importContract, (u41) importCallback, composer, 0);
         boolean effectChanged = composer.h(drawerModel) | composer.h(context);
         Object importEffect = composer.M();
         if (effectChanged || importEffect == empty) {
            ImportLambda effect = new ImportLambda(drawerModel, coroutineScope, context, null, (byte) 1);
            composer.g0(effect);
            importEffect = effect;
         }

         u22.i((y41) importEffect, composer, uc4.a);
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
            long interval = ((Number) confirmCloseFlow.getValue()).longValue();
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

            u41 intervalHandler = (u41) (j51) onIntervalSelected;
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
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
            int primaryLimit = ((Number) showConnectionStatus.getValue()).intValue();
            int secondaryLimit = ((Number) isDarkMode.getValue()).intValue();
            boolean viewModelChanged = composer.h(settingsViewModel);
            Object onLimitsChanged = composer.M();
            if (viewModelChanged || onLimitsChanged == empty) {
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
         composer.S();
         settingsViewModel = viewModel;
         drawerModel = drawerViewModel;
      }

      zy2 scope = composer.s();
      if (scope != null) {
         // This stores the resolved models rather than the raw parameters, so a rerun through
         // scope.d reuses the same instances.
         scope.d = new ComposeLambdaRouter(state, settingsViewModel, drawerModel, changed, (byte) 24);
      }

   }

   /**
    * The checks run in a fixed order. With all four flags off, it calls nl3.j and stops. With
    * notifications already enabled, it calls nl3.n. Otherwise it asks for the runtime permission
    * where one can be asked for, and falls back to the system page.
    */
   public static final void openNotificationSettings(Context context, f12 launcher, boolean isNotificationsEnabled, boolean isNotificationRefreshEnabled, boolean isTorrentAlertEnabled, boolean isTorrentListRefreshEnabled) {
      if (!isNotificationsEnabled && !isNotificationRefreshEnabled && !isTorrentAlertEnabled && !isTorrentListRefreshEnabled) {
         Companion companion = StatusWorker.Companion;
         nl3.j(context);
         return;
      }

      if (new he2(context).a.areNotificationsEnabled()) {
         Companion companion = StatusWorker.Companion;
         nl3.n(context);
         return;
      }

      // Runtime notification permission exists from API level 33 on; otherwise open the system settings
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 33 && e33.r(context, "android.permission.POST_NOTIFICATIONS") != 0) {
         launcher.O("android.permission.POST_NOTIFICATIONS");
         return;
      }

      // This is reached when notifications are disabled and either the SDK is below 33 or the
      // permission is already granted. In both cases no runtime request is possible. The package
      // extra makes the system page open for this app rather than a general list.
      context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
   }

   /**
    * Unboxing means a null state value throws NullPointerException, so these states must always
    * hold a Boolean. The three helpers below follow the same rule.
    */
   public static final boolean isNotificationsEnabled(cr3 state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isNotificationRefreshEnabled(cr3 state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isTorrentAlertEnabled(cr3 state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isTorrentListRefreshEnabled(cr3 state) {
      return (Boolean) state.getValue();
   }

   /**
    * This draws a row with text on the left and a switch on the right. Bit 3 of defaults marks
    * enabled as not given, which then counts as true.
    */
   public static final void SwitchSettingItem(String title, boolean checked, String subtitle, boolean enabled, u41 onCheckedChange, u51 composer, int changed, int defaults) {
      composer.Y(1830388414);
      xj applier = composer.a;
      int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.f(subtitle) ? 256 : 128);
      int enabledDefaulted = defaults & 8;
      int withEnabled;
      if (enabledDefaulted != 0) {
         withEnabled = dirty | 0xc00;
      } else {
         withEnabled = dirty | (composer.g(enabled) ? 2048 : 1024);
      }

      int flags = withEnabled | (composer.h(onCheckedChange) ? 16384 : 8192);
      if (composer.P(flags & 1, (flags & 0x2493) != 9362)) {
         if (enabledDefaulted != 0) {
            enabled = true;
         }

         b52 faded = na4.a0(fn3.a, enabled ? 1.0F : 0.38F);
         // ToggleLambda holds checked and onCheckedChange. It is rebuilt when the checked group
         // reads 32 or the callback group reads 16384. If either test is dropped, the stored
         // instance keeps the old checked value and the row hands a stale value to the callback.
         int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe000) == 16384 ? 1 : 0);
         Object onToggle = composer.M();
         if (invalid != 0 || onToggle == z60.a) {
            onToggle = new ToggleLambda(onCheckedChange, checked, (byte) 3);
            composer.g0(onToggle);
         }

         b52 clickableModifier = vl4.H(l9.B(faded, enabled, null, (j41) onToggle, 14), 16.0F);
         up verticalAlignment = e83.q;
         w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         hn2 rowLocals = composer.l();
         b52 rowModifier = fk1.G(composer, clickableModifier);
         r70 nodeFactory = s60.b;
         if (applier == null) {
            nq.B();
            throw null;
         }

         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         je setMeasurePolicy = s60.f;
         xi3.q(setMeasurePolicy, composer, rowPolicy);
         je setLocals = s60.e;
         xi3.q(setLocals, composer, rowLocals);
         Integer rowKey = rowKeyHash;
         je setKeyHash = s60.g;
         xi3.q(setKeyHash, composer, rowKey);
         r8 setInitialized = s60.h;
         xi3.n(composer, setInitialized);
         je setModifier = s60.d;
         xi3.q(setModifier, composer, rowModifier);
         b52 textPadding = vl4.L(new xq1(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
         m30 columnPolicy = k30.a(new fk(2.0F, true, new f0((byte) 2)), e83.s, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         hn2 columnLocals = composer.l();
         b52 columnModifier = fk1.G(composer, textPadding);
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         xi3.q(setMeasurePolicy, composer, columnPolicy);
         xi3.q(setLocals, composer, columnLocals);
         xh2.s(columnKeyHash, composer, setKeyHash, composer, setInitialized);
         xi3.q(setModifier, composer, columnModifier);
         nr0 typography = hb4.a;
         w04.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((eb4) composer.j(typography)).j, composer, flags & 0xe, 0,
               131070);
         if (subtitle != null) {
            composer.X(-1000911060);
            n14 subtitleStyle = ((eb4) composer.j(typography)).k;
            // Here subtitle is the third parameter, so its group sits in bits 7-9 and needs >> 6
            // to land in bits 1-3.
            w04.b(subtitle, null, ((b30) composer.j(d30.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                  flags >> 6 & 0xe, 0, 131066);
            composer.p(false);
         } else {
            composer.X(-1000714582);
            composer.p(false);
         }

         composer.p(true);
         // These shifts move groups into the callee's layout. checked goes from bits 4-6 to bits
         // 1-3. onCheckedChange goes from bits 13-15 to bits 4-6 (>> 9, 0x70). enabled goes from
         // bits 10-12 to bits 13-15 (<< 3, 0xe000).
         lv3.a(checked, onCheckedChange, null, enabled, null, composer, flags >> 3 & 0xe | flags >> 9 & 0x70 | flags << 3 & 0xe000, 108);
         composer.p(true);
      } else {
         composer.S();
      }

      zy2 scope = composer.s();
      if (scope != null) {
         scope.d = new SwitchBlock(title, checked, subtitle, enabled, onCheckedChange, changed, defaults);
      }

   }

   /**
    * This is a linear search for the option whose f equals intervalMs. If nothing matches, or the
    * list is empty, the interval_5_seconds label is returned. A stored value of 45000 would
    * therefore show as five seconds.
    */
   public static final String intervalLabel(long intervalMs, u51 composer) {
      Iterator iterator = INTERVAL_OPTIONS.iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
      } while (((Number) ((mk2) match).f).longValue() != intervalMs);

      mk2 option = (mk2) match;
      return ng3.n(option != null ? ((Number) option.g).intValue() : R.string.interval_5_seconds, composer);
   }

   static {
      ACCEPTED_MIME_TYPES = new String[]{"application/json", "application/octet-stream", "*/*"};
      THEME_OPTIONS = nq.H(new mk2[]{new mk2(-1, R.string.theme_system_default), new mk2(1, R.string.theme_light), new mk2(2, R.string.theme_dark)});
      // Values are milliseconds: 5000 is 5 s and 300000 is 5 min. intervalLabel relies on exact
      // equality, so a new interval needs an entry here to get its own label.
      INTERVAL_OPTIONS = nq.H(new mk2[]{new mk2(5000L, R.string.interval_5_seconds), new mk2(10000L, R.string.interval_10_seconds), new mk2(30000L, R.string.interval_30_seconds), new mk2(60000L, R.string.interval_1_minute), new mk2(300000L, R.string.interval_5_minutes)});
      LANGUAGE_OPTIONS = nq.H(new mk2[]{new mk2("", R.string.theme_system_default), new mk2("en", R.string.language_english), new mk2("he", R.string.language_hebrew)});
   }
}
