package dev.welteria.qbit.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Refreshes the home-screen status widgets; StatusWidgetUpdater.enqueueStatusUpdate enqueues it
 * as expedited unique work with the widget action in its input ("action").
 *
 * The refresh is StatusWidgetUpdater.refreshWidgetState, which takes the server client and the
 * Glance widgets; it waits in pending/ with the widget job, so until then the worker ends without
 * a refresh.
 */
class StatusWidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result = Result.failure()
}
