/*
 * No-argument callback that launches the given ActivityResultLauncher with an input chosen by
 * kind: a one-element MIME type array for kind 0 or a permission name string for kind 2. Any other
 * kind throws.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequest implements Function0 {
    public final byte kind;
    public final ActivityResultLauncher requester;

    public PermissionRequest(ActivityResultLauncher requester, byte kind) {
        this.kind = kind;
        this.requester = requester;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActivityResultLauncher requester = this.requester;
        switch (kind) {
            case 0:
                // The launcher must accept a String array for kind 0 and a single String for kind
                // 2, so each instance needs a launcher that matches its kind.
                requester.launch(new String[]{"application/x-bittorrent"});
                return unit;
            case 2:
                requester.launch("android.permission.ACCESS_LOCAL_NETWORK");
                return unit;
            // Kind 1 and every value other than 0 and 2 throw UnsupportedOperationException with
            // the kind in the message.
            default:
                // Kind 1 and the default wait in pending/unnamed/PermissionRequest.2.java.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
