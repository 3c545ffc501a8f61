/*
 * Runs one widget refresh as background work. It finds the active server, connects through
 * SessionController and hands the client and the server name to StatusWidgetUpdater, turning the
 * outcome into a WorkManager Result.
 */
package dev.welteria.qbit.widget

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import unnamed.SessionController
import unnamed.StatusWidgetUpdater

/**
 * Refreshes the home-screen status widgets; StatusWidgetUpdater.enqueueStatusUpdate enqueues it
 * as expedited unique work with the widget action in its input ("action"). The active server's
 * state goes into every placed widget (StatusWidgetUpdater.refreshWidgetState); without a saved
 * server there is nothing to show, and a server that can't be reached fails the work, leaving the
 * widgets as they were.
 */
class StatusWidgetWorker(
  context: Context,
  params: WorkerParameters,
  private val updater: StatusWidgetUpdater,
  private val sessions: SessionController,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    // With no server the work ends in success, so it isn't reported as failed.
    val server = sessions.getActiveServer() ?: return Result.success()
    val client = sessions.connect() ?: return Result.failure()
    return try {
      updater.refreshWidgetState(applicationContext, client, server.serverName, true)
      Result.success()
    } catch (e: CancellationException) {
      // Cancellation is rethrown so that stopping the work is neither logged nor reported as a
      // failure.
      throw e
    } catch (e: Exception) {
      Log.e("StatusWidgetWorker", "refreshing the widgets failed", e)
      Result.failure()
    }
  }
}
