/*
 * Broadcast receiver that passes each received intent to
 * EventNotificationManager.handleDismissBroadcast.
 */
package dev.welteria.qbit.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.EventNotificationManager;

public final class EventNotificationDismissReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass throws NullPointerException on a null context or intent before any work is
        // done.
        context.getClass();
        intent.getClass();
        EventNotificationManager mgr = EventNotificationManager.INSTANCE;
        mgr.handleDismissBroadcast(context, intent);
    }
}
