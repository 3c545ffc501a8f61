/*
 * Holds a StatusWidgetReceiver, a context and a widget id, and forwards either a Bundle or a text
 * to the matching receiver update with a caller-supplied scope.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import dev.welteria.qbit.widget.StatusWidgetReceiver

class WidgetUpdateJob(
  private val receiver: StatusWidgetReceiver,
  private val context: Context,
  private val id: Int
) {
  suspend fun update(scope: dn0, bundle: Bundle) {
    receiver.updateWithOptions(scope, context, id, bundle)
  }

  suspend fun update(scope: dn0, text: String) {
    receiver.updateWithText(scope, context, id, text)
  }
}
