/*
 * While enabled, this callback replaces the default back behaviour. Instead of letting back finish
 * the lock screen, it starts the home screen and leaves the lock screen in place behind it.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import dev.welteria.qbit.LockActivity;

/**
 * A back callback whose action kind picks; kind 2 is LockActivity's: back opens the home screen
 * (a new task), so it never reveals what the lock covers.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object target;
    public final byte kind;

    public BackPressedCallback(Object target, boolean enabled, byte kind) {
        super(enabled);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        ((LockActivity) target).startActivity(new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.HOME").addFlags(268435456));
    }
}
