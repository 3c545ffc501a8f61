package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun CoroutineScope.stateUpdate(owner: RssItemViewModel, kind: Byte) {
    when (kind.toInt()) {
        0 -> owner.repository.reload().onSuccess { attempt ->
            owner.uiState.update { it.copy(updateCount = attempt) }
        }
        1 -> owner.repository.fetchSize().onSuccess { flag ->
            owner.uiState.update { it.copy(fetchFlag = flag) }
        }
        2 -> owner.repository.hasAnyItem().onSuccess { flag ->
            owner.uiState.update { it.copy(updateFlag = flag) }
        }
        else -> BaseViewModel.runScoped(RefreshStateLambda(owner, null, 0))
    }
}

private fun <T> MutableStateFlow<T>.update(transform: (T) -> T) {
    while (true) {
        val current = value
        // Retries until no other writer changed the value between the read and the swap, so
        // transform may run more than once.
        if (compareAndSet(current, transform(current))) break
    }
}
