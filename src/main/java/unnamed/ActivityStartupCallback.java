/*
 * Sets up an activity as soon as its context exists, with the byte given at construction choosing
 * the work. The delegate branch hands the delegate the state saved under the appcompat key. The
 * two injection branches cast the activity to a concrete type, so a mode that does not match the
 * activity throws ClassCastException. Each injection branch checks the activity's injected flag,
 * so a second context-available event does not fetch the dependencies again.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import dev.welteria.qbit.LockActivity;
import dev.welteria.qbit.MainActivity;

/**
 * Runs when an activity's context becomes available, before its onCreate body. Kind 0 is
 * AppCompatActivity's own set-up of its delegate; kind 1 injects LockActivity's members and any
 * other kind MainActivity's, from the application's component.
 */
public final class ActivityStartupCallback implements OnContextAvailableListener {
    public final byte mode;
    public final AppCompatActivity activity;

    public ActivityStartupCallback(AppCompatActivity mainActivity, byte b) {
        this.mode = b;
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (mode) {
            case 0:
                AppCompatDelegate delegate = this.activity.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey hands back the saved bundle once and returns null
                // when nothing was saved, such as on a first launch.
                delegate.onCreate(this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 1:
                LockActivity lockActivity = (LockActivity) this.activity;
                if (!lockActivity.injected) {
                    // The flag is set before the lookups, so each activity instance fills its
                    // members at most once.
                    lockActivity.injected = true;
                    // Each provider's get is called once here, and the result is cast to the
                    // member's declared type.
                    SingletonComponentImpl lockComponent = ((ActivityComponent) lockActivity.generatedComponent()).appComponent;
                    lockActivity.appLockManager = (BiometricAuthenticator) lockComponent.biometricProvider.get();
                    lockActivity.appPrefsStore = (AppPrefsStore) lockComponent.appPrefsStoreProvider.get();
                }
                return;
            default:
                MainActivity activity = (MainActivity) this.activity;
                if (!activity.injected) {
                    activity.injected = true;
                    // This follows the same pattern as the lock branch, but fills five members
                    // from the application component.
                    SingletonComponentImpl component = ((ActivityComponent) activity.generatedComponent()).appComponent;
                    activity.serverConnectionManager = (ServerConnectionManager) component.serverConnectionManagerProvider.get();
                    activity.pendingTorrentIntent = (AddTorrentRequest) component.addTorrentRequestProvider.get();
                    activity.appLockManager = (BiometricAuthenticator) component.biometricProvider.get();
                    activity.appNavigator = (AppNavigator) component.appNavigatorProvider.get();
                    activity.appPrefsStore = (AppPrefsStore) component.appPrefsStoreProvider.get();
                }
                return;
        }
    }
}
