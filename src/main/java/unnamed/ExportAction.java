/*
 * Runs when the export row is tapped and chains two dialogs through nested callbacks. The saved
 * servers are read from exportConfig at tap time, so the export dialog offers the list as it
 * stands then. Nothing is written here: the launcher's result handler later reads exportScope to
 * learn the passphrase and the selection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The backup screen's export row: asks what to export (UiHelpers.showExportDialog) and the
 * passphrase (twice; exportPath is the dialog's title), keeps the choice in exportScope and asks for
 * the file to write (exportCallback), which CallbackHandler kind 26 exports to.
 */
public final class ExportAction implements Function0<Unit> {
    public final Context context;
    public final ImportViewModel exportConfig;
    public final String exportPath;
    public final ActivityResultLauncher<String> exportCallback;
    public final MutableState<PendingExport> exportScope;

    public ExportAction(Context context, ImportViewModel exportConfig, String exportPath, ActivityResultLauncher<String> exportCallback,
            MutableState<PendingExport> exportScope) {
        this.context = context;
        this.exportConfig = exportConfig;
        this.exportPath = exportPath;
        this.exportCallback = exportCallback;
        this.exportScope = exportScope;
    }

    @Override
    public Unit invoke() {
        UiHelpers.showExportDialog(context, exportConfig.servers.getValue(), (serverIds, groups, includeColors) -> {
            UiHelpers.showPassphraseDialog(context, exportPath, true, passphrase -> {
                // The choice must be stored before the picker is launched, because the launcher's
                // result arrives separately and only exportScope carries the selection to it.
                exportScope.setValue(new PendingExport(passphrase, serverIds, groups, includeColors));
                exportCallback.launch(BackupCrypto.FORMAT + ".cqb");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
