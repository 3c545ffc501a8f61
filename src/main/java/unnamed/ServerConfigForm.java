/*
 * Renders a server configuration form as a Compose content lambda: invoke receives the scaffold's
 * PaddingValues, the Composer and change flags, and emits a padded, vertically scrolling column.
 * The column holds fields for name, host, port, path, username and password, a dropdown box beside
 * the host, a basic-auth switch with two extra fields while it is on, a pinned-certificate row
 * while editing, and two action buttons. Values live in the MutableState objects given to the
 * constructor; invoke reads them and passes them to remembered callbacks. The testing flag
 * disables every input and button.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The constructor only stores its arguments; invoke reads the states afresh on each composition,
 * so new values show up without building a new form object.
 */
public final class ServerConfigForm implements Function3 {
    /**
     * Read for isEditing and passed to the text, switch, dropdown and submit callbacks;
     * changedInstance on it decides whether those remembered callbacks are rebuilt.
     */
    public final ConfigViewModel serverConfigHolder;
    public final MutableState nameValue;
    /**
     * Holds a ConfigState whose per-field error flags, such as showServerNameError and
     * showUrlError, decide which fields show their error text; it is read again for each field.
     */
    public final State validationState;
    /**
     * While true, every field, the switch, the dropdown box's callback input and both buttons are
     * turned off; it is also handed to the dropdown's change callback and to the primary button's
     * content.
     */
    public final MutableState testing;
    /**
     * Supplies the expanded flag of the dropdown box beside the host field and is handed to its
     * change callback and its content.
     */
    public final MutableState schemeExpanded;
    public final MutableState scheme;
    public final MutableState hostValue;
    public final MutableState portValue;
    public final MutableState pathValue;
    public final MutableState usernameValue;
    public final MutableState passwordValue;
    public final MutableState passwordVisible;
    public final MutableState basicAuthEnabled;
    public final MutableState basicAuthUsername;
    public final MutableState basicAuthPassword;
    public final MutableState basicAuthPasswordVisible;
    /**
     * May hold null; only its pinned certificate is read, to decide whether the certificate row
     * appears.
     */
    public final State serverConfigState;
    /**
     * When true the certificate row stays hidden even though the stored config still carries a
     * pinned certificate.
     */
    public final MutableState certificateCleared;
    /**
     * Passed to the toggle behind the certificate row's text button.
     */
    public final MutableState confirmDialog;

    public ServerConfigForm(
        ConfigViewModel serverConfigHolder,
        MutableState nameValue,
        State validationState,
        MutableState testing,
        MutableState schemeExpanded,
        MutableState scheme,
        MutableState hostValue,
        MutableState portValue,
        MutableState pathValue,
        MutableState usernameValue,
        MutableState passwordValue,
        MutableState passwordVisible,
        MutableState basicAuthEnabled,
        MutableState basicAuthUsername,
        MutableState basicAuthPassword,
        MutableState basicAuthPasswordVisible,
        State serverConfigState,
        MutableState certificateCleared,
        MutableState confirmDialog
    ) {
        this.serverConfigHolder = serverConfigHolder;
        this.nameValue = nameValue;
        this.validationState = validationState;
        this.testing = testing;
        this.schemeExpanded = schemeExpanded;
        this.scheme = scheme;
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
        this.certificateCleared = certificateCleared;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public final Object invoke(Object receiver, Object scope, Object flags) {
        PaddingValues it = (PaddingValues) receiver;
        Composer $composer = (Composer) scope;
        int isValid = (Integer) flags;
        // When both bits 1 and 2 are clear, the caller gave no change information for the padding,
        // so the composer compares it itself and adds 4 if it changed or 2 if it is the same.
        if ((isValid & 6) == 0) {
            isValid |= $composer.changed(it) ? 4 : 2;
        }

        // The body may be skipped only when flags & 0x13 equals 18, that is bits 4 and 1 set and
        // bit 0 clear. Example: flags 18 lets the composer skip, while flags 20 (padding changed)
        // masks to 16 and forces the body to run; bit 0 is passed as a separate force argument.
        boolean shouldCompose = $composer.shouldExecute((isValid & 0x13) != 18, isValid & 1);
        // Fetched once and checked before the first node is created; the same applier serves every
        // row node below.
        Applier applier = $composer.getApplier();
        if (shouldCompose) {
            // Scrollable column holding the whole form
            Modifier columnModifier = PaddingKt.padding(
                ScrollKt.verticalScroll(
                    PaddingKt.padding(SizeKt.FillWholeMaxSize, it),
                    ScrollKt.rememberScrollState($composer),
                    true,
                    true
                ),
                16.0F
            );
            // The modifier chain applies the scaffold padding inside the full-size box, then
            // vertical scrolling, then 16 dp padding, so the inner padding scrolls with the form;
            // children are start-aligned and spaced 12 dp apart.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                new Arrangement.SpacedAligned(12.0F, true, null),
                Alignment.Companion.getStart(),
                $composer,
                6
            );
            // The composite key is folded from long to int because the node setter takes an
            // Integer; it ties this node to its position in the composition.
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            // Composed modifier elements are resolved against this composer before the result is
            // set on the node.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier is called and the method ends by throwing, so no
            // node is emitted.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused. Measure policy, composition locals, key hash and
            // modifier are then applied to it in that order, and each row below repeats the same
            // steps with the setters fetched here.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            $composer.apply(columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            $composer.apply(columnLocals, setLocalMap);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            $composer.apply(boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUiNode.Companion.reconcile($composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            $composer.apply(columnMaterialized, setModifier);

            // Reading state values during composition ties this body to them, so typing into a
            // field recomposes the form with the new text.
            String name = (String) nameValue.getValue();
            String nameLabel = StringResources_androidKt.stringResource(R.string.server_name, $composer, 0);
            State validation = validationState;
            boolean nameError = ((ConfigState) validation.getValue()).showServerNameError;
            String nameErrorText = StringResources_androidKt.stringResource(R.string.invalid_name, $composer, 0);
            // Every input is disabled while the testing flag is true, so the form cannot be
            // edited while that flag holds.
            boolean nameFieldEnabled = !(Boolean) testing.getValue();
            // Each text callback sits in the next remembered slot and is rebuilt when the holder
            // instance changes or the slot is still empty. The byte given to TextValidator tells
            // apart callbacks of that class: 0 name, 3 host, 4 port, 5 username, 6 password, 1 and
            // 2 the basic-auth fields. Slots are matched by position, so the order of
            // rememberedValue calls must stay the same from one composition to the next.
            ConfigViewModel holder = serverConfigHolder;
            boolean holderChanged = $composer.changedInstance(holder);
            Object nameSetter = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (holderChanged || nameSetter == empty) {
                nameSetter = new TextValidator(holder, nameValue, (byte) 0);
                $composer.updateRememberedValue(nameSetter);
            }

            // The name field has no modifier and shows the placeholder "e.g. homeserver 01".
            ServerSettingsKt.StatusItem(name, (Function1) nameSetter, nameLabel, null, nameError, nameErrorText, "e.g. homeserver 01", null, 0,
                nameFieldEnabled, $composer, 1572864, 392);

            // Row with the secure switch and the host field
            Modifier fillWidth = SizeKt.FillWholeMaxWidth;
            // The host row fills the width, top-aligns its children and keeps 8 dp between them;
            // the weights 0.42 and 0.58 below add up to 1, so the dropdown box and host field
            // share the row between them.
            Arrangement.SpacedAligned rowSpacing = new Arrangement.SpacedAligned(8.0F, true, null);
            Alignment.Vertical verticalStart = Alignment.Companion.getTop();
            MeasurePolicy hostRowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalStart, $composer, 54);
            int hostRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap hostRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier hostRowMaterialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            $composer.apply(hostRowPolicy, setMeasurePolicy);
            $composer.apply(hostRowLocals, setLocalMap);
            $composer.apply(Integer.valueOf(hostRowKeyHash), setKeyHash);
            $composer.apply(hostRowMaterialized, setModifier);
            // The change callback captures only the testing and schemeExpanded states, not the
            // holder, so it is created once and never rebuilt.
            boolean secure = (Boolean) schemeExpanded.getValue();
            Object secureSetter = $composer.rememberedValue();
            if (secureSetter == empty) {
                secureSetter = new SwitchChangeLambda(testing, schemeExpanded, (byte) 0);
                $composer.updateRememberedValue(secureSetter);
            }

            RowScope rowScope = RowScope.Instance;
            Modifier modifier = Modifier.Companion;
            // rememberComposableLambda keeps one lambda for this fixed key; its content is given
            // the scheme and schemeExpanded states and the holder.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(
                secure,
                (Function1) secureSetter,
                rowScope.weight(modifier, 0.42F),
                ComposableLambdaKt.rememberComposableLambda(-2017917522, true, new ToggleContentLambda(scheme, schemeExpanded, holder), $composer, 54),
                $composer,
                3120,
                0
            );
            String host = (String) hostValue.getValue();
            String hostLabel = StringResources_androidKt.stringResource(R.string.host_or_ip, $composer, 0);
            boolean hostError = ((ConfigState) validation.getValue()).showUrlError;
            String hostErrorText = StringResources_androidKt.stringResource(R.string.invalid_url, $composer, 0);
            boolean hostFieldEnabled = !(Boolean) testing.getValue();
            Modifier hostModifier = rowScope.weight(modifier, 0.58F);
            boolean hostHolderChanged = $composer.changedInstance(holder);
            Object hostSetter = $composer.rememberedValue();
            if (hostHolderChanged || hostSetter == empty) {
                hostSetter = new TextValidator(holder, hostValue, (byte) 3);
                $composer.updateRememberedValue(hostSetter);
            }

            ServerSettingsKt.StatusItem(host, (Function1) hostSetter, hostLabel, hostModifier, hostError, hostErrorText, "example.com", null, 0,
                hostFieldEnabled, $composer, 1572864, 384);
            // Closes the host row; the column node stays open until the end of the body.
            $composer.endNode();

            String port = (String) portValue.getValue();
            String portLabel = StringResources_androidKt.stringResource(R.string.port, $composer, 0);
            boolean portError = ((ConfigState) validation.getValue()).showPortError;
            String portErrorText = StringResources_androidKt.stringResource(R.string.invalid_port, $composer, 0);
            boolean portFieldEnabled = !(Boolean) testing.getValue();
            boolean portHolderChanged = $composer.changedInstance(holder);
            Object portSetter = $composer.rememberedValue();
            if (portHolderChanged || portSetter == empty) {
                portSetter = new TextValidator(holder, portValue, (byte) 4);
                $composer.updateRememberedValue(portSetter);
            }

            // Unlike the name field, the port field gets the placeholder "0 - 65535", the prefix
            // ":" and 3 where the name field passes null and 0.
            ServerSettingsKt.StatusItem(port, (Function1) portSetter, portLabel, null, portError, portErrorText, "0 - 65535", ":", 3,
                portFieldEnabled, $composer, 114819072, 8);

            // The path callback is built from pathValue alone and captures no holder, so it is
            // created once; the field is given false and null for its error flag and text, and "/"
            // and "your/path" for prefix and placeholder.
            String path = (String) pathValue.getValue();
            Object pathSetter = $composer.rememberedValue();
            if (pathSetter == empty) {
                pathSetter = new StateSetterLambda(pathValue, (byte) 9);
                $composer.updateRememberedValue(pathSetter);
            }

            ServerSettingsKt.StatusItem(path, (Function1) pathSetter, StringResources_androidKt.stringResource(R.string.path, $composer, 0), null, false, null,
                "your/path", "/", 0, !(Boolean) testing.getValue(), $composer, 14155824, 312);

            String username = (String) usernameValue.getValue();
            String usernameLabel = StringResources_androidKt.stringResource(R.string.username, $composer, 0);
            boolean usernameError = ((ConfigState) validation.getValue()).showUsernameError;
            String usernameErrorText = StringResources_androidKt.stringResource(R.string.invalid_username, $composer, 0);
            boolean usernameFieldEnabled = !(Boolean) testing.getValue();
            boolean usernameHolderChanged = $composer.changedInstance(holder);
            Object usernameSetter = $composer.rememberedValue();
            if (usernameHolderChanged || usernameSetter == empty) {
                usernameSetter = new TextValidator(holder, usernameValue, (byte) 5);
                $composer.updateRememberedValue(usernameSetter);
            }

            ServerSettingsKt.StatusItem(username, (Function1) usernameSetter, usernameLabel, null, usernameError, usernameErrorText, "e.g. admin",
                null, 0, usernameFieldEnabled, $composer, 1572864, 392);

            String password = (String) passwordValue.getValue();
            boolean passwordHolderChanged = $composer.changedInstance(holder);
            Object passwordSetter = $composer.rememberedValue();
            if (passwordHolderChanged || passwordSetter == empty) {
                passwordSetter = new TextValidator(holder, passwordValue, (byte) 6);
                $composer.updateRememberedValue(passwordSetter);
            }

            Function1 passwordChange = (Function1) passwordSetter;
            String passwordLabel = StringResources_androidKt.stringResource(R.string.password, $composer, 0);
            boolean passwordError = ((ConfigState) validation.getValue()).showPasswordError;
            String passwordErrorText = StringResources_androidKt.stringResource(R.string.invalid_password, $composer, 0);
            boolean passwordShown = (Boolean) passwordVisible.getValue();
            // The visibility toggle captures only passwordVisible, so it is remembered once;
            // StatusBanner receives the current visibility, the toggle and the same enabled rule
            // as the other fields.
            Object passwordToggle = $composer.rememberedValue();
            if (passwordToggle == empty) {
                passwordToggle = new ToggleStateLambda(passwordVisible, (byte) 7);
                $composer.updateRememberedValue(passwordToggle);
            }

            ServerSettingsKt.StatusBanner(password, passwordChange, passwordLabel, passwordError, passwordErrorText, passwordShown,
                (Function0) passwordToggle, !(Boolean) testing.getValue(), $composer, 1572864);

            // Row with the basic auth switch and its label
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            // The basic-auth row uses the plain Modifier rather than a full-width fill, arranges
            // from the start and centres the switch and label vertically.
            MeasurePolicy basicAuthRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, $composer, 48);
            int basicAuthRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap basicAuthRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier basicAuthRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            $composer.apply(basicAuthRowPolicy, setMeasurePolicy);
            $composer.apply(basicAuthRowLocals, setLocalMap);
            $composer.apply(Integer.valueOf(basicAuthRowKeyHash), setKeyHash);
            $composer.apply(basicAuthRowMaterialized, setModifier);
            // unwrapBoolean supplies the switch's checked value; the same state is read directly
            // again after the row to decide whether the extra fields appear.
            boolean basicAuth = ServerSettingsKt.unwrapBoolean(basicAuthEnabled);
            boolean basicAuthHolderChanged = $composer.changedInstance(holder);
            Object basicAuthToggle = $composer.rememberedValue();
            // The switch callback is given both the basic-auth and the main username and password
            // states along with the holder, and is rebuilt when the holder changes.
            if (basicAuthHolderChanged || basicAuthToggle == empty) {
                basicAuthToggle = new BasicAuthToggleLambda(holder, basicAuthEnabled, basicAuthUsername, usernameValue, basicAuthPassword,
                    passwordValue);
                $composer.updateRememberedValue(basicAuthToggle);
            }

            SwitchKt.Switch(basicAuth, (Function1) basicAuthToggle, null, !(Boolean) testing.getValue(), null, $composer, 0, 108);
            // A 12 dp spacer separates the switch from its label.
            SpacerKt.Spacer(SizeKt.width(modifier, 12.0F), $composer, 0);
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.use_basic_auth, $composer, 0),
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
            // Closes the basic-auth row before the optional fields, so those fields are column
            // children rather than row children.
            $composer.endNode();

            // Replace groups with distinct keys wrap the shown and hidden branches so the composer
            // can tell them apart; the empty group in the else branch keeps the group structure in
            // step when the switch turns off. The remembered callbacks inside belong to this
            // group.
            if ((Boolean) basicAuthEnabled.getValue()) {
                $composer.startReplaceGroup(-1189404351);
                String basicUsername = (String) basicAuthUsername.getValue();
                boolean basicUsernameHolderChanged = $composer.changedInstance(holder);
                Object basicUsernameSetter = $composer.rememberedValue();
                if (basicUsernameHolderChanged || basicUsernameSetter == empty) {
                    basicUsernameSetter = new TextValidator(holder, basicAuthUsername, (byte) 1);
                    $composer.updateRememberedValue(basicUsernameSetter);
                }

                // The basic-auth username field reuses the invalid_username text but reads
                // showBasicAuthUsernameError, and has no placeholder.
                ServerSettingsKt.StatusItem(basicUsername, (Function1) basicUsernameSetter,
                    StringResources_androidKt.stringResource(R.string.basic_auth_username, $composer, 0), null,
                    ((ConfigState) validation.getValue()).showBasicAuthUsernameError,
                    StringResources_androidKt.stringResource(R.string.invalid_username, $composer, 0), null, null, 0,
                    !(Boolean) testing.getValue(), $composer, 0, 456);

                String basicPassword = (String) basicAuthPassword.getValue();
                boolean basicPasswordHolderChanged = $composer.changedInstance(holder);
                Object basicPasswordSetter = $composer.rememberedValue();
                if (basicPasswordHolderChanged || basicPasswordSetter == empty) {
                    basicPasswordSetter = new TextValidator(holder, basicAuthPassword, (byte) 2);
                    $composer.updateRememberedValue(basicPasswordSetter);
                }

                Function1 basicPasswordChange = (Function1) basicPasswordSetter;
                String basicPasswordLabel = StringResources_androidKt.stringResource(R.string.basic_auth_password, $composer, 0);
                boolean basicPasswordError = ((ConfigState) validation.getValue()).showBasicAuthPasswordError;
                String basicPasswordErrorText = StringResources_androidKt.stringResource(R.string.invalid_password, $composer, 0);
                // Visibility here comes from basicAuthPasswordVisible and is independent of the
                // main password's visibility flag.
                boolean basicPasswordShown = (Boolean) basicAuthPasswordVisible.getValue();
                Object basicPasswordToggle = $composer.rememberedValue();
                if (basicPasswordToggle == empty) {
                    basicPasswordToggle = new ToggleStateLambda(basicAuthPasswordVisible, (byte) 5);
                    $composer.updateRememberedValue(basicPasswordToggle);
                }

                ServerSettingsKt.StatusBanner(basicPassword, basicPasswordChange, basicPasswordLabel, basicPasswordError, basicPasswordErrorText,
                    basicPasswordShown, (Function0) basicPasswordToggle, !(Boolean) testing.getValue(), $composer, 1572864);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1188273254);
                $composer.endReplaceGroup();
            }

            // The certificate row appears only while editing, when the stored config is not null,
            // carries a pinned certificate and certificateCleared is false. Example: a new server
            // with isEditing false, or a config without a certificate, both end in an empty group.
            if (holder.isEditing) {
                ServerConfig config = (ServerConfig) serverConfigState.getValue();
                if ((config != null ? config.getPinnedCertificate() : null) != null && !(Boolean) certificateCleared.getValue()) {
                    $composer.startReplaceGroup(-1188161778);
                    MeasurePolicy certificateRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalCenter, $composer, 54);
                    int certificateRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap certificateRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier certificateRowMaterialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }

                    $composer.apply(certificateRowPolicy, setMeasurePolicy);
                    $composer.apply(certificateRowLocals, setLocalMap);
                    $composer.apply(Integer.valueOf(certificateRowKeyHash), setKeyHash);
                    $composer.apply(certificateRowMaterialized, setModifier);
                    // The label uses labelMedium from the current typography, read through
                    // LocalTypography.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.pinned_certificate_active_label, $composer, 0),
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
                        ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(),
                        $composer,
                        0,
                        0,
                        131070
                    );
                    // The button's callback is built only from confirmDialog, so it is remembered
                    // once; the button is disabled while testing.
                    Object certificateAction = $composer.rememberedValue();
                    if (certificateAction == empty) {
                        certificateAction = new ToggleStateLambda(confirmDialog, (byte) 6);
                        $composer.updateRememberedValue(certificateAction);
                    }

                    ButtonKt.TextButton((Function0) certificateAction, null, !(Boolean) testing.getValue(), null, null, null,
                        ComposableSingletons$ServerSettingsKt.pinnedCertificateAction, $composer, 805306374, 506);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    // Both absent cases open the same group key, since each emits identical empty
                    // content.
                    $composer.startReplaceGroup(-1187504454);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-1187504454);
                $composer.endReplaceGroup();
            }

            // Row with the two action buttons
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, null), verticalStart,
                $composer, 6);
            int buttonRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            $composer.apply(buttonRowPolicy, setMeasurePolicy);
            $composer.apply(buttonRowLocals, setLocalMap);
            $composer.apply(Integer.valueOf(buttonRowKeyHash), setKeyHash);
            $composer.apply(buttonRowMaterialized, setModifier);
            // Both buttons get weight 1.0, so each takes half of the width left after the 8 dp
            // gap.
            boolean primaryEnabled = !(Boolean) testing.getValue();
            Modifier primaryModifier = rowScope.weight(modifier, 1.0F);
            boolean primaryHolderChanged = $composer.changedInstance(holder);
            Object primaryAction = $composer.rememberedValue();
            // The primary and secondary submit callbacks get the same holder and nine states; only
            // the trailing byte, 0 or 1, tells them apart.
            if (primaryHolderChanged || primaryAction == empty) {
                primaryAction = new SubmitLambda(holder, nameValue, hostValue, portValue, scheme, usernameValue, passwordValue,
                    basicAuthEnabled, basicAuthUsername, basicAuthPassword, (byte) 0);
                $composer.updateRememberedValue(primaryAction);
            }

            // The primary button's content is a remembered composable lambda given the testing
            // state, while the secondary button uses a shared singleton content.
            ButtonKt.Button((Function0) primaryAction, primaryModifier, primaryEnabled, null, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(1755659482, true, new ButtonContentLambda(testing, (byte) 1), $composer, 54), $composer,
                805306368, 504);
            boolean secondaryEnabled = !(Boolean) testing.getValue();
            Modifier secondaryModifier = rowScope.weight(modifier, 1.0F);
            boolean secondaryHolderChanged = $composer.changedInstance(holder);
            Object secondaryAction = $composer.rememberedValue();
            if (secondaryHolderChanged || secondaryAction == empty) {
                secondaryAction = new SubmitLambda(holder, nameValue, hostValue, portValue, scheme, usernameValue, passwordValue,
                    basicAuthEnabled, basicAuthUsername, basicAuthPassword, (byte) 1);
                $composer.updateRememberedValue(secondaryAction);
            }

            ButtonKt.OutlinedButton((Function0) secondaryAction, secondaryModifier, secondaryEnabled, null, null, null, null, null,
                ComposableSingletons$ServerSettingsKt.secondaryButtonContent, $composer, 805306368, 504);
            // The first endNode closes the button row and the second closes the column opened at
            // the start; each startReusableNode needs exactly one matching endNode.
            $composer.endNode();
            $composer.endNode();
        } else {
            // When the body is skipped, the composer jumps to the end of this group and keeps the
            // form it emitted last time.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
