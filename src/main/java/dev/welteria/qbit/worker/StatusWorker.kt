package dev.welteria.qbit.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import unnamed.AppPrefsStore

/**
 * The worker behind the persistent status notification: MainActivity schedules it while the
 * notification is on and notifications are allowed, and cancels it otherwise.
 *
 * The notification shows the active server's transfer speeds, refreshed every
 * statusRefreshIntervalMs. Those figures come from the server's sync (sync/maindata's
 * server_state), whose models come with the torrent-list job; until then the worker ends without
 * posting.
 */
class StatusWorker(
  context: Context,
  params: WorkerParameters,
  private val preferences: AppPrefsStore,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    if (!preferences.preferences().first().statusNotification) {
      return Result.success()
    }
    return Result.failure()
  }

  companion object {
    /** The unique work name: one status worker at a time. */
    const val WORK_NAME = "status_worker"

    @JvmStatic
    fun schedule(context: Context) {
      WorkManager.getInstance(context)
        .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(StatusWorker::class.java))
    }

    @JvmStatic
    fun cancel(context: Context) {
      WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }
  }
}
