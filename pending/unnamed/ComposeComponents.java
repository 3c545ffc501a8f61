/*
 * Each function follows one calling convention. It opens a group on the rh1 composer with a fixed
 * key and packs per-parameter change bits into a dirty mask. It runs its body only when composer.P
 * approves and calls composer.S otherwise. Finally it stores an object capturing its arguments in
 * the d field of the current wl3 scope. TextSection delegates to Header. Scaffold, Surface and
 * Header each call ObserveSession first, which reads the session from Defaults.
 */
package unnamed;

public abstract class ComposeComponents {
    // Composition local holding the current f03, or null when none is provided.
    public static final l11 Defaults = new l11(new m02((byte) 27), (byte) 1);

    public static final void TextSection(String text, gg1 content, wc0 modifier, rh1 composer, int changed) {
        composer.b0(-83566682);
        int dirty;
        // Each parameter owns a three-bit slot. When the caller left slot 0 clear, 4 is set if
        // composer.f reports that text changed and 2 if it did not. Bits the caller supplied are
        // kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(modifier) ? 256 : 128;
        }
        // 0x93 selects bit 0 plus the bits that 2, 16 and 128 set. The result equals 146 only when
        // bit 0 is clear and each slot took the value from a false f or h result, and in that case
        // the second argument is false.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 3 & 0xe moves the bits of content down to Header's first slot. 0x180 fills
            // the third slot, which receives the i03 built from text and modifier, and alignment
            // is passed as null.
            Header(content, null, wv.U(1997929536, new i03(text, modifier, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x180);
        } else {
            composer.S();
        }
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new od(text, content, modifier, changed, (byte) 11);
        }
    }

    public static final void IconTitle(int changed, gg1 content, rh1 composer, zs1 icon, String title) {
        composer.b0(1710089541);
        // Unlike the other functions, all three slots here are recomputed from the composer
        // without reading the caller's bits.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(icon) ? 32 : 16)
                | (composer.h(content) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            wc0 iconContent;
            // Each branch opens a group with its own key and closes it with composer.p(false), so
            // the null-icon and non-null-icon paths differ in group key.
            if (icon == null) {
                composer.Z(-1624393011);
                composer.p(false);
                iconContent = null;
            } else {
                composer.Z(-1624393010);
                iconContent = wv.U(1270440748, new oe1(icon, (byte) 1), composer);
                composer.p(false);
            }
            tp3 colorSpace = bb0.u;
            long colorB = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long colorC = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long colorE = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long colorF = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long colorD = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long colorH = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long colorI = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long colorJ = yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            zb2 defaults = ml0.n(((uk2) composer.j(xk2.b)).a);
            // 16L marks an unspecified color, which falls back to the default one.
            zb2 colors = new zb2(0L,
                    colorB == 16L ? defaults.b : colorB,
                    colorC == 16L ? defaults.c : colorC,
                    colorD != 16L ? colorD : defaults.d,
                    colorE == 16L ? defaults.e : colorE,
                    colorF == 16L ? defaults.f : colorF,
                    defaults.g,
                    colorH != 16L ? colorH : defaults.h,
                    colorI != 16L ? colorI : defaults.i,
                    colorJ == 16L ? defaults.j : colorJ,
                    defaults.k, defaults.l, defaults.m, defaults.n, defaults.o, defaults.p, defaults.q,
                    defaults.r, defaults.s, defaults.t, defaults.u, defaults.v, defaults.w, defaults.x);
            // dirty >> 6 & 0xe shifts the bits of content from slot 2 down to slot 0 for oc2.f.
            oc2.f(content, null, false, iconContent, null, null, null, null, colors, null,
                    null, wv.U(521738571, new kr(title, (byte) 23), composer), composer, dirty >> 6 & 0xe, 30710);
        } else {
            composer.S();
        }
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new g03(title, icon, content, changed, (byte) 0);
        }
    }

    public static final void Scaffold(gg1 content, wc0 modifier_, zn2 alignment, wc0 modifier_1,
            vg1 contentWindowInsets, wc0 modifier_2, bf4 snackbarHost, long containerColor_, long contentColor_,
            long borderColor_, long borderWidth_, bw0 surfaceConfig, rh1 composer, int changed, int changed1) {
        composer.b0(1940683414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(modifier_) ? 32 : 16;
        }
        // The slots at 0x180 and 0x6000 are filled without consulting the composer. Further down,
        // the slots at 0xc00000, 0x6000000 and 0x30000000 each get one fixed bit when the caller
        // left them clear.
        int dirty1 = dirty | 0x180;
        // Bit 8 of changed1 selects the default for modifier_1. Its slot is then filled with 0xc00
        // without a check, and the default path replaces the value with null.
        int defaultModifier1 = changed1 & 8;
        wc0 modifier1;
        if (defaultModifier1 != 0) {
            dirty1 = dirty | 0xd80;
            modifier1 = modifier_1;
        } else if ((changed & 0xc00) == 0) {
            modifier1 = modifier_1;
            dirty1 |= composer.h(modifier_1) ? 2048 : 1024;
        } else {
            modifier1 = modifier_1;
        }
        int dirty2 = dirty1 | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.h(contentWindowInsets) ? 131072 : 65536;
        }
        // Bit 0x40 of changed1 plays the same role for modifier_2.
        int defaultModifier2 = changed1 & 0x40;
        wc0 modifier2;
        if (defaultModifier2 != 0) {
            dirty2 |= 0x180000;
            modifier2 = modifier_2;
        } else if ((0x180000 & changed) == 0) {
            modifier2 = modifier_2;
            dirty2 |= composer.h(modifier_2) ? 1048576 : 524288;
        } else {
            modifier2 = modifier_2;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty2 |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            dirty2 |= 0x10000000;
        }
        bw0 surfaceConfig1;
        zn2 alignment1;
        bf4 snackbarHost1;
        // 0x12492493 selects bit 0 plus the low bit of each of ten slots. The second argument is
        // false only when the masked value is exactly 0x12492492.
        if (composer.P(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.U();
            int dirtyFinal;
            // When bit 0 of changed is set and composer.y() is false, the passed values are kept.
            // On the other path, defaulted modifiers become null. Snackbar host, the four long
            // values, surface config and alignment are then replaced by tf4.b, ya0.e, a new bw0
            // and wn2.a, whatever was passed in.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.S();
                alignment1 = alignment;
                snackbarHost1 = snackbarHost;
                surfaceConfig1 = surfaceConfig;
                // 0x803fffff clears bits 22 through 30. The call below also drops bits 0 and 31.
                dirtyFinal = dirty2 & 0x803fffff;
            } else {
                if (defaultModifier1 != 0) {
                    modifier1 = null;
                }
                modifier2 = defaultModifier2 != 0 ? null : modifier2;
                snackbarHost1 = tf4.b(1, composer);
                containerColor_ = ya0.e(37, composer);
                contentColor_ = ya0.e(30, composer);
                borderColor_ = ya0.e(17, composer);
                borderWidth_ = ya0.e(18, composer);
                surfaceConfig1 = new bw0(true, true, true, true);
                alignment1 = wn2.a;
                dirtyFinal = dirty2 & 0x803fffff;
            }
            composer.q();
            ObserveSession(0, composer);
            xg4.a(content, modifier_, alignment1, modifier1, contentWindowInsets, modifier2, snackbarHost1,
                    containerColor_, contentColor_, borderColor_, borderWidth_, surfaceConfig1, composer,
                    dirtyFinal & 0x7ffffffe, 3072);
        } else {
            composer.S();
            snackbarHost1 = snackbarHost;
            surfaceConfig1 = surfaceConfig;
            alignment1 = alignment;
        }
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new h03(content, modifier_, alignment1, modifier1, contentWindowInsets, modifier2, snackbarHost1,
                    containerColor_, contentColor_, borderColor_, borderWidth_, surfaceConfig1, changed, changed1);
        }
    }

    public static final void ObserveSession(int changed, rh1 composer) {
        composer.b0(-1823613849);
        wl3 scope;
        // Every call shown passes 0, so composer.P receives 0 and false.
        if (composer.P(changed & 1, changed != 0)) {
            f03 session = (f03) composer.j(Defaults);
            // When no session is provided, a ke0 tagged 27 is registered and the function returns
            // before the later registration tagged 28.
            if (session == null) {
                scope = composer.s();
                if (scope != null) {
                    scope.d = new ke0(changed, (byte) 27);
                }
                return;
            }
            boolean sessionChanged = composer.f(session);
            Object remembered = composer.M();
            // The vj1 wrapper is rebuilt only when composer.f reports a new session or the slot
            // still holds se0.a. It is then stored with j0, so one instance is reused while the
            // session stays the same.
            if (sessionChanged || remembered == se0.a) {
                remembered = new vj1(session, (byte) 25);
                composer.j0(remembered);
            }
            f4.f(session, (rg1) remembered, composer);
        } else {
            composer.S();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        scope.d = new ke0(changed, (byte) 28);
    }

    public static final void Surface(gg1 content, bw0 config, wc0 modifier, rh1 composer, int changed) {
        composer.b0(2020423324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(modifier) ? 256 : 128;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            ObserveSession(0, composer);
            // dirty & 0x3fe forwards the three slots without bit 0.
            f4.d(content, config, modifier, composer, dirty & 0x3fe);
        } else {
            composer.S();
        }
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new ya(content, config, modifier, changed, (byte) 1);
        }
    }

    public static final void Header(gg1 content, zn2 alignment, wc0 modifier, rh1 composer, int changed) {
        composer.b0(1047772218);
        // Slot 1 (alignment) is filled with 0x30 directly, so the alignment argument is never
        // checked with the composer.
        int dirty = ((changed & 6) == 0 ? (composer.h(content) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(modifier) ? 256 : 128;
        }
        zn2 alignment1;
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            ObserveSession(0, composer);
            Object remembered = composer.M();
            // The yh2 callback is created only while the slot still holds se0.a, and it is reused
            // on later runs.
            if (remembered == se0.a) {
                remembered = new yh2((byte) 3);
                composer.j0(remembered);
            }
            rg1 confirmValueChange = (rg1) remembered;
            pg4 state = mg4.b(po.B0(new qg4[]{qg4.Hidden, qg4.Expanded}), confirmValueChange, composer, 196992, 24);
            wn2 defaultAlignment = wn2.a;
            fj0.c(content, defaultAlignment, state, 0.0F, false, null, 0L, 0L, 0L, null, null, null, modifier, composer,
                    dirty & 0x7e, dirty << 3 & 0x1c00);
            // When the body runs, the alignment argument is ignored, and wn2.a is both used and
            // captured in the stored object.
            alignment1 = defaultAlignment;
        } else {
            composer.S();
            alignment1 = alignment;
        }
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new od(content, alignment1, modifier, changed, (byte) 12);
        }
    }
}
