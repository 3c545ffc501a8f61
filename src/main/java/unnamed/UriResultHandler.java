package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a picked (or opened) backup's Uri: asks for its passphrase (tag is the dialog's title),
 * which UriActionCallback hands to the view model with the Uri; mode selects which callback variant
 * gets it.
 */
public final class UriResultHandler implements Function1<Object, Object> {
    public final Context context;
    public final String tag;
    public final ImportViewModel listener;
    public final byte mode;

    public UriResultHandler(Context context, String str, ImportViewModel setOperation, byte b) {
        this.mode = b;
        this.context = context;
        this.tag = str;
        this.listener = setOperation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 passes byte 0 to the callback; any other mode passes byte 1.
        byte b = this.mode;
        final ImportViewModel setOperation = this.listener;
        final String str = this.tag;
        Context context = this.context;
        Unit unitValue = Unit.INSTANCE;
        Uri uri = (Uri) obj;
        switch (b) {
            case 0:
                // A null Uri, for example when the pick is cancelled, does nothing and still
                // returns Unit.
                if (uri != null) {
                    UiHelpers.showPassphraseDialog(context, str, false, new UriActionCallback(setOperation, uri, (byte) 0));
                }
                return unitValue;
            default:
                if (uri != null) {
                    UiHelpers.showPassphraseDialog(context, str, false, new UriActionCallback(setOperation, uri, (byte) 1));
                    return unitValue;
                }

                return unitValue;
        }
    }
}
