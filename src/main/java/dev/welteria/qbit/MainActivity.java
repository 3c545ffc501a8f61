/*
 * Runs the app's main screen and routes incoming intents to it. On a fresh start onCreate may mark
 * the lock session locked; it then binds to the BiometricAuthenticator, applies the current window
 * privacy, sets the Compose content, starts lifecycle-bound jobs, handles a VIEW intent and
 * publishes three dynamic shortcuts. VIEW intents whose file name ends in .cqb also start an
 * import in ImportViewModel. The torrent hash, RSS path, shortcut action and VIEW intent are held
 * in pending fields, read from the launching intent or restored from the bundle saved in
 * onSaveInstanceState. onStart opens LockActivity while the session is locked, and onStop requests
 * one status-widget refresh when any widget is placed.
 */
package dev.welteria.qbit;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.os.BundleCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dev.welteria.qbit.widget.StatusWidgetReceiver;
import dev.welteria.qbit.widget.StatusWidgetSpeedsReceiver;
import dev.welteria.qbit.widget.StatusWidgetSquareReceiver;
import dev.welteria.qbit.worker.StatusWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivityStartupCallback;
import unnamed.AddTorrentRequest;
import unnamed.AppContextHolder;
import unnamed.AppNavigator;
import unnamed.AppPrefsStore;
import unnamed.BiometricAuthenticator;
import unnamed.DeviceViewModel;
import unnamed.HomeServerDestination;
import unnamed.ImportJob;
import unnamed.ImportViewModel;
import unnamed.LockSession;
import unnamed.LockSettings;
import unnamed.MainActivityJob;
import unnamed.MainContent;
import unnamed.RssDestination;
import unnamed.SearchDestination;
import unnamed.ServerConnectionManager;
import unnamed.StatusWidgetUpdater;
import unnamed.ViewIntentHandler;
import unnamed.ViewModelArgs;
import unnamed.WidgetUpdateCoroutine;
import unnamed.WindowPrivacy;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public final Object lock = new Object();
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully built manager; lock guards
   * its one-time creation.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Double-checked locking: the inner null test stops two racing threads from each building a
   * manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  public MainActivity() {
    // Registered in the constructor so it is in place when the context becomes available.
    addOnContextAvailableListener(new ActivityStartupCallback(this, (byte) 2));
    ViewModelArgs homeArgs = new ViewModelArgs(this, (byte) 0);
    // ViewModelLazy takes the class, then the store, factory and extras producers, so homeArgs is
    // the factory producer here; nothing is created until getValue is first called.
    this.homeViewModel =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ImportViewModel.class),
            new ViewModelArgs(this, (byte) 1),
            homeArgs,
            new ViewModelArgs(this, (byte) 2));

    ViewModelArgs deviceArgs = new ViewModelArgs(this, (byte) 3);
    // Same layout as homeViewModel, with deviceArgs as the factory producer.
    this.deviceViewModel =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DeviceViewModel.class),
            new ViewModelArgs(this, (byte) 4),
            deviceArgs,
            new ViewModelArgs(this, (byte) 5));
  }

  public final void performOnDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  public final void performOnCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Hilt's holder of the activity's SavedStateHandle gets the creation extras once.
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public static final int $stable = 0;

  public ServerConnectionManager serverConnectionManager;

  /**
   * Last VIEW intent with data; it is saved in the bundle and replayed by onCreate after
   * recreation.
   */
  public Intent pendingViewIntent;

  public boolean pendingViewBroughtForward;

  public String pendingTorrentHash;

  public String pendingRssPath;

  public String pendingShortcut;

  /**
   * Must be set before an ADD_TORRENT shortcut is handled, or handleShortcutAction throws.
   */
  public AddTorrentRequest pendingTorrentIntent;

  public final ViewModelLazy homeViewModel;

  public final ViewModelLazy deviceViewModel;

  public BiometricAuthenticator appLockManager;

  public AppNavigator appNavigator;

  public long lastBackPressTime;

  /**
   * When false, onNewIntent stores a shortcut action in pendingShortcut instead of running it.
   */
  public boolean canHandleIntents;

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

  /**
   * The first call creates the ImportViewModel through homeViewModel.
   */
  public final ImportViewModel getHomeViewModel() {
    return (ImportViewModel) homeViewModel.getValue();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    performOnCreate(bundle);
    Intent intent = getIntent();
    // Only a fresh start may lock.
    if (bundle == null) {
      BiometricAuthenticator manager = getAppLockManager();
      LockSession session = manager.session;
      if (session == null) {
        // Throws when the manager has no session yet.
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
      }
      // i is 1 while the manager reports pending work; e.g. pendingCount 2 with the lock enabled
      // leaves the session unlocked.
      int i = (manager.pendingCount > 0) ? 1 : 0;
      if (((LockSettings) session.settings).enabled && i == 0) {
        session.lockedState.setValue(Boolean.TRUE);
      }
    }
    getAppLockManager().bindClient(this);
    MutableStateFlow<WindowPrivacy> windowPrivacy = getAppLockManager().windowPrivacy;
    if (windowPrivacy == null) {
      Intrinsics.throwUninitializedPropertyAccessException("_windowPrivacy");
      throw null;
    }

    // The value current at creation is applied before any content is set.
    applyWindowPrivacy(windowPrivacy.getValue());
    MainContent content = new MainContent(this, (byte) 1);
    ComponentActivityKt.setContent(
        this,
        null,
        ComposableLambdaKt.composableLambdaInstance(
            1145472915,
            true,
            content));

    // Seven lifecycle-scope jobs, all cancelled when the activity is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 6));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 8));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 10));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 12));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 14));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 15));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityJob(this, null, (byte) 17));

    if (bundle == null) {
      // Acts as a null check on the launching intent.
      intent.getClass();
      handleViewIntent(intent, false);
    } else {
      // After recreation only a saved VIEW intent is replayed, with the brought-forward flag it
      // had when saved.
      Intent intent2 = BundleCompat.getParcelable(bundle, "pending_view", Intent.class);
      if (intent2 != null) {
        handleViewIntent(intent2, bundle.getBoolean("pending_view_brought_forward"));
      }
    }

    if (bundle == null) {
      pendingTorrentHash = intent.getStringExtra("torrent_hash");
      pendingRssPath = intent.getStringExtra("rss_item_path");
      String action = intent.getAction();
      // Only the three shortcut actions are kept; e.g. an action of android.intent.action.MAIN
      // yields null.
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

    // Shortcut labels are read from this context rather than from the activity.
    Context localizedContext = AppContextHolder.INSTANCE.localizedContext(this);
    Iterable shortcutSpecs =
        CollectionsKt.listOf(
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
    // Initial capacity is the list's size, 3; the 10 is used only for iterables that are not
    // collections.
    ArrayList<ShortcutInfoCompat> setList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shortcutSpecs, 10));

    int index = 0;
    // index becomes the shortcut's rank, giving 0, 1 and 2 in list order.
    for (Object spec : shortcutSpecs) {
      int nextIndex = index + 1;
      // Guard for index wrapping past Integer.MAX_VALUE; three items never reach it.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      Triple triple = (Triple) spec;
      String shortcutId = (String) triple.getFirst();
      int labelRes = ((Number) triple.getSecond()).intValue();
      int iconRes = ((Number) triple.getThird()).intValue();
      ShortcutInfoCompat.Builder shortcut = new ShortcutInfoCompat.Builder(this, shortcutId);

      shortcut.setShortLabel(localizedContext.getString(labelRes));

      // A zero id or a resource name that cannot be found fails (IllegalArgumentException).
      shortcut.setIcon(IconCompat.createWithResource(this, iconRes));
      // The shortcut's intent carries its id as the action and targets this activity, so a tap
      // comes back through onCreate or onNewIntent and passes the action filter.
      shortcut.setIntents(
          new Intent[] {new Intent(shortcutId).setClass(this, MainActivity.class)});
      shortcut.setRank(index);

      // An empty label or missing intents fail in build(), before anything is published.
      setList.add(shortcut.build());
      index = nextIndex;
    }

    // setDynamicShortcuts replaces every dynamic shortcut.
    ShortcutManagerCompat.setDynamicShortcuts(this, setList);
    // Runs on the IO dispatcher instead of the main thread.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        Dispatchers.getIO(),
        CoroutineStart.DEFAULT,
        new MainActivityJob(this, null, (byte) 4));
  }

  /**
   * Anything other than a VIEW intent with data is ignored, and the pending view fields keep their
   * earlier values.
   */
  public final void handleViewIntent(Intent intent, boolean broughtForward) {
    Uri uri = intent.getData();

    if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && uri != null) {
      this.pendingViewIntent = intent;
      this.pendingViewBroughtForward = broughtForward;

      String str;
      // Only content URIs are queried for a display name; other schemes fall back to the last path
      // segment.
      if (Intrinsics.areEqual(uri.getScheme(), "content")) {
        // Look up the display name; any failure is kept as a failed result
        Object displayName;
        try {
          // A null cursor means no name is available.
          Cursor query = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
          if (query == null) {
            displayName = null;
          } else {
            try {
              // An empty cursor leaves the name null.
              if (query.moveToFirst()) {
                displayName = query.getString(0);
              } else {
                displayName = null;
              }
            } catch (Throwable th) {
              // Closes the cursor while keeping the original exception, which is then rethrown and
              // caught below as a failure.
              CloseableKt.closeFinally(query, th);
              throw th;
            }
            query.close();
          }
        } catch (Throwable th3) {
          displayName = ResultKt.createFailure(th3);
        }

        str = (String) (displayName instanceof Result.Failure ? null : displayName);
      } else {
        str = null;
      }

      if (str == null) {
        str = uri.getLastPathSegment();
      }

      // Case-insensitive, so "Backup.CQB" counts as well.
      boolean isCqbFile = str != null && StringsKt.endsWith(str, ".cqb", true);
      if (isCqbFile) {
        ImportViewModel homeViewModel = getHomeViewModel();
        MutableStateFlow<Boolean> mutableStateFlow = homeViewModel.importing;
        // Flag is set before the launch, so a second .cqb intent that arrives while importing is
        // true starts no second import.
        if (!mutableStateFlow.getValue()) {
          mutableStateFlow.setValue(Boolean.TRUE);
          BuildersKt.launch(
              ViewModelKt.getViewModelScope(homeViewModel),
              EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT,
              new ImportJob(homeViewModel, null, (byte) 0));
        }
      }
      // Built for every VIEW intent with data, whether or not it is a .cqb file.
      ViewIntentHandler handler = new ViewIntentHandler(this, intent, isCqbFile, uri, broughtForward);
      BuildersKt.launch(
          LifecycleOwnerKt.getLifecycleScope(this),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new WidgetUpdateCoroutine(this, handler, null, (byte) 6));
    }
  }

  @Override
  public final void onDestroy() {
    performOnDestroy();
    getAppLockManager().unbindClient(this);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    intent.getClass();
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent calls return this one.
    setIntent(intent);
    // true marks an intent that reached an activity which was already running.
    handleViewIntent(intent, true);

    String action = intent.getAction();
    if (action != null) {
      if (!action.equals("dev.welteria.qbit.action.ADD_TORRENT")
          && !action.equals("dev.welteria.qbit.action.SEARCH")
          && !action.equals("dev.welteria.qbit.action.RSS")) {
        action = null;
      }
      if (action != null) {
        // Runs the shortcut now when allowed; otherwise the latest action overwrites any earlier
        // deferred one.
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
    // Written even when null, so a restore without a pending view finds nothing to replay.
    bundle.putParcelable("pending_view", pendingViewIntent);
    bundle.putBoolean("pending_view_brought_forward", pendingViewBroughtForward);
    bundle.putString("pending_torrent_hash", pendingTorrentHash);
    bundle.putString("pending_rss_path", pendingRssPath);
    bundle.putString("pending_shortcut", pendingShortcut);
  }

  public final void handleShortcutAction(String str) {
    // Acts as a null check on the action.
    str.getClass();

    // Reported before dispatch, so even an unrecognised action is passed to the launcher.
    ShortcutManagerCompat.reportShortcutUsed(this, str);
    {
      int hashCode = str.hashCode();
      // Java string switch: the hash only selects a case, and equals must still match, so an
      // unknown action with a colliding hash does nothing.
      switch (hashCode) {
        case 2064170194:
          if (str.equals("dev.welteria.qbit.action.RSS")) {
            AppNavigator appNavigator = getAppNavigator();
            RssDestination rssTab = RssDestination.INSTANCE;
            appNavigator.events.tryEmit(rssTab);
            return;
          }
          break;
        case -1632250104:
          if (str.equals("dev.welteria.qbit.action.SEARCH")) {
            HomeServerDestination homeTab = HomeServerDestination.INSTANCE;
            // Home is emitted before Search, so the search destination is opened from the home
            // destination.
            getAppNavigator().events.tryEmit(homeTab);
            AppNavigator appNavigator = getAppNavigator();
            SearchDestination searchTab = SearchDestination.INSTANCE;
            appNavigator.events.tryEmit(searchTab);
            return;
          }
          break;
        case 1690539474:
          if (str.equals("dev.welteria.qbit.action.ADD_TORRENT")) {
            HomeServerDestination homeTab = HomeServerDestination.INSTANCE;
            getAppNavigator().events.tryEmit(homeTab);
            AddTorrentRequest serverSettings = pendingTorrentIntent;
            if (serverSettings == null) {
              Intrinsics.throwUninitializedPropertyAccessException("pendingTorrentIntent");
              throw null;
            }
            // Flips the request's flag to true after navigating home.
            serverSettings.requested.setValue(Boolean.TRUE);
            return;
          }
          break;
      }
    }
  }

  public final void launchLockScreen() {
    // elapsedRealtime is monotonic and counts time asleep, so wall-clock changes do not affect the
    // stored timestamp.
    getAppLockManager().lastTimestamp = SystemClock.elapsedRealtime();
    startActivity(new Intent(this, LockActivity.class).addFlags(
        268500992));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Checked on every start, so returning to the app while the session is locked opens the lock
    // screen again.
    if (getAppLockManager().getSession().locked.getValue()) {
      launchLockScreen();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    AppWidgetManager instance = AppWidgetManager.getInstance(this);
    List standaloneList =
        CollectionsKt.listOf(
            new Class[] {
              StatusWidgetReceiver.class,
              StatusWidgetSpeedsReceiver.class,
              StatusWidgetSquareReceiver.class
            });

    // Refresh the status widgets once if any of them is placed
    if (!standaloneList.isEmpty()) {
      Iterator it = standaloneList.iterator();
      int[] array;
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
    // The same window flag is added when privacy.secure is true and cleared when it is false.
    if (privacy.secure) {
      getWindow().addFlags(8192);
    } else {
      getWindow().clearFlags(8192);
    }

    // setRecentsScreenshotEnabled exists only from API 33, so older devices apply only the flag
    // above.
    if (Build.VERSION.SDK_INT >= 33) {
      setRecentsScreenshotEnabled(privacy.recentsScreenshotEnabled);
    }
  }

  /**
   * Schedules the worker only when enabled and notifications are allowed; e.g. enabled with
   * notifications turned off cancels it instead.
   */
  public final void scheduleStatusWorker(boolean enabled) {
    if (enabled) {
      Context applicationContext = getApplicationContext();
      applicationContext.getClass();
      if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
        StatusWorker.Companion companion = StatusWorker.Companion;
        Context applicationContext2 = getApplicationContext();
        applicationContext2.getClass();
        StatusWorker.schedule(applicationContext2);
        return;
      }
    }
    StatusWorker.Companion companion = StatusWorker.Companion;
    Context applicationContext = getApplicationContext();
    applicationContext.getClass();
    StatusWorker.cancel(applicationContext);
  }
}
