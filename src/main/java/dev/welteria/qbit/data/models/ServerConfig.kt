package dev.welteria.qbit.data.models

import kotlinx.serialization.Serializable

/**
 * One saved server: a row of the `configs` table and an entry of a config backup. [baseUrl] is the
 * host without scheme; [connectionType] gives the scheme. [position] orders the server list.
 */
@Serializable
data class ServerConfig(
  val configId: Int,
  val serverName: String,
  val baseUrl: String,
  val port: Int?,
  val path: String?,
  val username: String,
  val password: String,
  val connectionType: ConnectionType,
  val basicAuthUsername: String?,
  val basicAuthPassword: String?,
  val position: Int,
  // Base64 (no wrap) of the certificate the user chose to trust for this server.
  val pinnedCertificate: String?,
)
