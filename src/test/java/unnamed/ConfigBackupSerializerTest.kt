/*
 * Checks that a ConfigBackup survives a round trip through the default kotlinx.serialization Json,
 * and which of its fields may be absent. The first test encodes and decodes a full backup and
 * compares it part by part. The second shows that fields left at their defaults are not written
 * and come back as defaults, while text without servers is refused.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigBackupSerializerTest {
  private val server = ServerConfig(3, "home", "10.0.0.2", null, "/qb", "admin", "c2VjcmV0", ConnectionType.HTTP, null, null, 0, null)

  @Test
  fun backupSurvivesEncoding() {
    val backup = ConfigBackup(
      listOf(server),
      preferences = AppPreferences(themeMode = 1, activeServerId = 3),
      preferenceGroups = setOf("APPEARANCE"),
      categoryColors = mapOf("linux" to 0xFF00FF),
    )
    val decoded = Json.decodeFromString(ConfigBackup.serializer(), Json.encodeToString(ConfigBackup.serializer(), backup))
    assertEquals(backup.servers, decoded.servers)
    assertEquals(backup.preferences, decoded.preferences)
    assertEquals(backup.preferenceGroups, decoded.preferenceGroups)
    assertEquals(backup.categoryColors, decoded.categoryColors)
    // privacyPreferences was never given, so it must decode as null.
    assertNull(decoded.privacyPreferences)
  }

  @Test
  fun missingElementsTakeDefaultsButServersAreRequired() {
    val text = Json.encodeToString(ConfigBackup.serializer(), ConfigBackup(listOf(server)))
    // The default Json leaves out properties still at their default, so a backup holding only
    // servers encodes to the servers key alone.
    assertEquals("""{"servers":[${Json.encodeToString(ServerConfig.serializer(), server)}]}""", text)
    assertEquals(emptySet<String>(), Json.decodeFromString(ConfigBackup.serializer(), text).preferenceGroups)
    try {
      // Decoding without servers must throw MissingFieldException; reaching the next line means it
      // did not.
      Json.decodeFromString(ConfigBackup.serializer(), """{"preferenceGroups":["PRIVACY"]}""")
      throw AssertionError("decoded without servers")
    } catch (expected: MissingFieldException) {
    }
  }
}
