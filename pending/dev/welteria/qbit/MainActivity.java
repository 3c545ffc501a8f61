package dev.welteria.qbit;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import dev.welteria.qbit.widget.StatusWidgetReceiver;
import dev.welteria.qbit.widget.StatusWidgetSpeedsReceiver;
import dev.welteria.qbit.widget.StatusWidgetSquareReceiver;
import dev.welteria.qbit.worker.StatusWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppNavigator;
import unnamed.AppPrefsStore;
import unnamed.BackgroundDispatchers;
import unnamed.BaseActivity;
import unnamed.BiometricAuthenticator;
import unnamed.BundleHelper;
import unnamed.CollectionsKt;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComposableLambda;
import unnamed.ComposeContent;
import unnamed.DeviceViewModel;
import unnamed.GlanceIdUtil;
import unnamed.HomeDestination;
import unnamed.IconHelper;
import unnamed.ImportJob;
import unnamed.ImportViewModel;
import unnamed.InjectionListener;
import unnamed.Intrinsics;
import unnamed.KotlinClasses;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.LockSession;
import unnamed.LockSettings;
import unnamed.Logger;
import unnamed.MainActivityJob;
import unnamed.MainContent;
import unnamed.MutableStateFlow;
import unnamed.NotificationsHelper;
import unnamed.ResultFailure;
import unnamed.RssDestination;
import unnamed.SavedStateHolder;
import unnamed.SearchDestination;
import unnamed.ServerConnectionManager;
import unnamed.ServerSettings;
import unnamed.ShortcutBuilder;
import unnamed.ShortcutCompat29;
import unnamed.ShortcutCompat33;
import unnamed.ShortcutErrors;
import unnamed.ShortcutHelper;
import unnamed.StatusWidgetUpdater;
import unnamed.StatusWorkScheduler;
import unnamed.StatusWorkerCompanion;
import unnamed.StringsHelper;
import unnamed.Triple;
import unnamed.ViewIntentHandler;
import unnamed.ViewModelArgs;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.WidgetComposeKt;
import unnamed.WidgetUpdateCoroutine;
import unnamed.WindowHelper;
import unnamed.WindowPrivacy;

/**
 * Main screen. The pending* fields hold work from intents that cannot be handled yet;
 * onSaveInstanceState stores them and onCreate restores them, so they survive recreation.
 */
public final class MainActivity extends BaseActivity implements ComponentHolder {
  public final Object lock = new Object();
  public volatile ComponentManager componentManager;

  /**
   * Double-checked creation: the volatile field plus the lock give exactly one ComponentManager.
   */
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  public MainActivity() {
    addOnContextAvailableListener(new InjectionListener(this, (byte) 2));
    ViewModelArgs homeArgs = new ViewModelArgs(this, (byte) 0);
    this.homeViewModel =
        new LazyViewModel(
            KotlinClasses.get(ImportViewModel.class),
            new ViewModelArgs(this, (byte) 1),
            homeArgs,
            new ViewModelArgs(this, (byte) 2));

    ViewModelArgs deviceArgs = new ViewModelArgs(this, (byte) 3);
    this.deviceViewModel =
        new LazyViewModel(
            KotlinClasses.get(DeviceViewModel.class),
            new ViewModelArgs(this, (byte) 4),
            deviceArgs,
            new ViewModelArgs(this, (byte) 5));
  }

  public final void performOnDestroy() {
    super.onDestroy();
    // The holder may be absent. Only an existing one has its extras cleared.
    SavedStateHolder holder = getComponentManager().savedStateHandleHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }

  public final void performOnCreate(Bundle bundle) {
    super.onCreate(bundle);
    getComponentManager().initSavedStateHandleHolder();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, (ViewModelFactory) defaultViewModelFactory.getValue());
  }

  public static final int $stable = 0;

  public ServerConnectionManager serverConnectionManager;

  public Intent pendingViewIntent;

  public boolean pendingViewBroughtForward;

  public String pendingTorrentHash;

  public String pendingRssPath;

  public String pendingShortcut;

  public ServerSettings pendingTorrentIntent;

  public final LazyViewModel homeViewModel;

  public final LazyViewModel deviceViewModel;

  public BiometricAuthenticator appLockManager;

  public AppNavigator appNavigator;

  public long lastPromptTime;

  public boolean canHandleIntents;

  /**
   * The getters below throw until their field has been assigned. onCreate reads them only after
   * performOnCreate.
   */
  public final BiometricAuthenticator getAppLockManager() {
    BiometricAuthenticator biometricAuthenticator = this.appLockManager;
    if (biometricAuthenticator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appLockManager");
      throw null;
    }
    return biometricAuthenticator;
  }

  public final AppNavigator getAppNavigator() {
    AppNavigator navigator = this.appNavigator;
    if (navigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
      throw null;
    }
    return navigator;
  }

  public AppPrefsStore appPrefsStore;

  public final AppPrefsStore getAppPrefsStore() {
    AppPrefsStore prefsStore = this.appPrefsStore;
    if (prefsStore == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appPrefsStore");
      throw null;
    }
    return prefsStore;
  }

  public final ImportViewModel getHomeViewModel() {
    return (ImportViewModel) homeViewModel.getValue();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
    performOnCreate(bundle);
    Intent intent = getIntent();
    // Only a fresh start may lock. compareAndSet(null, TRUE) writes only while the state is still
    // unset, so an existing value is never overwritten.
    if (bundle == null) {
      BiometricAuthenticator manager = getAppLockManager();
      LockSession session = manager.session;
      if (session == null) {
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
      }
      // Any pending count above zero keeps the lock off even when it is enabled.
      int i = (manager.pendingCount > 0) ? 1 : 0;
      if (((LockSettings) session.settings).enabled && i == 0) {
        ((MutableStateFlow) session.lockedState).compareAndSet(null, Boolean.TRUE);
      }
    }
    // Paired with unbindClient in onDestroy.
    getAppLockManager().bindClient(this);
    MutableStateFlow windowPrivacy = getAppLockManager().windowPrivacy;
    if (windowPrivacy == null) {
      Intrinsics.throwUninitializedPropertyAccessException("_windowPrivacy");
      throw null;
    }

    // Applies the current privacy value once, before any content is shown.
    applyWindowPrivacy((WindowPrivacy) windowPrivacy.getValue());
    MainContent content = new MainContent(this, (byte) 1);
    ComposeContent.setContent(
        this,
        new ComposableLambda(
            1145472915,
            true,
            content));

    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new MainActivityJob(this, null, (byte) 6), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new MainActivityJob(this, null, (byte) 8), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new MainActivityJob(this, null, (byte) 10), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new MainActivityJob(this, null, (byte) 12), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new MainActivityJob(this, null, (byte) 14), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new MainActivityJob(this, null, (byte) 15), 3);
    WidgetComposeKt.launch(LifecycleScopes.lifecycleScope(this), null, null, new MainActivityJob(this, null, (byte) 17), 3);

    // A fresh start handles the launch intent as not brought forward. Recreation replays the saved
    // VIEW intent with its saved flag, so it is handled again after, for example, a rotation.
    if (bundle == null) {
      intent.getClass();
      handleViewIntent(intent, false);
    } else {
      Intent intent2 = (Intent) BundleHelper.getParcelable(bundle, "pending_view", Intent.class);
      if (intent2 != null) {
        handleViewIntent(intent2, bundle.getBoolean("pending_view_brought_forward"));
      }
    }

    // Only the three shortcut actions become pendingShortcut; any other action leaves it null. On
    // recreation the saved values win and the launch intent is not read again.
    if (bundle == null) {
      pendingTorrentHash = intent.getStringExtra("torrent_hash");
      pendingRssPath = intent.getStringExtra("rss_item_path");
      String action = intent.getAction();
      pendingShortcut =
          action == null
                  || !action.equals("dev.welteria.qbit.action.ADD_TORRENT")
                      && !action.equals("dev.welteria.qbit.action.SEARCH")
                      && !action.equals("dev.welteria.qbit.action.RSS")
              ? null
              : action;
    } else {
      pendingTorrentHash = bundle.getString("pending_torrent_hash");
      pendingRssPath = bundle.getString("pending_rss_path");
      pendingShortcut = bundle.getString("pending_shortcut");
    }

    Context localizedContext = AppContextHolder.INSTANCE.localizedContext(this);
    // Each entry is action id, label and icon. List position becomes the shortcut rank:
    // ADD_TORRENT 0, SEARCH 1, RSS 2.
    Iterable shortcutSpecs =
        Intrinsics.listOf(
            new Triple[] {
              new Triple(
                  "dev.welteria.qbit.action.ADD_TORRENT",
                  dev.acamol.qbit.R.string.add_torrent_title,
                  dev.acamol.qbit.R.drawable.ic_shortcut_add),
              new Triple(
                  "dev.welteria.qbit.action.SEARCH",
                  dev.acamol.qbit.R.string.search_title,
                  dev.acamol.qbit.R.drawable.ic_shortcut_search),
              new Triple(
                  "dev.welteria.qbit.action.RSS",
                  dev.acamol.qbit.R.string.rss_title,
                  dev.acamol.qbit.R.drawable.ic_shortcut_rss)
            });
    // Capacity is the list's size, 3 here.
    ArrayList setList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shortcutSpecs, 10));

    int index = 0;
    for (Object spec : shortcutSpecs) {
      int nextIndex = index + 1;
      if (index < 0) {
        Intrinsics.throwIndexOverflow();
        throw null;
      }
      Triple triple = (Triple) spec;
      String shortcutId = (String) triple.first;
      int labelRes = ((Number) triple.second).intValue();
      int iconRes = ((Number) triple.third).intValue();
      ShortcutBuilder shortcut = new ShortcutBuilder();

      shortcut.context = this;
      shortcut.id = shortcutId;
      // The label comes from localizedContext rather than this activity's own resources.
      shortcut.shortLabel = localizedContext.getString(labelRes);

      Resources resources = getResources();
      String packageName = getPackageName();
      packageName.getClass();

      IconCompat icon = null;
      // A zero id or a resource name that cannot be found leaves the shortcut without an icon, but
      // it is still added.
      if (iconRes != 0) {
        icon = new IconCompat();

        icon.c = null;
        icon.d = null;
        icon.f = 0;
        icon.g = null;
        icon.h = IconCompat.k;
        icon.i = null;
        icon.a = 2;
        icon.e = iconRes;

        if (resources != null) {
          try {
            icon.b = resources.getResourceName(iconRes);
            icon.j = packageName;
          } catch (Resources.NotFoundException e) {
            Logger.error("Icon resource cannot be found");
            icon = null;
          }
        } else {
          icon.b = packageName;
          icon.j = packageName;
        }
      } else {
        Logger.error("Drawable resource ID must not be 0");
      }
      shortcut.icon = icon;
      // Each shortcut reopens MainActivity with its id as the intent action, which onCreate and
      // onNewIntent match against the same three strings.
      shortcut.intents =
          new Intent[] {new Intent(shortcutId).setClass(this, MainActivity.class)};
      shortcut.rank = index;

      // An empty label or missing intents returns from onCreate at once. No shortcuts are
      // published and the background job at the end is not launched.
      if (TextUtils.isEmpty(shortcut.shortLabel)) {
        Logger.error("Shortcut must have a non-empty label");
        return;
      }
      Intent[] intents = shortcut.intents;
      if (intents == null || intents.length == 0) {
        Logger.error("Shortcut must have an intent");
        return;
      }
      setList.add(shortcut);
      index = nextIndex;
    }

    if (Build.VERSION.SDK_INT <= 32) {
      ArrayList copy = new ArrayList<>(setList);
      int size = setList.size();
      int i = 0;
      while (i < size) {
        Object item = setList.get(i);
        i++;
        ((ShortcutBuilder) item).getClass();
      }
      setList = copy;
    }

    ArrayList<ShortcutInfo> arrayList2 = new ArrayList<>(setList.size());
    int count = setList.size();
    int position = 0;
    while (position < count) {
      Object item = setList.get(position);
      position++;
      ShortcutBuilder shortcut = (ShortcutBuilder) item;

      shortcut.getClass();
      ShortcutInfo.Builder builder =
          new ShortcutInfo.Builder(shortcut.context, shortcut.id).setShortLabel(shortcut.shortLabel).setIntents(shortcut.intents);

      IconCompat shortcutIcon = shortcut.icon;
      if (shortcutIcon != null) {
        builder.setIcon(IconHelper.toIcon(shortcutIcon, shortcut.context));
      }

      builder.setRank(shortcut.rank);

      PersistableBundle persistableBundle = shortcut.extras;
      if (persistableBundle != null) {
        builder.setExtras(persistableBundle);
      }
      // Below API 29 the extraLongLived flag goes into extras as false. The bundle is created if
      // absent and set again, so it replaces any bundle set just above.
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 29) {
        ShortcutCompat29.apply(builder);
      } else {
        PersistableBundle persistableBundle2 = shortcut.extras;
        if (persistableBundle2 == null) {
          persistableBundle2 = new PersistableBundle();
          shortcut.extras = persistableBundle2;
        }
        persistableBundle2.putBoolean("extraLongLived", false);
        builder.setExtras(shortcut.extras);
      }
      if (sdkInt >= 33) {
        ShortcutCompat33.apply(builder);
      }
      arrayList2.add(builder.build());
    }

    // setDynamicShortcuts replaces every dynamic shortcut. The listeners are consulted only when
    // publishing succeeded.
    if (getSystemService(ShortcutManager.class).setDynamicShortcuts(arrayList2)) {
      ShortcutHelper.getShortcutSaver(this).getClass();
      ShortcutHelper.getShortcutSaver(this).getClass();
      Iterator listeners = ((ArrayList) ShortcutHelper.getShortcutListeners(this)).iterator();
      if (listeners.hasNext()) {
        listeners.next().getClass();
        ShortcutErrors.unsupported();
        return;
      }
    }
    // Runs on the io dispatcher, off the main thread.
    WidgetComposeKt.launch(
        LifecycleScopes.lifecycleScope(this),
        BackgroundDispatchers.io,
        null,
        new MainActivityJob(this, null, (byte) 4),
        2);
  }

  /**
   * Handles only VIEW intents that carry data. Each one is kept in pendingViewIntent so it can be
   * saved. The file name comes from the provider's _display_name and otherwise from the last path
   * segment: a file URI ending "backup.CQB" yields "backup.CQB", which matches ".cqb" regardless
   * of case.
   */
  public final void handleViewIntent(Intent intent, boolean broughtForward) {
    Uri uri = intent.getData();

    if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && uri != null) {
      this.pendingViewIntent = intent;
      this.pendingViewBroughtForward = broughtForward;

      String str;
      if (Intrinsics.areEqual(uri.getScheme(), "content")) {
        // Look up the display name; any failure is kept as a failed result
        Object displayName;
        // Any error from the query or cursor becomes a failure and is treated as no name, so the
        // path fallback still applies. The cursor is closed on both paths.
        try {
          Cursor query = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
          if (query == null) {
            displayName = null;
          } else {
            try {
              if (query.moveToFirst()) {
                displayName = query.getString(0);
              } else {
                displayName = null;
              }
            } catch (Throwable th) {
              WidgetComposeKt.closeFinally(query, th);
              throw th;
            }
            query.close();
          }
        } catch (Throwable th3) {
          displayName = new ResultFailure(th3);
        }

        str = (String) (displayName instanceof ResultFailure ? null : displayName);
      } else {
        str = null;
      }

      if (str == null) {
        str = uri.getLastPathSegment();
      }

      boolean isCqbFile = str != null && StringsHelper.endsWith(str, ".cqb", true);
      if (isCqbFile) {
        ImportViewModel homeViewModel = getHomeViewModel();
        MutableStateFlow mutableStateFlow = homeViewModel.importing;
        // The import job is launched only while importing reads false.
        if (!(Boolean) mutableStateFlow.getValue()) {
          mutableStateFlow.compareAndSet(null, Boolean.TRUE);
          WidgetComposeKt.launch(
              GlanceIdUtil.viewModelScope(homeViewModel),
              null,
              null,
              new ImportJob(homeViewModel, null, (byte) 0),
              3);
        }
      }
      // Every VIEW intent reaches the handler, whether or not it is a .cqb file.
      ViewIntentHandler handler = new ViewIntentHandler(this, intent, isCqbFile, uri, broughtForward);
      WidgetComposeKt.launch(
          LifecycleScopes.lifecycleScope(this),
          null,
          null,
          new WidgetUpdateCoroutine(this, handler, null, (byte) 6),
          3);
    }
  }

  @Override
  public final void onDestroy() {
    performOnDestroy();
    getAppLockManager().unbindClient(this);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // Fails fast on a null intent.
    intent.getClass();
    super.onNewIntent(intent);
    // Keeps getIntent pointing at the newest intent.
    setIntent(intent);
    handleViewIntent(intent, true);

    String action = intent.getAction();
    if (action != null) {
      if (!action.equals("dev.welteria.qbit.action.ADD_TORRENT")
          && !action.equals("dev.welteria.qbit.action.SEARCH")
          && !action.equals("dev.welteria.qbit.action.RSS")) {
        action = null;
      }
      if (action != null) {
        // Until intents can be handled, the action waits in pendingShortcut. A later action
        // overwrites an earlier one, and the value is saved across recreation.
        if (canHandleIntents) {
          handleShortcutAction(action);
          return;
        }
        pendingShortcut = action;
      }
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    bundle.getClass();
    super.onSaveInstanceState(bundle);
    // Keys must match the ones read back in onCreate.
    bundle.putParcelable("pending_view", pendingViewIntent);
    bundle.putBoolean("pending_view_brought_forward", pendingViewBroughtForward);
    bundle.putString("pending_torrent_hash", pendingTorrentHash);
    bundle.putString("pending_rss_path", pendingRssPath);
    bundle.putString("pending_shortcut", pendingShortcut);
  }

  /**
   * Reports the shortcut as used, then navigates. SEARCH switches to Home before Search, and
   * ADD_TORRENT switches to Home before raising the request. An unknown action does nothing
   * further.
   */
  public final void handleShortcutAction(String str) {
    str.getClass();

    getSystemService(ShortcutManager.class).reportShortcutUsed(str);
    Iterator listeners = ((ArrayList) ShortcutHelper.getShortcutListeners(this)).iterator();
    if (!listeners.hasNext()) {
      // Each case checks equals as well, so a hash match alone never triggers navigation. Renaming
      // an action means changing its case label too.
      int hashCode = str.hashCode();
      switch (hashCode) {
        case 1423008739:
          if (str.equals("dev.welteria.qbit.action.RSS")) {
            AppNavigator appNavigator = getAppNavigator();
            RssDestination rssTab = RssDestination.INSTANCE;
            appNavigator.events.tryEmit(rssTab);
            return;
          }
          break;
        case 1541376599:
          if (str.equals("dev.welteria.qbit.action.SEARCH")) {
            HomeDestination homeTab = HomeDestination.INSTANCE;
            getAppNavigator().events.tryEmit(homeTab);
            AppNavigator appNavigator = getAppNavigator();
            SearchDestination searchTab = SearchDestination.INSTANCE;
            appNavigator.events.tryEmit(searchTab);
            return;
          }
          break;
        case 1937808355:
          if (str.equals("dev.welteria.qbit.action.ADD_TORRENT")) {
            HomeDestination homeTab = HomeDestination.INSTANCE;
            getAppNavigator().events.tryEmit(homeTab);
            ServerSettings serverSettings = pendingTorrentIntent;
            if (serverSettings == null) {
              Intrinsics.throwUninitializedPropertyAccessException("pendingTorrentIntent");
              throw null;
            }
            serverSettings.requested.compareAndSet(null, Boolean.TRUE);
            return;
          }
          break;
      }
      return;
    }
    if (listeners.next() == null) {
      Collections.singletonList(str);
      throw null;
    }
    ShortcutErrors.unsupported();
  }

  public final void launchLockScreen() {
    // Uses elapsedRealtime, which is unaffected by wall-clock changes and keeps counting during
    // sleep.
    getAppLockManager().lastTimestamp = SystemClock.elapsedRealtime();
    startActivity(new Intent(this, LockActivity.class).addFlags(
        268500992));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Checked on every start, so returning from the background can bring up the lock screen.
    if ((Boolean) getAppLockManager().getSession().lockRequired.getValue()) {
      launchLockScreen();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();

    AppWidgetManager instance = AppWidgetManager.getInstance(this);
    List standaloneList =
        Intrinsics.listOf(
            new Class[] {
              StatusWidgetReceiver.class,
              StatusWidgetSpeedsReceiver.class,
              StatusWidgetSquareReceiver.class
            });

    // Refresh the status widgets once if any of them is placed
    if (!standaloneList.isEmpty()) {
      Iterator it = standaloneList.iterator();
      int[] array;
      // Stops at the first receiver with at least one placed widget. If none has any, onStop
      // returns without an update.
      do {
        if (!it.hasNext()) {
          return;
        }
        Class cls = (Class) it.next();
        array = instance.getAppWidgetIds(new ComponentName(this, cls));
        array.getClass();
      } while (array.length == 0);
      StatusWidgetUpdater.enqueueStatusUpdate(this, null);
    }
  }

  public final void applyWindowPrivacy(WindowPrivacy privacy) {
    // The flag is added or cleared on every call, so the window follows the setting in both
    // directions.
    if (privacy.secure) {
      getWindow().addFlags(8192);
    } else {
      getWindow().clearFlags(8192);
    }

    // The recents screenshot setting needs API 33. Older versions get only the window flag.
    if (Build.VERSION.SDK_INT >= 33) {
      setRecentsScreenshotEnabled(privacy.recentsScreenshotEnabled);
    }
  }

  /**
   * Schedules only when enabled and notifications are allowed. Every other case cancels, so
   * turning notifications off also stops the worker on the next call.
   */
  public final void scheduleStatusWorker(boolean enabled) {
    if (enabled) {
      Context applicationContext = getApplicationContext();
      applicationContext.getClass();
      if (new NotificationsHelper(applicationContext).manager.areNotificationsEnabled()) {
        StatusWorkerCompanion companion = StatusWorker.Companion;
        Context applicationContext2 = getApplicationContext();
        applicationContext2.getClass();
        StatusWorkScheduler.schedule(applicationContext2);
        return;
      }
    }
    StatusWorkerCompanion companion = StatusWorker.Companion;
    Context applicationContext = getApplicationContext();
    applicationContext.getClass();
    StatusWorkScheduler.cancel(applicationContext);
  }
}
