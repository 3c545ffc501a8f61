/*
 * Binds a backup Uri to an ImportViewModel, so that a dialog holding only this function can hand
 * the entered passphrase to readBackup.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The passphrase dialog's result for a backup file: the view model reads the file with it (kind 0
 * for a file another app opened, kind 1 for one picked on the backup screen); both kinds do the
 * same. A non-String argument throws ClassCastException.
 */
public final class UriActionCallback implements Function1<String, Object> {
    public final byte kind;
    public final ImportViewModel dataSource;
    public final Uri uri;

    public UriActionCallback(ImportViewModel filesDataSource, Uri uri, byte kind) {
        this.kind = kind;
        this.dataSource = filesDataSource;
        this.uri = uri;
    }

    @Override
    public final Object invoke(String obj) {
        byte b = this.kind;
        ImportViewModel filesDataSource = this.dataSource;
        Uri uri = this.uri;
        // Any kind other than 0 takes the default branch, so a kind beyond 1 still reads the
        // backup instead of failing.
        switch (b) {
            case 0:
                String info = (String) obj;
                filesDataSource.readBackup(uri, info);
                // Unit fills Function1's Object result; whatever readBackup returns is not passed
                // back to the caller.
                return Unit.INSTANCE;
            default:
                String info2 = (String) obj;
                filesDataSource.readBackup(uri, info2);
                return Unit.INSTANCE;
        }
    }
}
