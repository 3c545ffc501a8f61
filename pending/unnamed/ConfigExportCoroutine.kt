package unnamed

import android.net.Uri
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ConfigExportCoroutine(
  private val controller: ServerPreferencesRepository,
  private val filters: Set<ExportSection>,
  private val includeColors: Boolean,
  private val destination: Uri,
  private val fileName: String,
  private val selectedIds: Set<Int>,
) {
  suspend fun invoke(scope: CoroutineScope) {
    val result: Any =
      try {
        val current: AppPreferences =
          (controller.preferencesRepository as RadioItem).preferences.first()
        val servers = controller.serverStore.configs().first()
        val configs = mutableListOf<ServerConfig>()
        // Selected ids with no matching config are ignored.
        servers.forEach { config ->
          if (config.configId in selectedIds) {
            configs.add(config)
          }
        }

        // Only the selected sections of the current preferences are exported.
        val preferences: AppPreferences? =
          if (filters.isNotEmpty()) {
            // Each section is copied from the current preferences onto defaults, so unselected
            // sections keep default values.
            filters.fold(AppPreferences()) { acc, filter ->
              applyFilter(acc, filter, current)
            }
          } else {
            // With no sections chosen, preferences are left out entirely rather than exported as
            // defaults.
            null
          }

        val colorPrefs = if (includeColors) current.categoryColors else null

        val exporter = controller.exporter
        // The file write runs on the IO dispatcher.
        withContext(
          Dispatchers.IO,
          ConfigWriteBlock(configs, preferences, filters, colorPrefs, exporter, fileName, destination, null),
        )
        ExportSuccess(controller.getString(R.string.status_config_exported))
      } catch (e: Exception) {
        // Any exception becomes a failure event carrying its message, or a generic text when the
        // message is null.
        ExportFailure(
          controller.getString(
            R.string.status_export_failed,
            e.message ?: controller.getString(R.string.unknown_error),
          ),
        )
      }
    // One event is emitted whether the export succeeded or failed.
    controller.events.emit(result)
  }
}
