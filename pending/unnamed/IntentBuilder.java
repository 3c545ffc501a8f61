/*
 * Collects flags, a data Uri and extras, and build returns a ContentInfo.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {

    void setFlags(int flags);

    void setData(Uri data);

    void setExtras(Bundle extras);

    ContentInfo build();
}
