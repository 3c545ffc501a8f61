/*
 * Exposes each app setting as a StateFlow read from the preference store and writes changes back
 * through launched coroutines. Every reader is its own collection of store.preferences(), and
 * PreferenceFlowMapper picks by index which value it emits. Setters transform the stored
 * AppPreferences, and the readers then reflect the stored result rather than the call. Writes run
 * in viewModelScope, so a write still pending when the view model is cleared is cancelled with it.
 */
package unnamed

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings screens' view model (NavigationRoutes.rememberSettingsViewModel scopes it to the
 * "settings" entry, so the hub and its pages share one): the app preferences they show, each
 * picked out by PreferenceFlowMapper, and the setters that write them to the app's store. Theme
 * and language also apply at once through AppCompatDelegate, as QbitApplication applies them at
 * the start.
 */
class PreferenceRepository(
  application: Application,
  private val store: AppPrefsStore,
  servers: ServerConnectionManager,
  private val authenticator: BiometricAuthenticator,
) : AndroidViewModel(application) {

  /**
   * The index tells PreferenceFlowMapper which value to emit, and T must match it; the cast is
   * unchecked, so a mismatch only fails where the value is read. Eagerly starts collecting when
   * the view model is created, and initial stands until the store first emits.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> setting(index: Int, initial: T): StateFlow<T> =
    flow<Any?> { store.preferences().collect(PreferenceFlowMapper(this, index.toByte())) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, initial) as StateFlow<T>

  /** All the preferences (index 9), for the pages that show several fields; null until read. */
  @JvmField val snapshot: StateFlow<PreferencesSnapshot?> = setting(9, null)
  /**
   * Theme modes are AppCompatDelegate night-mode values, since setThemeMode passes them straight
   * to setDefaultNightMode; 2 is shown until the store answers.
   */
  @JvmField val themeMode: StateFlow<Int> = setting(13, 2)
  @JvmField val dynamicColors: StateFlow<Boolean> = setting(8, false)
  /**
   * Lists start compact until the stored choice is read.
   */
  @JvmField val compactTorrentList: StateFlow<Boolean> = setting(10, true)
  @JvmField val cardDetails: StateFlow<Set<TorrentCardDetail>> = setting(12, TorrentCardDetail.fromKeys(TorrentCardDetail.DEFAULTS))
  /**
   * All three intervals start at 5_000 ms, five seconds, until the stored values are read.
   */
  @JvmField val statusRefreshIntervalMs: StateFlow<Long> = setting(2, 5_000L)
  @JvmField val eventPollIntervalMs: StateFlow<Long> = setting(3, 5_000L)
  @JvmField val syncIntervalMs: StateFlow<Long> = setting(4, 5_000L)
  @JvmField val statusNotification: StateFlow<Boolean> = setting(14, true)
  @JvmField val notifyOnComplete: StateFlow<Boolean> = setting(15, false)
  @JvmField val notifyOnChecked: StateFlow<Boolean> = setting(16, false)
  @JvmField val notifyOnNewRssArticles: StateFlow<Boolean> = setting(1, false)

  /** The active server as a list of none or one (null until known); the hub names it. */
  @JvmField val activeServer: StateFlow<List<ServerConfig>?> =
    servers.currentServer.map { listOfNotNull(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Returns at once; the change lands when the launched store update runs, and the flows above
   * then emit it.
   */
  private fun update(transform: (AppPreferences) -> AppPreferences) {
    viewModelScope.launch { store.updateData { transform(it) } }
  }

  fun setThemeMode(mode: Int) {
    // The mode is applied before it is stored so the theme switches at once, not after the write.
    AppCompatDelegate.setDefaultNightMode(mode)
    update { it.copy(themeMode = mode) }
  }

  /** An empty tag follows the system's language. */
  fun setLanguageTag(tag: String) {
    // Same order as the theme: the locale switches now and the tag is stored afterwards.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
    update { it.copy(languageTag = tag) }
  }

  fun setDynamicColors(enabled: Boolean) = update { it.copy(dynamicColors = enabled) }

  fun setCompactTorrentList(enabled: Boolean) = update { it.copy(compactTorrentList = enabled) }

  fun setCardDetail(detail: TorrentCardDetail, shown: Boolean) {
    // Handed to updateData as a ready-made transform rather than through update, carrying the
    // detail and whether it is shown.
    viewModelScope.launch { store.updateData(SuspendActionRunner(shown, detail, null)) }
  }

  // PreferenceUpdateCoroutine copies the interval into its field by kind: 2 status, 1 event poll,
  // 3 (any other) sync.
  fun setStatusRefreshIntervalMs(ms: Long) = update { PreferenceUpdateCoroutine(ms, 2).update(it) as AppPreferences }

  /**
   * E.g. setEventPollIntervalMs(10_000) goes through kind 1 and stores 10_000 as the event poll
   * interval.
   */
  fun setEventPollIntervalMs(ms: Long) = update { PreferenceUpdateCoroutine(ms, 1).update(it) as AppPreferences }

  fun setSyncIntervalMs(ms: Long) = update { PreferenceUpdateCoroutine(ms, 3).update(it) as AppPreferences }

  /** The app lock needs a screen lock (a device credential) to fall back on. */
  fun isDeviceSecure(): Boolean = authenticator.isDeviceSecure()

  fun setStatusNotification(enabled: Boolean) = update { it.copy(statusNotification = enabled) }

  /**
   * A torrent or RSS event notification on or off, by AppPreferencesUpdate's kind (9 added,
   * 10 checked, 11 completed, 12 new RSS articles); turning one on also marks its rebaseline.
   */
  fun setEventNotification(kind: Int, enabled: Boolean) {
    // kind is narrowed to a byte, which keeps the values 9 to 12 listed above unchanged.
    viewModelScope.launch { store.updateData(AppPreferencesUpdate(enabled, null, kind.toByte())) }
  }

  fun setAppLockEnabled(enabled: Boolean) = update { it.copy(appLockEnabled = enabled) }

  fun setAppLockTimeoutMs(ms: Long) = update { it.copy(appLockTimeoutMs = ms) }

  fun setAppLockOnScreenOff(enabled: Boolean) = update { it.copy(appLockOnScreenOff = enabled) }

  fun setHideInRecents(enabled: Boolean) = update { it.copy(hideInRecents = enabled) }

  fun setBlockScreenshots(enabled: Boolean) = update { it.copy(blockScreenshots = enabled) }
}
