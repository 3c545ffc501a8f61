package unnamed

import dev.welteria.qbit.data.models.AppPreferences

class VersionCheckCoroutine(val container: ei5) {
    var lastSeenVersion: Int = 0
    var currentVersion: Byte = 0

    suspend operator fun invoke() {
        val preferencesStore = container.c
        val preferences = fj0.t(preferencesStore.b()) as AppPreferences
        val lastSeenVersionCode = preferences.getLastSeenVersionCode()
        lastSeenVersion = lastSeenVersionCode
        // The current version code is fixed at 21.
        currentVersion = 21
        // A stored code of 0 skips loading the list
        if (lastSeenVersionCode != 0 && lastSeenVersionCode < 21) {
            val list = wv.W(is0.h, hm(container.b, null, 1.toByte())) as List<*>
            if (list.isNotEmpty()) {
                val uiState = container.d
                // This retries until the swap succeeds against the value just read.
                while (true) {
                    val current = uiState.value
                    if (uiState.j(current, ci5.a(current as ci5, true, list, 2))) {
                        break
                    }
                }
            }
        }
        // A stored code that differs from 21 in either direction, including 0, is replaced with
        // 21.
        if (lastSeenVersion != currentVersion.toInt()) {
            preferencesStore.a(ks(currentVersion, null))
        }
    }


}
