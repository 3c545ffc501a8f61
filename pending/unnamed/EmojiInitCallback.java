/*
 * Reacts to a lifecycle callback by posting a DelayedEmojiRunnable to the main looper after 500 ms
 * and then unregistering itself.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements InitCallback {
    public final LifecycleRegistry listener;

    /**
     * The initializer argument is not kept; only the registry is stored, so that the callback can
     * remove itself later.
     */
    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, LifecycleRegistry lifecycleRegistry) {
        this.listener = lifecycleRegistry;
    }

    @Override
    public final void onMetadataLoaded(LifecycleOwner owner) {
        // Schedule the delayed load on the main thread, then stop observing.
        HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(new DelayedEmojiRunnable(), 500L);
        this.listener.removeObserver(this);
    }
}
