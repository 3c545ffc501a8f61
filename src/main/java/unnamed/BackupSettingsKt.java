/*
 * A Compose screen that ties the backup view model to two system document pickers and a scaffold
 * with two rows. The export row's ExportAction and the create-document handler get the same
 * remembered state, so what the export flow stores there can be read once a file is chosen. The
 * import row opens a picker for the accepted MIME types, and its result handler receives the
 * context, the passphrase title and the model. A launched effect hands the model and the snackbar
 * state to ImportLambda.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The backup screen (route "backupSettings", which the settings hub's Backup row opens), with the
 * rows of another version's flat settings page (SettingsScreen's Backup section): Export
 * configuration asks what to export and a passphrase, then the file to write (ExportAction,
 * CallbackHandler kind 26); Import configuration asks for a .cqb file and its passphrase
 * (UriResultHandler kind 1), then what to import and how (the import dialog, from the view model's
 * events, ImportLambda).
 */
public abstract class BackupSettingsKt {
    /**
     * When vm is null, the route's own view model is used. changed carries Compose's change flags
     * and is passed on again when the group restarts.
     */
    public static final void BackupSettingsScreen(AppNavigator navigator, ImportViewModel vm, Composer composer, int changed) {
        // The restart group lets Compose re-run just this function when something it read changes.
        // The group is closed by endRestartGroup below.
        composer = composer.startRestartGroup(-1325470361);
        ImportViewModel viewModel = vm;
        if (viewModel == null) {
            // The view model of the route's entry, made by the app's view-model factory.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // This throws when the screen is composed outside any ViewModelStoreOwner.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that have a default factory, such as navigation back-stack entries, supply
            // their creation extras. Other owners get empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Asking the same owner again returns the same instance, so the model survives
            // recomposition and configuration changes while the owner lives.
            viewModel = (ImportViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ImportViewModel.class), owner, null,
                    HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0), extras, composer, 0, 0);
        }
        ImportViewModel model = viewModel;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String passphraseTitle = StringResources_androidKt.stringResource(R.string.backup_passphrase_title, composer, 0);
        // The remember pattern: a slot that still equals the empty marker has never been written,
        // so the object is made once and stored, and later compositions read it back.
        Object empty = Composer.Companion.getEmpty();
        Object snackbarSlot = composer.rememberedValue();
        if (snackbarSlot == empty) {
            snackbarSlot = new SnackbarHostState();
            composer.updateRememberedValue(snackbarSlot);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarSlot;
        Object backupSlot = composer.rememberedValue();
        if (backupSlot == empty) {
            // This state starts as null and is shared by the export action and the create-document
            // handler, so what one stores, the other reads.
            backupSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(backupSlot);
        }
        MutableState<PendingExport> backupState = (MutableState<PendingExport>) backupSlot;
        // The suggested MIME type is generic binary, since the file holds encrypted data rather
        // than readable text.
        ActivityResultLauncher<String> exportLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.CreateDocument("application/octet-stream"), new CallbackHandler(model, backupState, (byte) 26), composer, 0);
        // OpenDocument takes the MIME types to allow. Its result is the chosen Uri, or null when
        // the user backs out.
        ActivityResultLauncher<String[]> importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.OpenDocument(), new UriResultHandler(context, passphraseTitle, model, (byte) 1), composer, 0);
        // Keyed on the model, the effect starts once and restarts only if a different model
        // arrives. It is cancelled when the screen leaves composition.
        EffectsKt.LaunchedEffect(model, new ImportLambda(model, snackbarHostState, context, null, (byte) 1), composer, 0);
        ExportAction exportAction = new ExportAction(context, model, passphraseTitle, exportLauncher, backupState);
        // Launching needs no captured state of its own, because the picker's result goes to the
        // handler registered above.
        Function0<Unit> importAction = () -> {
            importLauncher.launch(SettingsUiKt.ACCEPTED_MIME_TYPES);
            return Unit.INSTANCE;
        };
        String title = StringResources_androidKt.stringResource(R.string.backup_section_title, composer, 0);
        String exportLabel = StringResources_androidKt.stringResource(R.string.export_configuration_label, composer, 0);
        String importLabel = StringResources_androidKt.stringResource(R.string.import_configuration_label, composer, 0);
        // The Scaffold arguments are, in order: no modifier, the top bar, no bottom bar, the
        // snackbar host, no floating button, default position and colours, default insets, and
        // finally the content.
        ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1409347530, true, (Object) (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (c, ch) -> {
                    AppBarKt.TopAppBar((c2, ch2) -> {
                        TextKt.Text(title, null, c2, 0);
                        return Unit.INSTANCE;
                    }, null, (c2, ch2) -> {
                        IconButtonKt.IconButton(() -> {
                            // The navigator's flow has an unlimited buffer, so tryEmit does not
                            // suspend and the click handler can emit directly.
                            navigator.events.tryEmit(NavigateUpDestination.INSTANCE);
                            return Unit.INSTANCE;
                        }, null, true, ComposableSingletons$ServerSettingsKt.backIcon, c2, 0, 0);
                        return Unit.INSTANCE;
                    }, null, c, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 54), null,
                ComposableLambdaKt.rememberComposableLambda(-1409347529, true, new StatusLambda(snackbarHostState, (byte) 0), composer, 54), null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(-1409347528, true, (Object) (kotlin.jvm.functions.Function3<Object, Composer, Integer, Unit>) (padding, c, ch) -> {
                    ColumnKt.Column(null, null, null, (scope, c2, ch2) -> {
                        SettingsUiKt.TitleWithSubtitle(exportLabel, null, exportAction, c2, 0, 2);
                        SettingsUiKt.TitleWithSubtitle(importLabel, null, importAction, c2, 0, 2);
                        return Unit.INSTANCE;
                    }, c, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 54), composer, 0, 0);
        // endRestartGroup returns null when nothing read in the group can change. Otherwise the
        // lambda registered here re-runs the screen with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                // Setting the lowest flag bit forces the restarted call, so Compose does not skip
                // it as unchanged.
                BackupSettingsScreen(navigator, vm, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
