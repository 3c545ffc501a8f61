/*
 * Writes a list of server configs on a given SQLite connection, clearing the table first when
 * asked.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import dev.welteria.qbit.data.models.ServerConfig

/**
 * Writes server configs on a connection of the configs DAO. Kind 0 inserts them, replacing rows
 * with the same config_id; kind 1 first deletes every row, so they become the whole table.
 */
class ServerConfigWriteBlock(
  private val dao: AppContainer,
  private val configs: List<ServerConfig>,
  private val kind: Int,
) : (SQLiteConnection) -> Unit {

  override fun invoke(connection: SQLiteConnection) {
    // The clear runs before the insert, so the configs just written survive it; with kind 1 and an
    // empty list the table ends empty.
    if (kind == 1) {
      ConfigSerializer(24).invoke(connection)
    }
    dao.insertAdapter.insert(connection, configs)
  }
}
