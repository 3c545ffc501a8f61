/*
 * Composes MainActivity's root UI: the navigation shell with a remembered back handler, then two
 * dialogs over it. The upgrade notice comes from the home view model's notice state and is
 * dismissed through the view model. The crash report is read from disk once for its remembered
 * slot and kept in a MutableState that dismissal sets to null. Each dialog sits in a replace group
 * keyed on whether it shows, so composition switches cleanly between the shown and hidden
 * branches.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import dev.welteria.qbit.MainActivity;
import dev.welteria.qbit.data.models.ServerConfig;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import java.io.File;

/**
 * MainActivity's content (kind 1): the app's navigation shell, NavigationRoutes.AppContent, on the
 * activity's AppNavigator. Back on the main screen is the activity's back press
 * (ActivityActionRunnable kind 4: a second press within two seconds closes the app). Over it, the
 * crash report that the crash handler saved last time is offered once.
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
        // Skips when the low change bits report nothing changed and the composer allows skipping.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The back handler is cached and rebuilt only when the activity instance changes, so the
        // navigation shell receives a stable lambda.
        boolean activityChanged = composer.changedInstance(activity);
        Object onBack = composer.rememberedValue();
        if (activityChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new ActivityActionRunnable(0, activity, MainActivity.class, "onMainScreenBack", "onMainScreenBack()V", 0, (byte) 4);
            composer.updateRememberedValue(onBack);
        }
        NavigationRoutes.AppContent(activity.getAppNavigator(), (Function0) onBack, null, composer, 0);
        // The one-time notice after an upgrade (VersionCheckCoroutine) names the servers it kept.
        ImportViewModel viewModel = activity.getHomeViewModel();
        // collectAsState recomposes on each new notice value; getShown decides whether the dialog
        // is composed.
        UpgradeNotice notice = (UpgradeNotice) SnapshotStateKt.collectAsState(viewModel.notice, null, composer, 0, 1).getValue();
        // Key 1 when shown and 2 when hidden, so each branch keeps its own slots.
        composer.startReplaceGroup(notice.getShown() ? 1 : 2);
        if (notice.getShown()) {
            // Joins the server names with commas: servers A and B give "A, B".
            StringBuilder names = new StringBuilder();
            for (Object server : notice.getServers()) {
                names.append(names.length() > 0 ? ", " : "").append(((ServerConfig) server).getServerName());
            }
            // One lambda serves as both the dialog's dismiss request and its OK button.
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
                // The joined names fill the message's single format argument.
                TextKt.Text(StringResources_androidKt.stringResource(R.string.upgrade_notice_message, new Object[]{names.toString()}, c, 0), null, c, 0);
                return Unit.INSTANCE;
            }, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16284);
        }
        composer.endReplaceGroup();
        crashReportDialog(composer);
        return Unit.INSTANCE;
    }

    /**
     * The report that AppUtils.saveCrashReport left (last_crash.txt) is read, and its file removed,
     * once: the dialog shows it (TitleContent kind 11) with Copy (SwitchActionTask kind 13), Report on
     * GitHub (the prefilled issue, AppUtils.buildIssueUrl) and Not now.
     */
    @SuppressWarnings("unchecked")
    private void crashReportDialog(Composer composer) {
        // A fixed-key outer group keeps the remembered report state in a stable slot, whatever the
        // notice branch above did.
        composer.startReplaceGroup(-1160446315);
        Object remembered = composer.rememberedValue();
        // Runs only on this slot's first composition. The file is read and deleted at once, so a
        // report is offered at most once, even if the dialog is never dismissed; recompositions
        // reuse the state.
        if (remembered == Composer.Companion.getEmpty()) {
            File file = new File(activity.getFilesDir(), "last_crash.txt");
            String saved = file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : null;
            // delete runs whether or not the file existed; when it is missing, saved stays null
            // and no dialog appears.
            file.delete();
            remembered = SnapshotStateKt.mutableStateOf(saved, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState<String> report = (MutableState<String>) remembered;
        String text = report.getValue();
        // Key 1 when there is a report and 2 when there is none, mirroring the notice dialog's
        // grouping.
        composer.startReplaceGroup(text != null ? 1 : 2);
        if (text != null) {
            Function0<Unit> dismiss = () -> {
                // Setting null hides the dialog on the next recomposition; the file is already
                // gone, so the report does not come back.
                report.setValue(null);
                return Unit.INSTANCE;
            };
            // Kind 13 binds the copy action to the report text and the message confirming the
            // copy.
            Function0<?> copy = new SwitchActionTask(TorrentActionsKt.rememberCopyAction(composer), text,
                    StringResources_androidKt.stringResource(R.string.clipboard_copied, composer, 0), (byte) 13);
            Function0<Unit> reportIssue = () -> {
                // Opens the prefilled issue link with whatever handles ACTION_VIEW, then reuses
                // dismiss so the dialog closes after reporting.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.buildIssueUrl(text))));
                return dismiss.invoke();
            };
            // The confirm slot holds Copy and Report, the dismiss slot holds Not now, and
            // TitleContent kind 11 shows the report text.
            AndroidAlertDialog_androidKt.AlertDialog(dismiss, (c, ch) -> {
                ButtonKt.TextButton(copy, null, false, null, null, null, new ScreenContentLambda((byte) 19), c, 0, 510);
                ButtonKt.TextButton(reportIssue, null, false, null, null, null, new ScreenContentLambda((byte) 20), c, 0, 510);
                return Unit.INSTANCE;
            }, null, (c, ch) -> {
                ButtonKt.TextButton(dismiss, null, false, null, null, null, new ScreenContentLambda((byte) 21), c, 0, 510);
                return Unit.INSTANCE;
            }, null, new TitleContent(text, (byte) 11), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16284);
        }
        composer.endReplaceGroup();
        // The first end closes the report's show/hide group, and the second closes the outer group
        // opened at the top of the method.
        composer.endReplaceGroup();
    }
}
