/*
 * Keeps a drag-to-reorder of the server list in Compose state objects, so rows recompose as it
 * moves. Each movement goes to drag, which reorders configs and keeps the leftover offset in
 * alpha. The gesture finishes in end, which hands the new order to reorder. It can also finish in
 * cancel, which only clears the selection and the offset.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import dev.welteria.qbit.data.models.ServerConfig

/**
 * The drag that reorders the server list: the servers in their order while dragging, the dragged
 * server, and how far its row is off its slot ([alpha], px). Rows are [itemHeight] px high.
 */
class ConfigSelectionState(@JvmField val itemHeight: Float) {
    @JvmField val configs = mutableStateOf<List<ServerConfig>>(emptyList())
    @JvmField val selectedConfigId = mutableStateOf<Int?>(null)
    @JvmField val alpha = mutableFloatStateOf(0f)

    /** Moves the dragged row by [delta]; past half a row it takes the neighbour's slot. */
    fun drag(delta: Float) {
        val list = configs.value.toMutableList()
        var index = list.indexOfFirst { it.configId == selectedConfigId.value }
        if (index < 0) return
        var offset = alpha.floatValue + delta
        // Example with itemHeight 100: an offset of 130 passes 50, so the row swaps with the next
        // one and 30 px remain. At the last row the loop stops and the offset keeps growing.
        while (offset > itemHeight / 2 && index < list.lastIndex) {
            list.add(index + 1, list.removeAt(index))
            index++
            offset -= itemHeight
        }
        while (offset < -itemHeight / 2 && index > 0) {
            list.add(index - 1, list.removeAt(index))
            index--
            offset += itemHeight
        }
        configs.value = list
        alpha.floatValue = offset
    }

    /** The drag is over: the servers are saved in their new order. */
    fun end(handler: ServerListViewModel) {
        if (selectedConfigId.value != null) handler.reorder(configs.value)
        cancel()
    }

    fun cancel() {
        selectedConfigId.value = null
        alpha.floatValue = 0f
    }
}

/** A server's address as its row shows it. */
class ServerAddress(@JvmField val host: String, @JvmField val port: Int?)
