package unnamed;

import android.net.Uri;

/**
 * Passes each received string to dataSource.add with the fixed uri, and both kind values do the
 * same. A non-String argument throws ClassCastException.
 */
public final class UriStringConsumer implements Invokable {
    public final byte kind;
    public final FilesDataSource dataSource;
    public final Uri uri;

    public UriStringConsumer(FilesDataSource filesDataSource, Uri uri, byte kind) {
        this.kind = kind;
        this.dataSource = filesDataSource;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        FilesDataSource filesDataSource = this.dataSource;
        Uri uri = this.uri;
        switch (b) {
            case 0:
                String info = (String) obj;
                filesDataSource.add(uri, info);
                return UnitValue.INSTANCE;
            default:
                String info2 = (String) obj;
                filesDataSource.add(uri, info2);
                return UnitValue.INSTANCE;
        }
    }
}
