package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.welteria.qbit.data.models.ConfigStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * MainActivity's view model (its homeViewModel). [uiState] is null until the saved servers have
 * been read, then tells whether there is one; MainActivity hands a VIEW intent on only after that.
 * [importing] is true while a backup (.cqb) that another app opened is being imported (ImportJob).
 * At its start it checks the version the app last ran as (VersionCheckCoroutine): after an upgrade
 * from an older one, [notice] shows once.
 */
class ImportViewModel(@JvmField val configs: AppContainer, @JvmField val preferencesStore: AppPrefsStore) : ViewModel() {
    val uiState: StateFlow<ConfigStatus?> =
        configs.getServerConfigs()
            .map { if (it.isEmpty()) ConfigStatus.DOES_NOT_EXIST else ConfigStatus.EXISTS }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val importing = MutableStateFlow(false)

    @JvmField val notice = MutableStateFlow(UpgradeNotice())

    init {
        viewModelScope.launch { VersionCheckCoroutine(this@ImportViewModel).invoke() }
    }

    fun dismissNotice() {
        notice.value = notice.value.copy(shown = false)
    }
}
