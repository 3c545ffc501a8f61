/*
 * Checks the server list screen against the app's config store: deleting servers through a confirm
 * dialog, and reordering them by drag. save writes configs whose ids start at 10 and whose
 * positions follow the argument order. open saves, then navigates to the list and waits until
 * every name is shown. saved reads back the stored names in the order the store emits them, so the
 * tests can check what deleting and dragging persisted.
 */
package unnamed

import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    private val host = ScreenHost()

    private fun save(vararg names: String) = runBlocking {
        // For "A", "B" this gives ids 10 and 11 with positions 0 and 1.
        host.configs.saveConfigs(names.mapIndexed { i, name -> ServerConfig(10 + i, name, "127.0.0.1", 8080, null, "u", "p", ConnectionType.HTTP, null, null, i, null) })
    }

    private fun saved(): List<String> = runBlocking { host.configs.getServerConfigs().first() }.map { it.serverName }

    private fun open(vararg names: String) {
        save(*names)
        host.go(ServersDestination)
        host.await("the servers") { names.all { host.view.find(it) != null }.takeIf { it } }
    }

    @Test
    fun aServerIsDeletedButNotTheLastOne() {
        open("A", "B")
        // The row's Delete opens a confirm dialog that names the server, checked next.
        host.view.click("Delete")
        host.idle()
        assertTrue(host.view.dump(), host.view.dump().contains("Delete A?"))
        // clickInDialog is needed because the row and the dialog both show a Delete.
        host.clickInDialog("Delete")
        host.await("the deleted server") { saved().takeIf { it == listOf("B") } }

        host.view.click("Delete")
        host.idle()
        host.clickInDialog("Delete")
        // Deleting the only remaining server is refused with a message, and the store is left
        // unchanged.
        host.await("the refusal") { host.view.find("You cannot delete the last server") }
        assertEquals(listOf("B"), saved())
    }

    @Test
    fun aDraggedServerMovesAndItsOrderIsSaved() {
        open("A", "B", "C")
        // The active server (none was chosen: the first) is marked.
        host.await("the active server's mark") { Regex("\\[Item selected]\\n\\s+A\\n").find(host.view.dump()) }
        // Row height in pixels: the dp constant multiplied by the display density.
        val row = ServersScreenKt.ROW_HEIGHT_DP * host.activity.resources.displayMetrics.density
        // Dragging C up by two rows places it above A.
        host.view.drag("C", -2 * row)
        host.await("the new order") { saved().takeIf { it == listOf("C", "A", "B") } }
        // Every position is rewritten to match the new order (0, 1, 2), not just the moved row's.
        assertEquals(listOf(0, 1, 2), runBlocking { host.configs.getServerConfigs().first() }.map { it.position })
    }
}
