/*
 * Room's open helper for the saved-servers database. Room calls createAllTables on a fresh file,
 * onOpen on every open, and the migrate hooks around a version change. The identity hash written
 * at creation is what later opens compare, so the table definition and the hash must change
 * together.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Creates, opens and migrates the schema of AppDatabase (version 3): the single `configs` table of
 * saved servers.
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
    // Stored in room_master_table when the schema is created; Room compares it on every open.
    private static final String IDENTITY_HASH = "configs-3";

    /**
     * Held only so onOpen can start the database's invalidation tracker.
     */
    private final RoomDatabase database;

    public OpenHelperDelegate(RoomDatabase database) {
        // Version 3, with the same hash passed as both the identity hash and the legacy one, so
        // both checks compare against configs-3.
        super(3, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // config_id is not generated: the code gives each new config the highest id plus one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `configs` (`config_id` INTEGER NOT NULL, `serverName` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `port` INTEGER, `path` TEXT, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `connectionType` TEXT NOT NULL, `basicAuthUsername` TEXT, `basicAuthPassword` TEXT, `position` INTEGER NOT NULL, `pinnedCertificate` TEXT, PRIMARY KEY(`config_id`))");
        SQLite.execSQL(connection, RoomMasterTable.CREATE_QUERY);
        // Room reads this stored hash on the next open; without the row it could not confirm that
        // the file holds the expected schema.
        SQLite.execSQL(connection, RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `configs`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // What RoomDatabase.internalInitInvalidationTracker does; that method is protected.
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Room's own FTS sync triggers are removed before migrating; this schema defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
