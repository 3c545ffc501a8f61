/*
 * Maps the lowercase status strings in the server's JSON to these constants through their
 * SerialName values.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The server's connection status in transfer info and sync data. */
@Serializable
@SerialName("qbittorrent.models.ConnectionStatus")
enum class ConnectionStatus {
    @SerialName("connected") CONNECTED,
    @SerialName("firewalled") FIREWALLED,
    @SerialName("disconnected") DISCONNECTED,
}
