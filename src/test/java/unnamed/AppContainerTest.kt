/*
 * Checks the server-config DAO on an in-memory Room database that each test instance builds and
 * closes after its test. It covers saving, replacing by id, reading in position order, deleting,
 * and reading the highest stored id and position.
 */
package unnamed

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import dev.welteria.qbit.data.AppDatabase
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppContainerTest {
  private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
  private val dao = db.configDao()

  /**
   * Only the id and the position vary between configs, so equality in the assertions rests on
   * those two values.
   */
  private fun config(id: Int, position: Int) = ServerConfig(
    id, "nas $id", "nas.local", 8080, null, "admin", "secret", ConnectionType.HTTPS, "web", null, position, null,
  )

  @After
  fun close() = db.close()

  @Test
  fun savedConfigsReadBackInListOrder() = runBlocking {
    val edited = config(2, 0).copy(path = "/qb", pinnedCertificate = "MIIB")
    dao.saveConfigs(listOf(config(1, 1), config(2, 0)))
    // A config saved again under its id replaces the row.
    dao.saveConfigs(listOf(edited))
    // The list is ordered by position, so edited (position 0) comes before config 1 (position 1)
    // even though its id is higher.
    assertEquals(listOf(edited, config(1, 1)), dao.getServerConfigs().first())
    assertEquals(config(1, 1), dao.getServerConfig(1))
    dao.deleteConfig(1)
    assertNull(dao.getServerConfig(1))
    assertEquals(listOf(edited), dao.getServerConfigs().first())
  }

  @Test
  fun nextIdAndPositionFollowTheHighestStored() = runBlocking {
    // -1 on an empty table, so the first server gets id 0 at position 0.
    assertEquals(-1, dao.maxConfigId())
    assertEquals(-1, dao.maxPosition())
    // The id and the position are maxed separately: config 4 has position 0 and config 1 has
    // position 7, which gives 4 and 7 rather than two values from one row.
    dao.saveConfigs(listOf(config(4, 0), config(1, 7)))
    assertEquals(4, dao.maxConfigId())
    assertEquals(7, dao.maxPosition())
  }
}
