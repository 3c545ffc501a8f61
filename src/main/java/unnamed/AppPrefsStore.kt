/*
 * Wraps a DataStore of AppPreferences, delegates every DataStore member to it, and stores the
 * preferences as JSON through a private serializer. The create factory builds the store on a file
 * under the app's files directory. saveViewState writes one entry of the per-server view map
 * through the store's atomic update.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerViewPrefs
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * The app preferences, kept as JSON in a DataStore file. Updates go through [updateData].
 */
class AppPrefsStore(private val store: DataStore<AppPreferences>) : DataStore<AppPreferences> by store {

  /** The stored preferences; emits again after every update. */
  fun preferences(): Flow<AppPreferences> = store.data

  /** Keeps the torrent list's sort and filters (not the search) as the active server's view. */
  suspend fun saveViewState(state: ServerScreenState) {
    @Suppress("UNCHECKED_CAST")
    val view = ServerViewPrefs(
      state.sortOption.name, state.sortDirection == SortDirection.ASC, state.selectedFilter.name,
      state.selectedCategory, state.selectedTracker, state.selectedTags as Set<String>, state.filterUntagged,
    )
    // The entry is keyed by the active server id, so saving replaces that server's earlier view
    // and leaves the other servers' views untouched. updateData applies the change to the latest
    // stored value.
    updateData { it.copy(serverViewPrefs = it.serverViewPrefs + (it.activeServerId to view)) }
  }

  companion object {
    const val FILE_NAME = "app_preferences.json"

    /** The store over the app's file; [scope] runs its reads and writes. */
    @JvmStatic
    @JvmOverloads
    fun create(context: Context, scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())): AppPrefsStore =
      AppPrefsStore(
        DataStoreFactory.create(PrefsJson, null, emptyList(), scope) {
          // DataStore allows only one active instance per file in a process, so this store should
          // be built once per file.
          File(context.filesDir, "datastore/$FILE_NAME")
        },
      )
  }

  private object PrefsJson : Serializer<AppPreferences> {
    /**
     * This value is returned while the file does not exist yet, so a first launch reads the
     * default preferences.
     */
    override val defaultValue = AppPreferences()

    override suspend fun readFrom(input: InputStream): AppPreferences =
      Json.decodeFromString(AppPreferences.serializer(), input.readBytes().decodeToString())

    override suspend fun writeTo(t: AppPreferences, output: OutputStream) {
      output.write(Json.encodeToString(AppPreferences.serializer(), t).encodeToByteArray())
    }
  }
}
