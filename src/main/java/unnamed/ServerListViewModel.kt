/*
 * Holds the server list's data as flows collected eagerly in viewModelScope, a buffered stream of
 * snackbar messages, and the save of a new server order.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The view model of the server list (route "servers"): the saved servers in their order, the
 * active one, and the messages the list shows; deleting goes through [serverRepository], which
 * refuses to delete the last server.
 */
class ServerListViewModel(
    @JvmField val serverRepository: ServerConnectionManager,
    private val configDao: AppContainer,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Collected from creation on; the list is empty until the DAO's first emission, so an empty
     * list doesn't yet mean no servers are saved.
     */
    @JvmField val configs: StateFlow<List<ServerConfig>> = configDao.getServerConfigs().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The active server's id (the first server when the stored id matches none), or -1. */
    @JvmField val activeServerId: StateFlow<Int> =
        serverRepository.observeStatus().map { it.config?.configId ?: -1 }.stateIn(viewModelScope, SharingStarted.Eagerly, -1)

    /**
     * Replays nothing: a message sent while nothing collects is lost, and with a collector up to 8
     * wait in the buffer, beyond which tryEmit returns false and drops the message.
     */
    @JvmField val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    fun showMessage(message: String) {
        messages.tryEmit(message)
    }

    fun getString(id: Int): String = getApplication<Application>().getString(id)

    /** Saves [configs] in this order: each takes its index as its position. */
    fun reorder(configs: List<ServerConfig>) {
        // Positions follow the given order: [C, A, B] is saved as C at 0, A at 1 and B at 2,
        // written on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) { configDao.saveConfigs(configs.mapIndexed { index, config -> config.copy(position = index) }) }
    }
}
