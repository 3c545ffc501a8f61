/*
 * Serves, by kind, as a start strategy, a slot key or an extras key. command ignores the
 * subscription count and returns a new StartCommandFlow on every call. toString names kinds 1, 3
 * and 8. The companion's ensureNoActiveSession throws ClassCastException when
 * UnmanagedSessionReceiver.b holds a non-null entry for the given widget id.
 */
package unnamed

import androidx.glance.appwidget.UnmanagedSessionReceiver

// More of StatusWidgetUpdater (src/main/java/unnamed/StatusWidgetUpdater.kt), whose widget refresh
// (kind 5) is built: the library objects that the decompiler merged into it (kind 1, coroutines'
// SharingStarted.Eagerly; kind 3, compose-ui's ReusedSlotId; kind 8, a lifecycle CreationExtras
// key, which AppWidgetComposables.2.java makes) and Glance's session check, which the Glance
// stand-in doesn't have.
class StatusWidgetUpdater(val kind: Byte) : StartStrategy, SlotKey, ExtrasKey {

    /**
     * The host argument is not used, and kind is always 5.
     */
    constructor(host: ComponentHost) : this(5)

    override fun command(subscriptionCount: SubscriptionCount): CommandFlow = StartCommandFlow()

    override fun toString(): String =
        when (kind.toInt()) {
            // Kind selects the label. Kinds other than 1, 3 and 8 use the default text.
            1 -> "SharingStarted.Eagerly"
            3 -> "ReusedSlotId"
            // The hash is printed in base 16, so a hashCode of 255 appears as ff; the type
            // argument is always kotlin.String.
            8 -> "CreationExtras.Key@${hashCode().toString(16)}<${String::class.qualifiedName}>"
            else -> super.toString()
        }

    companion object {
        @JvmStatic
        fun ensureNoActiveSession(appWidgetId: Int) {
            synchronized(UnmanagedSessionReceiver.a) {
                if (UnmanagedSessionReceiver.b.get(appWidgetId) != null) {
                    // Throws if a session is already registered for this widget id. The lookup
                    // happens under the lock on UnmanagedSessionReceiver.a.
                    throw ClassCastException()
                }
            }
        }
    }
}
