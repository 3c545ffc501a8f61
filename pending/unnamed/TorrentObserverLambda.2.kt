/*
 * Two coroutine helpers. mutateExclusive runs a block as the single owner of a MutationGuard while
 * holding its lock. The owner is claimed before the lock is acquired, and on exit the slot is
 * cleared before the lock is released. torrentObserver emits the system animator duration scale
 * each time its ObserverJob reports a change, and it keeps the content observer registered only
 * while it collects.
 */
package unnamed

// More of TorrentObserverLambda (src/main/java/unnamed/TorrentObserverLambda.kt), whose fetchTorrent
// is built: compose internals that the decompiler merged into the file, foundation's
// MutatorMutex.mutate and compose-ui's watch of the animator duration scale, which the UI stand-in
// (which animates nothing) stands in for.

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> CoroutineScope.mutateExclusive(
    priority: MutationPriority,
    guard: MutationGuard,
    block: suspend () -> T,
): T {
    // The !! requires a Job in the calling scope's context; a scope without one throws
    // NullPointerException before anything is claimed.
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
        // The loop ends once awaitChange returns false, and the finally block then unregisters the
        // observer.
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
