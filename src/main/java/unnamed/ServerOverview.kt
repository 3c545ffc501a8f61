/*
 * Builds the server screen: a tab row whose selected tab lives in the navigation entry's
 * SavedStateHandle, with the log, the transfer overview or the server settings below it. The
 * transfer overview takes TransferInfoViewModel from the local ViewModelStoreOwner and renders its
 * state. That is a spinner before the first state, the error text when there is no info, and
 * otherwise a scrolling column of labeled values.
 */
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

// The server screen (route serverOverview, the bottom bar's "Server" tab), which the first commit
// names but lacks.

/** The saved-state key of the server screen's tab, which NavigationRoutes.navigateTo sets. */
const val SERVER_TAB = "serverTab"

/**
 * The server screen (HostScreenContent kind 2): its tabs by [SERVER_TAB] of the route's saved
 * state, which opening it through ServerOverviewDestination (the drawer's "Server logs") sets to 0:
 * 0 the server log (logScreen), 1 the transfer overview, 2 the settings stored on the server
 * (SettingsPagesKt.ServerSettings).
 */
fun serverOverviewScreen(navigator: AppNavigator, entry: NavBackStackEntry, composer: Composer) {
    val handle = entry.savedStateHandle
    // Collecting the handle's flow makes a tab click, which writes the key, recompose the screen
    // with the new tab; the default 0 opens the log when nothing is stored.
    val tab = RuntimeCalls.collectAsState(handle.getStateFlow(SERVER_TAB, 0), composer).value as Int
    ColumnKt.Column(null, null, null, { _, c, _ ->
        TabRowKt.PrimaryTabRow(tab, null, { c2, _ ->
            listOf(R.string.server_log_tab, R.string.server_overview_tab, R.string.server_settings).forEachIndexed { index, label ->
                TabKt.Tab(tab == index, { handle[SERVER_TAB] = index }, null, true, { c3, _ ->
                    TextKt.Text(StringResources_androidKt.stringResource(label, c3, 0), null, c3, 0)
                }, c2, 0, 0)
            }
        }, c, 0, 0)
        // The group is keyed by the tab, so switching tabs replaces the content's composition
        // instead of reusing the previous tab's slots and remembered state.
        c.startReplaceGroup(tab)
        // Any value other than 0 or 1 shows the server settings.
        when (tab) {
            0 -> logScreen(navigator, null, c, 0)
            1 -> transferOverview(c)
            else -> SettingsPagesKt.ServerSettings(navigator, c, 0)
        }
        c.endReplaceGroup()
    }, composer, 0, 0)
}

/**
 * The transfer overview: the server's connection, speeds, session totals and limits, kept fresh.
 * The WebUI's transfer/info leaves out queueing and the alternative limits (only the sync's server
 * state holds them), so they are not shown from it.
 */
fun transferOverview(composer: Composer) {
    // The view model is scoped to the nearest ViewModelStoreOwner, so the same instance comes back
    // on each recomposition while that owner lives.
    val owner = RuntimeCalls.localViewModelStoreOwner(composer, 6)
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = RuntimeCalls.createHiltViewModelFactory(owner, composer, 0)
    // Owners with a default factory pass their own creation extras to the Hilt factory; others get
    // empty extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val model = RuntimeCalls.viewModel(TransferInfoViewModel::class, owner, null, factory, extras, composer, 0, 0) as TransferInfoViewModel
    val state = RuntimeCalls.collectAsState(model.state, composer).value as TransferInfoState?
    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
    val info = state?.info
    when {
        // A null state means no answer yet; a state without info shows its error, or empty text
        // when the error is null too.
        state == null -> ProgressIndicatorKt.CircularProgressIndicator(null, composer, 0, 1)
        info == null -> TextKt.Text(state.error ?: "", PaddingKt.padding(Modifier.Companion, 16.0f), composer, 0)
        else -> ColumnKt.Column(PaddingKt.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(composer), true, false), 16.0f, 0.0f), null, null, { _, c, _ ->
            fun label(id: Int) = StringResources_androidKt.stringResource(id, c, 0)
            fun size(bytes: Long) = Formatter.formatShortFileSize(context, bytes)
            // Limits above 0 show as a rate, so 2048 gives the short size of 2048 bytes followed
            // by "/s"; 0, the server's value for no limit, and any negative value show the
            // unlimited label.
            fun limit(bytes: Long) = if (bytes > 0) size(bytes) + "/s" else label(R.string.unlimited)
            CategoryDialogsKt.showUpperLabel(label(R.string.transfer), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.connection_status_label), label(info.connectionStatus.labelRes()), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.statistics_dht_nodes), info.dhtNodes.toString(), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.sort_field_download_speed), size(info.dlInfoSpeed) + "/s", c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.sort_field_upload_speed), size(info.upInfoSpeed) + "/s", c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.downloaded), size(info.dlInfoData), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.uploaded), size(info.upInfoData), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.download_limit_title), limit(info.dlRateLimit), c, 0)
            CategoryDialogsKt.showTitledText(label(R.string.upload_limit_title), limit(info.upRateLimit), c, 0)
        }, composer, 0, 0)
    }
}

/** The label of a connection status. */
fun ConnectionStatus.labelRes(): Int = when (this) {
    // As an expression, the when must cover every ConnectionStatus, so a new status won't compile
    // until it gets a label.
    ConnectionStatus.CONNECTED -> R.string.connection_status_connected
    ConnectionStatus.FIREWALLED -> R.string.connection_status_firewalled
    ConnectionStatus.DISCONNECTED -> R.string.connection_status_disconnected
}
