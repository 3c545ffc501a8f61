/*
 * An Activity base that owns a lifecycle tracker, passes key and shortcut events on to the
 * platform after touching the event and the window's decor view, reports itself to a lifecycle
 * reporter once created, and moves the tracker to CREATED before saving instance state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.WeakHashMap;

public abstract class BaseActivity extends Activity implements LifecycleHost, KeyEventComponent {
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this, true);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Calling getClass on a null event throws a NullPointerException before any dispatch
        // starts.
        event.getClass();
        getWindow().getDecorView().getClass();
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        getWindow().getDecorView().getClass();
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int token = LifecycleInjector.token;
        LifecycleReporter.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        LifecycleTracker registry = this.lifecycleRegistry;
        registry.getClass();
        // The thread check runs before the state move, and both happen before super writes the
        // bundle.
        registry.checkThread("setCurrentState");
        registry.moveToState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
