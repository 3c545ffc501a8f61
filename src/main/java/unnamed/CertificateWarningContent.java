/*
 * Renders an untrusted-certificate prompt as a Compose column. It shows the warning message, the
 * https URL rebuilt from the request, the certificate's subject, issuer and fingerprint, and its
 * end of validity, followed by at most one error-coloured warning. invoke emits one layout node,
 * binds its measure policy, locals, key hash and modifier before adding children, and closes it
 * with endNode. The two flags choose the warning: expired wins when both are set, not-yet-valid
 * shows the notBefore date, and neither adds only an empty group. validUntil supplies the date
 * text for both the validity line and the expiry warning.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body chosen by kind, which each constructor fixes. Kind 3 lands in the default branch
 * and lists certificate details; kind 2 delegates to ia.a; kinds 0 and 1 render other content
 * (these wait in CertificateWarningContent.2.java). The boolean fields keep their names in every
 * kind.
 */
public final class CertificateWarningContent implements Function2<Object, Object, Object> {
    /**
     * Switched on in invoke, where only a default branch exists, so every value renders the
     * certificate details.
     */
    public final byte kind;
    public final Object host;
    /**
     * Checked before flagNotYetValid, so when both are true only the expiry warning appears.
     */
    public final boolean flagExpired;
    public final boolean flagNotYetValid;
    /**
     * Cast to X509Certificate in invoke; extra is cast to String and shown verbatim as the
     * fingerprint.
     */
    public final Object certificateInfo;
    public final Object extra;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            default: {
                // host must be a FetchedCertificate, or the cast throws ClassCastException. Its
                // request supplies the host, port and path.
                CertificateRequest address = ((FetchedCertificate) host).request;
                X509Certificate certificate = (X509Certificate) certificateInfo;
                String fingerprint = (String) extra;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // With changed = 2, (changed & 3) != 2 is false and the composer may skip to
                // skipToGroupEnd below; any other value in the low two bits asks for execution.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A top-arranged, start-aligned column policy, computed before the node is
                    // opened.
                    MeasurePolicy it = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit key to an int by XORing its halves, which is
                    // the Integer the key-hash setter below receives.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.Companion;
                    Modifier it2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // A node can be emitted only when the composer has an applier; otherwise this branch
                    // ends in a throw.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // Exactly one of the two calls opens the node before the node setters bind its
                    // policy, locals, key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    composer.apply(it, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    composer.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    composer.apply(it2, ComposeUiNode.Companion.getSetModifier());
                    TextKt.Text(
                            StringResources_androidKt.stringResource(R.string.untrusted_certificate_message, composer, 0),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    // An 8-unit spacer separates the message from the details; the same
                    // Modifier.Companion base is reused here and later.
                    SpacerKt.Spacer(SizeKt.height(modifier, 8.0F), composer, 0);
                    String hostName = address.host;
                    Integer portValue = address.port;
                    int port = portValue != null ? portValue.intValue() : 443;
                    String path = address.path;
                    // path is appended straight after the port with no separator added, so only
                    // its own leading characters divide it from the port.
                    TextKt.Text("https://" + hostName + ":" + port + (path == null ? "" : path), null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                    // getName() returns the principal's distinguished name as a string; subject
                    // and issuer both use the label, colon, value form.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.certificate_subject_label, composer, 0) + ": " + certificate.getSubjectX500Principal().getName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.certificate_issuer_label, composer, 0) + ": " + certificate.getIssuerX500Principal().getName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.certificate_fingerprint_label, composer, 0) + ": " + fingerprint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    // The validity line shows only the notAfter date, as formatted by validUntil.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.certificate_validity_label, composer, 0) + ": " + validUntil(certificate), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    // With neither flag set, an empty replace group is still started and ended, so
                    // a group sits at this spot in both outcomes.
                    if (!this.flagExpired && !this.flagNotYetValid) {
                        composer.startReplaceGroup(-954198215);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-954949717);
                        // A second 8-unit spacer sets the warning apart from the details.
                        SpacerKt.Spacer(SizeKt.height(modifier, 8.0F), composer, 0);
                        if (this.flagExpired) {
                            composer.startReplaceGroup(661936785);
                            // The expiry warning reuses validUntil, so it shows the same date as
                            // the validity line.
                            String forward = StringResources_androidKt.stringResource(R.string.certificate_expired_warning,
                                    new Object[]{validUntil(certificate)}, composer, 0);
                            // The inner group is closed before Text is called, so only the string
                            // lookup sits inside it.
                            composer.endReplaceGroup();
                            // The error colour is read from LocalColorScheme at this call.
                            TextKt.Text(
                                    forward,
                                    null,
                                    ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getError(), 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262138);
                        } else {
                            composer.startReplaceGroup(661945558);
                            Date date = certificate.getNotBefore();
                            // getClass() on date, and below on formattedDate, throws
                            // NullPointerException if either is null.
                            date.getClass();
                            // notBefore is formatted with the same dd/MM/yyyy pattern and
                            // Locale.ROOT as validUntil.
                            String formattedDate =
                                    new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(date);
                            formattedDate.getClass();
                            String forward2 = StringResources_androidKt.stringResource(R.string.certificate_not_yet_valid_warning,
                                    new Object[]{formattedDate}, composer, 0);
                            composer.endReplaceGroup();
                            TextKt.Text(
                                    forward2,
                                    null,
                                    ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getError(), 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262138);
                        }
                        // Closes the outer warning group opened by either startReplaceGroup above.
                        composer.endReplaceGroup();
                    }
                    // Ends the node begun with startReusableNode, after all of its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Both the executed path and the skipped path return Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 3: the certificate-details branch, which expects host to be a FetchedCertificate.
     */
    public CertificateWarningContent(
            FetchedCertificate host, X509Certificate certificateInfo,
            String extra, boolean flagExpired, boolean flagNotYetValid) {
        this.kind = 3;
        this.host = host;
        this.certificateInfo = certificateInfo;
        this.extra = extra;
        this.flagExpired = flagExpired;
        this.flagNotYetValid = flagNotYetValid;
    }

    /** The last day of the certificate's validity, day/month/year. */
    public static final String validUntil(X509Certificate certificate) {
        // A new SimpleDateFormat is made on each call. Locale.ROOT keeps the output independent of
        // the device locale, but the formatter uses the default time zone, so the day shown
        // follows the device's zone.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(certificate.getNotAfter());
    }
}
