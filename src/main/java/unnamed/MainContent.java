package unnamed;

import androidx.compose.runtime.Composer;

import dev.welteria.qbit.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content (kind 1): the app's navigation shell, NavigationRoutes.AppContent, on the
 * activity's AppNavigator. Back on the main screen is the activity's back press
 * (ActivityActionRunnable kind 4: a second press within two seconds closes the app).
 */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean activityChanged = composer.changedInstance(activity);
        Object onBack = composer.rememberedValue();
        if (activityChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new ActivityActionRunnable(0, activity, MainActivity.class, "onMainScreenBack", "onMainScreenBack()V", 0, (byte) 4);
            composer.updateRememberedValue(onBack);
        }
        NavigationRoutes.AppContent(activity.getAppNavigator(), (Function0) onBack, null, composer, 0);
        return Unit.INSTANCE;
    }
}
