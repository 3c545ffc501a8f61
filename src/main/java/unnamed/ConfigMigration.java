/*
 * Holds a Room migration between two schema versions whose migrate step adds the pinnedCertificate
 * column to the configs table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * A schema step of AppDatabase. Kind 16, the automatic step from 2 to 3, adds the nullable column
 * that holds a server's pinned certificate.
 */
public final class ConfigMigration extends Migration {
    public final byte kind;

    public ConfigMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // DEFAULT NULL leaves every existing row with a null pin, the same as a server that never
        // had one.
        SQLite.execSQL(connection, "ALTER TABLE `configs` ADD COLUMN `pinnedCertificate` TEXT DEFAULT NULL");
    }
}
