/*
 * Checks that Room opens a database written at schema version 2 and keeps its rows. The test
 * builds the version 2 configs table with plain SQLite, with no pinned certificate column. It
 * stores one HTTPS server with a null port and sets the database's user version to 2. Opening it
 * with Room then runs the app's upgrade path.
 */
package dev.welteria.qbit.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

  @Test
  fun serversSavedAtVersionTwoSurviveTheUpgrade() = runBlocking {
    val context = RuntimeEnvironment.getApplication()
    val file = context.getDatabasePath("configs.db").apply { parentFile!!.mkdirs() }
    SQLiteDatabase.openOrCreateDatabase(file, null).use {
      // This is the configs table as it stood at version 2, with no pinnedCertificate column.
      it.execSQL("CREATE TABLE configs (config_id INTEGER NOT NULL, serverName TEXT NOT NULL, baseUrl TEXT NOT NULL, port INTEGER, path TEXT, username TEXT NOT NULL, password TEXT NOT NULL, connectionType TEXT NOT NULL, basicAuthUsername TEXT, basicAuthPassword TEXT, position INTEGER NOT NULL, PRIMARY KEY(config_id))")
      it.execSQL("INSERT INTO configs VALUES (5, 'nas', 'nas.local', NULL, NULL, 'admin', 'pw', 'HTTPS', NULL, NULL, 0)")
      // Setting version writes SQLite's user_version, and Room compares that value with its own
      // version to decide on a migration.
      it.version = 2
    }
    val db = Room.databaseBuilder(context, AppDatabase::class.java, "configs.db").build()
    val config = db.configDao().getServerConfigs().first().single()
    assertEquals(5, config.configId)
    // The row keeps id 5, and the column added by the upgrade reads as null.
    assertNull(config.pinnedCertificate)
    db.close()
  }
}
