/*
 * Runs one of several operations chosen by kind: a non-empty string check, HTTP client timeouts, a
 * null check on a String, and Room SQLite work on the configs table. The database work reads every
 * row into ServerConfig objects, fetches the highest config_id or position, or deletes all rows.
 * Each database case prepares its statement on the given connection and closes it in finally, even
 * when a step or a read throws. Any throwable from a case passes through rethrow unchanged, and
 * unhandled kinds throw UnsupportedOperationException.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dev.welteria.qbit.data.models.ConnectionType;
import dev.welteria.qbit.data.models.ServerConfig;

import io.ktor.client.plugins.HttpTimeoutConfig;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One function object for many small operations; the kind selects which one runs.
public final class ConfigSerializer implements Function1 {

    /**
     * Chosen once at construction and read by invoke to pick its branch; the AppContainer
     * constructor always sets 22.
     */
    public final byte kind;

    // Creates the reader that loads all server configs.
    public ConfigSerializer(AppContainer dao) {
        // The DAO argument is not stored; kind 22 makes invoke read the configs table.
        this.kind = 22;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Each case casts obj to the type it needs, so an argument of the wrong type fails
            // with ClassCastException.
            switch (this.kind) {
                case 15:
                    // True for any string of length one or more; a null obj throws
                    // NullPointerException.
                    return Boolean.valueOf(((String) obj).length() > 0);
                case 20:
                    HttpTimeoutConfig timeoutConfig = (HttpTimeoutConfig) obj;
                    // getClass here only forces a NullPointerException on a null config before any
                    // timeout is set.
                    timeoutConfig.getClass();
                    // Each setter validates its timeout: connect 3000, idle (socket) 10000, total
                    // (request) 20000 milliseconds.
                    Long connectTimeout = Long.valueOf(3000L);
                    timeoutConfig.setConnectTimeoutMillis(connectTimeout);
                    Long idleTimeout = Long.valueOf(10000L);
                    timeoutConfig.setSocketTimeoutMillis(idleTimeout);
                    Long totalTimeout = Long.valueOf(20000L);
                    timeoutConfig.setRequestTimeoutMillis(totalTimeout);
                    return Unit.INSTANCE;
                case 22:
                    // Sorting by config_id after position keeps rows with equal positions in a
                    // fixed order.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM configs ORDER BY position ASC, config_id ASC");
                    try {
                        // Column indexes are looked up by name once before the loop; a missing
                        // column throws, and the finally block still closes the statement.
                        int configIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "config_id");
                        int serverNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverName");
                        int baseUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baseUrl");
                        int portColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "port");
                        int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int usernameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
                        int passwordColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
                        int connectionTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connectionType");
                        int basicAuthUsernameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "basicAuthUsername");
                        int basicAuthPasswordColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "basicAuthPassword");
                        int positionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int pinnedCertificateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinnedCertificate");
                        ArrayList configs = new ArrayList();
                        // Each step moves to the next row until none remain; an empty table
                        // returns an empty list.
                        while (statement.step()) {
                            int configId = (int) statement.getLong(configIdColumn);
                            String serverName = statement.getText(serverNameColumn);
                            String baseUrl = statement.getText(baseUrlColumn);
                            // Only port, path, both basic-auth fields and pinnedCertificate are
                            // checked with isNull; the other columns are read directly.
                            Integer port = statement.isNull(portColumn) ? null : Integer.valueOf((int) statement.getLong(portColumn));
                            String path = statement.isNull(pathColumn) ? null : statement.getText(pathColumn);
                            String username = statement.getText(usernameColumn);
                            String password = statement.getText(passwordColumn);
                            // valueOf throws IllegalArgumentException when the stored text matches
                            // no ConnectionType constant, which ends the read with the statement
                            // closed.
                            ConnectionType connectionType = ConnectionType.valueOf(statement.getText(connectionTypeColumn));
                            configs.add(new ServerConfig(configId, serverName, baseUrl, port, path, username, password, connectionType, statement.isNull(basicAuthUsernameColumn) ? null : statement.getText(basicAuthUsernameColumn), statement.isNull(basicAuthPasswordColumn) ? null : statement.getText(basicAuthPasswordColumn), (int) statement.getLong(positionColumn), statement.isNull(pinnedCertificateColumn) ? null : statement.getText(pinnedCertificateColumn)));
                        }
                        return configs;
                    } finally {
                        statement.close();
                    }
                case 23:
                    // An aggregate without GROUP BY yields one row, and COALESCE turns the NULL of
                    // an empty table into -1; ids 0, 3 and 7 give 7.
                    SQLiteStatement maxIdStatement = ((SQLiteConnection) obj).prepare("SELECT COALESCE(MAX(config_id), -1) FROM configs");
                    try {
                        return Integer.valueOf(maxIdStatement.step() ? (int) maxIdStatement.getLong(0) : 0);
                    } finally {
                        maxIdStatement.close();
                    }
                case 24:
                    SQLiteStatement deleteStatement = ((SQLiteConnection) obj).prepare("DELETE FROM configs");
                    try {
                        // One step executes the delete; its boolean result is not used.
                        deleteStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        deleteStatement.close();
                    }
                case 25:
                    // Same as the id query but over position: an empty table gives -1, and
                    // positions 0 and 2 give 2.
                    SQLiteStatement maxPositionStatement = ((SQLiteConnection) obj).prepare("SELECT COALESCE(MAX(position), -1) FROM configs");
                    try {
                        return Integer.valueOf(maxPositionStatement.step() ? (int) maxPositionStatement.getLong(0) : 0);
                    } finally {
                        maxPositionStatement.close();
                    }
                case 26:
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                default:
                    // The other kinds wait in pending/unnamed/ConfigSerializer.2.java for the
                    // classes they use; nothing in the build creates them.
                    throw new UnsupportedOperationException("kind " + this.kind);
            }
        } catch (Throwable throwable) {
            // Anything thrown, checked or not, leaves invoke unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    public ConfigSerializer(byte kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so a checked throwable escapes without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
