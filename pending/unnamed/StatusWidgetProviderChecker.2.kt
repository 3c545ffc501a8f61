/*
 * Two independent suspend helpers that share no state; the kind byte is only stored.
 * refreshInstalledWidgets fetches this package's installed widget providers and keeps the three
 * status receivers whose installed provider has no generated preview. It then asks one
 * WidgetPreviewManager to set previews for each of them in turn. hasActiveStatusWork reads the
 * database and task executor of one WorkManager instance and queues a status lookup for a single
 * work name on the serial executor. It then suspends for the lookup's result and checks the
 * returned states.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import androidx.work.impl.WorkDatabase
import dev.welteria.qbit.widget.StatusWidgetReceiver
import dev.welteria.qbit.widget.StatusWidgetSpeedsReceiver
import dev.welteria.qbit.widget.StatusWidgetSquareReceiver

// More of StatusWidgetProviderChecker (src/main/java/unnamed/StatusWidgetProviderChecker.kt):
// the generated widget-picker previews (Glance's setWidgetPreviews, which the Glance stand-in
// doesn't have) and a check for running status work through WorkManager's internals; nothing in
// the first commit calls either. The interfaces are a lifecycle CreationExtras key and a hook
// that the first commit lacks.
class StatusWidgetProviderChecker(val kind: Byte) : ExtrasKey, WidgetHook {
    /**
     * Previews are set one receiver at a time, in the fixed order of the list below; the method
     * returns Unit whether or not any preview was set.
     */
    suspend fun refreshInstalledWidgets(context: Context) {
        // Generated widget previews exist only from API 35 (Vanilla Ice Cream); on older versions
        // this returns without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

        val updater = WidgetPreviewManager(context)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The installed list is fetched once, then searched once per receiver by comparing each
        // provider component's class name with the receiver's JVM class name.
        val installedProviders = appWidgetManager.getInstalledProvidersForPackage(context.packageName, null)
        val widgetReceiverClasses = listOf(
            StatusWidgetReceiver::class,
            StatusWidgetSpeedsReceiver::class,
            StatusWidgetSquareReceiver::class
        )

        // Only installed receivers that have no generated preview yet
        val installedWidgetClasses = widgetReceiverClasses.filter { widgetClass ->
            val appWidgetProviderInfo = installedProviders.firstOrNull { providerInfo ->
                providerInfo.provider.className == widgetClass.java.name
            }
            // Receivers missing from the installed providers are skipped. A nonzero
            // generatedPreviewCategories means a preview already exists, so that receiver is not
            // regenerated.
            appWidgetProviderInfo != null && appWidgetProviderInfo.generatedPreviewCategories == 0
        }
        for (widgetClass in installedWidgetClasses) {
            // A failure for one receiver is dropped, so the remaining receivers still get their
            // previews.
            runCatching {
                // A set sized for one entry that holds only the category value 7.
                val widgetCategories = IntHashSet(1)
                widgetCategories.elements[widgetCategories.insertIndex(7)] = 7
                updater.setWidgetPreviews(widgetClass, widgetCategories)
            }
        }
    }

    suspend fun hasActiveStatusWork(context: Context, workName: String): Boolean {
        // An ENQUEUED entry makes the result true just as a RUNNING one does, so work that is
        // queued but not yet started also counts as active.
        val runningStates = listOf(WorkState.RUNNING, WorkState.ENQUEUED)
        val workManager = WorkManagerHandle.getInstance(context)
        val database: WorkDatabase = workManager.workDatabase
        val taskExecutor = workManager.taskExecutor
        val workNameQuery = WorkNameQuery(workName, 19.toByte())
        // The status lookup runs on WorkManager's serial task executor, and the await suspends
        // until it finishes.
        val serialExecutor = taskExecutor.serialExecutor as SerialTaskQueue
        val statusTask = StatusTask(workNameQuery, database, 6.toByte())
        // The status task is given the serial executor and the label loadStatusFuture, and
        // CommonUtils.futureOf turns it into a future; Suspensions.await below resumes with that
        // future's list of WorkStatus entries.
        val statusFuture =
            CommonUtils.futureOf(NamedTask(serialExecutor, "loadStatusFuture", statusTask, 1.toByte()))
        val labelWorkState: List<WorkStatus> = Suspensions.await(statusFuture)
        // True if any work under this name is running or enqueued. It is false when no work exists
        // and when all work is in other states.
        return labelWorkState.any { workStatus -> workStatus.state in runningStates }
    }
}
