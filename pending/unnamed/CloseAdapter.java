/*
 * Maps SQL text to statements prepared on the host's connection, and closes a statement when its
 * entry is removed or replaced, passing any exception from close on unchecked.
 */
package unnamed;

public final class CloseAdapter extends AbstractFunction {
    public final ResourceHost host;

    public CloseAdapter(ResourceHost resourceHost) {
        super(25);
        this.host = resourceHost;
    }

    @Override
    public final Object create(Object key) {
        return this.host.connection.prepare((String) key);
    }

    @Override
    public final void onRemoved(Object key, Object oldValue, Object newValue) {
        try {
            String sql = (String) key;
            AutoCloseable statement = (SqlStatement) oldValue;
            SqlStatement replacement = (SqlStatement) newValue;
            // Only the old statement is closed; the new value is left open.
            statement.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
