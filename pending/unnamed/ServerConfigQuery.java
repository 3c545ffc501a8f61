package unnamed;

import dev.welteria.qbit.data.models.ConnectionType;
import dev.welteria.qbit.data.models.ServerConfig;

public final class ServerConfigQuery implements Invokable {
    public final byte kind;
    public final int configId;

    /**
     * The mapper is not stored. This constructor always selects kind 0, the single-row lookup.
     */
    public ServerConfigQuery(int configId, ConnectionTypeMapper mapper) {
        this.kind = 0;
        this.configId = configId;
    }

    public ServerConfigQuery(int i, byte b) {
        this.kind = b;
        this.configId = i;
    }

    /**
     * The owner is not stored. This constructor always selects kind 4, the prefetch branch.
     */
    public ServerConfigQuery(PrefetchOwner owner, int configId) {
        this.kind = 4;
        this.configId = configId;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            // Kinds 0 and 1 read and delete a configs row by configId. Kinds 2 and 3 test an
            // item's index against configId as an inclusive upper or lower bound. Any other kind
            // prefetches from configId onward.
            switch (this.kind) {
                case 0:
                    Database sQLiteConnection = (Database) obj;
                    sQLiteConnection.getClass();
                    Cursor stmt = sQLiteConnection.prepare("SELECT * FROM configs WHERE config_id = ?");
                    try {
                        stmt.bindLong(1, (long) this.configId);
                        // Columns are resolved by name once, before stepping, so the reads below
                        // do not depend on the table's column order.
                        int idIndex = DatabaseUtils.columnIndexOrThrow(stmt, "config_id");
                        int serverNameIndex = DatabaseUtils.columnIndexOrThrow(stmt, "serverName");
                        int baseUrlIndex = DatabaseUtils.columnIndexOrThrow(stmt, "baseUrl");
                        int portIndex = DatabaseUtils.columnIndexOrThrow(stmt, "port");
                        int pathIndex = DatabaseUtils.columnIndexOrThrow(stmt, "path");
                        int usernameIndex = DatabaseUtils.columnIndexOrThrow(stmt, "username");
                        int passwordIndex = DatabaseUtils.columnIndexOrThrow(stmt, "password");
                        int connectionTypeIndex = DatabaseUtils.columnIndexOrThrow(stmt, "connectionType");
                        int basicAuthUsernameIndex = DatabaseUtils.columnIndexOrThrow(stmt, "basicAuthUsername");
                        int basicAuthPasswordIndex = DatabaseUtils.columnIndexOrThrow(stmt, "basicAuthPassword");
                        int positionIndex = DatabaseUtils.columnIndexOrThrow(stmt, "position");
                        int pinnedCertificateIndex = DatabaseUtils.columnIndexOrThrow(stmt, "pinnedCertificate");
                        ServerConfig serverConfig = null;
                        // At most one row is read. When no row matches, the result is null.
                        if (stmt.step()) {
                            int id = (int) stmt.getLong(idIndex);
                            String serverName = stmt.getText(serverNameIndex);
                            String baseUrl = stmt.getText(baseUrlIndex);
                            // port, path, both basic-auth fields and pinnedCertificate are read as
                            // nullable. The other text columns are read without a null check.
                            Integer port = stmt.isNull(portIndex) ? null : Integer.valueOf((int) stmt.getLong(portIndex));
                            String path;
                            if (stmt.isNull(pathIndex)) {
                                path = null;
                            } else {
                                path = stmt.getText(pathIndex);
                            }
                            String username = stmt.getText(usernameIndex);
                            String password = stmt.getText(passwordIndex);
                            ConnectionType connectionType = ConnectionTypeMapper.fromName(stmt.getText(connectionTypeIndex));
                            String basicAuthUsername;
                            if (stmt.isNull(basicAuthUsernameIndex)) {
                                basicAuthUsername = null;
                            } else {
                                basicAuthUsername = stmt.getText(basicAuthUsernameIndex);
                            }
                            String basicAuthPassword = stmt.isNull(basicAuthPasswordIndex) ? null : stmt.getText(basicAuthPasswordIndex);
                            // Integer columns are read as long and narrowed to int.
                            int position = (int) stmt.getLong(positionIndex);
                            String pinnedCertificate = null;
                            if (!stmt.isNull(pinnedCertificateIndex)) {
                                pinnedCertificate = stmt.getText(pinnedCertificateIndex);
                            }
                            serverConfig = new ServerConfig(id, serverName, baseUrl, port, path, username, password, connectionType, basicAuthUsername, basicAuthPassword, position, pinnedCertificate);
                        }
                        return serverConfig;
                    } finally {
                        // The statement is closed even when reading a column or mapping the
                        // connection type throws.
                        stmt.close();
                    }
                case 1:
                    Database sQLiteConnection2 = (Database) obj;
                    sQLiteConnection2.getClass();
                    Cursor stmt2 = sQLiteConnection2.prepare("DELETE FROM configs WHERE config_id = ?");
                    try {
                        stmt2.bindLong(1, (long) this.configId);
                        // Steps once to execute the delete. A missing row is not reported.
                        stmt2.step();
                    } finally {
                        stmt2.close();
                    }
                    return UnitValue.INSTANCE;
                case 2:
                    IndexedItem sQLiteStatement = (IndexedItem) obj;
                    sQLiteStatement.getClass();
                    if (sQLiteStatement.index <= this.configId) {
                        return true;
                    }
                    return false;
                case 3:
                    IndexedItem sQLiteStatement2 = (IndexedItem) obj;
                    sQLiteStatement2.getClass();
                    if (sQLiteStatement2.index >= this.configId) {
                        return true;
                    }
                    return false;
                default:
                    PrefetchScope observableScope = (PrefetchScope) obj;
                    StateSnapshot snapshot = SnapshotHelpers.current();
                    Invokable readObserver = null;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    }
                    SnapshotHelpers.restoreNonObservable(snapshot, SnapshotHelpers.makeCurrentNonObservable(snapshot), readObserver);
                    int i3 = observableScope.count;
                    // A count of -1 is treated as 2. For example, with configId 5, that prefetches
                    // 5 and 6.
                    if (i3 == -1) {
                        i3 = 2;
                    }
                    for (int i4 = 0; i4 < i3; i4++) {
                        observableScope.prefetch(this.configId + i4);
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (e.g. from closing a statement) through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
