package unnamed

import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal fun importSelectedConfigs(
  bundle: ImportBundle,
  viewModel: ServerImportViewModel,
  overwriteIds: Set<Int>,
  replaceExisting: Boolean,
  options: ImportOptions,
  importIds: Set<Int>,
): suspend CoroutineScope.() -> Unit = {
  val event = try {
    val selected = bundle.configs.filter { it.configId in importIds }
    val result = viewModel.repository.importConfigs(options, selected, bundle, overwriteIds, replaceExisting)
    // The pending import is cleared only after a successful import, so it stays available after a
    // failure.
    viewModel.pendingImport = null
    ImportSucceeded(viewModel.describeImport(result))
  } catch (e: Exception) {
    // Any exception becomes a failure event carrying its message, or a generic error text when it
    // has none.
    ImportFailed(
      viewModel.getString(
        R.string.status_import_failed,
        e.message ?: viewModel.getString(R.string.unknown_error)
      )
    )
  }
  viewModel.importEvents.emit(event)
}

internal fun <T> versionedWriteBlock(
  newVersion: Ref.IntRef,
  store: VersionedStore<T>,
  newData: T,
  updateCache: Boolean,
): suspend StoreWriteScope<T>.() -> Unit = {
  newVersion.element = store.versionCoordinator().incrementAndGetVersion()
  writeData(newData)
  if (updateCache) {
    // The cache entry pairs the data with its hash code and the new version.
    store.cache.tryUpdate(VersionedData(newData, newData.hashCode(), newVersion.element))
  }
}
