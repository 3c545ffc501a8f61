package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import dev.welteria.qbit.MainActivity;
import dev.welteria.qbit.data.models.ServerConfig;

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
        // The one-time notice after an upgrade (VersionCheckCoroutine) names the servers it kept.
        ImportViewModel viewModel = activity.getHomeViewModel();
        UpgradeNotice notice = (UpgradeNotice) SnapshotStateKt.collectAsState(viewModel.notice, null, composer, 0, 1).getValue();
        composer.startReplaceGroup(notice.getShown() ? 1 : 2);
        if (notice.getShown()) {
            StringBuilder names = new StringBuilder();
            for (Object server : notice.getServers()) {
                names.append(names.length() > 0 ? ", " : "").append(((ServerConfig) server).getServerName());
            }
            Function0<Unit> dismiss = () -> {
                viewModel.dismissNotice();
                return Unit.INSTANCE;
            };
            AndroidAlertDialog_androidKt.AlertDialog(dismiss, (c, ch) -> {
                ButtonKt.TextButton(dismiss, null, false, null, null, null, (scope, c2, ch2) -> {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.ok, c2, 0), null, c2, 0);
                    return Unit.INSTANCE;
                }, c, 0, 510);
                return Unit.INSTANCE;
            }, null, null, (c, ch) -> {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.upgrade_notice_title, c, 0), null, c, 0);
                return Unit.INSTANCE;
            }, (c, ch) -> {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.upgrade_notice_message, new Object[]{names.toString()}, c, 0), null, c, 0);
                return Unit.INSTANCE;
            }, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16284);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
