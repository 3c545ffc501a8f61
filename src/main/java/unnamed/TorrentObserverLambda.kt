package unnamed

import dev.acamol.qbit.R
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// An RSS article's .torrent file, which the app fetches itself (RssContent) while rssScreen's
// dialog shows that it loads; the rest of the file waits in TorrentObserverLambda.2.kt.

suspend fun CoroutineScope.fetchTorrent(target: CompletableDeferred<ByteArray?>, url: String, owner: RssItemViewModel) {
    val result = runCatching {
        // use closes the client after the body is read, whether or not reading throws.
        HttpClient(OkHttp).use { client -> client.get(url).body<ByteArray>() }
    }
    // Cancellation is rethrown before either completion, so a cancelled fetch never completes the
    // target.
    result.onFailure { if (it is CancellationException) throw it }
    result.onSuccess { target.complete(it) }
    val viewModel: BaseViewModel = owner
    result.onFailure { error ->
        val message = viewModel.errorMessage(viewModel.getString(R.string.status_rss_fetch_torrent_failure), error)
        viewModel.statusMessages.emit(message)
        // The target is completed with null on failure, so a waiter is always released, even after
        // an error.
        target.complete(null)
    }
}
