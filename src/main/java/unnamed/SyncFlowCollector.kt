package unnamed

import dev.acamol.qbit.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects the branch in emit. holder and source mean something different for each kind, and
 * the two constructors differ only in argument order. Kind 9 (the torrent list's sync result) is
 * built; the others wait in pending/unnamed/SyncFlowCollector.2.kt.
 */
class SyncFlowCollector : FlowCollector<Any?> {
    val kind: Byte
    val holder: Any?
    val source: Any?

    constructor(holder: Any?, downstream: FlowCollector<Any?>, kind: Byte) {
        this.kind = kind
        this.holder = holder
        this.source = downstream
    }

    constructor(source: Any?, holder: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.holder = holder
    }

    suspend fun onSyncResult(error: Throwable?) {
        val lastError = holder as Ref.ObjectRef<Throwable?>
        val viewModel = source as TorrentViewModel
        val k = viewModel.filterState
        // This is a compare-and-set retry loop. If the state changed between the read and the write,
        // the update is recomputed from the newer value.
        while (true) {
            val old = k.value
            val current = old as ServerScreenState

            val updated =
                if (error == null) {
                    current.copy(hasError = false, error = null)
                } else if (current.data == null) {
                    current.copy(dataLoading = false, hasError = true, error = error)
                } else {
                    current
                }

            if (k.compareAndSet(old, updated)) {
                break
            }
        }

        // With data on screen, a failed sync is told in a message, once until a sync succeeds.
        if (error != null && lastError.element == null && (k.value as ServerScreenState).data != null) {
            val message = viewModel.errorMessage(
                viewModel.getString(R.string.status_sync_data_failure),
                error
            )
            viewModel.statusMessages.emit(message)
        }
        lastError.element = error
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            9 -> onSyncResult(value as Throwable?)
            // The other kinds wait in pending/unnamed/SyncFlowCollector.2.kt; nothing in the build
            // creates them.
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
