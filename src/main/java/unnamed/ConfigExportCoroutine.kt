/*
 * Builds an encrypted export from a snapshot of the stored preferences and server list, and writes
 * it on the IO dispatcher through ConfigWriteBlock. Exactly one UiAction is emitted to
 * controller.events. Any Exception thrown while reading or writing becomes an error message
 * carrying its text, or the unknown error string when it has none.
 */
package unnamed

import android.net.Uri
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Exports the servers [selectedIds] and the preference groups [filters] (with the category colours
 * when [includeColors] is set) to the file [destination], encrypted with [passphrase]; tells the
 * screen how it went.
 */
class ConfigExportCoroutine(
  private val controller: ImportViewModel,
  private val filters: Set<SettingsSection>,
  private val includeColors: Boolean,
  private val destination: Uri,
  private val passphrase: String,
  private val selectedIds: Set<Int>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result: UiAction =
      try {
        val current: AppPreferences =
          controller.repository.dataSource.preferences().first()
        val servers = controller.repository.settings.getServerConfigs().first()
        val configs = mutableListOf<ServerConfig>()
        // Servers keep their stored order, and selected ids with no matching server are ignored.
        servers.forEach { config ->
          if (config.configId in selectedIds) {
            configs.add(config)
          }
        }

        // Only the selected sections of the current preferences are exported.
        val preferences: AppPreferences? =
          if (filters.isNotEmpty()) {
            // Starting from default preferences, each section copies its own fields from current,
            // so with one filter the result is the defaults plus that section's values.
            filters.fold(AppPreferences()) { acc, filter ->
              filter.copy(acc, current)
            }
          } else {
            // When no sections are selected, no preferences object is passed to the writer.
            null
          }

        val colorPrefs = if (includeColors) current.categoryColors else null

        val exporter = controller.repository
        withContext(
          Dispatchers.IO,
          ConfigWriteBlock(configs, preferences, filters, colorPrefs, exporter, passphrase, destination),
        )
        SuccessMessage(controller.getString(R.string.status_config_exported))
      } catch (e: Exception) {
        ErrorMessage(
          controller.getString(
            R.string.status_export_failed,
            e.message ?: controller.getString(R.string.unknown_error),
          ),
        )
      }
    controller.events.emit(result)
  }
}
