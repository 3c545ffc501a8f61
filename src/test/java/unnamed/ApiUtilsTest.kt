package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        ApiUtils.addFolder(client, "qbit-test")
        ApiUtils.addFeed(client, url, "qbit-test\\News")
        ApiUtils.addFolder(client, "qbit-test\\Archive")

        val folder = (ApiUtils.fetchItems(client) as List<*>).single { (it as RssEntry).name == "qbit-test" } as RssFolder
        // Entries of one level come sorted by name; a feed's path joins its folders with '\'.
        assertEquals(listOf("Archive", "News"), folder.children.map { (it as RssEntry).name })
        val feed = folder.children[1] as RssFeed
        assertEquals("qbit-test\\News", feed.path)
        assertEquals(url, feed.url)

        ApiUtils.moveItem(client, "qbit-test\\News", "qbit-test\\Archive\\News")
        val moved = (ApiUtils.fetchItems(client) as List<*>).single { (it as RssEntry).name == "qbit-test" } as RssFolder
        assertEquals(listOf("qbit-test\\Archive\\News"), ((moved.children.single() as RssFolder).children).map { (it as RssEntry).path })

        ApiUtils.removeItem(client, "qbit-test")
        assertTrue((ApiUtils.fetchItems(client) as List<*>).none { (it as RssEntry).name == "qbit-test" })
        // The server's default refresh interval, read from its preferences.
        assertEquals(30, ApiUtils.getRefreshInterval(client))
        client.close()
    }
}
