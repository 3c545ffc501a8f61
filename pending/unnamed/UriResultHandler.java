package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Handles a picked Uri; mode selects which callback variant gets it.
 */
public final class UriResultHandler implements Invokable {
    public final Context context;
    public final String tag;
    public final SetOperation listener;
    public final byte mode;

    public UriResultHandler(Context context, String str, SetOperation setOperation, byte b) {
        this.mode = b;
        this.context = context;
        this.tag = str;
        this.listener = setOperation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 passes byte 0 to the callback; any other mode passes byte 1.
        byte b = this.mode;
        final SetOperation setOperation = this.listener;
        final String str = this.tag;
        Context context = this.context;
        UnitValue unitValue = UnitValue.INSTANCE;
        Uri uri = (Uri) obj;
        switch (b) {
            case 0:
                // A null Uri, for example when the pick is cancelled, does nothing and still
                // returns Unit.
                if (uri != null) {
                    ArrowBackIcons.handle(context, str, false, new UriActionCallback(setOperation, uri, (byte) 0));
                }
                return unitValue;
            default:
                if (uri != null) {
                    ArrowBackIcons.handle(context, str, false, new UriActionCallback(setOperation, uri, (byte) 1));
                    return unitValue;
                }

                return unitValue;
        }
    }
}
