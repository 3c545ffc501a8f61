package unnamed;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

/**
 * Builds the server configuration form inside a scrollable column; each invocation recomposes it
 * from the captured state holders.
 */
public final class ServerConfigForm implements TriFunction {
    public final ConfigScreenModel serverConfigHolder;
    public final StateHolder nameValue;
    public final ObservedState validationState;
    public final StateHolder nameEnabled;
    public final StateHolder secureFlag;
    public final StateHolder tlsEnabled;
    public final StateHolder hostValue;
    public final StateHolder portValue;
    public final StateHolder pathValue;
    public final StateHolder usernameValue;
    public final StateHolder passwordValue;
    public final StateHolder passwordVisible;
    public final StateHolder basicAuthEnabled;
    public final StateHolder basicAuthUsername;
    public final StateHolder basicAuthPassword;
    public final StateHolder basicAuthPasswordVisible;
    public final StateHolder serverConfigState;
    public final StateHolder pinnedCertificateHidden;
    public final StateHolder isSaving;

    public ServerConfigForm(
        ConfigScreenModel serverConfigHolder,
        StateHolder nameValue,
        StateHolder validationState,
        StateHolder nameEnabled,
        StateHolder secureFlag,
        StateHolder tlsEnabled,
        StateHolder hostValue,
        StateHolder portValue,
        StateHolder pathValue,
        StateHolder usernameValue,
        StateHolder passwordValue,
        StateHolder passwordVisible,
        StateHolder basicAuthEnabled,
        StateHolder basicAuthUsername,
        StateHolder basicAuthPassword,
        StateHolder basicAuthPasswordVisible,
        StateHolder serverConfigState,
        StateHolder pinnedCertificateHidden,
        StateHolder isSaving
    ) {
        this.serverConfigHolder = serverConfigHolder;
        this.nameValue = nameValue;
        this.validationState = validationState;
        this.nameEnabled = nameEnabled;
        this.secureFlag = secureFlag;
        this.tlsEnabled = tlsEnabled;
        this.hostValue = hostValue;
        this.portValue = portValue;
        this.pathValue = pathValue;
        this.usernameValue = usernameValue;
        this.passwordValue = passwordValue;
        this.passwordVisible = passwordVisible;
        this.basicAuthEnabled = basicAuthEnabled;
        this.basicAuthUsername = basicAuthUsername;
        this.basicAuthPassword = basicAuthPassword;
        this.basicAuthPasswordVisible = basicAuthPasswordVisible;
        this.serverConfigState = serverConfigState;
        this.pinnedCertificateHidden = pinnedCertificateHidden;
        this.isSaving = isSaving;
    }

    @Override
    public final Object invoke(Object receiver, Object scope, Object flags) {
        ContentPadding it = (ContentPadding) receiver;
        UiComposer $composer = (UiComposer) scope;
        int isValid = (Integer) flags;
        // When the caller has not already reported whether the padding changed, bit 4 marks it
        // changed and bit 2 unchanged, so the skip check below has something to read.
        if ((isValid & 6) == 0) {
            isValid |= $composer.changed(it) ? 4 : 2;
        }

        // Composition may be skipped only when the padding is unchanged (bits 0x13 equal 18) and
        // the composer allows it; otherwise every field is rebuilt.
        boolean shouldCompose = $composer.shouldExecute(isValid & 1, (isValid & 0x13) != 18);
        NodeApplier applier = $composer.applier;
        if (shouldCompose) {
            // Scrollable column holding the whole form
            UiModifier columnModifier = ComposeUtils.padding(
                ScrollUtils.verticalScroll(
                    ComposeUtils.withPadding(SizeModifiers.fillMaxSize, it),
                    ScrollUtils.rememberScrollState($composer),
                    true,
                    true
                ),
                16.0F
            );
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(
                new SpacedArrangement(12.0F, true, new ErrorLog((byte) 2)),
                ComposeHelper.horizontalStart,
                $composer,
                6
            );
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap columnLocals = $composer.currentLocalMap();
            UiModifier columnMaterialized = CommonUtils.materialize($composer, columnModifier);
            NodeConstructor nodeConstructor = UiNodeCompanion.constructor;
            // Nodes cannot be emitted without an applier, so composing stops here instead of
            // building a detached tree.
            if (applier == null) {
                ScrollUtils.invalidApplier();
                throw null;
            }

            // Each reusable node is either created on first insertion or reused on recomposition,
            // and must be closed with a matching end(true) later.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are written in this order to the
            // current node before any children are emitted.
            NodeOps.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            NodeOps.set(setLocalMap, $composer, columnLocals);
            Integer boxedKeyHash = columnKeyHash;
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            NodeOps.set(setKeyHash, $composer, boxedKeyHash);
            KeyHashUpdater applyKeyHash = UiNodeCompanion.applyKeyHash;
            NodeOps.apply($composer, applyKeyHash);
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            NodeOps.set(setModifier, $composer, columnMaterialized);

            String name = (String) nameValue.getValue();
            String nameLabel = StringResourcesKt.stringResource(R.string.server_name, $composer);
            ObservedState validation = validationState;
            boolean nameError = ((ConfigState) validation.getValue()).showServerNameError;
            String nameErrorText = StringResourcesKt.stringResource(R.string.invalid_name, $composer);
            // Every input is disabled while the nameEnabled flag is true, so the form cannot be
            // edited while that flag holds.
            boolean nameFieldEnabled = !(Boolean) nameEnabled.getValue();
            ConfigScreenModel holder = serverConfigHolder;
            boolean holderChanged = $composer.changedInstance(holder);
            Object nameSetter = $composer.rememberedValue();
            KindDescriptor empty = ComposerConstants.EMPTY;
            // The setter is rebuilt whenever the screen model instance changes, so it never writes
            // into a stale model.
            if (holderChanged || nameSetter == empty) {
                nameSetter = new ConfigFieldSetter(holder, nameValue, (byte) 0);
                $composer.updateRememberedValue(nameSetter);
            }

            ConfigFields.textField(name, (Invokable) nameSetter, nameLabel, null, nameError, nameErrorText, "e.g. homeserver 01", null, 0,
                nameFieldEnabled, $composer, 1572864, 392);

            // Row with the secure switch and the host field
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, true, new ErrorLog((byte) 2));
            VerticalAlignment verticalStart = ComposeHelper.verticalStart;
            RowPolicy hostRowPolicy = RowPolicies.rowPolicy(rowSpacing, verticalStart, $composer, 54);
            int hostRowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap hostRowLocals = $composer.currentLocalMap();
            UiModifier hostRowMaterialized = CommonUtils.materialize($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            NodeOps.set(setMeasurePolicy, $composer, hostRowPolicy);
            NodeOps.set(setLocalMap, $composer, hostRowLocals);
            // The remaining rows store the key hash through one combined call rather than the
            // separate set and apply steps used for the column.
            HashCombiner.setCompositeKeyHash(hostRowKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeOps.set(setModifier, $composer, hostRowMaterialized);
            boolean secure = (Boolean) secureFlag.getValue();
            Object secureSetter = $composer.rememberedValue();
            // This setter captures only state holders, not the model, so it is created once and
            // kept for the life of the composition.
            if (secureSetter == empty) {
                secureSetter = new SwitchChangeLambda(nameEnabled, secureFlag, (byte) 0);
                $composer.updateRememberedValue(secureSetter);
            }

            AlertController rowScope = AlertController.INSTANCE;
            DefaultModifier modifier = DefaultModifier.INSTANCE;
            // The switch takes 42% of the row width and the host field the remaining 58%, so the
            // two fill the row exactly.
            FlowUtils.labeledSwitch(
                secure,
                (Invokable) secureSetter,
                rowScope.weight(modifier, 0.42F),
                ComposeUtils.composableLambda(-2017917522, new ToggleContentLambda(tlsEnabled, secureFlag, holder), $composer),
                $composer,
                3120,
                0
            );
            String host = (String) hostValue.getValue();
            String hostLabel = StringResourcesKt.stringResource(R.string.host_or_ip, $composer);
            boolean hostError = ((ConfigState) validation.getValue()).showUrlError;
            String hostErrorText = StringResourcesKt.stringResource(R.string.invalid_url, $composer);
            boolean hostFieldEnabled = !(Boolean) nameEnabled.getValue();
            UiModifier hostModifier = rowScope.weight(modifier, 0.58F);
            boolean hostHolderChanged = $composer.changedInstance(holder);
            Object hostSetter = $composer.rememberedValue();
            if (hostHolderChanged || hostSetter == empty) {
                hostSetter = new ConfigFieldSetter(holder, hostValue, (byte) 3);
                $composer.updateRememberedValue(hostSetter);
            }

            ConfigFields.textField(host, (Invokable) hostSetter, hostLabel, hostModifier, hostError, hostErrorText, "example.com", null, 0,
                hostFieldEnabled, $composer, 1572864, 384);
            // Closes the secure and host row before the port field, so the port field sits in the
            // column below it.
            $composer.end(true);

            String port = (String) portValue.getValue();
            String portLabel = StringResourcesKt.stringResource(R.string.port, $composer);
            boolean portError = ((ConfigState) validation.getValue()).showPortError;
            String portErrorText = StringResourcesKt.stringResource(R.string.invalid_port, $composer);
            boolean portFieldEnabled = !(Boolean) nameEnabled.getValue();
            boolean portHolderChanged = $composer.changedInstance(holder);
            Object portSetter = $composer.rememberedValue();
            if (portHolderChanged || portSetter == empty) {
                portSetter = new ConfigFieldSetter(holder, portValue, (byte) 4);
                $composer.updateRememberedValue(portSetter);
            }

            ConfigFields.textField(port, (Invokable) portSetter, portLabel, null, portError, portErrorText, "0 - 65535", ":", 3,
                portFieldEnabled, $composer, 114819072, 8);

            String path = (String) pathValue.getValue();
            Object pathSetter = $composer.rememberedValue();
            // The path field has no validation flag and no error text, so it never shows an error.
            if (pathSetter == empty) {
                pathSetter = new StateSetterLambda(pathValue, (byte) 9);
                $composer.updateRememberedValue(pathSetter);
            }

            ConfigFields.textField(path, (Invokable) pathSetter, StringResourcesKt.stringResource(R.string.path, $composer), null, false, null,
                "your/path", "/", 0, !(Boolean) nameEnabled.getValue(), $composer, 14155824, 312);

            String username = (String) usernameValue.getValue();
            String usernameLabel = StringResourcesKt.stringResource(R.string.username, $composer);
            boolean usernameError = ((ConfigState) validation.getValue()).showUsernameError;
            String usernameErrorText = StringResourcesKt.stringResource(R.string.invalid_username, $composer);
            boolean usernameFieldEnabled = !(Boolean) nameEnabled.getValue();
            boolean usernameHolderChanged = $composer.changedInstance(holder);
            Object usernameSetter = $composer.rememberedValue();
            if (usernameHolderChanged || usernameSetter == empty) {
                usernameSetter = new ConfigFieldSetter(holder, usernameValue, (byte) 5);
                $composer.updateRememberedValue(usernameSetter);
            }

            ConfigFields.textField(username, (Invokable) usernameSetter, usernameLabel, null, usernameError, usernameErrorText, "e.g. admin",
                null, 0, usernameFieldEnabled, $composer, 1572864, 392);

            String password = (String) passwordValue.getValue();
            boolean passwordHolderChanged = $composer.changedInstance(holder);
            Object passwordSetter = $composer.rememberedValue();
            if (passwordHolderChanged || passwordSetter == empty) {
                passwordSetter = new ConfigFieldSetter(holder, passwordValue, (byte) 6);
                $composer.updateRememberedValue(passwordSetter);
            }

            Invokable passwordChange = (Invokable) passwordSetter;
            String passwordLabel = StringResourcesKt.stringResource(R.string.password, $composer);
            boolean passwordError = ((ConfigState) validation.getValue()).showPasswordError;
            String passwordErrorText = StringResourcesKt.stringResource(R.string.invalid_password, $composer);
            boolean passwordShown = (Boolean) passwordVisible.getValue();
            Object passwordToggle = $composer.rememberedValue();
            // Visibility toggles hold only UI state and are remembered once, without watching the
            // model.
            if (passwordToggle == empty) {
                passwordToggle = new ToggleStateLambda(passwordVisible, (byte) 7);
                $composer.updateRememberedValue(passwordToggle);
            }

            ConfigFields.passwordField(password, passwordChange, passwordLabel, passwordError, passwordErrorText, passwordShown,
                (Callback) passwordToggle, !(Boolean) nameEnabled.getValue(), $composer, 1572864);

            // Row with the basic auth switch and its label
            VerticalAlignment verticalCenter = ComposeHelper.verticalCenter;
            RowPolicy basicAuthRowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalCenter, $composer, 48);
            int basicAuthRowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap basicAuthRowLocals = $composer.currentLocalMap();
            UiModifier basicAuthRowMaterialized = CommonUtils.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            NodeOps.set(setMeasurePolicy, $composer, basicAuthRowPolicy);
            NodeOps.set(setLocalMap, $composer, basicAuthRowLocals);
            HashCombiner.setCompositeKeyHash(basicAuthRowKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeOps.set(setModifier, $composer, basicAuthRowMaterialized);
            boolean basicAuth = ConfigFields.booleanValue(basicAuthEnabled);
            boolean basicAuthHolderChanged = $composer.changedInstance(holder);
            Object basicAuthToggle = $composer.rememberedValue();
            // Turning basic auth on or off also touches the plain username and password holders,
            // so the toggle captures all of them.
            if (basicAuthHolderChanged || basicAuthToggle == empty) {
                basicAuthToggle = new BasicAuthToggleLambda(holder, basicAuthEnabled, basicAuthUsername, usernameValue, basicAuthPassword,
                    passwordValue);
                $composer.updateRememberedValue(basicAuthToggle);
            }

            SwitchControls.switchControl(basicAuth, (Invokable) basicAuthToggle, null, !(Boolean) nameEnabled.getValue(), null, $composer, 0, 108);
            NodeOps.spacer($composer, SizeModifiers.width(modifier, 12.0F));
            TextKt.text(
                StringResourcesKt.stringResource(R.string.use_basic_auth, $composer),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                $composer,
                0,
                0,
                262142
            );
            $composer.end(true);

            // Both branches open a replace group with its own key, so the basic auth fields appear
            // and disappear without disturbing the slots that follow.
            if ((Boolean) basicAuthEnabled.getValue()) {
                $composer.startReplaceGroup(-1189404351);
                String basicUsername = (String) basicAuthUsername.getValue();
                boolean basicUsernameHolderChanged = $composer.changedInstance(holder);
                Object basicUsernameSetter = $composer.rememberedValue();
                if (basicUsernameHolderChanged || basicUsernameSetter == empty) {
                    basicUsernameSetter = new ConfigFieldSetter(holder, basicAuthUsername, (byte) 1);
                    $composer.updateRememberedValue(basicUsernameSetter);
                }

                ConfigFields.textField(basicUsername, (Invokable) basicUsernameSetter,
                    StringResourcesKt.stringResource(R.string.basic_auth_username, $composer), null,
                    ((ConfigState) validation.getValue()).showBasicAuthUsernameError,
                    StringResourcesKt.stringResource(R.string.invalid_username, $composer), null, null, 0,
                    !(Boolean) nameEnabled.getValue(), $composer, 0, 456);

                String basicPassword = (String) basicAuthPassword.getValue();
                boolean basicPasswordHolderChanged = $composer.changedInstance(holder);
                Object basicPasswordSetter = $composer.rememberedValue();
                if (basicPasswordHolderChanged || basicPasswordSetter == empty) {
                    basicPasswordSetter = new ConfigFieldSetter(holder, basicAuthPassword, (byte) 2);
                    $composer.updateRememberedValue(basicPasswordSetter);
                }

                Invokable basicPasswordChange = (Invokable) basicPasswordSetter;
                String basicPasswordLabel = StringResourcesKt.stringResource(R.string.basic_auth_password, $composer);
                boolean basicPasswordError = ((ConfigState) validation.getValue()).showBasicAuthPasswordError;
                String basicPasswordErrorText = StringResourcesKt.stringResource(R.string.invalid_password, $composer);
                boolean basicPasswordShown = (Boolean) basicAuthPasswordVisible.getValue();
                Object basicPasswordToggle = $composer.rememberedValue();
                if (basicPasswordToggle == empty) {
                    basicPasswordToggle = new ToggleStateLambda(basicAuthPasswordVisible, (byte) 5);
                    $composer.updateRememberedValue(basicPasswordToggle);
                }

                ConfigFields.passwordField(basicPassword, basicPasswordChange, basicPasswordLabel, basicPasswordError, basicPasswordErrorText,
                    basicPasswordShown, (Callback) basicPasswordToggle, !(Boolean) nameEnabled.getValue(), $composer, 1572864);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1188273254);
                $composer.end(false);
            }

            // The pinned certificate row appears only in edit mode, only when the loaded config
            // has a certificate and only while it is not hidden; the other cases open an empty
            // group under one shared key.
            if (holder.editMode) {
                ServerConfig config = (ServerConfig) serverConfigState.getValue();
                // A config that has not loaded yet (null) counts the same as one with no
                // certificate.
                if ((config != null ? config.getPinnedCertificate() : null) != null && !(Boolean) pinnedCertificateHidden.getValue()) {
                    $composer.startReplaceGroup(-1188161778);
                    RowPolicy certificateRowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, verticalCenter, $composer, 54);
                    int certificateRowKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalMap certificateRowLocals = $composer.currentLocalMap();
                    UiModifier certificateRowMaterialized = CommonUtils.materialize($composer, fillWidth);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }

                    NodeOps.set(setMeasurePolicy, $composer, certificateRowPolicy);
                    NodeOps.set(setLocalMap, $composer, certificateRowLocals);
                    HashCombiner.setCompositeKeyHash(certificateRowKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
                    NodeOps.set(setModifier, $composer, certificateRowMaterialized);
                    TextKt.text(
                        StringResourcesKt.stringResource(R.string.pinned_certificate_active_label, $composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((TypeScale) $composer.consume(TypographyLocals.LOCAL)).labelStyle,
                        $composer,
                        0,
                        0,
                        131070
                    );
                    Object certificateAction = $composer.rememberedValue();
                    if (certificateAction == empty) {
                        certificateAction = new ToggleStateLambda(isSaving, (byte) 6);
                        $composer.updateRememberedValue(certificateAction);
                    }

                    MaterialIcons.textButton((Callback) certificateAction, null, !(Boolean) nameEnabled.getValue(), null, null, null,
                        AddIcons.pinnedCertificateAction, $composer, 805306374, 506);
                    $composer.end(true);
                    // The first end closes the row node and the second closes the replace group,
                    // so their order must stay as written.
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1187504454);
                    $composer.end(false);
                }
            } else {
                $composer.startReplaceGroup(-1187504454);
                $composer.end(false);
            }

            // Row with the two action buttons
            RowPolicy buttonRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new ErrorLog((byte) 2)), verticalStart,
                $composer, 6);
            int buttonRowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap buttonRowLocals = $composer.currentLocalMap();
            UiModifier buttonRowMaterialized = CommonUtils.materialize($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            NodeOps.set(setMeasurePolicy, $composer, buttonRowPolicy);
            NodeOps.set(setLocalMap, $composer, buttonRowLocals);
            HashCombiner.setCompositeKeyHash(buttonRowKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeOps.set(setModifier, $composer, buttonRowMaterialized);
            boolean primaryEnabled = !(Boolean) nameEnabled.getValue();
            UiModifier primaryModifier = rowScope.weight(modifier, 1.0F);
            boolean primaryHolderChanged = $composer.changedInstance(holder);
            Object primaryAction = $composer.rememberedValue();
            // Both buttons capture the same field holders; the trailing byte decides which submit
            // action runs.
            if (primaryHolderChanged || primaryAction == empty) {
                primaryAction = new SubmitLambda(holder, nameValue, hostValue, portValue, tlsEnabled, usernameValue, passwordValue,
                    basicAuthEnabled, basicAuthUsername, basicAuthPassword, (byte) 0);
                $composer.updateRememberedValue(primaryAction);
            }

            MaterialIcons.button((Callback) primaryAction, primaryModifier, primaryEnabled, null, null, null, null,
                ComposeUtils.composableLambda(1755659482, new ButtonContentLambda(nameEnabled, (byte) 1), $composer), $composer,
                805306368, 504);
            boolean secondaryEnabled = !(Boolean) nameEnabled.getValue();
            UiModifier secondaryModifier = rowScope.weight(modifier, 1.0F);
            boolean secondaryHolderChanged = $composer.changedInstance(holder);
            Object secondaryAction = $composer.rememberedValue();
            if (secondaryHolderChanged || secondaryAction == empty) {
                secondaryAction = new SubmitLambda(holder, nameValue, hostValue, portValue, tlsEnabled, usernameValue, passwordValue,
                    basicAuthEnabled, basicAuthUsername, basicAuthPassword, (byte) 1);
                $composer.updateRememberedValue(secondaryAction);
            }

            MaterialIcons.outlinedButton((Callback) secondaryAction, secondaryModifier, secondaryEnabled, null, null, null, null, null,
                AddIcons.secondaryButtonContent, $composer, 805306368, 504);
            // The first end closes the button row and the second closes the outer column opened at
            // the top.
            $composer.end(true);
            $composer.end(true);
        } else {
            // When skipped, the previously composed form is kept as is.
            $composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
