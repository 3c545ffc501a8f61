/*
 * Compares the stored last-seen version code with 21. For a nonzero code below 21, it shows a
 * notice listing the server configs. Any stored code other than 21 is then rewritten to 21.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class VersionCheckCoroutine(val container: ImportViewModel) {
    var lastSeenVersion: Int = 0
    var currentVersion: Byte = 0

    suspend operator fun invoke() {
        val preferencesStore = container.preferencesStore
        val preferences: AppPreferences = preferencesStore.preferences().first()
        val lastSeenVersionCode = preferences.lastSeenVersionCode
        lastSeenVersion = lastSeenVersionCode
        currentVersion = 21
        // A stored code of 0 skips loading the list
        if (lastSeenVersionCode != 0 && lastSeenVersionCode < 21) {
            // For example, a stored 18 loads the configs on the IO dispatcher and shows the notice
            // only if the list is non-empty; stored 0 or 25 skip the notice but are still saved as
            // 21.
            val list = withContext(Dispatchers.IO) { container.configs.getServerConfigs().first() } as List<*>
            if (list.isNotEmpty()) {
                val uiState = container.notice
                while (true) {
                    val current = uiState.value
                    // Retries until the compare-and-set succeeds, so an update to notice made
                    // between the read and the write is not lost.
                    if (uiState.compareAndSet(current, current.copy(shown = true, servers = list))) {
                        break
                    }
                }
            }
        }
        if (lastSeenVersion != currentVersion.toInt()) {
            preferencesStore.updateData { it.copy(lastSeenVersionCode = currentVersion.toInt()) }
        }
    }


}
