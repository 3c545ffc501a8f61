package unnamed;

import dev.acamol.qbit.R;

import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Composable body chosen by kind, which each constructor fixes. Kind 3 lands in the default branch
 * and lists certificate details; kind 2 delegates to ia.a; kinds 0 and 1 render other content. The
 * boolean fields keep their names in every kind.
 */
public final class CertificateWarningContent implements vg1 {
    public final byte kind;
    public final Object host;
    public final boolean flagExpired;
    public final boolean flagNotYetValid;
    public final Object certificateInfo;
    public final Object extra;

    @Override
    public final Object e(Object p1, Object p2) {
        switch (this.kind) {
            default: {
                x40 address = ((w40) host).a;
                X509Certificate certificate = (X509Certificate) certificateInfo;
                String fingerprint = (String) extra;
                rh1 composer = (rh1) p1;
                int changed = (Integer) p2;
                // The column is emitted only when the changed bits require it; otherwise
                // composer.S() skips it.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    ib0 it = gb0.a(ia.d, v11.t, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.U);
                    w73 localMap = composer.l();
                    wn2 modifier = wn2.a;
                    zn2 it2 = zk3.i0(composer, modifier);
                    le0.c.getClass();
                    // A node can be emitted only when composer.a is set; otherwise this branch
                    // ends in a throw.
                    if (composer.a == null) {
                        ex.T();
                        throw null;
                    }
                    composer.d0();
                    // Exactly one of the two calls opens the node before the qx3 setters bind its
                    // policy, locals, key hash and modifier.
                    if (composer.T) {
                        composer.k(f52.U);
                    } else {
                        composer.m0();
                    }
                    qx3.n(yq1.p, composer, it);
                    qx3.n(yq1.o, composer, localMap);
                    qx3.n(yq1.q, composer, Integer.valueOf(compositeKeyHash));
                    qx3.k(composer);
                    qx3.n(yq1.n, composer, it2);
                    by4.b(
                            a14.v(R.string.untrusted_certificate_message, composer),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    tw3.c(composer, rh4.i(modifier, 8.0F));
                    String hostName = address.b;
                    Integer portValue = address.c;
                    int port = portValue != null ? portValue.intValue() : 443;
                    String path = address.d;
                    // A null path appends nothing, so the text never contains "null".
                    by4.b("https://" + hostName + ":" + port + (path == null ? "" : path), null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                    by4.b(dk1.p(
                            a14.v(R.string.certificate_subject_label, composer),
                            ": ",
                            certificate.getSubjectX500Principal().getName()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    by4.b(dk1.p(
                            a14.v(R.string.certificate_issuer_label, composer),
                            ": ",
                            certificate.getIssuerX500Principal().getName()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    by4.b(dk1.p(
                            a14.v(R.string.certificate_fingerprint_label, composer),
                            ": ", fingerprint), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    by4.b(dk1.p(
                            a14.v(R.string.certificate_validity_label, composer),
                            ": ", zk3.u0(certificate)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    // With neither flag set, an empty group is still opened and closed to keep
                    // group keys paired.
                    if (!this.flagExpired && !this.flagNotYetValid) {
                        composer.Z(-954198215);
                        composer.p(false);
                    } else {
                        composer.Z(-954949717);
                        tw3.c(composer, rh4.i(modifier, 8.0F));
                        // When both flags are set, only the expired warning is shown.
                        if (this.flagExpired) {
                            composer.Z(661936785);
                            String forward = a14.w(R.string.certificate_expired_warning,
                                    new Object[]{zk3.u0(certificate)}, composer);
                            composer.p(false);
                            by4.b(
                                    forward,
                                    null,
                                    ((uk2) composer.j(xk2.b)).a.w, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262138);
                        } else {
                            composer.Z(661945558);
                            Date date = certificate.getNotBefore();
                            date.getClass();
                            // Locale.ROOT keeps the day/month/year pattern and digits the same on
                            // every device locale.
                            String formattedDate =
                                    new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(date);
                            formattedDate.getClass();
                            String forward2 = a14.w(R.string.certificate_not_yet_valid_warning,
                                    new Object[]{iy1.B(formattedDate)}, composer);
                            composer.p(false);
                            by4.b(
                                    forward2,
                                    null,
                                    ((uk2) composer.j(xk2.b)).a.w, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262138);
                        }
                        composer.p(false);
                    }
                    // Closes the node opened above; it must pair with the earlier open.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return lc5.a;
            }
            case 2: {
                RssArticle article = (RssArticle) host;
                gg1 first = (gg1) certificateInfo;
                gg1 second = (gg1) extra;
                rh1 composer = (rh1) p1;
                ((Integer) p2).intValue();
                // The incoming changed value is ignored; ia.a always receives kk0.R(1).
                int updatedChanged = kk0.R(1);
                ia.a(
                        article, flagExpired, flagNotYetValid, first, second,
                        composer, updatedChanged);
                return lc5.a;
            }
            case 0: {
                qu2 colors = (qu2) host;
                n81 animationSpec = (n81) certificateInfo;
                vg1 content = (vg1) extra;
                rh1 composer = (rh1) p1;
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    ty4 textStyle = ua5.a(10, composer);
                    // The color is animated with animationSpec. flagNotYetValid false picks
                    // colors.g; otherwise flagExpired picks colors.b over colors.e.
                    zk0.i(((ta0) kh4.a(!this.flagNotYetValid
                            ? colors.g : this.flagExpired ? colors.b : colors.e, animationSpec, composer, 0).getValue()).a,
                            textStyle, content, composer, 0);
                } else {
                    composer.S();
                }
                return lc5.a;
            }
            case 1: {
                jq2 first = (jq2) host;
                vv4 second = (vv4) certificateInfo;
                bf4 third = (bf4) extra;
                rh1 composer = (rh1) p1;
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    yq1.D.f(
                            this.flagExpired, this.flagNotYetValid,
                            first,
                            null, second,
                            third,
                            0.0F, 0.0F, composer, 0x6000000, 200);
                } else {
                    composer.S();
                }
                return lc5.a;
            }
        }
    }

    /**
     * Kind 3: the certificate-details branch, which expects host to be a w40.
     */
    public CertificateWarningContent(
            w40 host, X509Certificate certificateInfo,
            String extra, boolean flagExpired, boolean flagNotYetValid) {
        this.kind = 3;
        this.host = host;
        this.certificateInfo = certificateInfo;
        this.extra = extra;
        this.flagExpired = flagExpired;
        this.flagNotYetValid = flagNotYetValid;
    }

    /**
     * Kind 2: the article branch. The flags argument is not stored.
     */
    public CertificateWarningContent(RssArticle host, boolean flagExpired, boolean flagNotYetValid,
                                     gg1 certificateInfo, gg1 extra, int flags) {
        this.kind = 2;
        this.host = host;
        this.flagExpired = flagExpired;
        this.flagNotYetValid = flagNotYetValid;
        this.certificateInfo = certificateInfo;
        this.extra = extra;
    }

    /**
     * Kind 1: both booleans are passed to yq1.D.f in order.
     */
    public CertificateWarningContent(boolean flag, boolean flagNotYetValid, jq2 host, vv4 certificateInfo, bf4 extra) {
        this.kind = 1;
        this.flagExpired = flag;
        this.flagNotYetValid = flagNotYetValid;
        this.host = host;
        this.certificateInfo = certificateInfo;
        this.extra = extra;
    }

    /**
     * Kind 0: the colored-text branch; both booleans select the color.
     */
    public CertificateWarningContent(qu2 host, boolean flag, boolean flagNotYetValid, n81 certificateInfo,
                                     vg1 extra) {
        this.kind = 0;
        this.host = host;
        this.flagExpired = flag;
        this.flagNotYetValid = flagNotYetValid;
        this.certificateInfo = certificateInfo;
        this.extra = extra;
    }
}
