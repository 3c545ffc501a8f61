/*
 * Draws the RSS feed screen: the top bar, the article list with its per-article actions, the
 * rename dialog and the article row pieces. The parts share state through MutableState holders.
 * editDialogVisible and editDialogText link the top bar's rename button to the dialog in
 * RssContent; selectedArticle marks the article whose torrent is being fetched; pendingDownload
 * hands a chosen article to the add dialog. Feed actions go to RssItemViewModel: StringActionTask
 * handles refresh and mark all read, and moveItem handles rename.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material.icons.filled.DoneAllKt
import androidx.compose.material.icons.filled.DownloadKt
import androidx.compose.material.icons.filled.EditKt
import androidx.compose.material.icons.filled.RefreshKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.viewModelScope
import dev.acamol.qbit.R
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

// The parts of the RSS articles screen (rssScreen in TorrentActions.kt) that the first commit
// lacks, under the names rssScreen gives them.

/** An article to add to the server: its torrent link (or page link), and its title or the file its torrent was fetched to. */
data class PendingDownload(@JvmField val url: String, @JvmField val name: String)

/**
 * The screen's top bar: the feed's title, back, and for the feed refresh, mark all read and
 * rename (which opens the rename dialog with the feed's name).
 */
class RssTopBar(
    private val feed: RssFeed?,
    private val navigator: AppNavigator,
    private val viewModel: RssItemViewModel,
    private val feedId: String,
    private val editDialogVisible: MutableState<Any?>,
    private val editDialogText: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        fun label(id: Int, c: Composer) = StringResources_androidKt.stringResource(id, c, 0)
        // The title falls back from a non-empty feed title to the feed's name and then to its id,
        // e.g. title "" with name "News" shows News.
        AppBarKt.TopAppBar({ c, _ ->
            TextKt.Text(feed?.title?.ifEmpty { null } ?: feed?.name ?: feedId, null, c, 0)
        }, null, { c, _ ->
            IconButtonKt.IconButton({ navigator.events.tryEmit(NavigateUpDestination) }, null, true, { c2, _ ->
                IconKt.Icon(ArrowBackKt.getArrowBack(), label(R.string.content_description_back, c2), null, 0L, c2, 0, 0)
            }, c, 0, 0)
        }, { _, c, _ ->
            tooltipIconButton(label(R.string.refresh_action, c), RefreshKt.getRefresh(), StringActionTask(viewModel, feedId, 0), null, 0, true, c, 0, 24)
            // StringActionTask's kind picks the feed action: 0 for the refresh above and 2 for
            // mark all read.
            tooltipIconButton(label(R.string.mark_all_as_read, c), DoneAllKt.getDoneAll(), StringActionTask(viewModel, feedId, 2), null, 0, true, c, 0, 24)
            // Disabled while the feed is unknown. The dialog starts with the feed's name, or else
            // the part of the id after its last backslash, e.g. Tech\News gives News.
            tooltipIconButton(label(R.string.rename, c), EditKt.getEdit(), {
                editDialogText.value = feed?.name ?: feedId.substringAfterLast('\\')
                editDialogVisible.value = true
            }, null, 0, feed != null, c, 0, 24)
        }, composer, 0, 0)
    }
}

/**
 * The screen's content: the feed's articles (oldest first when the state sorts ascending), each
 * opening its link or offering its torrent to the add dialog (a magnet as it is, a file once the
 * app has fetched it); while the feed is not found, what the state says instead. The rename dialog moves the feed to its new name in the same folder.
 */
class RssContent(
    private val feed: RssFeed?,
    private val viewModel: RssItemViewModel,
    private val feedId: String,
    private val editDialogVisible: MutableState<Any?>,
    private val editDialogText: MutableState<Any?>,
    private val state: State<*>,
    private val context: Context,
    private val pendingDownload: MutableState<Any?>,
    private val selectedArticle: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val rssState = state.value as RssState
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, padding), null, null, { _, c, _ ->
            if (feed == null) {
                // A missing feed shows the loading text while loading and the state's error
                // otherwise; with neither, the column stays empty.
                val text = if (rssState.loading) StringResources_androidKt.stringResource(R.string.loading_ellipsis, c, 0) else rssState.error
                if (text != null) TextKt.Text(text, null, c, 0)
            } else {
                @Suppress("UNCHECKED_CAST")
                val articles = (feed.articles as List<RssArticle>).let { if (rssState.ascending) it.reversed() else it }
                // Rows are keyed by guid so they keep their place as the list changes; LazyColumn
                // rejects repeated keys, so guids must be unique within a feed.
                LazyDslKt.LazyColumn(null, { scope ->
                    scope.items(articles.size, { articles[it].guid }, null, { _, index, c2, _ ->
                        val article = articles[index]
                        // A row counts as selected while its torrent is the one being fetched;
                        // OpenUrlAction handles a plain click.
                        articleItem(article, article == selectedArticle.value, OpenUrlAction(viewModel, feedId, article, context), {
                            // The torrent link wins over the page link when the article has both.
                            val url = article.torrentUrl ?: article.link
                            if (url.startsWith("magnet:")) {
                                // A magnet needs no download, e.g. "magnet:?xt=..." goes straight
                                // to the add dialog under the article's title.
                                pendingDownload.value = PendingDownload(url, article.title)
                            } else {
                                // The app fetches the file itself while rssScreen's dialog shows
                                // that it loads; the add dialog reads the file.
                                selectedArticle.value = article
                                viewModel.viewModelScope.launch {
                                    // The fetched bytes arrive through this deferred; a null
                                    // result offers nothing to add.
                                    val file = CompletableDeferred<ByteArray?>()
                                    fetchTorrent(file, url, viewModel)
                                    // Clearing the mark ends the loading state whether or not any
                                    // bytes arrived.
                                    selectedArticle.value = null
                                    file.await()?.let { bytes ->
                                        val saved = File(context.cacheDir, "rss.torrent").apply { writeBytes(bytes) }
                                        pendingDownload.value = PendingDownload(url, Uri.fromFile(saved).toString())
                                    }
                                }
                            }
                        }, c2, 0)
                    })
                }, c, 0, 0)
            }
        }, composer, 0, 0)
        // The state holds Any?, so only a stored true opens the dialog.
        if (editDialogVisible.value == true) {
            textInputDialog(StringResources_androidKt.stringResource(R.string.rename, composer, 0), editDialogText.value as String, { name: Any? ->
                editDialogVisible.value = false
                // Keeps the folder part of the id, or an empty string for a top-level feed, e.g.
                // Tech\News renamed " Daily " moves to Tech\Daily, and News renamed Daily moves to
                // Daily.
                val parent = feedId.substringBeforeLast('\\', "")
                val text = (name as String).trim()
                viewModel.moveItem(feedId, if (parent.isEmpty()) text else parent + '\\' + text)
            }, { editDialogVisible.value = false }, null, composer, 0, 16)
        }
    }
}

/** An article's row: its title and date, and (kind 1) the button that adds its torrent. */
class ArticleRowLambda(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    private val onAction: Function0<*>,
    private val article: RssArticle,
    @Suppress("UNUSED_PARAMETER") selected: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Title and publication date stack on the left, and the download button beside them runs
        // onAction.
        RowKt.Row(null, null, null, { _, c, _ ->
            ColumnKt.Column(null, null, null, { _, c2, _ ->
                TextKt.Text(article.title, null, c2, 0)
                TextKt.Text(article.pubDate, null, c2, 0)
            }, c, 0, 0)
            IconButtonKt.IconButton(onAction, null, true, { c2, _ ->
                IconKt.Icon(DownloadKt.getDownload(), StringResources_androidKt.stringResource(R.string.add_torrent_title, c2, 0), null, 0L, c2, 0, 0)
            }, c, 0, 0)
        }, composer, 0, 0)
    }
}

/**
 * Redraws one article row with the arguments it captured when Compose restarts that row's scope;
 * setting the lowest bit of the changed flags makes articleItem run again instead of skipping.
 */
class ArticleItemScope(
    private val article: RssArticle,
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val onAction: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        articleItem(article, selected, onClick, onAction, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** rssScreen's article dialog: its empty confirm slot (10) and its text, a progress row (11). */
class MoreSingletonLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 10, like any kind other than 11, draws nothing.
        if (kind == 11) {
            RowKt.Row(null, null, null, { _, c, _ ->
                ProgressIndicatorKt.CircularProgressIndicator(null, c, 0, 0)
                TextKt.Text(StringResources_androidKt.stringResource(R.string.loading_ellipsis, c, 0), null, c, 0)
            }, composer, 0, 0)
        }
    }
}
