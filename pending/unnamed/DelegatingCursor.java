/*
 * Wraps another Cursor and passes binding, row movement and column reads straight to it. Only
 * close differs: closing the wrapper resets the shared delegate and clears its bindings instead of
 * closing it.
 */
package unnamed;

public final class DelegatingCursor implements Cursor {
    public final Cursor delegate;

    public DelegatingCursor(Cursor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public void bindText(String str, int i) {
        // Takes the text before the index and hands both to the delegate in that same order.
        this.delegate.bindText(str, i);
    }

    @Override
    public void close() {
        this.delegate.reset();
        this.delegate.clearBindings();
    }

    @Override
    public void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override
    public int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public String getText(int i) {
        return this.delegate.getText(i);
    }

    @Override
    public boolean isAfterLast() {
        return this.delegate.isAfterLast();
    }

    @Override
    public boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public boolean moveToNext() {
        return this.delegate.moveToNext();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }
}
