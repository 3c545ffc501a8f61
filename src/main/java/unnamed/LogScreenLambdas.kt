/*
 * Composable bodies of the server-log screen, which take their states from the screen that hosts
 * them. LogTopBar switches between a title and a search field and writes the typed text into
 * searchQuery. LogScreenContent renders the LogState from the model inside a pull-to-refresh box
 * and picks its empty-list message from that same query. LogLineContent draws one entry. A pull
 * reloads through model.load(true), and closing the search clears the query.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material.icons.filled.KeyboardArrowUpKt
import androidx.compose.material.icons.filled.SearchKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The lambdas of the log screen (TorrentActions.kt's logScreen and logLineItem) that the first
// commit lacks, under the names the screen gives them.

/**
 * The log screen's top bar (the screen's ScreenLambda kind 4): back, the title or, while the search
 * is open, the filter's field, and the search button, whose closing clears the filter.
 */
class LogTopBar(
    private val navigator: AppNavigator,
    @Suppress("UNUSED_PARAMETER") model: LogViewModel,
    private val searchActive: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") state: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The slots are, in order, title, navigation icon and actions; the title slot reads
        // searchActive on each composition, so toggling it swaps the field in or out.
        AppBarKt.TopAppBar({ c, _ ->
            if (searchActive.value == true) {
                // Each keystroke writes the new text into searchQuery, which LogScreenContent
                // reads to choose between its two empty messages.
                OutlinedTextFieldKt.OutlinedTextField(searchQuery.value as String, { query -> searchQuery.value = query }, null, true, null, { c2, _ ->
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.filter_log_placeholder, c2, 0), null, c2, 0)
                }, null, null, true, c, 0, 0)
            } else {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.server_logs_action, c, 0), null, c, 0)
            }
        }, null, { c, _ ->
            IconButtonKt.IconButton({ navigator.events.tryEmit(NavigateUpDestination) }, null, true, null, null, { c2, _ ->
                IconKt.Icon(ArrowBackKt.getArrowBack(), StringResources_androidKt.stringResource(R.string.content_description_back, c2, 0), null, 0L, c2, 0, 0)
            }, c, 0, 0)
        }, { _, c, _ ->
            tooltipIconButton(StringResources_androidKt.stringResource(R.string.search_title, c, 0), SearchKt.getSearch(), {
                // Reads the open state before flipping it: if the field was open, it hides and the
                // query is cleared. For example, open with "err" and click gives searchActive
                // false and no filter text.
                val closing = searchActive.value == true
                searchActive.value = !closing
                if (closing) searchQuery.value = ""
            }, null, 0, true, c, 0, 24)
        }, composer, 0, 0)
    }
}

/**
 * The log screen's content: a pull refreshes the log; it shows the first load's progress, the
 * failure, that there are no lines (or none that match the filter), or the [lines], with a button
 * back to the top once the list has scrolled.
 */
class LogScreenContent(
    private val model: LogViewModel,
    @Suppress("UNUSED_PARAMETER") searchActive: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
    private val state: State<*>,
    private val lines: List<LogEntry>,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val showScrollButton: State<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Read once per composition; the cast expects the screen's state to hold a LogState.
        val logState = state.value as LogState
        // isRefreshing drives the pull indicator, and a pull calls load(true), which keeps the
        // current lines on screen while the reload runs.
        PullToRefreshKt.PullToRefreshBox(logState.isRefreshing, { model.load(true) }, PaddingKt.padding(Modifier.Companion, padding), { _, c, _ ->
            // Checked in order: loading, then error, then no entries, then the list. While
            // loading, any error is not shown.
            when {
                logState.isLoading -> ProgressIndicatorKt.CircularProgressIndicator(null, c, 0, 1)
                logState.error != null -> TextKt.Text(logState.error, null, c, 0)
                // A blank query (whitespace counts as blank) means the log itself has no lines;
                // otherwise the filter removed every line.
                lines.isEmpty() -> TextKt.Text(
                    StringResources_androidKt.stringResource(
                        if ((searchQuery.value as String).isBlank()) R.string.no_log_entries else R.string.no_matching_entries, c, 0
                    ), null, c, 0
                )
                else -> LazyDslKt.LazyColumn(0, 0, listState, null, null, null, { list ->
                    list.items(lines.size, { index -> lines[index].id }, null) { _, index, c2, _ -> logLineItem(lines[index], c2, 0) }
                }, c, null, null, null, false)
            }
            // Shown while the Int is above zero. The button launches scrollToItem(0) on the
            // screen's scope because it suspends and cannot run inside a click lambda.
            AnimatedVisibilityKt.AnimatedVisibility((showScrollButton.value as Int) > 0, null, null, null, null, { _, c2, _ ->
                FloatingActionButtonKt.FloatingActionButton({ coroutineScope.launch { listState.scrollToItem(0) } }, null, { c3, _ ->
                    IconKt.Icon(KeyboardArrowUpKt.getKeyboardArrowUp(), StringResources_androidKt.stringResource(R.string.scroll_to_top, c3, 0), null, 0L, c3, 0, 0)
                }, c2, 0, 0)
            }, c, 0, 0)
        }, composer, 0, 0)
    }
}

/** A log line: its level's badge in [color] with its time, and its message. */
class LogLineContent(private val color: Long, private val line: LogEntry, private val label: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The top row holds the level badge and the time, and the message goes below them.
        ColumnKt.Column(null, null, null, { _, c, _ ->
            RowKt.Row(null, null, null, { _, c2, _ ->
                TextKt.Text(label, null, color, 0L, FontWeight(600), null, 0L, null, null, 0L, 0, true, 1, 1, null, c2, 0, 0, 0)
                // For example, 1700000000000 becomes 1700000000, while 1700000000 passes through
                // unchanged.
                val timestamp = line.timestamp
                // Values above 10^12 are milliseconds and are reduced to seconds.
                TextKt.Text(SerializationUtil.formatTimestamp(if (timestamp > 1000000000000L) timestamp / 1000L else timestamp), null, c2, 0)
            }, c, 0, 0)
            // The message is shown whole, with no line limit, unlike the one-line badge.
            TextKt.Text(line.message, null, c, 0)
        }, composer, 0, 0)
    }
}
