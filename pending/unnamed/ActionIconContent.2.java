/*
 * Chooses and draws one icon per instance, keyed by the byte field index that invoke reads first.
 * invoke casts its first argument to the u51 composer and its second to an Integer of flags,
 * passes bits of those flags to composer.P, and either draws or calls composer.S. Most drawing
 * branches read a vector from a static field of a holder class, build it with ImageVectorBuilder
 * and an a31 path only when that field is null, store it, and hand it to ef1.a. Other branches get
 * their vector from TorrentIcons or IntCompat. Indices 25 and 27 go to private helpers with the
 * same pattern, and every unlisted index falls to the default tracker branch; all paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

// More of ActionIconContent (src/main/java/unnamed/ActionIconContent.java), whose labels of the
// torrent details are built: its icon kinds (find in page, flag, cloud upload, campaign, link,
// rename, low priority, and four icons of an icon library the build lacks), which the details
// menu that the build writes does not show; nothing in the build makes them.

import dev.acamol.qbit.R;

/**
 * What an instance draws depends only on its index field, so this one class serves every icon kind
 * in the switch.
 */
public final class ActionIconContent implements Invokable2 {
    /**
     * p1 must be a u51 and p2 an Integer: another type throws ClassCastException at the cast, a
     * null p2 throws NullPointerException when unboxed for the flag test, and a null p1 passes the
     * cast but fails at composer.P.
     */
    public Object invoke(Object p1, Object p2) {
        // index is read once, so the switch acts on a single value even if the field changes
        // during the call.
        byte p0 = index;
        // Holding the unit instance in a local lets every case return the same object without
        // rereading the static field.
        UnitValue breaking = UnitValue.INSTANCE;
        // Only 0, 1, 3, 4, 15, 17, 22, 24, 25 and 27 have their own cases; any other value, such
        // as 2 or 5, reaches the default branch and draws the tracker icon.
        switch (p0) {
            case 0: {
                u51 composer = (u51) p1;
                // Bit 0 of the flags and whether bits 0-1 equal 2 decide whether this body must
                // run; when P returns false the composer skips it and nothing is emitted.
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {
                    nf1 findInPageIcon;
                    // The vector drawn is this local, so a write to SearchIcons.findInPageIcon by
                    // another caller after this read does not change what this call draws.
                    findInPageIcon = SearchIcons.findInPageIcon;
                    // The vector is built once on first use and stored in a static field; later
                    // calls reuse it, so the path data runs only on a cache miss.
                    if (findInPageIcon == null) {
                        // A 24 by 24 viewport at 24 by 24 size keeps path coordinates equal to
                        // icon units, so the numbers below are in icon space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FindInPage",
                                24.0F,
                                24.0F,
                                24.0F,
                                24.0F, 0L, 0, false, 96);

                        int i2 = ke4.a;
                        // A new sp3 is made on every cache miss, always from w20.b, so every icon
                        // built in this class takes its fill from the same value.
                        sp3 fillColor = new sp3(w20.b);

                        // addPath later receives this instance's field a, so all contour calls for
                        // the icon must be made on this same instance before that.
                        a31 pathBuilder = new a31((byte) 2);
                        // Paths are drawn in the 0 to 24 icon square; relative commands are
                        // offsets from the previous point, absolute ones are positions.
                        pathBuilder.h(20.0F, 19.59F);
                        pathBuilder.l(8.0F);
                        pathBuilder.g(-6.0F, -6.0F);
                        pathBuilder.d(6.0F);
                        pathBuilder.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        pathBuilder.f(4.0F, 20.0F);
                        pathBuilder.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        pathBuilder.d(18.0F);
                        pathBuilder.c(0.45F, 0.0F, 0.85F, -0.15F, 1.19F, -0.4F);
                        pathBuilder.g(-4.43F, -4.43F);
                        pathBuilder.c(-0.8F, 0.52F, -1.74F, 0.83F, -2.76F, 0.83F);
                        pathBuilder.c(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        pathBuilder.j(2.24F, -5.0F, 5.0F, -5.0F);
                        pathBuilder.j(5.0F, 2.24F, 5.0F, 5.0F);
                        pathBuilder.c(0.0F, 1.02F, -0.31F, 1.96F, -0.83F, 2.75F);
                        // The outer contour's last call names (20, 19.59), the same point it
                        // opened at, before a() is called.
                        pathBuilder.f(20.0F, 19.59F);
                        // Closing the outer shape before starting the inner circle lets the fill
                        // rule treat the circle as a separate contour.
                        pathBuilder.a();
                        // The four calls after this start end with the pairs (3, 3), (3, -3), (-3,
                        // -3) and (-3, 3), which sum to (0, 0), so the circle ends back at (9,
                        // 13).
                        pathBuilder.h(9.0F, 13.0F);
                        pathBuilder.c(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        pathBuilder.j(3.0F, -1.34F, 3.0F, -3.0F);
                        pathBuilder.j(-1.34F, -3.0F, -3.0F, -3.0F);
                        pathBuilder.j(-3.0F, 1.34F, -3.0F, 3.0F);
                        pathBuilder.a();

                        // The path must be added before build(); a vector built without it would
                        // be cached empty and reused for every later call.
                        ImageVectorBuilder.addPath(builder, pathBuilder.a, fillColor);
                        findInPageIcon = builder.build();
                        // The write is not synchronized, so two threads could both build the
                        // vector; each result draws the same shape, so the later store only
                        // replaces an equal value.
                        SearchIcons.findInPageIcon = findInPageIcon;
                    }
                    // The null second argument means no content description is passed for this
                    // icon.
                    ef1.a(findInPageIcon, null, null, 0L, composer, 48, 12);
                } else {
                    // S() is the skip path taken when P returns false; every branch calls it so a
                    // skipped body still keeps the composer consistent.
                    composer.S();
                }
                // Every branch returns the shared unit instance because the caller expects a value
                // even though drawing is the only effect.
                return breaking;
            }
            case 1: {
                u51 composer = (u51) p1;
                // Worked flags: p2 = 0 gives P(0, true), 1 gives P(1, true), 2 gives P(0, false)
                // and 3 gives P(1, true); bits above the low two are ignored, so 6 behaves like 2.
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {
                    nf1 flagIcon;
                    // PlayIcons.flagIcon is this branch's own cache field; no other branch here
                    // reads or writes it.
                    flagIcon = PlayIcons.flagIcon;
                    if (flagIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Flag",
                                24.0F,
                                24.0F,
                                24.0F,
                                24.0F, 0L, 0, false, 96);

                        int i2 = ke4.a;
                        sp3 fillColor = new sp3(w20.b);

                        a31 pathBuilder = new a31((byte) 2);
                        // The flag is a single contour: it opens at (14.4, 6) and its only a()
                        // call comes after the last step.
                        pathBuilder.h(14.4F, 6.0F);
                        pathBuilder.f(14.0F, 4.0F);
                        pathBuilder.d(5.0F);
                        pathBuilder.m(17.0F);
                        pathBuilder.e(2.0F);
                        pathBuilder.m(-7.0F);
                        pathBuilder.e(5.6F);
                        // The offset (0.4, 2) is exactly the reverse of the step from (14.4, 6) to
                        // (14, 4) made by the call right after the start.
                        pathBuilder.g(0.4F, 2.0F);
                        pathBuilder.e(7.0F);
                        pathBuilder.l(6.0F);
                        pathBuilder.a();

                        ImageVectorBuilder.addPath(builder, pathBuilder.a, fillColor);
                        flagIcon = builder.build();
                        PlayIcons.flagIcon = flagIcon;
                    }
                    ef1.a(flagIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return breaking;
            }
            case 3: {
                u51 composer = (u51) p1;
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {

                    // The cloud vector lives in CloudIcons.cloudUploadIcon and goes through the
                    // same read, build-on-null, store and draw order as case 0.
                    nf1 imageVector = CloudIcons.cloudUploadIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i2 = ke4.a;

                        sp3 fillColor = new sp3(w20.b);

                        a31 pathBuilder = new a31((byte) 2);
                        // Two contours are built: the outline opening at (19.35, 10.04) and the
                        // arrow opening at (14, 13), each ended by its own a() call.
                        pathBuilder.h(19.35F, 10.04F);
                        pathBuilder.b(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        pathBuilder.b(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        pathBuilder.b(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        pathBuilder.c(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        pathBuilder.e(13.0F);
                        pathBuilder.c(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        pathBuilder.c(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        pathBuilder.a();
                        pathBuilder.h(14.0F, 13.0F);
                        pathBuilder.m(4.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.m(-4.0F);
                        pathBuilder.d(7.0F);
                        // The offsets (5, -5) then (5, 5) are equal in size and cancel vertically,
                        // so the second ends level with where the first began.
                        pathBuilder.g(5.0F, -5.0F);
                        pathBuilder.g(5.0F, 5.0F);
                        pathBuilder.e(-3.0F);
                        pathBuilder.a();

                        ImageVectorBuilder.addPath(builder, pathBuilder.a, fillColor);
                        imageVector = builder.build();
                        CloudIcons.cloudUploadIcon = imageVector;
                    }
                    ef1.a(imageVector, null, null, 0L, composer, 48, 12);

                } else {
                    composer.S();
                }
                return breaking;
            }
            case 4: {
                u51 composer = (u51) p1;
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {
                    // This icon comes from a helper rather than a static cache here, so any
                    // caching is up to IntCompat.
                    ef1.a(IntCompat.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return breaking;
            }
            case 15: {
                u51 composer = (u51) p1;
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {

                    // This cache field is read once into a local so the null check and the draw
                    // use the same reference.
                    nf1 imageVector = CampaignIcons.campaignIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Campaign", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i2 = ke4.a;
                        sp3 fillColor = new sp3(w20.b);

                        a31 pathBuilder = new a31((byte) 2);
                        // The first contour's offsets m(2) and m(-2), e(4) and e(-4) cancel in
                        // pairs, so it ends back at (18, 11).
                        pathBuilder.h(18.0F, 11.0F);
                        pathBuilder.m(2.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.m(-2.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.a();

                        // Each moveTo begins a new contour; the campaign icon is five separate
                        // closed shapes filled together.
                        pathBuilder.h(16.0F, 17.61F);
                        // The four c calls end with offsets (3.2, 2.39), (1.2, -1.6), (-3.2, -2.4)
                        // and (-1.2, 1.61), which sum to (0, 0), so this contour closes at (16,
                        // 17.61).
                        pathBuilder.c(0.96F, 0.71F, 2.21F, 1.65F, 3.2F, 2.39F);
                        pathBuilder.c(0.4F, -0.53F, 0.8F, -1.07F, 1.2F, -1.6F);
                        pathBuilder.c(-0.99F, -0.74F, -2.24F, -1.68F, -3.2F, -2.4F);
                        pathBuilder.c(-0.4F, 0.54F, -0.8F, 1.08F, -1.2F, 1.61F);
                        pathBuilder.a();

                        // As in the contour before, the four end offsets (-1.2, -1.6), (-3.2,
                        // 2.4), (1.2, 1.6) and (3.2, -2.4) sum to (0, 0), returning to (20.4,
                        // 5.6).
                        pathBuilder.h(20.4F, 5.6F);
                        pathBuilder.c(-0.4F, -0.53F, -0.8F, -1.07F, -1.2F, -1.6F);
                        pathBuilder.c(-0.99F, 0.74F, -2.24F, 1.68F, -3.2F, 2.4F);
                        pathBuilder.c(0.4F, 0.53F, 0.8F, 1.07F, 1.2F, 1.6F);
                        pathBuilder.c(0.96F, -0.72F, 2.21F, -1.65F, 3.2F, -2.4F);
                        pathBuilder.a();

                        // This contour ends with an explicit f(4, 9), naming its own start point,
                        // before a() is called.
                        pathBuilder.h(4.0F, 9.0F);
                        pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.m(2.0F);
                        pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.e(1.0F);
                        pathBuilder.m(4.0F);
                        pathBuilder.e(2.0F);
                        pathBuilder.m(-4.0F);
                        pathBuilder.e(1.0F);
                        pathBuilder.g(5.0F, 3.0F);
                        pathBuilder.f(13.0F, 6.0F);
                        pathBuilder.f(8.0F, 9.0F);
                        pathBuilder.f(4.0F, 9.0F);

                        pathBuilder.a();
                        // The offsets here are (-1.5, -3.35), then 6.69 for m, then (1.5, -3.34),
                        // which sum to (0, 0), so the last contour closes at (15.5, 12).
                        pathBuilder.h(15.5F, 12.0F);
                        pathBuilder.c(0.0F, -1.33F, -0.58F, -2.53F, -1.5F, -3.35F);
                        pathBuilder.m(6.69F);
                        pathBuilder.c(0.92F, -0.81F, 1.5F, -2.01F, 1.5F, -3.34F);
                        pathBuilder.a();

                        ImageVectorBuilder.addPath(builder, pathBuilder.a, fillColor);
                        imageVector = builder.build();
                        CampaignIcons.campaignIcon = imageVector;
                    }
                    ef1.a(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return breaking;
            }
            case 17: {
                u51 composer = (u51) p1;
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {
                    // TorrentIcons.getFirstIcon() is called on each non-skipped pass; any caching
                    // of that vector happens inside the getter.
                    ef1.a(TorrentIcons.getFirstIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return breaking;
            }
            case 22: {
                u51 composer = (u51) p1;
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {
                    // Indices 17 and 22 differ only in which TorrentIcons getter supplies the
                    // vector.
                    ef1.a(TorrentIcons.getSecondIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return breaking;
            }
            case 24: {
                u51 composer = (u51) p1;
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {

                    // The link icon is cached in FormatListNumberedIconCache along with the rename
                    // and low-priority icons, not in a class of its own.
                    nf1 linkIcon = FormatListNumberedIconCache.linkIcon;
                    if (linkIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i2 = ke4.a;

                        sp3 fillColor = new sp3(w20.b);

                        a31 pathBuilder = new a31((byte) 2);
                        // The link vector has three contours opening at (3.9, 12), (8, 13) and
                        // (17, 7), all added as one path with one fill.
                        pathBuilder.h(3.9F, 12.0F);
                        pathBuilder.c(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        pathBuilder.e(4.0F);
                        pathBuilder.f(11.0F, 7.0F);
                        pathBuilder.f(7.0F, 7.0F);
                        pathBuilder.c(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        pathBuilder.j(2.24F, 5.0F, 5.0F, 5.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.m(-1.9F);
                        pathBuilder.f(7.0F, 15.1F);
                        pathBuilder.c(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                        pathBuilder.a();

                        pathBuilder.h(8.0F, 13.0F);
                        pathBuilder.e(8.0F);
                        pathBuilder.m(-2.0F);
                        pathBuilder.f(8.0F, 11.0F);
                        pathBuilder.m(2.0F);
                        pathBuilder.a();

                        pathBuilder.h(17.0F, 7.0F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.m(1.9F);
                        pathBuilder.e(4.0F);
                        pathBuilder.c(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        pathBuilder.j(-1.39F, 3.1F, -3.1F, 3.1F);
                        pathBuilder.e(-4.0F);
                        pathBuilder.f(13.0F, 17.0F);
                        pathBuilder.e(4.0F);
                        pathBuilder.c(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        pathBuilder.j(-2.24F, -5.0F, -5.0F, -5.0F);
                        pathBuilder.a();

                        ImageVectorBuilder.addPath(builder, pathBuilder.a, fillColor);
                        linkIcon = builder.build();
                        // linkIcon, renameIcon and lowPriorityIcon are separate fields of
                        // FormatListNumberedIconCache, so each is built and stored on its own
                        // miss.
                        FormatListNumberedIconCache.linkIcon = linkIcon;
                    }
                    ef1.a(linkIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.S();
                }
                return breaking;
            }
            case 25: {
                // Indices 25 and 27 are split into helper methods; they follow the same skip and
                // cache rules as the inline branches.
                return renderRenameIcon(p1, p2);
            }
            case 27: {
                // renderLowPriorityIcon receives p1 and p2 unchanged, and its return value is
                // passed back as the result of invoke.
                return renderLowPriorityIcon(p1, p2);
            }
            default: {
                u51 composer = (u51) p1;
                // This branch alone gives ef1.a a non-null second argument and 0 instead of 48 as
                // the sixth; the label text comes from R.string.edit_tracker_label.
                if (composer.P(((Integer) p2) & 1, (((Integer) p2) & 3) != 2)) {
                    // Reading the label through ng3.n ties it to the composer, so it must be
                    // called inside this composable scope.
                    ef1.a(TorrentIcons.getTrackerIcon(), ng3.n(R.string.edit_tracker_label, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return breaking;
            }
        }
    }

    /**
     * Draws the cached rename icon, building it on first use; it returns the same unit instance as
     * invoke().
     */
    private final Object renderRenameIcon(Object object, Object other) {
        // The casts and flag test match those in invoke, so the same type and null rules apply to
        // object and other.
        u51 composer = (u51) object;
        if (composer.P(((Integer) other) & 1, (((Integer) other) & 3) != 2)) {
            // Reading the field into a local means the draw below uses the vector this call saw or
            // built, even if the field is written again meanwhile.
            nf1 imageVector = FormatListNumberedIconCache.renameIcon;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DriveFileRenameOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int i2 = ke4.a;
                sp3 fillColor = new sp3(w20.b);

                a31 pathBuilder = new a31((byte) 2);
                // Three contours are built, opening at (18.41, 5.8), (6.21, 18) and (11, 20); the
                // second ends with f(6.21, 18), its own start point, before a().
                pathBuilder.h(18.41F, 5.8F);
                pathBuilder.f(17.2F, 4.59F);
                pathBuilder.c(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                pathBuilder.g(-2.68F, 2.68F);
                pathBuilder.f(3.0F, 15.96F);
                pathBuilder.l(20.0F);
                pathBuilder.e(4.04F);
                pathBuilder.g(8.74F, -8.74F);
                pathBuilder.g(2.63F, -2.63F);
                pathBuilder.c(0.79F, -0.78F, 0.79F, -2.05F, 0.0F, -2.83F);
                pathBuilder.a();

                pathBuilder.h(6.21F, 18.0F);
                pathBuilder.d(5.0F);
                pathBuilder.m(-1.21F);
                pathBuilder.g(8.66F, -8.66F);
                pathBuilder.g(1.21F, 1.21F);
                pathBuilder.f(6.21F, 18.0F);

                pathBuilder.a();
                pathBuilder.h(11.0F, 20.0F);
                pathBuilder.g(4.0F, -4.0F);
                pathBuilder.e(6.0F);
                pathBuilder.m(4.0F);
                pathBuilder.d(11.0F);
                pathBuilder.a();

                ImageVectorBuilder.addPath(builder, pathBuilder.a, fillColor);
                imageVector = builder.build();
                // The field only ever receives a finished result of build(), so a later reader
                // finds either null or a complete vector.
                FormatListNumberedIconCache.renameIcon = imageVector;
            }
            ef1.a(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            composer.S();
        }
        // Returning UnitValue.INSTANCE directly gives the same object that invoke returns as
        // breaking.
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the cached low-priority icon, which is three horizontal bars plus a curved arrow,
     * building it on first use.
     */
    private final Object renderLowPriorityIcon(Object object, Object object2) {
        u51 composer = (u51) object;
        if (composer.P(((Integer) object2) & 1, (((Integer) object2) & 3) != 2)) {
            nf1 imageVector = FormatListNumberedIconCache.lowPriorityIcon;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LowPriority", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int i2 = ke4.a;
                sp3 fillColor = new sp3(w20.b);


                a31 pathBuilder = new a31((byte) 2);
                // The three bars share x = 14 and the same e(8), m(2), e(-8) steps, and open at y
                // = 5, 10.5 and 16, so they sit 5.5 apart.
                pathBuilder.h(14.0F, 5.0F);
                pathBuilder.e(8.0F);
                pathBuilder.m(2.0F);
                pathBuilder.e(-8.0F);
                pathBuilder.a();

                pathBuilder.h(14.0F, 10.5F);
                pathBuilder.e(8.0F);
                pathBuilder.m(2.0F);
                pathBuilder.e(-8.0F);
                pathBuilder.a();

                pathBuilder.h(14.0F, 16.0F);
                pathBuilder.e(8.0F);
                pathBuilder.m(2.0F);
                pathBuilder.e(-8.0F);
                pathBuilder.a();

                // The arrow contour runs from the left curve out to the arrowhead and back;
                // reordering these steps would change the filled outline.
                pathBuilder.h(2.0F, 11.5F);
                // The arrow contour opens at (2, 11.5), and its last b call ends at (2, 11.5)
                // again before a() is called.
                pathBuilder.b(2.0F, 15.08F, 4.92F, 18.0F, 8.5F, 18.0F);
                pathBuilder.f(9.0F, 18.0F);
                pathBuilder.m(2.0F);
                // With m(2) before and after, the offsets (3, -3) and (-3, -3) leave x unchanged
                // and move y by 2 - 3 - 3 + 2 = -2, from 18 to 16, where the b call that follows
                // continues.
                pathBuilder.g(3.0F, -3.0F);
                pathBuilder.g(-3.0F, -3.0F);
                pathBuilder.m(2.0F);
                pathBuilder.e(-0.5F);
                pathBuilder.b(6.02F, 16.0F, 4.0F, 13.98F, 4.0F, 11.5F);
                pathBuilder.i(6.02F, 7.0F, 8.5F, 7.0F);
                pathBuilder.f(12.0F, 7.0F);
                pathBuilder.f(12.0F, 5.0F);
                pathBuilder.f(8.5F, 5.0F);
                pathBuilder.b(4.92F, 5.0F, 2.0F, 7.92F, 2.0F, 11.5F);
                pathBuilder.a();

                ImageVectorBuilder.addPath(builder, pathBuilder.a, fillColor);
                imageVector = builder.build();
                // As with the other caches, the store comes last, after build(), so only a
                // complete vector is ever stored.
                FormatListNumberedIconCache.lowPriorityIcon = imageVector;
            }
            ef1.a(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
