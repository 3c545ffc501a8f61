/*
 * Creates a gk5 from an Android Context and a uu0 item.
 */
package unnamed;

import android.content.Context;

public interface ItemFactory {

  gk5 create(Context context, uu0 item);
}
