package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import dev.welteria.qbit.widget.StatusWidgetWorker

/**
 * The home-screen status widgets' refresh (kind 5, which StatusWidgetWorker runs): the library
 * objects that the decompiler merged into this class wait in StatusWidgetUpdater.2.kt.
 */
class StatusWidgetUpdater(val kind: Byte) {

    /**
     * Builds the widget state from the server (its transfer info, the alternative limits' mode and,
     * [withCounts], its torrents' counts) and hands it to [WidgetUpdater].
     */
    suspend fun refreshWidgetState(
        appContext: Context,
        torrents: QbitTorrentClient,
        serverName: String,
        withCounts: Boolean
    ) {
        val transferInfo = ServerApi.getTransferInfo(torrents)
        val torrentSpeeds =
            if (withCounts) TorrentSpeeds.fromTorrents(TorrentApi.getTorrents(torrents)) else null
        // The alternative speed limits apply when the mode is exactly 1.
        val altSpeedLimits = ServerApi.getSpeedLimitsMode(torrents) == 1

        val localState =
            ValueBundle(
                serverName,
                transferInfo,
                altSpeedLimits,
                torrentSpeeds,
                13.toByte()
            )
        WidgetUpdater.refreshGlanceWidgets(appContext, localState)
    }

    companion object {
        /**
         * Enqueues [StatusWidgetWorker] as unique work, passing the widget action as input data.
         */
        @JvmStatic
        fun enqueueStatusUpdate(context: Context, action: StatusWidgetAction?) {
            val workManager = WorkManager.getInstance(context)
            val requestBuilder = OneTimeWorkRequest.Builder(StatusWidgetWorker::class.java)
            // The work runs expedited. When the expedited quota is used up, it runs as ordinary
            // work instead of being rejected.
            requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            // A null action puts a null name into the input.
            val actionInput = "action" to action?.name
            val dataBuilder = Data.Builder()
            dataBuilder.putString(actionInput.first, actionInput.second)
            requestBuilder.setInputData(dataBuilder.build())
            // The unique name means repeated calls are chained under one work entry rather than
            // run side by side.
            workManager.enqueueUniqueWork(
                STATUS_WIDGET_WORKER.UPDATE_STATUS_WIDGET,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                requestBuilder.build()
            )
        }
    }

    private object STATUS_WIDGET_WORKER {
        /** Unique work name of the status widget update. */
        const val UPDATE_STATUS_WIDGET = "status_widget_now"
    }
}
