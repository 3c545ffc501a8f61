/*
 * Builds a suspend block that takes the store's next version, writes the data, then optionally
 * caches that data with its hash and the same version.
 */
package unnamed

// More of ConfigImportContinuation.kt (src/main/java/unnamed/ConfigImportContinuation.kt, which
// imports a backup's chosen servers): a write block of DataStore's internals (the versioned store's
// write and cache update), which the real DataStore holds.

import kotlin.jvm.internal.Ref

/**
 * newVersion is written before writeData runs, so a caller reading it sees the new version even if
 * the write throws.
 */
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
