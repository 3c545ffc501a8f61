/*
 * Drives the search and search-plugins screens against the live test server or an unreachable
 * port, through MainActivity, ScreenHost, a bare LazyColumn or the view model directly. saveServer
 * writes a server config and marks it active in the preferences store before any screen starts, so
 * the app's repository talks to that server. jobs() asks the server which search jobs the app's
 * own session holds, so tests can watch searches start, stop and disappear without relying on the
 * UI. The local await advances the main looper's clock in 50 ms steps and sleeps between tries,
 * because the app's network work runs off the main thread. Torrents that a test adds are recorded
 * in hashes and deleted from the server after each test.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.ServerSocket
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search screen (route "search") and the plugins' screen (route "searchPlugins"). */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    /**
     * One client per test instance; cleanUp uses it to remove added torrents and then closes it.
     */
    private val client = TestServer.client()
    /**
     * Hashes of torrents a test adds, which cleanUp removes from the server.
     */
    private val hashes = mutableListOf<String>()

    @After
    fun cleanUp() {
        // Skips the request when the test added nothing.
        runBlocking { if (hashes.isNotEmpty()) TorrentApi.deleteTorrents(client, hashes, true) }
        client.close()
    }

    /** Saves the server at [url] as the active one. */
    private fun saveServer(url: URI) = runBlocking {
        (app.generatedComponent() as SingletonComponentImpl).configDao()
            .saveConfigs(listOf(ServerConfig(1, "test", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
        // activeServerId 1 matches the config id saved just above, so that server is the one the
        // app uses.
        app.appPrefsStore.updateData { it.copy(activeServerId = 1, syncIntervalMs = 500) }
    }

    /**
     * The content frame's first child is the ComposeView added by setContent.
     */
    private fun view(activity: androidx.activity.ComponentActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    /** Runs the main looper, its clock with it, until [done] gives a value, for the app's work off the main thread. */
    private fun <T> await(view: () -> ComposeView, what: String, done: () -> T?): T {
        // 300 tries, each sleeping 50 ms of real time, allow about fifteen seconds before failing.
        repeat(300) {
            // idleFor moves the looper's clock forward 50 ms and runs whatever became due, so
            // delayed work such as periodic syncing also fires; a plain idle would not run it.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what\n" + view().dump())
    }

    /** The search jobs of the app's session on the server (a session sees its own), by id. */
    private fun jobs() = runBlocking {
        // Goes through the repository's active client, so the status query runs in the app's
        // session and sees that session's jobs.
        val repository = (app.generatedComponent() as SingletonComponentImpl).torrentRepositoryProvider.get() as TorrentRepository
        SearchApi.getStatus(repository.getActiveClient(), null)
    }.associate { it.id to it.status }

    /** The button with the text [text]. */
    private fun button(view: ComposeView, text: String): LayoutNode? {
        // Depth-first search for a node with role "Button" that has a direct child whose text is
        // exactly this text.
        fun find(node: LayoutNode): LayoutNode? =
            if (node.role == "Button" && node.children.any { it.text == text }) node else node.children.firstNotNullOfOrNull { find(it) }
        // Null when the text appears nowhere; otherwise the search starts from the root of the
        // tree that holds it.
        var root = view.find(text) ?: return null
        while (root.parent != null) root = root.parent
        return find(root)
    }

    @Test
    fun theSearchShortcutOpensTheSearchWhichRunsOnTheServerAndThePluginsListTheServersOwn() {
        saveServer(URI(TestServer.env("QBIT_URL")))
        // The SEARCH action intent makes MainActivity open on the search route, which the dump's
        // first line confirms below.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent("dev.welteria.qbit.action.SEARCH")).setup().get()
        val screen = { view(activity) }
        // The test server has no plugins: once they have loaded, the screen says so.
        await(screen, "the search screen") { screen().find("No search plugin is enabled on the server") }
        // Jobs that existed before this test's searches, so set differences later pick out only
        // the new ones.
        val before = jobs().keys
        assertEquals("[NavHost] search", screen().dump().lines().first())
        // Search stays disabled while the query field is empty.
        assertTrue(!button(screen(), "Search")!!.enabled)

        screen().input("Search torrents", "qbit-search-test")
        // Idles so the typed query reaches the state before the click reads it.
        shadowOf(Looper.getMainLooper()).idle()
        screen().click("Search")
        // The search runs on the server until the server stops it, with no plugin to ask.
        val first = await(screen, "the search on the server") { (jobs().keys - before).singleOrNull() }
        // Waits both for the server to report the job Stopped and for the Search button to be
        // shown again.
        await(screen, "the search's end") { button(screen(), "Search")?.takeIf { jobs()[first] == "Stopped" } }

        // A new search takes the place of the one before, which goes from the server.
        screen().click("Search")
        // Excluding first as well as the earlier jobs finds the second search even while the first
        // is still listed.
        val second = await(screen, "the second search") { (jobs().keys - before - first).singleOrNull() }
        // By the time the second job exists, the first one has been deleted from the server.
        assertTrue(first !in jobs())

        // The plugins' screen lists what the server has: none.
        screen().click("Search plugins")
        await(screen, "the plugins") { screen().find("No search plugins are installed on the server") }
        assertEquals("[NavHost] searchPlugins", screen().dump().lines().first())

        // Leaving the search deletes its search from the server.
        screen().click("Back")
        await(screen, "the search screen again") { screen().find("Search torrents") }
        screen().click("Back")
        // Advances the clock two seconds so timed work posted after the screens close can run; the
        // await then polls the server until the job is gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // takeIf turns false into null, so the wait continues until the job is absent.
        await(screen, "the search to go") { (second !in jobs()).takeIf { it } }
    }

    @Test
    fun aServerThatCantBeReachedFailsThePluginsAndTheSearchWithItsReason() {
        // Binds port 0 to get a free port and closes the socket at once, so nothing listens there.
        val port = ServerSocket(0).use { it.localPort }
        saveServer(URI("http://127.0.0.1:$port"))
        val host = ScreenHost()
        host.go(SearchPluginsDestination)
        // Only the fixed prefix is matched; the reason after it comes from the failed connection.
        host.await("the plugins' failure") { host.view.dump().lines().firstOrNull { it.trim().startsWith("Could not load search plugins: ") } }

        host.view.click("Back")
        host.go(SearchDestination)
        // The search screen also loads the plugins, so it shows the same failure.
        host.await("the plugins' failure") { host.view.dump().lines().firstOrNull { it.trim().startsWith("Could not load search plugins: ") } }
        host.view.input("Search torrents", "anything")
        host.idle()
        host.view.click("Search")
        val failure = host.await("the search's failure") { host.view.dump().lines().firstOrNull { it.trim().startsWith("Search failed: ") } }
        // Matching "onnect" accepts both "Connect" and "connect" in the reason; the failure line
        // is the assertion's message.
        assertTrue(failure, "127.0.0.1" in failure || "onnect" in failure)
        // The Search button is still shown after the failure, so the user can try again.
        assertTrue(button(host.view, "Search") != null)
    }

    @Test
    fun aPluginOrCategoryThatTheServerNoLongerOffersGivesWayToAll() {
        saveServer(URI(TestServer.env("QBIT_URL")))
        val component = app.generatedComponent() as SingletonComponentImpl
        // Built directly rather than through the screen, so the test controls its state and runs
        // the load step itself.
        val viewModel = SearchViewModel(component.torrentRepositoryProvider.get() as TorrentRepository, AddTorrentRequest(), app)
        viewModel.uiState.update {
            // Seeds a plugin and a category the server does not offer, plus an error message that
            // the load must leave in place.
            it.copy(selectedPlugin = "gone", selectedCategory = "movies", status = SearchStatus.STOPPED, errorMessage = "Search failed: x")
        }
        // The server has no plugins: neither the plugin nor its category is offered any more.
        val load = CoroutineScope(Dispatchers.Main).launch { SuspendTask(viewModel, null, 22).invoke(this) }
        // There is no screen here, so the view lambda is called, and throws, only if the wait
        // times out.
        await({ throw AssertionError("no screen") }, "the plugins") { load.isCompleted.takeIf { it } }
        val state = viewModel.uiState.value
        // The unknown plugin is cleared to null, the category falls back to "all", and the earlier
        // error survives.
        assertEquals(listOf(null, "all", "Search failed: x"), listOf(state.selectedPlugin, state.selectedCategory, state.errorMessage))
        assertTrue(!state.pluginsLoading)
    }

    @Test
    fun whatTheListShowsGoesByTheSearchState() {
        // A plain HostActivity renders the list composable on its own, with no navigation and no
        // view model.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Read inside setContent, so each assignment below recomposes the list.
        val shown = mutableStateOf(SearchState())
        val noPluginEnabled = mutableStateOf(false)
        val clicked = mutableListOf<Any?>()
        ComponentActivityKt.setContent(activity, null) { composer, _ ->
            val state = shown.value
            // An empty controls slot, so the dump shows only what the list itself draws.
            val controls = composableLambdaInstance(1, true, { _: Composer, _: Int -> })
            // The result-click lambda appends the clicked result to clicked, which is checked
            // after the row is tapped.
            LazyDslKt.LazyColumn(null, ControlsLayoutLambda(state, noPluginEnabled.value, state.results, controls, {}, { clicked += it }), composer, 0, 0)
        }
        var state by shown
        fun shows(): String {
            shadowOf(Looper.getMainLooper()).idle()
            // Drops the dump's first line and strips indentation, leaving only the list's texts in
            // order.
            return view(activity).dump().lines().drop(1).joinToString("\n") { it.trim() }.trim()
        }
        // A size of 2048 bytes shows as "2.0 kB" (2048 / 1024 = 2.0), and 5 seeders and 1 leecher
        // fill the rest of the row's second line.
        val result = SearchResult("ubuntu.iso", "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567", 2048, 5, 1, "https://example.org")

        assertEquals("Enter what to look for and tap Search", shows())
        state = state.copy(status = SearchStatus.RUNNING)
        // A running search shows a progress indicator above its text, so only the start of the
        // dump is compared.
        assertTrue(shows(), shows().startsWith("[Progress]\nSearching…"))
        state = state.copy(status = SearchStatus.STOPPED)
        assertEquals("No results", shows())
        state = state.copy(results = listOf(result))
        assertEquals("1 result\nubuntu.iso\n2.0 kB · 5 seeders · 1 leechers · https://example.org", shows())
        view(activity).click("ubuntu.iso")
        assertEquals(listOf<Any?>(result), clicked)
        // No enabled plugin says so before any results; a failure before anything else.
        noPluginEnabled.value = true
        // Once noPluginEnabled is set, the notice and its button replace the list even though a
        // result is still in state.
        assertEquals("No search plugin is enabled on the server\n[Button]\nSearch plugins", shows())
        state = state.copy(errorMessage = "Search failed: refused")
        // The error message replaces everything else, the no-plugin notice included.
        assertEquals("Search failed: refused", shows())
    }

    @Test
    fun aResultsClickTakesItsLinkToTheAddDialogWhichAddsIt() {
        saveServer(URI(TestServer.env("QBIT_URL")))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val navigator = AppNavigator()
        val destinations = mutableListOf<NavigationDestination>()
        // Unconfined collection records each navigation event as it is emitted, without going
        // through the looper.
        CoroutineScope(Dispatchers.Unconfined).launch { navigator.events.collect { destinations += it } }
        ComponentActivityKt.setContent(activity, null) { composer, _ ->
            composer.startProviders(arrayOf(LocalViewModelStoreOwner.provides(activity)))
            SearchScreen(navigator, composer)
            composer.endProviders()
        }
        val screen = { view(activity) }
        await(screen, "the search screen") { screen().find("Search torrents") }
        // A result as the server's search gives it, in the screen's view model.
        val (hash, magnet) = TestServer.magnet()
        // Recorded at once, so cleanUp deletes the torrent even if a later step fails.
        hashes += hash
        // Same store owner as the composition, so this is the screen's own instance, and updating
        // it changes what the screen shows.
        val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        viewModel.uiState.update { it.copy(status = SearchStatus.STOPPED, results = listOf(SearchResult("qbit-test", magnet))) }
        await(screen, "the result") { screen().find("qbit-test") }

        screen().click("qbit-test")
        // A result click emits exactly one event, ReturnToServerDestination.
        assertEquals(listOf<NavigationDestination>(ReturnToServerDestination), destinations)
        // The torrent list takes the link into its add dialog, which adds the torrent.
        val host = ScreenHost()
        host.go(ServerDestination)
        host.await("the add dialog") { host.view.find(magnet) }
        host.clickInDialog("Add")
        // Polls the server's JSON for the torrent until the hash appears in it.
        host.await("the torrent on the server") { runBlocking { TestServer.torrentJson(client, hash) }.takeIf { hash in it } }
    }
}
