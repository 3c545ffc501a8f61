/*
 * Exercises the RSS helpers against the running test server with one client. The first test builds
 * a folder holding a feed and a subfolder, reads the tree back, moves the feed, removes the folder
 * and reads the refresh interval. The second test saves a rule over plain HTTP, then edits,
 * previews and removes it through the repository. Later reads assert the state that earlier calls
 * left on the server, so the steps must run in this order.
 */
package unnamed

import io.ktor.client.request.forms.submitForm
import io.ktor.http.parameters
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiUtilsTest {

    @Test
    fun feedsAndFoldersFormATreeThatMovesAndShrinks() = runBlocking {
        val client = TestServer.client()
        // A feed address on the test server itself, so nothing leaves this machine.
        val url = client.config.baseUrl + "/qbit-test.xml"
        // The top folder is created first, so that the feed and the second folder are placed
        // inside it.
        ApiUtils.addFolder(client, "qbit-test")
        ApiUtils.addFeed(client, url, "qbit-test\\News")
        ApiUtils.addFolder(client, "qbit-test\\Archive")

        // fetchItems returns an untyped list, so each entry is cast; single fails if no top-level
        // folder has this name or if more than one does.
        val folder = (ApiUtils.fetchItems(client) as List<*>).single { (it as RssEntry).name == "qbit-test" } as RssFolder
        // Entries of one level come sorted by name; a feed's path joins its folders with '\'.
        assertEquals(listOf("Archive", "News"), folder.children.map { (it as RssEntry).name })
        // Index 1 is News because Archive sorts before it, as the assertion above checks.
        val feed = folder.children[1] as RssFeed
        assertEquals("qbit-test\\News", feed.path)
        assertEquals(url, feed.url)

        // Both arguments are full paths. Afterwards the top folder holds only Archive, and the
        // feed's path has been rebuilt under it.
        ApiUtils.moveItem(client, "qbit-test\\News", "qbit-test\\Archive\\News")
        val moved = (ApiUtils.fetchItems(client) as List<*>).single { (it as RssEntry).name == "qbit-test" } as RssFolder
        assertEquals(listOf("qbit-test\\Archive\\News"), ((moved.children.single() as RssFolder).children).map { (it as RssEntry).path })

        ApiUtils.removeItem(client, "qbit-test")
        assertTrue((ApiUtils.fetchItems(client) as List<*>).none { (it as RssEntry).name == "qbit-test" })
        // The server's default refresh interval, read from its preferences.
        assertEquals(30, ApiUtils.getRefreshInterval(client))
        client.close()
    }

    @Test
    fun anEditedRuleKeepsWhatTheAppDoesNotKnow() = runBlocking {
        val client = TestServer.client()
        val repository = TestServer.repository(client)
        val name = "qbit-test rule"
        // A rule that has already matched an episode, saved past the app's code.
        client.httpClient.submitForm(client.config.baseUrl + "/api/v2/rss/setRule", parameters {
            append("ruleName", name)
            append("ruleDef", """{"mustContain":"foo","previouslyMatchedEpisodes":["S01E01"]}""")
        })
        // getOrThrow fails the test on an error result, and getValue fails it if no rule has this
        // name.
        val rule = repository.getRssRules().getOrThrow().getValue(name)
        assertEquals("foo", rule.mustContain)

        // The edit goes through a copy; the raw JSON read back below shows that the field the
        // model has no property for is still there.
        assertTrue(repository.sendTo(name, rule.copy(mustContain = "bar", addPaused = true, affectedFeeds = listOf(client.config.baseUrl + "/qbit-test.xml"))).isSuccess)
        val saved = repository.getRssRules().getOrThrow().getValue(name)
        assertEquals(listOf("bar", true, listOf(client.config.baseUrl + "/qbit-test.xml")), listOf(saved.mustContain, saved.addPaused, saved.affectedFeeds))
        assertEquals(JsonArray(listOf(JsonPrimitive("S01E01"))), saved.rawJson!!["previouslyMatchedEpisodes"])
        // Its feed has no articles, so the preview matches none.
        assertEquals(emptyMap<String, List<String>>(), ApiUtils.fetchMatchingArticles(client, name))

        assertTrue(repository.removeRssRule(name).isSuccess)
        assertFalse(name in repository.getRssRules().getOrThrow())
        client.close()
    }
}
