/*
 * Shows toasts one at a time: the mutex lets one caller show its toast and wait before the next
 * caller takes the lock, so messages from concurrent coroutines don't overlap.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A screen's status messages, shown as toasts one after another. */
class MessageQueue {
    private val mutex = Mutex()

    suspend fun show(context: Context, message: String) {
        // Callers suspend here in turn; a caller cancelled while waiting or delaying gives up its
        // turn, and a waiting caller's message is never shown.
        mutex.withLock {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // A short toast shows for about two seconds; the next one waits for it.
            delay(2000)
        }
    }
}
