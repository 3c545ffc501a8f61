package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun <T> CoroutineScope.mutateExclusive(
    priority: MutationPriority,
    guard: MutationGuard,
    block: suspend () -> T,
): T {
    val mutator = MutationOwner(priority, this.coroutineContext[Job]!!)
    guard.claim(mutator)
    val lock = guard.lock
    lock.acquire()
    try {
        try {
            return block()
        } finally {
            // only clears the slot if no other owner has taken it meanwhile
            guard.current.compareAndSet(mutator, null)
        }
    } finally {
        lock.release(null)
    }
}

suspend fun CoroutineScope.fetchTorrent(target: TorrentSlot, url: String, owner: RssItemViewModel) {
    val result = runCatching {
        val setup = ClientSetupLambda(null, null, 16)
        val clientConfig = ClientConfig()
        setup.invoke(clientConfig)
        val engineSetup = clientConfig.engineSetup
        val engineConfig = EngineConfig()
        engineConfig.builderSetup = BuilderSetupLambda(9)
        engineSetup.invoke(engineConfig)
        val engine = WebEngine(engineConfig)
        // use closes the client after the body is read, whether or not reading throws.
        WebClient(engine, clientConfig, true).use { client ->
            val request = RequestBuilder()
            UrlParsing.applyUrl(request.url, url)
            request.setMethod(RequestMethods.standard)
            val response = RequestStatement(request, client).execute()
            val exchange = response.exchange()
            val type = try {
                typeOf<ByteArray>()
            } catch (e: Throwable) {
                null
            }
            exchange.readBody(TypeDescriptor(ByteArray::class, type)) as ByteArray
        }
    }
    // Cancellation is rethrown before either completion, so a cancelled fetch never completes the
    // target.
    result.onFailure { if (it is CancellationException) throw it }
    result.onSuccess { target.complete(it) }
    val viewModel: BaseViewModel = owner
    result.onFailure { error ->
        val message = viewModel.describeError(viewModel.getString(R.string.status_rss_fetch_torrent_failure), error)
        viewModel.messages.send(message)
        // The target is completed with null on failure, so a waiter is always released, even after
        // an error.
        target.complete(null)
    }
}

suspend fun FlowCollector<Float>.torrentObserver(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentChangeObserver,
    state: ContentChangeState,
    context: Context,
) {
    // Registered before the loop and unregistered in finally, so the observer never outlives the
    // collection.
    resolver.registerContentObserver(uri, false, observer)
    try {
        val torrentObserverJob = ObserverJob(state)
        while (torrentObserverJob.awaitChange()) {
            torrentObserverJob.reset()
            val ctx = context
            // A missing setting reads as 1f, the normal animation speed.
            val scale = Settings.Global.getFloat(
                ctx.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            )
            emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
