/*
 * Supplies small composable bodies for screen controls: depending on the instance's screenId,
 * invoke draws one vector icon or one text label from a string resource, then returns Unit.a.
 * Every case casts its two arguments to a Composer and an Integer changed mask and passes two
 * values derived from that mask to composer.P. Only when that returns true is anything drawn;
 * otherwise composer.S is called. Six vectors, namely the numbered list, folder, upload,
 * autorenew, share and bolt glyphs, are built with ImageVector.Builder on the first call that
 * finds their static cache field null, and are reused after that. The numbered list vector is
 * built in a private method that case 28 calls, while the remaining icons come from accessor
 * methods of other holders.
 */
package unnamed;

// More of FormatListNumberedIcon (src/main/java/unnamed/FormatListNumberedIcon.java), whose kinds
// of the torrent details' action menu (its labels and its menu button) are built: kinds 0 to 9,
// the torrent list's top-bar icons and the settings' labels, and the icons of the menu's actions
// (12, 14, 16, 18, 21, 24, 26, 28), which the details menu that the build writes does not show;
// nothing in the build makes them.

import dev.acamol.qbit.R;

/**
 * Both invoke and formatListNumbered take plain Objects. The first argument must be a Composer and
 * the second a non-null Integer, because the cast otherwise fails with ClassCastException, and
 * unboxing a null throws NullPointerException before anything is drawn.
 */
public final class FormatListNumberedIcon implements Invokable2 {
    // Builds the Filled.FormatListNumbered icon once, caches it and draws it without a content description.
    private final Object formatListNumbered(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a changed value of 6 gives 6 & 1 = 0 and 6 & 3 = 2, so P receives 0 and
        // false. A value of 1 gives 1 and true, and a value of 3 gives 1 and true.
        int intValue = (Integer) changedArg;
        // The skip check reads the low two bits of the changed mask. When (changed & 3) == 2 the
        // caller says nothing changed, so P may report that the group can be skipped. Only then
        // does the else branch call S to skip it; otherwise the icon is drawn. Every case in
        // invoke repeats this same guard.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            // The cache field is read once into a local, and that local is what gets drawn. A
            // write to the cache during this call does not change the icon drawn here.
            ImageVector icon = FormatListNumberedIconCache.icon;
            // The cached vector is filled on the first composition that finds it null and reused
            // afterwards. If two threads reach this point together, both may build the icon and
            // the last write wins. That costs a duplicate build but still yields an equivalent
            // vector.
            if (icon == null) {
                // The viewport and default size are both 24 by 24, so the path coordinates below
                // are in dp-sized units of a 24-unit square. Changing only one pair would scale
                // the drawing.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.FormatListNumbered", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorKt.a;
                SolidColor fill = new SolidColor(Color.b);
                // Each closed subpath below (ended by a) is one glyph of the icon: the three
                // numerals on the left at x 2 to 5, then the three bars from x 7 to 21. Relative
                // moves such as m(-4.0f) depend on the point left by the previous call. Reordering
                // any two calls shifts every later point in that subpath.
                PathBuilder path = new PathBuilder((byte) 2);
                path.h(2.0f, 17.0f);
                path.e(2.0f);
                path.m(0.5f);
                path.f(3.0f, 17.5f);
                path.m(1.0f);
                path.e(1.0f);
                path.m(0.5f);
                path.f(2.0f, 19.0f);
                path.m(1.0f);
                path.e(3.0f);
                path.m(-4.0f);
                path.f(2.0f, 16.0f);
                path.m(1.0f);
                path.a();
                // The absolute arguments of the three leading groups cover y 16 to 19, then 4 to
                // 8, then 10 to 13.1. The later groups use y 5, 17 to 19 and 11 to 13, so moving a
                // row in one set needs the matching row moved in the other.
                path.h(3.0f, 8.0f);
                path.e(1.0f);
                path.f(4.0f, 4.0f);
                path.f(2.0f, 4.0f);
                path.m(1.0f);
                path.e(1.0f);
                path.m(3.0f);
                path.a();
                path.h(2.0f, 11.0f);
                path.e(1.8f);
                path.f(2.0f, 13.1f);
                path.m(0.9f);
                path.e(3.0f);
                path.m(-1.0f);
                path.f(3.2f, 13.0f);
                path.f(5.0f, 10.9f);
                path.f(5.0f, 10.0f);
                path.f(2.0f, 10.0f);
                path.m(1.0f);
                path.a();
                // The top bar spans x 7 to 21 and y 5 to 7. The relative m(2.0f) here drops 2
                // units before e(14.0f) runs 14 units across, so the rectangle is 14 by 2.
                path.h(7.0f, 5.0f);
                path.m(2.0f);
                path.e(14.0f);
                path.f(21.0f, 5.0f);
                path.f(7.0f, 5.0f);
                path.a();
                path.h(7.0f, 19.0f);
                path.e(14.0f);
                path.m(-2.0f);
                path.f(7.0f, 17.0f);
                path.m(2.0f);
                path.a();
                path.h(7.0f, 13.0f);
                path.e(14.0f);
                path.m(-2.0f);
                path.f(7.0f, 11.0f);
                path.m(2.0f);
                path.a();
                // The path is only attached to the builder here. Any path command added after this
                // call would not appear in the built icon.
                ImageVector.Builder.a(builder, path.a, fill);
                icon = builder.b();
                // The icon is stored only after builder.b() has finished. A reader of the cache
                // never sees a half-built vector, only null or a complete icon.
                FormatListNumberedIconCache.icon = icon;
            }
            // Passing null as the content description makes the icon decorative for accessibility.
            // The 48 in the changed mask differs from the 0 used when a description is passed, as
            // in the add, close, back and more cases.
            IconKt.a(icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.S();
        }
        // Both branches return Unit.a, the same object every case of invoke returns.
        return Unit.a;
    }

    /**
     * A switch dispatches by value, so the order of the cases below has no effect, and a new case
     * can go anywhere among them.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        byte screenId = this.screenId;
        // unit holds Unit.a and is returned by every inline case, so callers always get the same
        // object back.
        Unit unit = Unit.a;
        switch (screenId) {
            case 16: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector icon = FolderIconCache.icon;
                    if (icon == null) {
                        // This is the same lazy cache pattern as the numbered list icon: build
                        // once on the first null, store it, then draw the stored vector.
                        // FolderIconCache also supplies the download icon in case 18, so that
                        // holder serves more than one glyph.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 2);
                        path.h(10.0f, 4.0f);
                        path.d(4.0f);
                        path.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.f(2.0f, 18.0f);
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(16.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.l(8.0f);
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.e(-8.0f);
                        // The relative line back by 2 and up by 2 forms the slanted edge of the
                        // folder tab. It returns to the tab start at x 10 and y 4 before a closes
                        // the shape.
                        path.g(-2.0f, -2.0f);
                        path.a();
                        ImageVector.Builder.a(builder, path.a, fill);
                        icon = builder.b();
                        FolderIconCache.icon = icon;
                    }
                    IconKt.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike case 16, no cache field is checked here, so the vector comes straight
                    // from FolderIconCache.downloadIcon() on every call that passes the guard.
                    IconKt.a(FolderIconCache.downloadIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // This icon carries a localized content description, so it is announced by
                    // accessibility services, unlike the decorative icons drawn with null. The
                    // description is resolved through the composer on each composition that is not
                    // skipped.
                    IconKt.a(AddIcons.add(), StringResources_androidKt.n(R.string.content_description_add_torrent, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The text cases 1, 4, 6 and 7 make the same TextKt.b call and differ only in
                    // the string resource, so a new label case can copy this one and change just
                    // the R.string id.
                    TextKt.b(StringResources_androidKt.n(R.string.search_torrents_placeholder, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector icon = UploadIconCache.icon;
                    if (icon == null) {
                        // The name passed to the builder only labels the vector. Reuse is decided
                        // solely by the cache field being non-null, not by this name.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 2);
                        path.h(5.0f, 20.0f);
                        path.e(14.0f);
                        path.m(-2.0f);
                        path.d(5.0f);
                        path.l(20.0f);
                        path.a();
                        path.h(5.0f, 10.0f);
                        path.e(4.0f);
                        path.m(6.0f);
                        path.e(6.0f);
                        path.m(-6.0f);
                        path.e(4.0f);
                        // The diagonal relative line of minus 7 by minus 7 draws the left slope of
                        // the arrowhead. It runs from the shaft at x 5 up to the tip at x 12 and y
                        // 3, and f(5, 10) then closes the head back at its base.
                        path.g(-7.0f, -7.0f);
                        path.f(5.0f, 10.0f);
                        path.a();
                        ImageVector.Builder.a(builder, path.a, fill);
                        icon = builder.b();
                        UploadIconCache.icon = icon;
                    }
                    IconKt.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector icon = AutorenewIconCache.icon;
                    if (icon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 2);
                        path.h(12.0f, 6.0f);
                        path.m(3.0f);
                        path.g(4.0f, -4.0f);
                        path.g(-4.0f, -4.0f);
                        path.m(3.0f);
                        // The two arrow halves are separate subpaths. The first curve sweeps an
                        // 8-unit radius arc around the centre at x 12 and y 14, and the second
                        // subpath mirrors it. Both must keep matching radii, or the renew circle
                        // will not line up.
                        path.c(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                        path.c(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f);
                        path.f(6.7f, 14.8f);
                        path.c(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f);
                        path.c(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f);
                        path.a();
                        // The curve arguments in this subpath are largely those of the first
                        // subpath negated: for example, 4.42, 0, 8, -3.58, 8, -8 against -4.42, 0,
                        // -8, 3.58, -8, 8. The pair 0.44, 0.84 against -0.45, -0.83 differs
                        // slightly, so edit the two subpaths together.
                        path.h(18.76f, 7.74f);
                        path.f(17.3f, 9.2f);
                        path.c(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f);
                        path.c(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                        path.m(-3.0f);
                        path.g(-4.0f, 4.0f);
                        path.g(4.0f, 4.0f);
                        path.m(-3.0f);
                        path.c(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f);
                        path.c(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f);
                        path.a();
                        ImageVector.Builder.a(builder, path.a, fill);
                        icon = builder.b();
                        AutorenewIconCache.icon = icon;
                    }
                    IconKt.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 28: {
                // This case is delegated to a helper rather than inlined, but it follows the same
                // skip and cache rules as the inline cases.
                return formatListNumbered(composerArg, changedArg);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(SearchIcons.search(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(CloseIcons.close(), StringResources_androidKt.n(R.string.content_description_close_search, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.b(StringResources_androidKt.n(R.string.settings_label, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The content is drawn with a changed mask of 6 and a defaults mask of 254, so
                    // only the first argument is supplied and the rest take their defaults.
                    ComposableLayout.show(MaterialIcons.content, null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.b(StringResources_androidKt.n(R.string.theme_label, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.b(StringResources_androidKt.n(R.string.language_label, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // PlayIcons.icon() supplies its vector from elsewhere, as SearchIcons.search()
                    // does in case 2 and MaterialIcons.toolbarIcon() does in case 9. These cases
                    // build nothing themselves; only the guard and the draw run here.
                    IconKt.a(PlayIcons.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(ArrowBackIcons.arrowBack(), StringResources_androidKt.n(R.string.content_description_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(MaterialIcons.toolbarIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // Each glyph has its own holder class, so filling ShareIconCache leaves the
                    // other caches untouched, and each of them is filled only by its own case.
                    ImageVector icon = ShareIconCache.icon;
                    if (icon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 2);
                        // The share glyph is built from three circles of radius 3, or about 2.92
                        // for the lower right one, joined by two connector lines. The j calls
                        // continue smooth curves from the previous control point, so they must
                        // directly follow a c or another j.
                        path.h(18.0f, 16.08f);
                        path.c(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.f(8.91f, 12.7f);
                        path.c(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.j(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.g(7.05f, -4.11f);
                        path.c(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.c(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.j(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.j(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.c(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.f(8.04f, 9.81f);
                        path.b(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.j(1.34f, 3.0f, 3.0f, 3.0f);
                        path.c(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.g(7.12f, 4.16f);
                        path.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.c(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.c(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path.j(-1.31f, -2.92f, -2.92f, -2.92f);
                        path.a();
                        ImageVector.Builder.a(builder, path.a, fill);
                        icon = builder.b();
                        ShareIconCache.icon = icon;
                    }
                    IconKt.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector icon = BoltIconCache.icon;
                    if (icon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 2);
                        path.h(11.0f, 21.0f);
                        path.e(-1.0f);
                        path.g(1.0f, -7.0f);
                        path.d(7.5f);
                        path.c(-0.58f, 0.0f, -0.57f, -0.32f, -0.38f, -0.66f);
                        path.c(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f);
                        // The bolt outline runs from the bottom point at x 11 and y 21 up to the
                        // top at x 13 and y 3 and back. The small curves near y 10 and y 14 round
                        // the inner corners. The final b call returns exactly to the start, 11 and
                        // 21, before the path is closed.
                        path.b(8.48f, 10.94f, 10.42f, 7.54f, 13.0f, 3.0f);
                        path.e(1.0f);
                        path.g(-1.0f, 7.0f);
                        path.e(3.5f);
                        path.c(0.49f, 0.0f, 0.56f, 0.33f, 0.47f, 0.51f);
                        path.g(-0.07f, 0.15f);
                        path.b(12.96f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f);
                        path.a();
                        ImageVector.Builder.a(builder, path.a, fill);
                        icon = builder.b();
                        BoltIconCache.icon = icon;
                    }
                    IconKt.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
