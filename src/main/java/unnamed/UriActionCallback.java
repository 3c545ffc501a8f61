package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The passphrase dialog's result for a backup file: the view model reads the file with it (kind 0
 * for a file another app opened, whose import MainActivity has opened already; kind 1 for one picked
 * on the backup screen).
 */
public final class UriActionCallback implements Function1<String, Unit> {
    public final ImportViewModel viewModel;
    public final Uri uri;
    public final byte kind;

    public UriActionCallback(ImportViewModel viewModel, Uri uri, byte kind) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String passphrase) {
        viewModel.readBackup(uri, passphrase);
        return Unit.INSTANCE;
    }
}
