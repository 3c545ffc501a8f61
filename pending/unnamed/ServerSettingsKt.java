package unnamed;

import android.content.Context;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Composable screen for adding or editing a server, plus the text field helpers it uses. Each
 * composable here opens a restart group first and closes it last. All remembered slots in between
 * must be read in the same order on every composition.
 */
public abstract class ServerSettingsKt {
    /**
     * The first entry is the default scheme for a new form. buildUrl lowercases whichever entry is
     * chosen.
     */
    public static final List schemes = ListFactory.listOf(new String[]{"HTTP", "HTTPS"});

    /**
     * Shows the server form, with each field in its own remembered state. A non-null
     * certificateState adds a trust dialog over the scaffold, and a true confirmDialogState adds a
     * confirm dialog.
     */
    public static final void ServerSettingsScreen(ThemeColors colors, ServerSettingsViewModel vm, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1034593073);
        // colors adds 4 when changed and 2 when not. The 0x10 bit is always set in vm's slot.
        int dirty = changedFlags | (composer.changed(colors) ? 4 : 2) | 0x10;
        ServerSettingsViewModel viewModel;
        // The body is skipped only when bit 0 is clear and colors reports unchanged, so (dirty &
        // 0x13) == 18, which is 0x10 from vm plus 2 from colors.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changedFlags with valid defaults means the caller's vm is reused and no
            // lookup happens.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // vm's slot bits are cleared on both paths, so later checks on the low bits only
                // see colors.
                dirtyAfterDefaults = dirty & ~0x70;
                viewModel = vm;
            } else {
                // Otherwise the view model comes from the current ViewModelStoreOwner, using that
                // owner's default factory and creation extras.
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                if (owner == null) {
                    ErrorLog.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CharUtils.createViewModelFactory(BooleanBox.defaultFactoryOf(owner), composer);
                ViewModelExtras extras = BooleanBox.defaultExtrasOf(owner);
                viewModel = (ServerSettingsViewModel) KsoupKt.viewModel(ClassRefs.kotlinClassOf(ServerSettingsViewModel.class), owner, factory, extras, composer);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(CompositionLocals2.localContext);
            StateHolder statusState = CharUtils.collectAsState(viewModel.statusState, composer);
            StateHolder configState = CharUtils.collectAsState(viewModel.configState, composer);
            // The first composition finds Defaults2.EMPTY in each slot and stores a fresh value.
            // Later compositions get the same object back. Adding, removing or reordering these
            // reads shifts every later slot.
            Object runnerSlot = composer.rememberedValue();
            EmptyMarker empty = Defaults2.EMPTY;
            if (runnerSlot == empty) {
                runnerSlot = new ExclusiveRunner();
                composer.updateRememberedValue(runnerSlot);
            }
            ExclusiveRunner exclusiveRunner = (ExclusiveRunner) runnerSlot;
            String errorText = StringResources.stringResource(R.string.error, composer);
            String checkingText = StringResources.stringResource(R.string.status_checking_connection, composer);
            String versionText = StringResources.stringResource(R.string.status_client_version, composer);
            String testFailedText = StringResources.stringResource(R.string.status_test_failed, composer);
            Invokable messageHandler = CharUtils.rememberMessageHandler(composer);
            Object nameSlot = composer.rememberedValue();
            if (nameSlot == empty) {
                // Text fields start empty and stay empty until the load effect copies a config
                // into them.
                nameSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(nameSlot);
            }
            StateHolder nameState = (StateHolder) nameSlot;
            Object hostSlot = composer.rememberedValue();
            if (hostSlot == empty) {
                hostSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(hostSlot);
            }
            StateHolder hostState = (StateHolder) hostSlot;
            Object portSlot = composer.rememberedValue();
            if (portSlot == empty) {
                portSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(portSlot);
            }
            StateHolder portState = (StateHolder) portSlot;
            Object pathSlot = composer.rememberedValue();
            if (pathSlot == empty) {
                pathSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(pathSlot);
            }
            StateHolder pathState = (StateHolder) pathSlot;
            Object usernameSlot = composer.rememberedValue();
            if (usernameSlot == empty) {
                usernameSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(usernameSlot);
            }
            StateHolder usernameState = (StateHolder) usernameSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            StateHolder passwordState = (StateHolder) passwordSlot;
            Object schemeSlot = composer.rememberedValue();
            if (schemeSlot == empty) {
                // A new server starts on the first scheme, "HTTP".
                schemeSlot = BooleanBox.mutableStateOf(ListUtil.first(ServerSettingsKt.schemes));
                composer.updateRememberedValue(schemeSlot);
            }
            StateHolder schemeState = (StateHolder) schemeSlot;
            Object trustCertSlot = composer.rememberedValue();
            if (trustCertSlot == empty) {
                trustCertSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(trustCertSlot);
            }
            StateHolder trustCertState = (StateHolder) trustCertSlot;
            Object basicAuthUserSlot = composer.rememberedValue();
            if (basicAuthUserSlot == empty) {
                basicAuthUserSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(basicAuthUserSlot);
            }
            StateHolder basicAuthUserState = (StateHolder) basicAuthUserSlot;
            Object basicAuthPasswordSlot = composer.rememberedValue();
            if (basicAuthPasswordSlot == empty) {
                basicAuthPasswordSlot = BooleanBox.mutableStateOf("");
                composer.updateRememberedValue(basicAuthPasswordSlot);
            }
            StateHolder basicAuthPasswordState = (StateHolder) basicAuthPasswordSlot;
            Object showPasswordSlot = composer.rememberedValue();
            if (showPasswordSlot == empty) {
                showPasswordSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showPasswordSlot);
            }
            StateHolder showPasswordState = (StateHolder) showPasswordSlot;
            Object showBasicAuthPasswordSlot = composer.rememberedValue();
            if (showBasicAuthPasswordSlot == empty) {
                showBasicAuthPasswordSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showBasicAuthPasswordSlot);
            }
            StateHolder showBasicAuthPasswordState = (StateHolder) showBasicAuthPasswordSlot;
            Object basicAuthEnabledSlot = composer.rememberedValue();
            if (basicAuthEnabledSlot == empty) {
                basicAuthEnabledSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(basicAuthEnabledSlot);
            }
            StateHolder basicAuthEnabledState = (StateHolder) basicAuthEnabledSlot;
            Object testingSlot = composer.rememberedValue();
            if (testingSlot == empty) {
                testingSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(testingSlot);
            }
            StateHolder testingState = (StateHolder) testingSlot;
            Object configLoadedSlot = composer.rememberedValue();
            if (configLoadedSlot == empty) {
                configLoadedSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(configLoadedSlot);
            }
            StateHolder configLoadedState = (StateHolder) configLoadedSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = TorrentActions.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // null means no certificate is waiting for a decision. Any X509Certificate stored here
            // opens the trust dialog below.
            Object certificateSlot = composer.rememberedValue();
            if (certificateSlot == empty) {
                certificateSlot = BooleanBox.mutableStateOf(null);
                composer.updateRememberedValue(certificateSlot);
            }
            StateHolder certificateState = (StateHolder) certificateSlot;
            Object pendingConfigSlot = composer.rememberedValue();
            if (pendingConfigSlot == empty) {
                pendingConfigSlot = BooleanBox.mutableStateOf(null);
                composer.updateRememberedValue(pendingConfigSlot);
            }
            StateHolder pendingConfigState = (StateHolder) pendingConfigSlot;
            Object savingSlot = composer.rememberedValue();
            if (savingSlot == empty) {
                savingSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(savingSlot);
            }
            StateHolder savingState = (StateHolder) savingSlot;
            Object confirmDialogSlot = composer.rememberedValue();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = BooleanBox.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmDialogSlot);
            }
            StateHolder confirmDialogState = (StateHolder) confirmDialogSlot;
            ServerConfig config = (ServerConfig) configState.getValue();
            // The load block is rebuilt when configState changes. The effect is keyed on the
            // config value itself, so a newly emitted config runs it again.
            boolean configChanged = composer.changed(configState);
            Object loadEffect = composer.rememberedValue();
            if (configChanged || loadEffect == empty) {
                loadEffect = new ConfigLoadEffect(configState, configLoadedState, nameState, hostState, portState, pathState,
                        usernameState, passwordState, schemeState, trustCertState, basicAuthUserState, basicAuthPasswordState, null);
                composer.updateRememberedValue(loadEffect);
            }
            ContentLambda loadBlock = (ContentLambda) loadEffect;
            ServerConfigCompanion companion = ServerConfig.Companion;
            TorrentActions.launchedEffect(loadBlock, composer, config);
            // The save block is rebuilt when the view model, context, message handler, any status
            // string or colors changes. For colors, the slot value is 4.
            boolean saveInvalid = composer.changedInstance(viewModel) | composer.changed(checkingText) | composer.changedInstance(context)
                    | composer.changed(versionText) | composer.changed(testFailedText) | composer.changed(messageHandler)
                    | composer.changed(errorText) | (dirtyAfterDefaults & 0xe) == 4;
            Object saveEffect = composer.rememberedValue();
            if (saveInvalid || saveEffect == empty) {
                saveEffect = new SaveEffect(viewModel, exclusiveRunner, checkingText, colors, schemeState, trustCertState,
                        basicAuthUserState, basicAuthPasswordState, testingState, portState, pathState, hostState, usernameState,
                        passwordState, pendingConfigState, context, versionText, testFailedText, messageHandler, errorText,
                        certificateState, nameState, savingState, null);
                composer.updateRememberedValue(saveEffect);
            }
            // Its key is the constant Unit, so unlike the load effect it is not keyed to any
            // config value.
            TorrentActions.launchedEffect((ContentLambda) saveEffect, composer, UnitValue.INSTANCE);
            String title;
            // Each branch has its own replace group key, so switching isEditing swaps groups
            // rather than reusing the other branch's slots.
            if (viewModel.isEditing) {
                composer.startReplaceGroup(-2106299171);
                title = StringResources.stringResource(R.string.server_settings, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2106297256);
                title = StringResources.stringResource(R.string.add_server, composer);
                composer.end(false);
            }
            IntCompat.Scaffold(null, ComposableLambdas.composableLambda(667819667, new ServerSettingsTitleContent(title, colors, (byte) 5), composer), null,
                    ComposableLambdas.composableLambda(-614352619, new ConfigLambda(exclusiveRunner, (byte) 0), composer), null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(-1388288738,
                    new ServerConfigForm(viewModel, nameState, statusState, testingState, showPasswordState, schemeState, hostState,
                    portState, pathState, usernameState, passwordState, showBasicAuthPasswordState, trustCertState,
                    basicAuthUserState, basicAuthPasswordState, basicAuthEnabledState, configState, savingState,
                    confirmDialogState), composer), composer, 805309488, 501);
            X509Certificate certificate = (X509Certificate) certificateState.getValue();
            // The empty group keeps both branches shaped alike: start, then end.
            if (certificate == null) {
                composer.startReplaceGroup(-859856115);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-859856114);
                // Details, expiry and not-yet-valid are each recomputed only when the certificate
                // changes. Both date checks use the clock at that moment, so a dialog left open is
                // not re-checked as time passes.
                boolean detailsChanged = composer.changed(certificate);
                Object detailsSlot = composer.rememberedValue();
                if (detailsChanged || detailsSlot == empty) {
                    detailsSlot = BoltIconCache.formatToString(certificate);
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
                // The dismiss action is created once and reused, since it only needs
                // certificateState.
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ActionLambda(certificateState, (byte) 9);
                    composer.updateRememberedValue(dismissSlot);
                }
                Action onDismiss = (Action) dismissSlot;
                // The confirm button captures every form field, the pending config, the saving and
                // testing flags, and the certificate itself.
                ServerSettingsContent confirmContent = new ServerSettingsContent(viewModel, coroutineScope, messageHandler,
                        pendingConfigState, savingState, certificateState, testingState, trustCertState, basicAuthUserState,
                        basicAuthPasswordState, portState, pathState, schemeState, hostState, usernameState, passwordState,
                        exclusiveRunner, context, versionText, testFailedText, errorText, certificate);
                ComposableLambdaImpl confirmButton = ComposableLambdas.composableLambda(173622035, confirmContent, composer);
                ComposableLambdaImpl dismissButton = ComposableLambdas.composableLambda(1697384657, new StatusLambda(certificateState, (byte) 6), composer);
                ComposableLambdaImpl dialogTitle = ComposableSingletons$ServerSettingsKt.certificateDialogTitle;
                ComposableLambdaImpl dialogText = ComposableLambdas.composableLambda(-311938706,
                        new CertificateWarningContent(certificate, certificateDetails, expired, notYetValid, (byte) 0), composer);
                Dialogs.Dialog(onDismiss, confirmButton, null, dismissButton, dialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
                composer.end(false);
            }
            // This dialog does not depend on the certificate dialog. Both can be on screen at once
            // if both states are set.
            if ((Boolean) confirmDialogState.getValue()) {
                composer.startReplaceGroup(-854934399);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ActionLambda(confirmDialogState, (byte) 2);
                    composer.updateRememberedValue(dismissSlot);
                }
                Dialogs.Dialog((Action) dismissSlot,
                        ComposableLambdas.composableLambda(-291424990, new SettingsLambda(confirmDialogState, savingState, pendingConfigState, (byte) 0), composer), null,
                        ComposableLambdas.composableLambda(-2605600, new StatusLambda(confirmDialogState, (byte) 4), composer),
                        ComposableSingletons$ServerSettingsKt.confirmDialogTitle, ComposableSingletons$ServerSettingsKt.confirmDialogText,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-854086797);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            viewModel = vm;
        }
        // Null means nothing read in this call can trigger recomposition. Otherwise the stored
        // block is what recomposes this call.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ServerSettingsTitleContent(colors, viewModel, changedFlags, (byte) 6);
        }
    }

    public static final String buildUrl(StateHolder portState, StateHolder pathState, StateHolder schemeState, StateHolder hostState) {
        String port = ((String) portState.getValue()).length() > 0 ? ":" + (String) portState.getValue() : "";
        String path = ((String) pathState.getValue()).length() > 0 ? "/" + (String) pathState.getValue() : "";
        String scheme = ((String) schemeState.getValue()).toLowerCase(Locale.ROOT);
        String host = (String) hostState.getValue();
        return new StringBuilder(scheme).append("://").append(host).append(port).append(path).toString();
    }

    /**
     * Unboxes the state's value. A null value throws NullPointerException, and a non-Boolean value
     * throws ClassCastException.
     */
    public static final boolean unwrapBoolean(StateHolder stateHolder) {
        return (Boolean) stateHolder.getValue();
    }

    /**
     * Labeled text field with optional placeholder, prefix and error text. defaultFlags marks the
     * parameters left at their defaults: 8 modifier, 0x10 isError, 0x20 errorText, 0x40
     * placeholder, 0x80 prefix, 0x100 keyboardType.
     */
    public static final void StatusItem(String value, Invokable onValueChange, String defaultLabel, Modifier modifier, boolean isError,
            String errorText, String placeholder, String prefix, int keyboardType, boolean enabled, Composer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1095696225);
        // Each parameter takes a 3-bit slot in dirty, where the higher value means changed and the
        // lower means unchanged. The first slot, for value, uses 4 and 2.
        int dirty = changedFlags | (composer.changed(value) ? 4 : 2);
        int dirty1 = ((changedFlags & 0x30) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 32 : 16) : dirty)
                | (composer.changed(defaultLabel) ? 256 : 128);
        int modifierDefault = defaultFlags & 8;
        int dirty2;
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
        // Skips only when bit 0 is clear and every slot reads unchanged, which is 306783378 under
        // the mask.
        if (composer.shouldExecute(dirty5 & 1, (dirty5 & 0x12492493) != 306783378)) {
            // Defaults are applied only when the body runs, so a skipped call keeps the caller's
            // original arguments.
            if (modifierDefault != 0) {
                modifierValue = DefaultModifier.INSTANCE;
            } else {
                modifierValue = modifier;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            ComposableLambdaImpl supportingText = null;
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
                // The default keyboard type is 1.
                keyboardType = 1;
            }
            ComposableLambdaImpl placeholderContent;
            if (placeholderValue != null) {
                composer.startReplaceGroup(-697069196);
                placeholderContent = ComposableLambdas.composableLambda(1637250931, new TitleContent(placeholderValue, (byte) 5), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-134281346);
                composer.end(false);
                placeholderContent = null;
            }
            ComposableLambdaImpl prefixContent;
            if (prefixValue != null) {
                composer.startReplaceGroup(-697066897);
                prefixContent = ComposableLambdas.composableLambda(2119612229, new TitleContent(prefixValue, (byte) 6), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-134214882);
                composer.end(false);
                prefixContent = null;
            }
            // Supporting text needs both isError and a non-null errorText. Either one alone shows
            // nothing.
            if (isError && errorTextValue != null) {
                composer.startReplaceGroup(-697063182);
                supportingText = ComposableLambdas.composableLambda(-835767592, new TitleContent(errorTextValue, (byte) 7), composer);
            } else {
                composer.startReplaceGroup(-134096834);
            }
            // This single end closes whichever of the two groups above was started.
            composer.end(false);
            TextFieldOptions textFieldOptions = new TextFieldOptions(keyboardType, 0, 123);
            TextFieldEditor.textField(value, onValueChange, modifierValue.then(Spacing.fieldModifier), enabled, false, null,
                    ComposableLambdas.composableLambda(877026501, new TitleContent(defaultLabel, (byte) 8), composer), placeholderContent,
                    null, null, prefixContent, supportingText, isError, null, textFieldOptions, null, true, 0, 0, null, null, composer,
                    dirty5 & 0xe | 0x180000 | dirty5 & 0x70 | dirty5 >> 18 & 0x1c00, dirty5 >> 3 & 0x1c00 | 0xc00000, 8211248);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // defaultFlags is passed along with the resolved values, so defaulted parameters are
            // reset again on each restart.
            recomposeScope.block = new StatusItemUpdater(value, onValueChange, defaultLabel, modifierValue, isError, errorTextValue,
                    placeholderValue, prefixValue, keyboardType, enabled, changedFlags, defaultFlags);
        }
    }

    /**
     * Text field whose text is shown as is only when passwordVisible. Otherwise NoOpInteraction is
     * the transformation. statusIconDeclaration appears as supporting text only when isError, and
     * hideStatus2 and passwordVisible go to the trailing ActionButtonLambda.
     */
    public static final void StatusBanner(String message, Invokable hideStatus, String statusType, boolean isError,
            String statusIconDeclaration, boolean passwordVisible, Action hideStatus2, boolean enabled, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(1834740052);
        int dirty = changedFlags | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(hideStatus) ? 32 : 16)
                | (composer.changed(statusType) ? 256 : 128) | (composer.changed(isError) ? 2048 : 1024)
                | (composer.changed(statusIconDeclaration) ? 16384 : 8192) | (composer.changed(passwordVisible) ? 131072 : 65536)
                | (composer.changed(enabled) ? 8388608 : 4194304);
        // Skips only when bit 0 is clear and every compared slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ComposableLambdaImpl supportingText;
            if (isError) {
                composer.startReplaceGroup(-2046356057);
                supportingText = ComposableLambdas.composableLambda(-454937141, new TitleContent(statusIconDeclaration, (byte) 9), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(987497001);
                composer.end(false);
                supportingText = null;
            }
            EventKind transformation = passwordVisible ? Transformations.IDENTITY : new NoOpInteraction();
            TextFieldOptions textFieldOptions = new TextFieldOptions(7, 0, 123);
            TextFieldEditor.textField(message, hideStatus, Spacing.fieldModifier, enabled, false, null,
                    ComposableLambdas.composableLambda(-1958142726, new TitleContent(statusType, (byte) 10), composer), null, null,
                    ComposableLambdas.composableLambda(-548051075, new ActionButtonLambda(hideStatus2, passwordVisible), composer), null,
                    supportingText, isError, transformation, textFieldOptions, null, true, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30180180 | dirty & 0x70 | dirty >> 12 & 0x1c00, dirty & 0x1c00 | 0xc30000, 8195504);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new StatusBannerUpdater(message, hideStatus, statusType, isError, statusIconDeclaration,
                    passwordVisible, hideStatus2, enabled, changedFlags);
        }
    }
}
