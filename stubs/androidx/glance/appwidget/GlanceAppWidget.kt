// Stand-in for Glance's GlanceAppWidget and provideContent (see README, "Stand-ins"). An update
// composes the widget's content once with its stored state (GlanceComposition) and shows the text
// lines in a plain RemoteViews. As Glance's running session does, a placed widget is composed by the widget of the
// receiver that placed it.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composer
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.widgetState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** A placed widget: its app widget id. */
data class AppWidgetId(val appWidgetId: Int) : GlanceId

abstract class GlanceAppWidget {
    /** Called for each update; it hands the widget's content to [provideContent]. */
    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    suspend fun update(context: Context, id: GlanceId) {
        val appWidgetId = (id as AppWidgetId).appWidgetId
        val widget = receivers(context).firstOrNull { (name, _) ->
            appWidgetId in AppWidgetManager.getInstance(context).getAppWidgetIds(name)
        }?.second?.glanceAppWidget ?: this
        withContext(Session(context, id)) { widget.provideGlance(context, id) }
    }

    internal class Session(val context: Context, val id: AppWidgetId) : AbstractCoroutineContextElement(Session) {
        companion object Key : CoroutineContext.Key<Session>
    }
}

/** Composes [content] for the widget being updated and shows its text in the placed widget. */
suspend fun GlanceAppWidget.provideContent(content: (Composer, Int) -> Unit) {
    val session = coroutineContext[GlanceAppWidget.Session]!!
    val state = widgetState(session.context, session.id).data.first()
    // This returns after a single composition, whereas Glance's provideContent stays suspended
    // while its session runs and recomposes on state changes.
    val text = GlanceComposition.render(coroutineContext, state, content)
    val views = RemoteViews(session.context.packageName, android.R.layout.simple_list_item_1)
    views.setTextViewText(android.R.id.text1, text)
    AppWidgetManager.getInstance(session.context).updateAppWidget(session.id.appWidgetId, views)
}

/** The app's widget receivers, as the manifest declares them, each with its component name. */
internal fun receivers(context: Context): List<Pair<ComponentName, GlanceAppWidgetReceiver>> =
    context.packageManager.queryBroadcastReceivers(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0,
    ).mapNotNull { info ->
        val receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance()
        (receiver as? GlanceAppWidgetReceiver)?.let { ComponentName(context, info.activityInfo.name) to it }
    }
