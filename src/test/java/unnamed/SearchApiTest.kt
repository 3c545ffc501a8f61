/*
 * Runs a search job's whole life against the live test server through the repository. It lists the
 * plugins, then starts a job, stops it, polls until it reports stopped, reads its empty results
 * and deletes it. Finally it checks that calls on the deleted id come back as failures.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchApiTest {

    @Test
    fun aSearchRunsStopsShowsItsResultsAndGoes() = runBlocking {
        val client = TestServer.client()
        val repository = TestServer.repository(client)
        // A fresh profile has no plugins installed; the list still decodes.
        assertTrue(repository.getPlugins().getOrThrow().all { it.name.isNotEmpty() })

        // Passes "enabled" as the plugin list and "all" as the category; the returned id names the
        // job in every later call.
        val id = repository.startSearch("qbit-test", listOf("enabled"), "all").getOrThrow()
        assertEquals(id, repository.getSearchStatus(id).getOrThrow()!!.id)
        assertTrue(repository.stopSearch(id).isSuccess)
        var job = repository.getSearchStatus(id).getOrThrow()!!
        // The server applies the stop asynchronously, so the test polls up to 50 times, 100 ms
        // apart, for about five seconds before asserting.
        for (i in 1..50) {
            if (job.status == "Stopped") break
            delay(100)
            job = repository.getSearchStatus(id).getOrThrow()!!
        }
        assertEquals("Stopped", job.status)
        val results = repository.getSearchResults(id, 0).getOrThrow()
        // With no plugins installed the job finds nothing: an empty list and a total of zero.
        assertEquals(SearchResults(emptyList(), "Stopped", 0), results)

        assertTrue(repository.deleteSearch(id).isSuccess)
        // A deleted job is unknown to the server, which answers 404: each call reports it as its failure.
        assertTrue(repository.getSearchStatus(id).exceptionOrNull() is ApiException)
        assertTrue(repository.stopSearch(id).exceptionOrNull() is ApiException)
        // Reached only when every assertion above has passed.
        client.close()
    }
}
