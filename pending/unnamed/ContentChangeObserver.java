/*
 * Forwards every content-change notification to a ChannelSender as the unit value, dropping the
 * selfChange flag and the Uri; the Handler chooses where onChange runs.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ChannelSender owner;

    public ContentChangeObserver(ChannelSender owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.owner.send(UnitValue.INSTANCE);
    }
}
