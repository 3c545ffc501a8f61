// Stand-in for material3's SnackbarHostState: the message shown now, as snapshot state; a message
// is shown until the next one replaces it (nothing times out here).
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf

class SnackbarHostState {
    private val message = mutableStateOf<String?>(null)

    val currentMessage: String?
        get() = message.value

    suspend fun showSnackbar(message: String) {
        this.message.value = message
    }
}
