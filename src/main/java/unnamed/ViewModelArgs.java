/*
 * Supplies the activity's factory, store or creation extras as a no-argument function, chosen by
 * kind modulo 3.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * What an activity's view-model lazy (androidx.lifecycle.ViewModelLazy) takes from the activity:
 * kinds 0 and 3 its default factory, 1 and 4 its view-model store, 2 and 5 its default creation
 * extras.
 */
public final class ViewModelArgs implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelArgs(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind % 3 folds both triples together, so kind 4 gives 1, the store. A negative kind such
        // as -1 gives -1 and falls through to the extras.
        switch (kind % 3) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
