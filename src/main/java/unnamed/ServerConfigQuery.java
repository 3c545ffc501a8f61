/*
 * Runs a statement against the configs table for one config_id, taking an SQLiteConnection as the
 * function argument. Kind 0 reads the matching row into a ServerConfig, or returns null when no
 * row matches. Kind 1 deletes that row and returns Unit, and other kinds throw
 * UnsupportedOperationException. Each statement is closed in a finally block, and any throwable,
 * checked or not, is rethrown as itself through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dev.welteria.qbit.data.models.ConnectionType;
import dev.welteria.qbit.data.models.ServerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerConfigQuery implements Function1 {
    public final byte kind;
    /**
     * Bound as the single ? parameter of both statements.
     */
    public final int configId;

    /**
     * The DAO is not stored. This constructor always selects kind 0, the single-row lookup.
     */
    public ServerConfigQuery(int configId, AppContainer dao) {
        this.kind = 0;
        this.configId = configId;
    }

    /**
     * invoke only does work when kind is 0 or 1.
     */
    public ServerConfigQuery(int i, byte b) {
        this.kind = b;
        this.configId = i;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    // getClass() only forces a null check, so a null connection throws before
                    // prepare.
                    sQLiteConnection.getClass();
                    SQLiteStatement stmt = sQLiteConnection.prepare("SELECT * FROM configs WHERE config_id = ?");
                    try {
                        stmt.bindLong(1, (long) this.configId);
                        // Columns are looked up by name, so SELECT * need not return them in a
                        // fixed order, and a missing column throws.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "config_id");
                        int serverNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "serverName");
                        int baseUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "baseUrl");
                        int portIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "port");
                        int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "path");
                        int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "username");
                        int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "password");
                        int connectionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "connectionType");
                        int basicAuthUsernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "basicAuthUsername");
                        int basicAuthPasswordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "basicAuthPassword");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
                        int pinnedCertificateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pinnedCertificate");
                        ServerConfig serverConfig = null;
                        // Only the first row is read; if step finds no row, serverConfig stays
                        // null.
                        if (stmt.step()) {
                            // SQLite integers come back as long and are narrowed to int.
                            int id = (int) stmt.getLong(idIndex);
                            String serverName = stmt.getText(serverNameIndex);
                            String baseUrl = stmt.getText(baseUrlIndex);
                            // Nullable columns (port, path, the basic auth pair,
                            // pinnedCertificate) are checked with isNull first and become null;
                            // the rest are read directly.
                            Integer port = stmt.isNull(portIndex) ? null : Integer.valueOf((int) stmt.getLong(portIndex));
                            String path;
                            if (stmt.isNull(pathIndex)) {
                                path = null;
                            } else {
                                path = stmt.getText(pathIndex);
                            }
                            String username = stmt.getText(usernameIndex);
                            String password = stmt.getText(passwordIndex);
                            // The stored text must be the exact name of a ConnectionType constant,
                            // or valueOf throws IllegalArgumentException.
                            ConnectionType connectionType = ConnectionType.valueOf(stmt.getText(connectionTypeIndex));
                            String basicAuthUsername;
                            if (stmt.isNull(basicAuthUsernameIndex)) {
                                basicAuthUsername = null;
                            } else {
                                basicAuthUsername = stmt.getText(basicAuthUsernameIndex);
                            }
                            String basicAuthPassword = stmt.isNull(basicAuthPasswordIndex) ? null : stmt.getText(basicAuthPasswordIndex);
                            int position = (int) stmt.getLong(positionIndex);
                            String pinnedCertificate = null;
                            if (!stmt.isNull(pinnedCertificateIndex)) {
                                pinnedCertificate = stmt.getText(pinnedCertificateIndex);
                            }
                            serverConfig = new ServerConfig(id, serverName, baseUrl, port, path, username, password, connectionType, basicAuthUsername, basicAuthPassword, position, pinnedCertificate);
                        }
                        return serverConfig;
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // valueOf throws.
                        stmt.close();
                    }
                case 1:
                    SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                    sQLiteConnection2.getClass();
                    SQLiteStatement stmt2 = sQLiteConnection2.prepare("DELETE FROM configs WHERE config_id = ?");
                    try {
                        stmt2.bindLong(1, (long) this.configId);
                        // A single step runs the DELETE; a missing row is not an error and still
                        // yields Unit.
                        stmt2.step();
                    } finally {
                        stmt2.close();
                    }
                    return Unit.INSTANCE;
                default:
                    // The other kinds wait in pending/unnamed/ServerConfigQuery.2.java for the
                    // classes they use; nothing in the build creates them.
                    throw new UnsupportedOperationException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (e.g. from closing a statement) through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
