package unnamed

import android.content.Context
import androidx.glance.appwidget.UnmanagedSessionReceiver
import dev.welteria.qbit.widget.StatusWidgetWorker

class StatusWidgetUpdater(val kind: Byte) : StartStrategy, SlotKey, ExtrasKey {

    /**
     * The host argument is not used, and kind is always 5.
     */
    constructor(host: ComponentHost) : this(5)

    override fun command(subscriptionCount: SubscriptionCount): CommandFlow = StartCommandFlow()

    /**
     * Builds the widget state and hands it to [WidgetRefresher].
     */
    suspend fun refreshWidgetState(
        appContext: Context,
        torrents: TorrentUploader,
        torrentsSize: String,
        showSpeedsInsteadOfCount: Boolean
    ) {
        val transferInfo = TorrentQueries.loadTransferInfo(torrents)
        val torrentSpeeds =
            if (showSpeedsInsteadOfCount) TorrentSpeeds.fromTorrents(TorrentQueries.loadTorrents(torrents)) else null
        // Foreground is shown only when connectionState is exactly 1.
        val showForeground = AppGlobals.connectionState(torrents) == 1

        val localState =
            ValueBundle(
                torrentsSize,
                transferInfo,
                showForeground,
                torrentSpeeds,
                13.toByte()
            )
        WidgetRefresher.refreshGlanceWidgets(appContext, localState)
    }

    override fun toString(): String =
        when (kind.toInt()) {
            // Kind selects the label. Kinds other than 1, 3 and 8 use the default text.
            1 -> "SharingStarted.Eagerly"
            3 -> "ReusedSlotId"
            8 -> "CreationExtras.Key@${hashCode().toString(16)}<${String::class.qualifiedName}>"
            else -> super.toString()
        }

    companion object {
        @JvmStatic
        fun ensureNoActiveSession(appWidgetId: Int) {
            synchronized(UnmanagedSessionReceiver.a) {
                if (UnmanagedSessionReceiver.b.get(appWidgetId) != null) {
                    // Throws if a session is already registered for this widget id. The lookup
                    // happens under the lock on UnmanagedSessionReceiver.a.
                    throw ClassCastException()
                }
            }
        }

        /**
         * Enqueues [StatusWidgetWorker] as unique work, passing the widget action as input data.
         */
        @JvmStatic
        fun enqueueStatusUpdate(context: Context, action: StatusWidgetAction?) {
            val workManager = WorkManagerHandle.getInstance(context)
            val requestBuilder = SingleWorkRequestBuilder(StatusWidgetWorker::class.java, false)
            val workSpec = requestBuilder.workSpec as WorkSpecRecord
            // The work runs expedited. When the expedited quota is used up, it runs as ordinary
            // work instead of being rejected.
            workSpec.expedited = true
            workSpec.outOfQuotaPolicy = QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            // A null action puts a null name into the input.
            val actionInput = "action" to action?.name
            val dataBuilder = DataBuilder(0.toByte())
            dataBuilder.putValue(actionInput.second, actionInput.first)
            (requestBuilder.workSpec as WorkSpecRecord).input = dataBuilder.build()
            // The unique name means repeated calls are chained under one work entry rather than
            // run side by side.
            workManager.enqueueUniqueWork(
                STATUS_WIDGET_WORKER.UPDATE_STATUS_WIDGET,
                WorkPolicy.APPEND_OR_REPLACE,
                requestBuilder.build()
            )
        }
    }

    private object STATUS_WIDGET_WORKER {
        /** Unique work name of the status widget update. */
        const val UPDATE_STATUS_WIDGET = "status_widget_now"
    }
}
