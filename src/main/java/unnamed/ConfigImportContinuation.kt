package unnamed

import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope

/**
 * The import of the servers [importIds] of [bundle] (the backup the import dialog offered), with the
 * groups [sections], the category colours when [colors] is set, in [mode].
 */
internal fun importSelectedConfigs(
  bundle: ConfigBackup,
  viewModel: ImportViewModel,
  sections: Set<SettingsSection>,
  colors: Boolean,
  mode: ImportMode,
  importIds: Set<Int>,
): suspend CoroutineScope.() -> Unit = {
  val event = try {
    val selected = bundle.servers.filter { it.configId in importIds }
    val result = viewModel.repository.importConfigs(mode, selected, bundle, sections, colors)
    // The pending import is cleared only after a successful import, so it stays available after a
    // failure.
    viewModel.pendingImport = null
    SuccessMessage(viewModel.describeImport(result))
  } catch (e: Exception) {
    // Any exception becomes a failure event carrying its message, or a generic error text when it
    // has none.
    ErrorMessage(
      viewModel.getString(
        R.string.status_import_failed,
        e.message ?: viewModel.getString(R.string.unknown_error)
      )
    )
  }
  viewModel.events.emit(event)
}
