/*
 * Checks that AppPreferences serializes and restores through its kotlinx serializer, and that
 * TrackerStatusCompanion maps the server's numeric tracker codes to TrackerStatus values.
 */
package dev.welteria.qbit.data.models

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TrackerStatusCompanion

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

  @Test
  fun preferencesSurviveTheirSerializer() {
    // The sample fills in nested maps, sets and an enum, so the round trip covers more than plain
    // fields.
    val prefs = AppPreferences(
      addTorrentCategory = "linux",
      serverViewPrefs = mapOf(3 to ServerViewPrefs(sortOptionName = "SIZE", filterTags = setOf("iso"))),
      eventAlertMode = EventAlertMode.OUTSIDE_QUIET_HOURS,
      notifCheckingSeen = mapOf(3 to setOf("abc")),
      syncIntervalMs = 12_000L,
    )
    val text = Json.encodeToString(AppPreferences.serializer(), prefs)
    // Decoding the encoded text must give back an equal object, field by field through data class
    // equality.
    assertEquals(prefs, Json.decodeFromString(AppPreferences.serializer(), text))
    // Elements left out of the input take their defaults.
    assertEquals(AppPreferences(themeMode = 1), Json.decodeFromString(AppPreferences.serializer(), """{"themeMode":1}"""))
  }

  @Test
  fun trackerStatusCodesMapToStates() {
    // Codes 1 to 4 map in order to the four contact states; the code for DISABLED is 7.
    assertEquals(TrackerStatus.NOT_CONTACTED, TrackerStatusCompanion.fromValue(1))
    assertEquals(TrackerStatus.CONTACTED_WORKING, TrackerStatusCompanion.fromValue(2))
    assertEquals(TrackerStatus.UPDATING, TrackerStatusCompanion.fromValue(3))
    assertEquals(TrackerStatus.CONTACTED_NOT_WORKING, TrackerStatusCompanion.fromValue(4))
    assertEquals(TrackerStatus.DISABLED, TrackerStatusCompanion.fromValue(7))
  }
}
