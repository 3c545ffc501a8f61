/*
 * Trampoline activity that, on first creation, runs the same dismiss handling as the dismiss
 * receiver and then opens MainActivity in a fresh task. It carries over any torrent_hash or
 * rss_item_path extras and always finishes itself.
 */
package dev.welteria.qbit.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dev.welteria.qbit.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EventNotificationManager;

public final class EventNotificationOpenActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, so a restored instance finishes without repeating the dismiss or
        // relaunching the main screen.
        if (savedInstanceState == null) {
            EventNotificationManager mgr = EventNotificationManager.INSTANCE;
            Intent intent = this.getIntent();
            intent.getClass();
            mgr.handleDismissBroadcast(this, intent);
            Class clazz = MainActivity.class;
            Intent opener = new Intent(this, clazz);
            // 0x10008000 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK, so the main
            // screen starts in a cleared task.
            opener.setFlags(0x10008000);
            // Extras forwarded to the main screen
            String[] extras = new String[]{"torrent_hash", "rss_item_path"};
            List list = (List) CollectionsKt.listOf(extras);
            Iterator iterator = list.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object it = iterator.next();
                String key = (String) it;
                Intent eventIntent = this.getIntent();
                String val = eventIntent.getStringExtra(key);
                // Null values are skipped, so an intent with only torrent_hash set forwards just
                // that extra.
                if (val != null) {
                    opener.putExtra(key, val);
                }
            }

            this.startActivity(opener);
        }
        this.finish();
    }
}
