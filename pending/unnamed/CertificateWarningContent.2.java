/*
 * Packs three composable bodies into one two-argument function object. Each constructor fixes kind
 * and stores its captured values in shared fields. e then casts those fields back to the types of
 * the chosen kind and calls into the composition API with the composer from p1. Kind 2 forwards an
 * article, both booleans and two gg1 values to ia.a. Kind 0 emits text whose colour is animated
 * between three palette entries, and kind 1 forwards both booleans and three captured values to
 * yq1.D.f. Every branch returns lc5.a, and fields whose runtime types do not match the chosen
 * branch's casts make e throw ClassCastException.
 */
package unnamed;

// More of CertificateWarningContent (src/main/java/unnamed/CertificateWarningContent.java): the
// kinds that nothing in the build creates. Kind 2 is a row of the RSS articles list (ia.a), whose
// screen is not in the build yet; kinds 0 and 1 are renamed compose-ui and material3 internals
// (a text in an animated colour, and a call into another renamed library class), which the UI
// stand-in does not have.
public final class CertificateWarningContent implements vg1 {
    @Override
    public final Object e(Object p1, Object p2) {
        // Every branch takes p1 as the composer and p2 as a boxed Integer of changed flags. Every
        // branch unboxes p2, so a null p2 throws NullPointerException even in kind 2, which
        // ignores its value.
        switch (this.kind) {
            case 2: {
                RssArticle article = (RssArticle) host;
                gg1 first = (gg1) certificateInfo;
                gg1 second = (gg1) extra;
                rh1 composer = (rh1) p1;
                ((Integer) p2).intValue();
                // The incoming changed value is ignored; ia.a always receives kk0.R(1).
                int updatedChanged = kk0.R(1);
                // The two booleans reach ia.a in the order they were stored, between the article
                // and the two gg1 values.
                ia.a(
                        article, flagExpired, flagNotYetValid, first, second,
                        composer, updatedChanged);
                return lc5.a;
            }
            // Kind 0 draws text in the content slot, styled from ua5.a(10, composer), in a colour
            // that animates toward the palette entry chosen by the flags.
            case 0: {
                qu2 colors = (qu2) host;
                n81 animationSpec = (n81) certificateInfo;
                vg1 content = (vg1) extra;
                rh1 composer = (rh1) p1;
                int changed = (Integer) p2;
                // P gets bit 0 of the flags and whether the low two bits differ from 2. For
                // example, changed 2 gives P(0, false), and changed 3 gives P(1, true).
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // For example, with flagNotYetValid true and flagExpired false the target is
                    // colors.e. Field a of the animated ta0 value is the colour zk0.i receives.
                    ty4 textStyle = ua5.a(10, composer);
                    // The color is animated with animationSpec. flagNotYetValid false picks
                    // colors.g; otherwise flagExpired picks colors.b over colors.e.
                    zk0.i(((ta0) kh4.a(!this.flagNotYetValid
                            ? colors.g : this.flagExpired ? colors.b : colors.e, animationSpec, composer, 0).getValue()).a,
                            textStyle, content, composer, 0);
                } else {
                    // Taken when P returns false. Nothing is drawn, and the branch still returns
                    // lc5.a.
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
                    // The trailing arguments 0.0F, 0.0F, 0x6000000 and 200 are fixed, and null
                    // fills the fourth argument on every call.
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
     * Kind 2: the article branch. The flags argument is not stored.
     */
    public CertificateWarningContent(RssArticle host, boolean flagExpired, boolean flagNotYetValid,
                                     gg1 certificateInfo, gg1 extra, int flags) {
        // kind is the only field e branches on. The other fields are cast by whichever branch it
        // selects.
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
        // flag is kept in flagExpired, so kind 1 reuses the field names of the other kinds for its
        // own values.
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
        // host holds the palette and extra the content slot, which e casts back to qu2 and vg1.
        this.kind = 0;
        this.host = host;
        this.flagExpired = flag;
        this.flagNotYetValid = flagNotYetValid;
        this.certificateInfo = certificateInfo;
        this.extra = extra;
    }
}
