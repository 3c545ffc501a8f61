/*
 * Shows the Compose screen for adding or editing a server. ServerSettingsScreen resolves a
 * ConfigViewModel and keeps every form field in remembered MutableState slots. It hands those
 * states to a config-load effect, a save effect, the Scaffold content and two alert dialogs.
 * buildUrl joins the scheme, host, port and path states into one address string, and unwrapBoolean
 * reads a Boolean state. StatusItem and StatusBanner wrap OutlinedTextField. Each composable here
 * computes dirty bits, skips its body when nothing changed, and hands its restart scope an object
 * built from its arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public abstract class ServerSettingsKt {
    /**
     * Choices for the scheme picker. The first entry, "HTTP", is the starting scheme, and buildUrl
     * lowercases whichever one is chosen.
     */
    public static final List schemes = CollectionsKt.listOf(new String[]{"HTTP", "HTTPS"});

    /**
     * Must run inside a composition. The restart group opened here is closed at the end, and every
     * branch in between keeps its start and end group calls paired.
     */
    public static final void ServerSettingsScreen(AppNavigator navigator, ConfigViewModel vm, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1034593073);
        // navigator adds 4 when changed and 2 when not. The 0x10 bit is always set in vm's slot.
        int dirty = changedFlags | (composer.changed(navigator) ? 4 : 2) | 0x10;
        ConfigViewModel viewModel;
        // The body is skipped only when bit 0 is clear and navigator reports unchanged, so (dirty &
        // 0x13) == 18, which is 0x10 from vm plus 2 from navigator.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // The vm argument is used only when the caller sets bit 0 of changedFlags and the
            // defaults are still valid. With bit 0 clear, vm is ignored and a ConfigViewModel
            // comes from the current ViewModelStoreOwner through a Hilt factory; e.g. changedFlags
            // 0 always takes that lookup.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // vm's slot bits are cleared on both paths, so later checks on the low bits only
                // see navigator.
                dirtyAfterDefaults = dirty & ~0x70;
                viewModel = vm;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Fails fast when no ViewModelStoreOwner is in scope, so this screen must be
                    // hosted under one.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                // Owners that supply default creation extras pass them to the view model call; any
                // other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (ConfigViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), owner, null, factory, extras, composer, 0, 0);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Both view-model streams become Compose State. Reading configState's value below ties
            // this body to config changes.
            State statusState = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            State configState = SnapshotStateKt.collectAsState(viewModel.configState, null, composer, 0, 1);
            // Each rememberedValue/updateRememberedValue pair is a remember slot matched by
            // position. The blocks from here on must keep their order and run on every execution;
            // otherwise a slot would hand its value to the wrong variable.
            Object runnerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (runnerSlot == empty) {
                // One SnackbarHostState is created on first composition and shared by the save
                // effect, the snackbar host lambda and the certificate confirm content.
                runnerSlot = new SnackbarHostState();
                composer.updateRememberedValue(runnerSlot);
            }
            SnackbarHostState exclusiveRunner = (SnackbarHostState) runnerSlot;
            // Status strings are resolved during composition, so the effects and button content
            // receive plain strings; the save block is rebuilt when any of them changes.
            String errorText = StringResources_androidKt.stringResource(R.string.error, composer, 0);
            String checkingText = StringResources_androidKt.stringResource(R.string.status_checking_connection, composer, 0);
            String versionText = StringResources_androidKt.stringResource(R.string.status_client_version, composer, 0);
            String testFailedText = StringResources_androidKt.stringResource(R.string.status_test_failed, composer, 0);
            Function1 messageHandler = ErrorTypeKt.rememberMessageHandler(composer);
            Object nameSlot = composer.rememberedValue();
            if (nameSlot == empty) {
                // Every text field starts empty, and every flag below starts false.
                // ConfigLoadEffect receives these states along with configLoadedState.
                nameSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;
            Object hostSlot = composer.rememberedValue();
            if (hostSlot == empty) {
                hostSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hostSlot);
            }
            MutableState hostState = (MutableState) hostSlot;
            Object portSlot = composer.rememberedValue();
            if (portSlot == empty) {
                portSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(portSlot);
            }
            MutableState portState = (MutableState) portSlot;
            Object pathSlot = composer.rememberedValue();
            if (pathSlot == empty) {
                pathSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pathSlot);
            }
            MutableState pathState = (MutableState) pathSlot;
            Object usernameSlot = composer.rememberedValue();
            if (usernameSlot == empty) {
                usernameSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(usernameSlot);
            }
            MutableState usernameState = (MutableState) usernameSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState passwordState = (MutableState) passwordSlot;
            Object schemeSlot = composer.rememberedValue();
            if (schemeSlot == empty) {
                // The scheme starts as "HTTP", the first entry of schemes.
                schemeSlot = SnapshotStateKt.mutableStateOf(CollectionsKt.first(ServerSettingsKt.schemes), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(schemeSlot);
            }
            MutableState schemeState = (MutableState) schemeSlot;
            Object basicAuthEnabledSlot = composer.rememberedValue();
            if (basicAuthEnabledSlot == empty) {
                basicAuthEnabledSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(basicAuthEnabledSlot);
            }
            MutableState basicAuthEnabledState = (MutableState) basicAuthEnabledSlot;
            Object basicAuthUserSlot = composer.rememberedValue();
            if (basicAuthUserSlot == empty) {
                basicAuthUserSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(basicAuthUserSlot);
            }
            MutableState basicAuthUserState = (MutableState) basicAuthUserSlot;
            Object basicAuthPasswordSlot = composer.rememberedValue();
            if (basicAuthPasswordSlot == empty) {
                basicAuthPasswordSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(basicAuthPasswordSlot);
            }
            MutableState basicAuthPasswordState = (MutableState) basicAuthPasswordSlot;
            Object schemeExpandedSlot = composer.rememberedValue();
            if (schemeExpandedSlot == empty) {
                schemeExpandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(schemeExpandedSlot);
            }
            MutableState schemeExpandedState = (MutableState) schemeExpandedSlot;
            Object passwordVisibleSlot = composer.rememberedValue();
            if (passwordVisibleSlot == empty) {
                passwordVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(passwordVisibleSlot);
            }
            MutableState passwordVisibleState = (MutableState) passwordVisibleSlot;
            Object basicAuthPasswordVisibleSlot = composer.rememberedValue();
            if (basicAuthPasswordVisibleSlot == empty) {
                basicAuthPasswordVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(basicAuthPasswordVisibleSlot);
            }
            MutableState basicAuthPasswordVisibleState = (MutableState) basicAuthPasswordVisibleSlot;
            Object testingSlot = composer.rememberedValue();
            if (testingSlot == empty) {
                testingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(testingSlot);
            }
            MutableState testingState = (MutableState) testingSlot;
            Object configLoadedSlot = composer.rememberedValue();
            if (configLoadedSlot == empty) {
                configLoadedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(configLoadedSlot);
            }
            MutableState configLoadedState = (MutableState) configLoadedSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // Created once and kept in its slot; only the certificate confirm content receives
                // this scope.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object certificateSlot = composer.rememberedValue();
            if (certificateSlot == empty) {
                // certificateState holds a certificate awaiting a decision, and the certificate
                // dialog below is shown while it is non-null. pinnedCertificateState also starts
                // null.
                certificateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(certificateSlot);
            }
            MutableState certificateState = (MutableState) certificateSlot;
            Object pinnedCertificateSlot = composer.rememberedValue();
            if (pinnedCertificateSlot == empty) {
                pinnedCertificateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pinnedCertificateSlot);
            }
            MutableState pinnedCertificateState = (MutableState) pinnedCertificateSlot;
            Object certificateClearedSlot = composer.rememberedValue();
            if (certificateClearedSlot == empty) {
                certificateClearedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(certificateClearedSlot);
            }
            MutableState certificateClearedState = (MutableState) certificateClearedSlot;
            // confirmDialogState drives the second dialog, which is shown while it is true.
            Object confirmDialogSlot = composer.rememberedValue();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmDialogSlot);
            }
            MutableState confirmDialogState = (MutableState) confirmDialogSlot;
            ServerConfig config = (ServerConfig) configState.getValue();
            boolean configChanged = composer.changed(configState);
            Object loadEffect = composer.rememberedValue();
            // The load block is rebuilt only when the configState object itself differs from the
            // remembered one. LaunchedEffect restarts it whenever the config value, its key,
            // changes.
            if (configChanged || loadEffect == empty) {
                loadEffect = new ConfigLoadEffect(configState, configLoadedState, nameState, hostState, portState, pathState,
                        usernameState, passwordState, schemeState, basicAuthEnabledState, basicAuthUserState, basicAuthPasswordState, null);
                composer.updateRememberedValue(loadEffect);
            }
            ConfigLoadEffect loadBlock = (ConfigLoadEffect) loadEffect;
            ServerConfig.Companion companion = ServerConfig.Companion;
            EffectsKt.LaunchedEffect(config, loadBlock, composer, 0);
            // The save block is rebuilt when the view model, context, message handler, any status
            // string or navigator changes. For navigator, the slot value is 4.
            boolean saveInvalid = composer.changedInstance(viewModel) | composer.changed(checkingText) | composer.changedInstance(context)
                    | composer.changed(versionText) | composer.changed(testFailedText) | composer.changed(messageHandler)
                    | composer.changed(errorText) | (dirtyAfterDefaults & 0xe) == 4;
            Object saveEffect = composer.rememberedValue();
            if (saveInvalid || saveEffect == empty) {
                saveEffect = new SaveEffect(viewModel, exclusiveRunner, checkingText, navigator, schemeState, basicAuthEnabledState,
                        basicAuthUserState, basicAuthPasswordState, testingState, portState, pathState, hostState, usernameState,
                        passwordState, pinnedCertificateState, context, versionText, testFailedText, messageHandler, errorText,
                        certificateState, nameState, certificateClearedState, null);
                composer.updateRememberedValue(saveEffect);
            }
            // Keyed on Unit, this effect starts once when the screen enters composition. Replacing
            // the remembered SaveEffect afterwards does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (SaveEffect) saveEffect, composer, 0);
            String title;
            // Editing an existing server shows the server_settings title, and adding one shows
            // add_server. Distinct replace group keys keep the two branches' slots apart.
            if (viewModel.isEditing) {
                composer.startReplaceGroup(-2106299171);
                title = StringResources_androidKt.stringResource(R.string.server_settings, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2106297256);
                title = StringResources_androidKt.stringResource(R.string.add_server, composer, 0);
                composer.endReplaceGroup();
            }
            // Scaffold gets a top bar built from title and navigator, a snackbar host bound to
            // exclusiveRunner, and ServerConfigForm as content. The form receives the form states
            // plus statusState, configState, certificateClearedState and confirmDialogState.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(667819667, true, new ComposeContentLambda2(title, navigator, (byte) 5), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-614352619, true, new StatusLambda(exclusiveRunner, (byte) 0), composer, 54), null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1388288738, true,
                    new ServerConfigForm(viewModel, nameState, statusState, testingState, schemeExpandedState, schemeState, hostState,
                    portState, pathState, usernameState, passwordState, passwordVisibleState, basicAuthEnabledState,
                    basicAuthUserState, basicAuthPasswordState, basicAuthPasswordVisibleState, configState, certificateClearedState,
                    confirmDialogState), composer, 54), composer, 805309488, 501);
            X509Certificate certificate = (X509Certificate) certificateState.getValue();
            // With no pending certificate an empty group is still emitted, so the group structure
            // matches between the two branches.
            if (certificate == null) {
                composer.startReplaceGroup(-859856115);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-859856114);
                // Fingerprint, expiry and not-yet-valid values are computed once per certificate.
                // The two date checks use the time of that computation, so a dialog left open
                // keeps the values from when this certificate first appeared.
                boolean detailsChanged = composer.changed(certificate);
                Object detailsSlot = composer.rememberedValue();
                if (detailsChanged || detailsSlot == empty) {
                    detailsSlot = RadioItem.certificateFingerprint(certificate);
                    composer.updateRememberedValue(detailsSlot);
                }
                String certificateDetails = (String) detailsSlot;
                boolean expiredChanged = composer.changed(certificate);
                Object expiredSlot = composer.rememberedValue();
                if (expiredChanged || expiredSlot == empty) {
                    expiredSlot = certificate.getNotAfter().before(new Date());
                    composer.updateRememberedValue(expiredSlot);
                }
                boolean expired = (Boolean) expiredSlot;
                boolean notYetValidChanged = composer.changed(certificate);
                Object notYetValidSlot = composer.rememberedValue();
                if (notYetValidChanged || notYetValidSlot == empty) {
                    notYetValidSlot = certificate.getNotBefore().after(new Date());
                    composer.updateRememberedValue(notYetValidSlot);
                }
                boolean notYetValid = (Boolean) notYetValidSlot;
                // The dismiss action captures only certificateState, so it is created once and
                // never rebuilt.
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(certificateState, (byte) 9);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // The confirm button captures every form field, the pending config, the saving and
                // testing flags, and the certificate itself.
                // The certificate with the address it was fetched from, as the dialog shows it.
                FetchedCertificate fetched = new FetchedCertificate(CertificateRequest.fromStates(hostState, portState, pathState), certificate);
                // Confirm content is constructed on every execution; rememberComposableLambda
                // keeps one lambda instance and updates the block it runs.
                ServerSettingsContent confirmContent = new ServerSettingsContent(viewModel, coroutineScope, messageHandler,
                        pinnedCertificateState, certificateClearedState, certificateState, testingState, basicAuthEnabledState, basicAuthUserState,
                        basicAuthPasswordState, portState, pathState, schemeState, hostState, usernameState, passwordState,
                        exclusiveRunner, context, versionText, testFailedText, errorText, fetched);
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(173622035, true, confirmContent, composer, 54);
                ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(1697384657, true, new StatusLambda(certificateState, (byte) 6), composer, 54);
                // The title is a shared singleton lambda, so it needs no remember slot.
                ComposableLambda dialogTitle = ComposableSingletons$ServerSettingsKt.certificateDialogTitle;
                ComposableLambda dialogText = ComposableLambdaKt.rememberComposableLambda(-311938706, true,
                        new CertificateWarningContent(fetched, certificate, certificateDetails, expired, notYetValid), composer, 54);
                AndroidAlertDialog_androidKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, dialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            }
            // The second dialog is shown while confirmDialogState is true. Its confirm lambda
            // receives that flag plus certificateClearedState and pinnedCertificateState, and its
            // dismiss action is created once.
            if ((Boolean) confirmDialogState.getValue()) {
                composer.startReplaceGroup(-854934399);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(confirmDialogState, (byte) 2);
                    composer.updateRememberedValue(dismissSlot);
                }
                AndroidAlertDialog_androidKt.AlertDialog((Function0) dismissSlot,
                        ComposableLambdaKt.rememberComposableLambda(-291424990, true, new SettingsLambda(confirmDialogState, certificateClearedState, pinnedCertificateState, (byte) 0), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-2605600, true, new StatusLambda(confirmDialogState, (byte) 4), composer, 54),
                        ComposableSingletons$ServerSettingsKt.confirmDialogTitle, ComposableSingletons$ServerSettingsKt.confirmDialogText,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-854086797);
                composer.endReplaceGroup();
            }
        } else {
            // A skipped pass keeps the vm argument as the view model for the restart lambda.
            composer.skipToGroupEnd();
            viewModel = vm;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        // When endRestartGroup returns a scope, that scope gets a lambda built from navigator and
        // the view model used in this pass.
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new ComposeContentLambda2(navigator, viewModel, (byte) 6));
        }
    }

    /**
     * Port and path each get a separator only when non-empty, and nothing is trimmed. E.g. scheme
     * "HTTPS", host "nas", port "8080" and empty path give "https" + "://" + "nas" + ":8080". An
     * empty host yields just the scheme and "://".
     */
    public static final String buildUrl(State portState, State pathState, State schemeState, State hostState) {
        String port = ((String) portState.getValue()).length() > 0 ? ":" + (String) portState.getValue() : "";
        String path = ((String) pathState.getValue()).length() > 0 ? "/" + (String) pathState.getValue() : "";
        // Locale.ROOT keeps lowercasing independent of the device language, so "HTTPS" always
        // becomes "https".
        String scheme = ((String) schemeState.getValue()).toLowerCase(Locale.ROOT);
        String host = (String) hostState.getValue();
        return new StringBuilder(scheme).append("://").append(host).append(port).append(path).toString();
    }

    public static final boolean unwrapBoolean(State stateHolder) {
        // Unboxing throws NullPointerException if the state holds null and ClassCastException if
        // it holds a non-Boolean.
        return (Boolean) stateHolder.getValue();
    }

    /**
     * defaultFlags marks which optional arguments take their defaults: 8 modifier, 0x10 isError,
     * 0x20 errorText, 0x40 placeholder, 0x80 prefix, 0x100 keyboardType. E.g. 0x18 gives
     * Modifier.Companion and isError false.
     */
    public static final void StatusItem(String value, Function1 onValueChange, String defaultLabel, Modifier modifier, boolean isError,
            String errorText, String placeholder, String prefix, int keyboardType, boolean enabled, Composer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1095696225);
        // value, defaultLabel and enabled are compared on every call. onValueChange is compared
        // only when the caller left its slot (bits 0x30) empty.
        int dirty = changedFlags | (composer.changed(value) ? 4 : 2);
        int dirty1 = ((changedFlags & 0x30) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 32 : 16) : dirty)
                | (composer.changed(defaultLabel) ? 256 : 128);
        int modifierDefault = defaultFlags & 8;
        int dirty2;
        // A defaulted optional argument fills its slot with 0b11, whose low bit counts as
        // unchanged in the skip test below; e.g. a defaulted modifier adds 0xc00.
        if (modifierDefault != 0) {
            dirty2 = dirty1 | 0xc00;
        } else {
            dirty2 = dirty1 | (composer.changed(modifier) ? 2048 : 1024);
        }
        int isErrorDefault = defaultFlags & 0x10;
        int dirty3;
        if (isErrorDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (composer.changed(isError) ? 16384 : 8192);
        }
        int errorTextDefault = defaultFlags & 0x20;
        int dirty4;
        String errorTextValue;
        if (errorTextDefault != 0) {
            dirty4 = dirty3 | 0x30000;
            errorTextValue = errorText;
        } else {
            errorTextValue = errorText;
            dirty4 = dirty3 | (composer.changed(errorText) ? 131072 : 65536);
        }
        int placeholderDefault = defaultFlags & 0x40;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty4 |= 0x180000;
            placeholderValue = placeholder;
        } else if ((changedFlags & 0x180000) == 0) {
            placeholderValue = placeholder;
            dirty4 |= composer.changed(placeholder) ? 1048576 : 524288;
        } else {
            placeholderValue = placeholder;
        }
        int prefixDefault = defaultFlags & 0x80;
        String prefixValue;
        if (prefixDefault != 0) {
            dirty4 |= 0xc00000;
            prefixValue = prefix;
        } else if ((changedFlags & 0xc00000) == 0) {
            prefixValue = prefix;
            dirty4 |= composer.changed(prefix) ? 8388608 : 4194304;
        } else {
            prefixValue = prefix;
        }
        int keyboardTypeDefault = defaultFlags & 0x100;
        if (keyboardTypeDefault != 0) {
            dirty4 |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty4 |= composer.changed(keyboardType) ? 67108864 : 33554432;
        }
        int dirty5 = dirty4 | (composer.changed(enabled) ? 536870912 : 268435456);
        Modifier modifierValue;
        // Skips only when bit 0 is clear and the low bit of all ten 3-bit slots is set. Masking
        // with 0x12492493 must give 0x12492492, meaning each argument is unchanged or defaulted.
        if (composer.shouldExecute((dirty5 & 0x12492493) != 306783378, dirty5 & 1)) {
            // Defaults applied here: Modifier.Companion, isError false, no error text, no
            // placeholder, no prefix and keyboardType 1.
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            ComposableLambda supportingText = null;
            if (errorTextDefault != 0) {
                errorTextValue = null;
            }
            if (placeholderDefault != 0) {
                placeholderValue = null;
            }
            if (prefixDefault != 0) {
                prefixValue = null;
            }
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            ComposableLambda placeholderContent;
            // Placeholder and prefix get a lambda only when they have text. The empty group in
            // each else branch keeps group calls paired.
            if (placeholderValue != null) {
                composer.startReplaceGroup(-697069196);
                placeholderContent = ComposableLambdaKt.rememberComposableLambda(1637250931, true, new TitleContent(placeholderValue, (byte) 5), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-134281346);
                composer.endReplaceGroup();
                placeholderContent = null;
            }
            ComposableLambda prefixContent;
            if (prefixValue != null) {
                composer.startReplaceGroup(-697066897);
                prefixContent = ComposableLambdaKt.rememberComposableLambda(2119612229, true, new TitleContent(prefixValue, (byte) 6), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-134214882);
                composer.endReplaceGroup();
                prefixContent = null;
            }
            // Error text shows only when isError is true and errorTextValue is non-null. Both
            // branches open a group that the single endReplaceGroup after the if closes.
            if (isError && errorTextValue != null) {
                composer.startReplaceGroup(-697063182);
                supportingText = ComposableLambdaKt.rememberComposableLambda(-835767592, true, new TitleContent(errorTextValue, (byte) 7), composer, 54);
            } else {
                composer.startReplaceGroup(-134096834);
            }
            composer.endReplaceGroup();
            KeyboardOptions textFieldOptions = new KeyboardOptions(keyboardType, 0, 123);
            // The field always fills the maximum width, appended after the caller's modifier. The
            // value and onValueChange slots pass through unchanged. enabled shifts from bits 28-30
            // down to 10-12 of the first flag word, and isError from bits 13-15 down to 10-12 of
            // the second.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifierValue.then(SizeKt.FillWholeMaxWidth), enabled, false, null,
                    ComposableLambdaKt.rememberComposableLambda(877026501, true, new TitleContent(defaultLabel, (byte) 8), composer, 54), placeholderContent,
                    null, null, prefixContent, supportingText, isError, null, textFieldOptions, null, true, 0, 0, null, null, composer,
                    dirty5 & 0xe | 0x180000 | dirty5 & 0x70 | dirty5 >> 18 & 0x1c00, dirty5 >> 3 & 0x1c00 | 0xc00000, 8211248);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The updater gets the resolved values but the original changedFlags and defaultFlags,
            // so a restart applies the same defaults again.
            recomposeScope.updateScope(new StatusItemUpdater(value, onValueChange, defaultLabel, modifierValue, isError, errorTextValue,
                    placeholderValue, prefixValue, keyboardType, enabled, changedFlags, defaultFlags));
        }
    }

    /**
     * Text field whose text is shown as is only when passwordVisible. Otherwise NoOpInteraction is
     * the transformation. statusIconDeclaration appears as supporting text only when isError, and
     * hideStatus2 and passwordVisible go to the trailing PasswordToggleContent.
     */
    public static final void StatusBanner(String message, Function1 hideStatus, String statusType, boolean isError,
            String statusIconDeclaration, boolean passwordVisible, Function0 hideStatus2, boolean enabled, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(1834740052);
        int dirty = changedFlags | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(hideStatus) ? 32 : 16)
                | (composer.changed(statusType) ? 256 : 128) | (composer.changed(isError) ? 2048 : 1024)
                | (composer.changed(statusIconDeclaration) ? 16384 : 8192) | (composer.changed(passwordVisible) ? 131072 : 65536)
                | (composer.changed(enabled) ? 8388608 : 4194304);
        // Skips only when bit 0 is clear and the low bit of each of the eight slots in bits 1 to
        // 24 is set. hideStatus2's slot comes only from changedFlags as given and is not compared
        // here.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ComposableLambda supportingText;
            if (isError) {
                composer.startReplaceGroup(-2046356057);
                supportingText = ComposableLambdaKt.rememberComposableLambda(-454937141, true, new TitleContent(statusIconDeclaration, (byte) 9), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(987497001);
                composer.endReplaceGroup();
                supportingText = null;
            }
            // A new PasswordVisualTransformation is created on each execution while the text is
            // hidden.
            VisualTransformation transformation = passwordVisible ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
            KeyboardOptions textFieldOptions = new KeyboardOptions(7, 0, 123);
            // message and hideStatus slots pass through unchanged. enabled's slot shifts from bits
            // 22-24 down to 10-12 of the first flag word, and isError's slot at bits 10-12 passes
            // unshifted into the second.
            OutlinedTextFieldKt.OutlinedTextField(message, hideStatus, SizeKt.FillWholeMaxWidth, enabled, false, null,
                    ComposableLambdaKt.rememberComposableLambda(-1958142726, true, new TitleContent(statusType, (byte) 10), composer, 54), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-548051075, true, new PasswordToggleContent(hideStatus2, passwordVisible), composer, 54), null,
                    supportingText, isError, transformation, textFieldOptions, null, true, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30180180 | dirty & 0x70 | dirty >> 12 & 0x1c00, dirty & 0x1c00 | 0xc30000, 8195504);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // As in StatusItem, the updater receives the original changedFlags, not the computed
            // dirty bits.
            recomposeScope.updateScope(new StatusBannerUpdater(message, hideStatus, statusType, isError, statusIconDeclaration,
                    passwordVisible, hideStatus2, enabled, changedFlags));
        }
    }
}
