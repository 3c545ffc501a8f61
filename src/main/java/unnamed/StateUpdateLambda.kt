/*
 * Loads one setting by kind from the view model's store or repository and copies a successful
 * result into its UI state flow; other kinds run a refresh instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** RssItemViewModel's loaders of the server's RSS values, by kind (stateUpdate). */
class StateUpdateLambda(
    private val owner: RssItemViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.stateUpdate(owner, kind)
}

suspend fun CoroutineScope.stateUpdate(owner: RssItemViewModel, kind: Byte) {
    // Kind 3, and any value above 4 or below 0, reaches the else branch.
    when (kind.toInt()) {
        // Only success is handled, so a failed load leaves uiState unchanged.
        0 -> owner.store.getRefreshInterval().onSuccess { attempt ->
            owner.uiState.update { it.copy(refreshInterval = attempt) }
        }
        1 -> owner.repository.getRssProcessingEnabled().onSuccess { flag ->
            owner.uiState.update { it.copy(processingEnabled = flag) }
        }
        2 -> owner.repository.getRssAutoDownloadingEnabled().onSuccess { flag ->
            owner.uiState.update { it.copy(autoDownloadingEnabled = flag) }
        }
        4 -> owner.store.getMaxArticlesPerFeed().onSuccess { count ->
            owner.uiState.update { it.copy(maxArticles = count) }
        }
        else -> RefreshStateLambda(owner, null, 0).invoke(this)
    }
}

/**
 * Retries until compareAndSet succeeds, so a concurrent update makes transform rerun on the newer
 * value; transform can therefore run several times.
 */
private fun <T> MutableStateFlow<T>.update(transform: (T) -> T) {
    while (true) {
        val current = value
        if (compareAndSet(current, transform(current))) break
    }
}
