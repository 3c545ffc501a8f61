/*
 * Wraps a Room database with the saved-server queries. Reads go through performSuspending or
 * createFlow as read-only work outside a transaction. Saves and deletes run as writable
 * transactions through ServerConfigWriteBlock and ServerConfigQuery. insertAdapter binds a
 * ServerConfig to the twelve columns of its INSERT statement in the listed order.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the `configs` table that AppDatabase.configDao() returns: the saved servers. The
 * queries run the given SQL in [ConfigSerializer] and [ServerConfigQuery]; writes replace a row
 * that has the same config_id.
 */
class AppContainer(@JvmField val database: RoomDatabase) {

  @JvmField
  val insertAdapter = object : EntityInsertAdapter<ServerConfig>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `configs` (`config_id`,`serverName`,`baseUrl`,`port`,`path`,`username`,`password`,`connectionType`,`basicAuthUsername`,`basicAuthPassword`,`position`,`pinnedCertificate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ServerConfig) {
      // Bind indexes are 1-based and follow the column list above; changing one without the other
      // puts values into the wrong columns.
      statement.bindLong(1, entity.configId.toLong())
      statement.bindText(2, entity.serverName)
      statement.bindText(3, entity.baseUrl)
      // The port, path, basic-auth pair and pinned certificate may be absent and then become SQL
      // NULL; the other fields are bound as given.
      entity.port?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
      entity.path?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
      statement.bindText(6, entity.username)
      statement.bindText(7, entity.password)
      // The connection type is stored by its enum name, so renaming a constant changes what stored
      // rows must hold.
      statement.bindText(8, entity.connectionType.name)
      entity.basicAuthUsername?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
      entity.basicAuthPassword?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
      statement.bindLong(11, entity.position.toLong())
      entity.pinnedCertificate?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
    }
  }

  /** All saved servers by position; emits again whenever the table changes. */
  @Suppress("UNCHECKED_CAST")
  fun getServerConfigs(): Flow<List<ServerConfig>> =
    createFlow(database, false, arrayOf("configs"), ConfigSerializer(this) as (SQLiteConnection) -> List<ServerConfig>)

  /**
   * Read-only and outside a transaction, like the other reads. The result is cast to a nullable
   * config.
   */
  suspend fun getServerConfig(configId: Int): ServerConfig? =
    performSuspending(database, true, false, ServerConfigQuery(configId, this)) as ServerConfig?

  /** The highest config_id, or -1 when there is none. */
  suspend fun maxConfigId(): Int = performSuspending(database, true, false, ConfigSerializer(23)) as Int

  /** The highest position, or -1 when there is none. */
  suspend fun maxPosition(): Int = performSuspending(database, true, false, ConfigSerializer(25)) as Int

  suspend fun saveConfigs(configs: List<ServerConfig>) {
    // Runs as a writable transaction, so the whole list is written or, if the block throws, none
    // of it.
    performSuspending(database, false, true, ServerConfigWriteBlock(this, configs, 0))
  }

  suspend fun deleteConfig(configId: Int) {
    performSuspending(database, false, true, ServerConfigQuery(configId, 1))
  }
}
