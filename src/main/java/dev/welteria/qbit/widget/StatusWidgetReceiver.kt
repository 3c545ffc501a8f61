/*
 * Binds the status widget to Glance. glanceAppWidget is a getter that builds a GlanceIdList from
 * getWidgetKey on each read, so a subclass changes only the key.
 */
package dev.welteria.qbit.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import unnamed.GlanceIdList
import unnamed.StatusWidgetUpdater

/**
 * The receiver of the home-screen status widget; StatusWidgetSpeedsReceiver and
 * StatusWidgetSquareReceiver are its speeds and square variants, each with its own key. A system
 * update redraws the placed widgets with their stored state and enqueues a refresh from the server
 * (StatusWidgetWorker), as leaving the app does.
 */
open class StatusWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * The default key, which the variants override.
     */
    open fun getWidgetKey(): Long = GlanceIdList.DEFAULT

    override val glanceAppWidget: GlanceAppWidget
        get() = GlanceIdList(getWidgetKey())

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The superclass call comes first, so Glance redraws from the stored state before the
        // refresh is enqueued.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        StatusWidgetUpdater.enqueueStatusUpdate(context, null)
    }
}
