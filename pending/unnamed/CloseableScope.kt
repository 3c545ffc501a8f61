/*
 * Runs call requests inside a coroutine scope that can be closed once. close compare-and-swaps the
 * closed flag from 0 to 1, so only the first call completes the scope's job. runCollect makes a
 * child of the request's execution job, links it to the caller's job, and awaits the abstract
 * execute inside async.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

public abstract class CloseableScope : CoroutineScope, Closeable {
    public abstract val source: ScopeSource
    @Volatile
    private var closed = 0
    @Volatile
    @JvmField
    public var `clientRefCount$internal` = 0
    @JvmField
    public val lazyState: Lazy<Any?> = lazy(ScopeLazyInitializer(this, 0))
    @JvmField
    public val lazyContext: Lazy<Any?> = lazy(ScopeLazyInitializer(this, 1))

    /**
     * The cast fails unless lazyContext's initializer yields a CoroutineContext.
     */
    override val coroutineContext: CoroutineContext
        get() = this.lazyContext.value as CoroutineContext

    public override fun close() {
        // Later calls see 1 and do nothing; a job that is not a CompletableJob is left alone.
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, closedOffset, 0, 1)) {
            (this.coroutineContext[Job] as? CompletableJob)?.complete()
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    public suspend fun runCollect(
        collector: CallRequest
    ): Any? {
        // As a child of the execution job, this job is cancelled whenever that job is.
        val rendezvousChannel = Job(collector.executionJob as Job)
        val context = coroutineContext + rendezvousChannel + CallContextNames.CALL_CONTEXT

        // Ties the call job to the caller's job: a cancelled caller cancels the call,
        // and a finished call releases the caller's handler
        val userJob = currentCoroutineContext()[Job]
        if (userJob != null) {
            // onCancelling fires as cancelling starts; invokeImmediately runs the handler at once
            // if the caller is already cancelled.
            val parentHandle = userJob.invokeOnCompletion(
                onCancelling = true,
                invokeImmediately = true
            ) { cause ->
                if (cause != null) rendezvousChannel.cancel()
            }
            rendezvousChannel.invokeOnCompletion { parentHandle.dispose() }
        }

        // await rethrows any failure from execute.
        return async(context + CallContextElement(context)) {
            execute(collector)
        }.await()
    }

    public abstract suspend fun execute(request: CallRequest): Any?

    companion object {
        // The name must match the field exactly, or getDeclaredField throws when the class loads.
        @JvmField
        val closedOffset: Long = UnsafeAccess.unsafe.objectFieldOffset(
            CloseableScope::class.java.getDeclaredField(
                "closed"
            )
        )

        @JvmField
        val clientRefCountUpdater: AtomicIntegerFieldUpdater<CloseableScope> =
            AtomicIntegerFieldUpdater.newUpdater(
                CloseableScope::class.java,
                "clientRefCount\$internal"
            )
    }
}
