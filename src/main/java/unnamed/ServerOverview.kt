@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TabKt
import androidx.compose.material3.TabRowKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import dev.acamol.qbit.R

// The server screen (route serverOverview, the bottom bar's "Server" tab) and the server's
// statistics (the torrent list's statistics dialog), which the first commit names but lacks.

/** The saved-state key of the server screen's tab, which NavigationRoutes.navigateTo sets. */
const val SERVER_TAB = "serverTab"

/**
 * The server screen (HostScreenContent kind 2): its tabs by [SERVER_TAB] of the route's saved
 * state, which opening it through ServerOverviewDestination (the drawer's "Server logs") sets to 0:
 * 0 the server log (logScreen), 1 the transfer overview.
 */
fun serverOverviewScreen(navigator: AppNavigator, entry: NavBackStackEntry, composer: Composer) {
    val handle = entry.savedStateHandle
    val tab = RuntimeCalls.collectAsState(handle.getStateFlow(SERVER_TAB, 0), composer).value as Int
    ColumnKt.Column(null, null, null, { _, c, _ ->
        TabRowKt.PrimaryTabRow(tab, null, { c2, _ ->
            listOf(R.string.server_log_tab, R.string.server_overview_tab).forEachIndexed { index, label ->
                TabKt.Tab(tab == index, { handle[SERVER_TAB] = index }, null, true, { c3, _ ->
                    TextKt.Text(StringResources_androidKt.stringResource(label, c3, 0), null, c3, 0)
                }, c2, 0, 0)
            }
        }, c, 0, 0)
        c.startReplaceGroup(tab)
        if (tab == 0) logScreen(navigator, null, c, 0) else transferOverview(c)
        c.endReplaceGroup()
    }, composer, 0, 0)
}

/** The transfer overview: the server's connection, speeds, session totals and limits, kept fresh. */
fun transferOverview(composer: Composer) {
    val owner = RuntimeCalls.localViewModelStoreOwner(composer, 6)
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = RuntimeCalls.createHiltViewModelFactory(owner, composer, 0)
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val model = RuntimeCalls.viewModel(TransferInfoViewModel::class, owner, null, factory, extras, composer, 0, 0) as TransferInfoViewModel
    val state = RuntimeCalls.collectAsState(model.state, composer).value as TransferInfoState?
    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
    val info = state?.info
    when {
        state == null -> ProgressIndicatorKt.CircularProgressIndicator(null, composer, 0, 1)
        info == null -> TextKt.Text(state.error ?: "", PaddingKt.padding(Modifier.Companion, 16.0f), composer, 0)
        else -> ColumnKt.Column(PaddingKt.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(composer), true, false), 16.0f, 0.0f), null, null, { _, c, _ ->
            fun label(id: Int) = StringResources_androidKt.stringResource(id, c, 0)
            fun size(bytes: Long) = Formatter.formatShortFileSize(context, bytes)
            fun limit(bytes: Long) = if (bytes > 0) size(bytes) + "/s" else label(R.string.unlimited)
            fun flag(on: Boolean) = label(if (on) R.string.enabled_label else R.string.disabled_label)
            CategoryDialogsKt.showUpperLabel(label(R.string.transfer), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.connection_status_label), label(info.connectionStatus.labelRes()), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.dht_nodes_label), info.dhtNodes.toString(), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.sort_field_download_speed), size(info.dlInfoSpeed) + "/s", c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.sort_field_upload_speed), size(info.upInfoSpeed) + "/s", c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.downloaded), size(info.dlInfoData), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.uploaded), size(info.upInfoData), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.download_limit_title), limit(info.dlRateLimit), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.upload_limit_title), limit(info.upRateLimit), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.alternate_speed_limits_label), flag(info.useAltSpeedLimits), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.torrent_queueing_label), flag(info.queueing), c, 0)
        }, composer, 0, 0)
    }
}

/** The label of a connection status. */
fun ConnectionStatus.labelRes(): Int = when (this) {
    ConnectionStatus.CONNECTED -> R.string.connection_status_connected
    ConnectionStatus.FIREWALLED -> R.string.connection_status_firewalled
    ConnectionStatus.DISCONNECTED -> R.string.connection_status_disconnected
}

/**
 * The statistics dialog's text (kind 1): the server's all-time totals, ratio, waste, peers and free
 * space, and its cache and disk-queue figures, from the sync's server state.
 */
class ServerLambda(private val serverState: ServerState, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        val state = serverState
        ColumnKt.Column(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(composer), true, false), null, null, { _, c, _ ->
            fun label(id: Int) = StringResources_androidKt.stringResource(id, c, 0)
            fun size(bytes: Long) = Formatter.formatShortFileSize(context, bytes)
            CategoryDialogsKt.showUpperLabel(label(R.string.statistics_user_section), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.alltime_upload_label), size(state.alltimeUl), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.alltime_download_label), size(state.alltimeDl), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.alltime_share_ratio_label), state.globalRatio, c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.session_waste_label), size(state.totalWastedSession), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.connected_peers_label), state.totalPeerConnections.toString(), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.free_space_label), size(state.freeSpaceOnDisk), c, 0)
            CategoryDialogsKt.showUpperLabel(label(R.string.statistics_cache_section), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.read_cache_hits_label), state.readCacheHits + "%", c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.total_buffer_size_label), size(state.totalBuffersSize), c, 0)
            CategoryDialogsKt.showUpperLabel(label(R.string.statistics_performance_section), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.write_cache_overload_label), state.writeCacheOverload + "%", c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.read_cache_overload_label), state.readCacheOverload + "%", c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.queued_io_jobs_label), state.queuedIoJobs.toString(), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.average_time_in_queue_label), StringResources_androidKt.stringResource(R.string.milliseconds_value, arrayOf<Any>(state.averageTimeQueue), c, 0), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.total_queued_size_label), size(state.totalQueuedSize), c, 0)
        }, composer, 0, 0)
    }
}
