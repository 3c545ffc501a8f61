package unnamed;

import android.content.res.Configuration;

import dev.acamol.qbit.R;

import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// More of TorrentCardDetails (src/main/java/unnamed/TorrentCardDetails.java): the card's detail
// rows, which wait for the compose-ui internals they inline (see README, the torrent list);
// EXCLUDED_DETAILS and getDetailLabelRes, which the card settings page uses, are built.
/**
 * Holds only static members that lay out the detail section of a torrent card. Every Z(...) call
 * in this file is closed by a p(false), and every d0() by a p(true). Adding or removing one side
 * of a pair breaks that balance.
 */
public abstract class TorrentCardDetails {

    /**
     * Renders each detail item as a small icon followed by its value.
     */
    public static final void renderDetailRows(
        ArrayList detailItems,
        zn2 rowModifier,
        rh1 composer,
        int $$changed
    ) {
        id0 SetModifier = yq1.n;
        ke0 SetCompositeKeyHash = yq1.q;
        id0 SetCompositionLocalMap = yq1.o;
        ke0 SetMeasurePolicy = yq1.p;
        composer.b0(1026760370);
        h applier = composer.a;
        int dirty = $$changed | (composer.f(detailItems) ? 4 : 2);

        // detailItems adds 4 or 2, and rowModifier is counted only through $$changed (the caller
        // passes 48). For example, 48 | 2 masked with 0x13 gives 18, so the second argument is
        // false; 48 | 4 gives 16, so it is true.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            long color = ((uk2) composer.j(xk2.b)).a.s;
            Object measurePolicy = composer.M();
            ol empty = se0.a;
            if (measurePolicy == empty) {
                measurePolicy = ab.j;
                composer.j0(measurePolicy);
            }
            fl2 flowMeasurePolicy = (fl2) measurePolicy;
            int compositeKeyHash = Long.hashCode(composer.U);
            w73 localMap = composer.l();
            zn2 modifier = zk3.i0(composer, rowModifier);
            le0.c.getClass();

            // If ex.T() returns, `throw null` raises NullPointerException. Nothing after this line
            // runs with a null applier.
            if (applier == null) {
                ex.T();
                throw null;
            }

            composer.d0();
            boolean inserting = composer.T;
            m02 constructor = f52.U;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.m0();
            }

            qx3.n(SetMeasurePolicy, composer, flowMeasurePolicy);
            qx3.n(SetCompositionLocalMap, composer, localMap);
            u13.y(compositeKeyHash, composer, SetCompositeKeyHash, composer);
            qx3.n(SetModifier, composer, modifier);
            composer.Z(-444621609);

            // The size is read once, so detailItems must not change while the loop runs.
            int size = detailItems.size();
            int index = 0;
            while (index < size) {
                Object element = detailItems.get(index);
                index++;
                DetailItem value = (DetailItem) element;

                Object semantics = composer.M();
                if (semantics == empty) {
                    semantics = new SemanticsLambda((byte) 11);
                    composer.j0(semantics);
                }

                rg1 semanticsBlock = (rg1) semantics;
                wn2 modifierCompanion = wn2.a;
                zn2 itemModifier = x44.b(modifierCompanion, true, semanticsBlock);
                qr3 rowMeasurePolicy = pr3.a(
                        new zn(4.0F, true, new vn((byte) 0)),
                        v11.r,
                        composer,
                        54
                );
                int itemCompositeKeyHash = Long.hashCode(composer.U);
                w73 itemLocalMap = composer.l();
                zn2 materializedItemModifier = zk3.i0(composer, itemModifier);

                le0.c.getClass();
                composer.d0();
                if (composer.T) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }

                qx3.n(SetMeasurePolicy, composer, rowMeasurePolicy);
                qx3.n(SetCompositionLocalMap, composer, itemLocalMap);
                u13.y(itemCompositeKeyHash, composer, SetCompositeKeyHash, composer);
                qx3.n(SetModifier, composer, materializedItemModifier);
                // In this layout the label reaches the row only through this call, and the visible
                // text is the value alone. renderDetailItem passes null here because it draws the
                // label as text.
                ms1.a(
                        value.icon,
                        value.label,
                        rh4.i(modifierCompanion, 14.0F),
                        color,
                        composer,
                        384,
                        0
                );

                // The value is drawn in the same color as the icon, taken from the theme read at
                // the top.
                by4.b(
                        value.value,
                        null,
                        color,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        ((uk2) composer.j(xk2.b)).b.n,
                        composer,
                        0,
                        24576,
                        114682
                );
                // Ends the item row opened by d0 inside the loop; the p(false) and p(true) after
                // the loop close the Z group and the outer layout.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }

        // Registered after both branches, so a skipped pass also leaves a lambda that can re-run
        // this function with the same arguments.
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartGroupLambda(detailItems, rowModifier, $$changed, (byte) 27);
        }
    }

    /**
     * Renders a single detail item as its icon and label in a row above its value.
     */
    public static final void renderDetailItem(
        DetailItem detailInfo,
        zn2 modifier,
        rh1 composer,
        int $$changed
    ) {
        composer.b0(1283566244);
        h applier = composer.a;
        int dirty = $$changed | (composer.f(detailInfo) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);

        // detailInfo adds 4 or 2 and modifier adds 32 or 16. The mask 0x13 equals 18 only when
        // both took their lower value and bit 0 is clear; renderDetailTorrent passes 0 for
        // $$changed.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            l11 themeLocal = xk2.b;
            long iconColor = ((uk2) composer.j(themeLocal)).a.s;
            Object semantics = composer.M();
            if (semantics == se0.a) {
                semantics = new SemanticsLambda((byte) 12);
                composer.j0(semantics);
            }
            zn2 columnModifier = x44.b(modifier, true, (rg1) semantics);

            ib0 columnMeasurePolicy = gb0.a(
                    new zn(2.0F, true, new vn((byte) 0)),
                    v11.t,
                    composer,
                    6
            );
            int compositeKeyHash = Long.hashCode(composer.U);
            w73 currentCompositionLocalMap = composer.l();
            zn2 modifierForColumn = zk3.i0(composer, columnModifier);

            le0.c.getClass();
            if (applier == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            boolean inserting = composer.T;
            m02 constructor = f52.U;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.m0();
            }

            ke0 SetMeasurePolicy = yq1.p;
            qx3.n(SetMeasurePolicy, composer, columnMeasurePolicy);
            id0 SetCompositionLocalMap = yq1.o;
            qx3.n(SetCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ke0 SetCompositeKeyHash = yq1.q;
            qx3.n(SetCompositeKeyHash, composer, keyHash);
            // This node sets its key hash through qx3.n followed by qx3.k, while the other nodes
            // in this file use u13.y.
            qx3.k(composer);
            id0 SetModifier = yq1.n;
            qx3.n(SetModifier, composer, modifierForColumn);

            qr3 rowMeasurePolicy = pr3.a(
                    new zn(4.0F, true, new vn((byte) 0)),
                    v11.r,
                    composer,
                    54
            );
            int rowCompositeKeyHash = Long.hashCode(composer.U);
            w73 rowCompositionLocal = composer.l();

            wn2 rowModifier = wn2.a;
            zn2 rowModifierForContent = zk3.i0(composer, rowModifier);

            composer.d0();
            if (composer.T) {
                composer.k(constructor);
            } else {
                composer.m0();
            }

            qx3.n(SetMeasurePolicy, composer, rowMeasurePolicy);
            qx3.n(SetCompositionLocalMap, composer, rowCompositionLocal);
            u13.y(rowCompositeKeyHash, composer, SetCompositeKeyHash, composer);
            qx3.n(SetModifier, composer, rowModifierForContent);
            ms1.a(
                    detailInfo.icon,
                    null,
                    rh4.i(rowModifier, 12.0F),
                    iconColor,
                    composer,
                    432,
                    0
            );

            by4.b(
                    detailInfo.label,
                    null,
                    iconColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    ((uk2) composer.j(themeLocal)).b.o,
                    composer,
                    0,
                    24960,
                    110586
            );
            composer.p(true);
            String c = detailInfo.value;

            ty4 valueStyle = ty4.a(
                    ((uk2) composer.j(themeLocal)).b.m,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0,
                    16777151
            );

            // The value takes its color from a.q, while the icon and label above use a.s.
            by4.b(
                    c,
                    null,
                    ((uk2) composer.j(themeLocal)).a.q,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    valueStyle,
                    composer,
                    0,
                    24960,
                    110586
            );
            composer.p(true);
        } else {
            composer.S();
        }

        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartGroupLambda(detailInfo, modifier, $$changed, (byte) 28);
        }
    }

    /**
     * Shows the fields in details that survive filtering, either as one flowing list (isCompact)
     * or as rows of three equal columns. If no field survives, nothing is laid out, but a restart
     * lambda is still registered.
     */
    public static final void renderTorrentDetails(
        TorrentInfo torrent,
        Set details,
        boolean isCompact,
        rh1 composer,
        int $$changed
    ) {
        id0 SetModifier = yq1.n;
        ke0 SetCompositeKeyHash = yq1.q;
        id0 SetCompositionLocalMap = yq1.o;
        ke0 SetMeasurePolicy = yq1.p;
        // Read once here, so the visibility check and the formatted value use the same numbers for
        // seeding time, dates, availability and tracker.
        long seedingTime = torrent.seedingTime;
        long addedOn = torrent.addedOn;
        long completionOn = torrent.completionOn;
        float availability = torrent.availability;
        String tracker = torrent.tracker;
        // details must not be null. getClass() throws NullPointerException before any composer
        // call is made.
        details.getClass();
        composer.b0(-248088616);
        h applier = composer.a;
        int dirty = $$changed | (composer.h(torrent) ? 4 : 2) | (composer.f(details) ? 32 : 16)
                | (composer.g(isCompact) ? 256 : 128);
        // torrent adds 4 or 2, details adds 32 or 16, and isCompact adds 256 or 128. The mask 0x93
        // keeps bits 1, 2, 16 and 128. So shouldCompose is false only when all three arguments
        // took their lower value (2 + 16 + 128 = 146) and bit 0 of $$changed is clear.
        boolean shouldCompose = (dirty & 0x93) != 146;
        wl3 scope;
        TorrentDetailsRestartLambda updateScript;

        if (composer.P(dirty & 1, shouldCompose)) {
            composer.Z(2105013531);

            h0 entries = DetailField.ENTRIES;
            // Entries are collected in DetailField.ENTRIES order, so display order follows the
            // enum and not the iteration order of details.
            ArrayList filteredEntries = new ArrayList<>();

            for (Object entry : entries) {
                DetailField field = (DetailField) entry;
                // A field is dropped when it is not selected or when EXCLUDED_DETAILS holds it, so
                // category, tags, remaining and ETA never reach the switches below.
                if (!details.contains(field) || EXCLUDED_DETAILS.contains(field)) {
                    continue;
                }
                boolean shouldInclude;

                // These case numbers are DetailField ordinals: 8 seeding time, 9 added on, 10
                // completed on, 11 tracker, 12 availability. The two switches below and
                // getDetailLabelRes use the same numbers. Reordering the enum constants would mix
                // up visibility, values, icons and labels together.
                switch (field.ordinal()) {
                    case 8: // seeding time
                        // A zero or negative seeding time hides the entry.
                        shouldInclude = seedingTime > 0L;
                        break;
                    case 9: // added on
                        // An addedOn of zero or less hides the entry, so formatDate never receives
                        // such a value from here.
                        shouldInclude = addedOn > 0L;
                        break;
                    case 10: // completed on
                        shouldInclude = completionOn > 0L;
                        break;
                    case 11: // tracker
                        shouldInclude = !tp4.c0(tracker);
                        break;
                    case 12: // availability
                        // Zero availability is still shown; only a negative value hides it.
                        shouldInclude = availability >= 0.0F;
                        break;
                    default:
                        shouldInclude = true;
                        break;
                }

                if (shouldInclude) {
                    filteredEntries.add(entry);
                }
            }

            ArrayList detailItems = new ArrayList<>();
            int entryCount = filteredEntries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object element = filteredEntries.get(entryIndex);
                entryIndex++;
                DetailField entry = (DetailField) element;
                composer.Z(-974426683);
                List rowItems;

                // Peers expands into two items, seeds and peers. So detailItems can hold one more
                // item than filteredEntries for each peers entry, which shifts how items fall into
                // rows of three.
                if (entry == DetailField.PEERS) {
                    composer.Z(538783354);
                    String seedsLabel = a14.v(R.string.seeds, composer);

                    zs1 seedsIcon = kk0.d;
                    // The icon is built on the first call and stored in kk0.d; later calls reuse
                    // the stored value and skip the path building.
                    if (seedsIcon == null) {
                        ys1 builder = new ys1("Filled.Grass", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        wk4 fill = new wk4(-72057594037927936L);
                        je1 path = new je1((byte) 2);
                        path.j(12.0F, 20.0F);
                        path.f(2.0F);
                        path.o(-2.0F);
                        path.g(5.75F);
                        path.i(0.0F, 0.0F);
                        path.d(7.02F, 15.19F, 4.81F, 12.99F, 2.0F, 12.26F);
                        path.d(2.64F, 12.1F, 3.31F, 12.0F, 4.0F, 12.0F);
                        path.d(8.42F, 12.0F, 12.0F, 15.58F, 12.0F, 20.0F);
                        path.c();

                        path.j(22.0F, 12.26F);
                        path.d(21.36F, 12.1F, 20.69F, 12.0F, 20.0F, 12.0F);
                        path.e(-2.93F, 0.0F, -5.48F, 1.58F, -6.88F, 3.93F);
                        path.e(0.29F, 0.66F, 0.53F, 1.35F, 0.67F, 2.07F);
                        path.e(0.13F, 0.65F, 0.2F, 1.32F, 0.2F, 2.0F);
                        path.g(2.0F);
                        path.g(6.0F);
                        path.o(-2.0F);
                        path.g(-5.75F);
                        path.d(16.98F, 15.19F, 19.19F, 12.99F, 22.0F, 12.26F);
                        path.c();

                        path.j(15.64F, 11.02F);
                        path.e(0.78F, -2.09F, 2.23F, -3.84F, 4.09F, -5.0F);
                        path.d(15.44F, 6.16F, 12.0F, 9.67F, 12.0F, 14.0F);
                        path.e(0.0F, 0.01F, 0.0F, 0.02F, 0.0F, 0.02F);
                        path.d(12.95F, 12.75F, 14.2F, 11.72F, 15.64F, 11.02F);
                        path.c();

                        path.j(11.42F, 8.85F);
                        path.d(10.58F, 6.66F, 8.88F, 4.89F, 6.7F, 4.0F);
                        path.d(8.14F, 5.86F, 9.0F, 8.18F, 9.0F, 10.71F);
                        path.e(0.0F, 0.21F, -0.03F, 0.41F, -0.04F, 0.61F);
                        path.e(0.43F, 0.24F, 0.83F, 0.52F, 1.22F, 0.82F);
                        path.d(10.39F, 10.96F, 10.83F, 9.85F, 11.42F, 8.85F);
                        path.c();
                        ys1.a(builder, path.a, fill);
                        seedsIcon = builder.b();
                        kk0.d = seedsIcon;
                    }

                    DetailItem[] peerItems = new DetailItem[2];
                    // The same format string serves seeds and peers. The connected count is passed
                    // first and the total second.
                    String seedsValue = a14.w(
                            R.string.torrent_card_connected_value,
                            new Object[]{torrent.connectedSeeds, torrent.totalSeeds},
                            composer
                    );
                    peerItems[0] = new DetailItem(seedsLabel, seedsIcon, seedsValue);
                    String peersLabel = a14.v(R.string.peers, composer);
                    zs1 peersIcon = hl0.H();
                    String peersFormatted = a14.w(
                            R.string.torrent_card_connected_value,
                            new Object[]{torrent.connectedPeers, torrent.totalPeers},
                            composer
                    );
                    peerItems[1] = new DetailItem(peersLabel, peersIcon, peersFormatted);
                    rowItems = iy1.F(peerItems);
                    composer.p(false);
                    composer.p(false);
                } else {

                    composer.Z(539462781);
                    composer.p(false);
                    String value;
                    switch (entry.ordinal()) {
                        case 5: { // ratio
                            composer.Z(-121142116);
                            composer.p(false);
                            float ratio = torrent.ratio;
                            // Ratios of 9999 or more print as a single symbol instead of a number.
                            // Locale.ROOT keeps '.' as the decimal separator on every device, so
                            // 1.5 prints as "1.50".
                            value = ratio >= 9999.0F ? "\u221e"
                                    : iy1.B(String.format(Locale.ROOT, "%.2f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(ratio)}, 1)));
                            break;
                        }
                        case 6: // uploaded
                            composer.Z(-121135919);
                            composer.p(false);
                            value = iy1.B(kk0.P(torrent.uploaded));
                            break;
                        case 7: // downloaded
                            composer.Z(-121132111);
                            composer.p(false);
                            value = iy1.B(kk0.P((long) torrent.downloaded));
                            break;
                        case 8: { // seeding time
                            composer.Z(-121128947);
                            composer.p(false);
                            // Drops the minutes from a day on and the seconds from an hour on.
                            long remainder;
                            long rounded;
                            // For example, 90061 s (25 h 1 min 1 s) loses 90061 % 3600 = 61 and
                            // becomes 90000. 3725 s loses 3725 % 60 = 5 and becomes 3720. Anything
                            // under 3600 stays as it is.
                            if (seedingTime >= 86400L) {
                                remainder = seedingTime % 3600L;
                                rounded = seedingTime - remainder;
                            } else if (seedingTime < 3600L) {
                                rounded = seedingTime;
                            } else {
                                remainder = seedingTime % 60L;
                                rounded = seedingTime - remainder;
                            }
                            value = kk0.Q(rounded);
                            break;
                        }
                        case 9: // added on
                            composer.Z(-121127297);
                            // Here formatDate runs between Z and p, while the other cases close
                            // the group before computing the value.
                            value = formatDate(addedOn, composer);
                            composer.p(false);
                            break;
                        case 10: // completed on
                            composer.Z(-121124957);
                            value = formatDate(completionOn, composer);
                            composer.p(false);
                            break;
                        case 11: { // tracker
                            composer.Z(-121119087);
                            composer.p(false);
                            Object trackerHost;
                            try {
                                // Any failure while parsing, including NullPointerException from a
                                // null tracker, is caught and wrapped in ep3 instead of leaving
                                // this method. A URI that parses but has no host gives null from
                                // getHost.
                                trackerHost = new URI(tracker).getHost();
                            } catch (Throwable e) {
                                trackerHost = new ep3(e);
                            }
                            String host = null;
                            // Only a non-wrapped result is taken as the host, so a caught failure
                            // and a missing host both leave host null.
                            if (!(trackerHost instanceof ep3)) {
                                host = (String) trackerHost;
                            }
                            // Falls back to the raw tracker URL when no host can be parsed.
                            if (host == null) {
                                host = tracker;
                            }
                            value = iy1.B(host);
                            break;
                        }
                        case 12: // availability
                            composer.Z(-121114863);
                            composer.p(false);
                            // Locale.ROOT gives a '.' separator and two decimals here too, so 0.5
                            // prints as "0.50".
                            value = iy1.B(String.format(Locale.ROOT, "%.2f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(availability)}, 1)));
                            break;
                        default:
                            composer.Z(540438969);
                            composer.p(false);
                            // Only ordinals with no case above land here. Ordinals 0 to 3 are
                            // already filtered out and peers is handled earlier, so a newly added
                            // field shows an empty value until it gets its own case.
                            value = "";
                            break;
                    }

                    // getDetailLabelRes must map every ordinal that can reach this line.
                    String label = a14.v(getDetailLabelRes(entry), composer);

                    // Each built icon is stored in its own static field (wd5.P, ny3.c, hl0.f,
                    // fl0.a, ql0.c) and rebuilt only while that field is still null.
                    zs1 icon;
                    switch (entry.ordinal()) {
                        case 5: // ratio
                            icon = wd5.P;
                            if (icon == null) {
                                ys1 builder = new ys1("Filled.Balance", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                wk4 fill = new wk4(-72057594037927936L);
                                je1 path = dk1.i(13.0F, 7.83F);
                                path.e(0.85F, -0.3F, 1.53F, -0.98F, 1.83F, -1.83F);
                                path.f(18.0F);
                                path.i(-3.0F, 7.0F);
                                path.e(0.0F, 1.66F, 1.57F, 3.0F, 3.5F, 3.0F);
                                path.l(3.5F, -1.34F, 3.5F, -3.0F);
                                path.i(-3.0F, -7.0F);
                                path.g(2.0F);
                                path.n(4.0F);
                                path.g(-6.17F);
                                path.d(14.42F, 2.83F, 13.31F, 2.0F, 12.0F, 2.0F);
                                path.k(9.58F, 2.83F, 9.17F, 4.0F);
                                path.h(3.0F, 4.0F);
                                path.o(2.0F);
                                path.g(2.0F);
                                path.i(-3.0F, 7.0F);
                                path.e(0.0F, 1.66F, 1.57F, 3.0F, 3.5F, 3.0F);
                                path.k(9.0F, 14.66F, 9.0F, 13.0F);
                                path.h(6.0F, 6.0F);
                                path.g(3.17F);
                                path.e(0.3F, 0.85F, 0.98F, 1.53F, 1.83F, 1.83F);
                                path.n(19.0F);
                                path.f(2.0F);
                                path.o(2.0F);
                                path.g(20.0F);
                                path.o(-2.0F);
                                path.g(-9.0F);
                                path.n(7.83F);
                                path.c();

                                path.j(20.37F, 13.0F);
                                path.g(-3.74F);
                                path.i(1.87F, -4.36F);
                                path.h(20.37F, 13.0F);
                                path.c();

                                path.j(7.37F, 13.0F);
                                path.f(3.63F);
                                path.h(5.5F, 8.64F);
                                path.h(7.37F, 13.0F);
                                path.c();

                                path.j(12.0F, 6.0F);
                                path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.l(1.0F, 0.45F, 1.0F, 1.0F);
                                path.d(13.0F, 5.55F, 12.55F, 6.0F, 12.0F, 6.0F);
                                path.c();
                                ys1.a(builder, path.a, fill);
                                icon = builder.b();
                                wd5.P = icon;
                            }
                            break;
                        case 6: // uploaded
                            icon = wx3.l();
                            break;
                        case 7: // downloaded
                            icon = qk0.H();
                            break;
                        case 8: // seeding time
                            icon = ny3.c;
                            if (icon == null) {
                                ys1 builder = new ys1("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                wk4 fill = new wk4(-72057594037927936L);
                                ArrayList nodes = new ArrayList<>(32);
                                nodes.add(new k63(9.0F, 1.0F));
                                nodes.add(new q63(6.0F));
                                nodes.add(new w63(2.0F));
                                nodes.add(new q63(-6.0F));
                                nodes.add(g63.c);
                                ys1.a(builder, nodes, fill);

                                wk4 dialFill = new wk4(-72057594037927936L);
                                je1 path = new je1((byte) 2);
                                path.j(19.03F, 7.39F);
                                path.i(1.42F, -1.42F);
                                path.e(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                                path.i(-1.42F, 1.42F);
                                path.d(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                                path.e(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                                path.e(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
                                path.l(9.0F, -4.03F, 9.0F, -9.0F);
                                path.d(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                                path.c();

                                path.j(13.0F, 14.0F);
                                path.g(-2.0F);
                                path.n(8.0F);
                                path.g(2.0F);
                                path.n(14.0F);
                                path.c();
                                ys1.a(builder, path.a, dialFill);
                                icon = builder.b();
                                ny3.c = icon;
                            }
                            break;
                        case 9: // added on
                            icon = hl0.f;
                            if (icon == null) {
                                ys1 builder = new ys1("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                wk4 fill = new wk4(-72057594037927936L);
                                je1 path = new je1((byte) 2);
                                path.j(17.0F, 12.0F);
                                path.g(-5.0F);
                                path.o(5.0F);
                                path.g(5.0F);
                                path.o(-5.0F);
                                path.c();

                                path.j(16.0F, 1.0F);
                                path.o(2.0F);
                                path.h(8.0F, 3.0F);
                                path.h(8.0F, 1.0F);
                                path.h(6.0F, 1.0F);
                                path.o(2.0F);
                                path.h(5.0F, 3.0F);
                                path.e(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.h(3.0F, 19.0F);
                                path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.g(14.0F);
                                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.h(21.0F, 5.0F);
                                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.g(-1.0F);
                                path.h(18.0F, 1.0F);
                                path.g(-2.0F);
                                path.c();

                                path.j(19.0F, 19.0F);
                                path.h(5.0F, 19.0F);
                                path.h(5.0F, 8.0F);
                                path.g(14.0F);
                                path.o(11.0F);
                                path.c();
                                ys1.a(builder, path.a, fill);
                                icon = builder.b();
                                hl0.f = icon;
                            }
                            break;
                        case 10: // completed on
                            icon = fl0.a;
                            if (icon == null) {
                                ys1 builder = new ys1("Filled.EventAvailable", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                wk4 fill = new wk4(-72057594037927936L);
                                je1 path = new je1((byte) 2);
                                path.j(16.53F, 11.06F);
                                path.h(15.47F, 10.0F);
                                path.i(-4.88F, 4.88F);
                                path.i(-2.12F, -2.12F);
                                path.i(-1.06F, 1.06F);
                                path.h(10.59F, 17.0F);
                                path.i(5.94F, -5.94F);
                                path.c();

                                path.j(19.0F, 3.0F);
                                path.g(-1.0F);
                                path.h(18.0F, 1.0F);
                                path.g(-2.0F);
                                path.o(2.0F);
                                path.h(8.0F, 3.0F);
                                path.h(8.0F, 1.0F);
                                path.h(6.0F, 1.0F);
                                path.o(2.0F);
                                path.h(5.0F, 3.0F);
                                path.e(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.h(3.0F, 19.0F);
                                path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.g(14.0F);
                                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.h(21.0F, 5.0F);
                                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.c();

                                path.j(19.0F, 19.0F);
                                path.h(5.0F, 19.0F);
                                path.h(5.0F, 8.0F);
                                path.g(14.0F);
                                path.o(11.0F);
                                path.c();
                                ys1.a(builder, path.a, fill);
                                icon = builder.b();
                                fl0.a = icon;
                            }
                            break;
                        case 11: // tracker
                            icon = fk0.t();
                            break;
                        case 12: // availability
                            icon = ql0.c;
                            if (icon == null) {
                                ys1 builder = new ys1("Filled.PieChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                wk4 fill = new wk4(-72057594037927936L);
                                je1 path = new je1((byte) 2);
                                path.j(11.0F, 2.0F);
                                path.o(20.0F);
                                path.e(-5.07F, -0.5F, -9.0F, -4.79F, -9.0F, -10.0F);
                                path.l(3.93F, -9.5F, 9.0F, -10.0F);
                                path.c();

                                path.j(13.03F, 2.0F);
                                path.o(8.99F);
                                path.h(22.0F, 10.99F);
                                path.e(-0.47F, -4.74F, -4.24F, -8.52F, -8.97F, -8.99F);
                                path.c();

                                path.j(13.03F, 13.01F);
                                path.h(13.03F, 22.0F);
                                path.e(4.74F, -0.47F, 8.5F, -4.25F, 8.97F, -8.99F);
                                path.g(-8.97F);
                                path.c();
                                ys1.a(builder, path.a, fill);
                                icon = builder.b();
                                ql0.c = icon;
                            }
                            break;
                        default:
                            // Fields without their own icon share the icon from hl0.H().
                            icon = hl0.H();
                            break;
                    }

                    // Every field other than peers contributes exactly one item.
                    rowItems = iy1.E(new DetailItem(label, icon, value));
                    composer.p(false);
                }
                ra0.U(detailItems, rowItems);
            }

            composer.p(false);

            // The return skips the registration at the end of the method. So each exit path sets
            // its own TorrentDetailsRestartLambda with the same arguments, tagged 0, 1 or 2 by
            // path.
            if (detailItems.isEmpty()) {
                scope = composer.s();
                if (scope != null) {
                    updateScript = new TorrentDetailsRestartLambda(torrent, details, isCompact, $$changed, (byte) 0);
                    scope.d = updateScript;
                    return;
                }
                return;
            }

            // The compact path passes all items to renderDetailRows in a single call. The 48 sets
            // only the rowModifier bits of its $$changed.
            if (isCompact) {
                composer.Z(830996234);
                renderDetailRows(
                        detailItems,
                        xg4.Z(rh4.a, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                        composer,
                        48
                );
                composer.p(false);
                scope = composer.s();
                if (scope != null) {
                    updateScript = new TorrentDetailsRestartLambda(torrent, details, isCompact, $$changed, (byte) 1);
                    scope.d = updateScript;
                    return;
                }
                return;
            }

            composer.Z(831088490);
            composer.p(false);
            zn2 columnHeaderModifier = xg4.Z(
                    rh4.a,
                    0.0F, 12.0F, 0.0F, 0.0F, 13
            );

            vn verticalArrangement = new vn((byte) 0);
            ib0 columnMeasurePolicy = gb0.a(
                    new zn(10.0F, true, verticalArrangement),
                    v11.t,
                    composer,
                    6
            );

            int columnCompositeKeyHash = Long.hashCode(composer.U);
            w73 columnLocalMap = composer.l();
            zn2 columnModifier = zk3.i0(composer, columnHeaderModifier);
            le0.c.getClass();

            if (applier == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            boolean columnInserting = composer.T;
            m02 constructor = f52.U;
            if (columnInserting) {
                composer.k(constructor);
            } else {
                composer.m0();
            }

            qx3.n(SetMeasurePolicy, composer, columnMeasurePolicy);
            qx3.n(SetCompositionLocalMap, composer, columnLocalMap);
            u13.y(columnCompositeKeyHash, composer, SetCompositeKeyHash, composer);
            qx3.n(SetModifier, composer, columnModifier);
            composer.Z(-76826330);

            // Each chunk becomes one row below, and its size decides how many spacers follow it.
            ArrayList rowChunks = ma0.Z(detailItems, 3);
            int chunkCount = rowChunks.size();
            int chunkIndex = 0;
            while (chunkIndex < chunkCount) {
                Object chunk = rowChunks.get(chunkIndex);
                chunkIndex++;
                List rowData = (List) chunk;
                vn rowArrangement = new vn((byte) 0);
                qr3 rowMeasurePolicy = pr3.a(
                        new zn(12.0F, true, rowArrangement),
                        v11.q,
                        composer,
                        6
                );
                int rowCompositeKeyHash = Long.hashCode(composer.U);
                w73 rowLocalMap = composer.l();
                zn2 rowModifier = zk3.i0(composer, wn2.a);
                le0.c.getClass();

                composer.d0();
                if (composer.T) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                qx3.n(SetMeasurePolicy, composer, rowMeasurePolicy);
                qx3.n(SetCompositionLocalMap, composer, rowLocalMap);
                u13.y(rowCompositeKeyHash, composer, SetCompositeKeyHash, composer);
                qx3.n(SetModifier, composer, rowModifier);
                composer.Z(836933943);
                Iterator rowIterator = rowData.iterator();

                while (true) {
                    boolean hasNext = rowIterator.hasNext();
                    // weight starts at Float.MAX_VALUE and is replaced with 1.0 below. Since 1.0
                    // never exceeds Float.MAX_VALUE, every item ends up with 1.0, the same value
                    // the spacers get.
                    float weight = Float.MAX_VALUE;
                    if (!hasNext) {
                        break;
                    }
                    DetailItem detailItem = (DetailItem) rowIterator.next();

                    if (!(1.0F > 0.0)) {
                        yu1.a("invalid weight; must be greater than zero");
                    }
                    if (!(1.0F > Float.MAX_VALUE)) {
                        weight = 1.0F;
                    }
                    // $$changed is 0 here, so renderDetailItem's dirty bits come only from its own
                    // argument checks.
                    renderDetailItem(detailItem, new a72(weight, true), composer, 0);
                }
                composer.p(false);

                composer.Z(836935978);
                // Pads short rows with spacers so every row keeps three equal columns.
                int missingColumns = 3 - rowData.size();
                // A row of one item gets two spacers, and a row of three gets none. A row larger
                // than three would make missingColumns negative and add no spacer.
                for (int column = 0; column < missingColumns; column++) {
                    if (!(1.0F > 0.0)) {
                        yu1.a("invalid weight; must be greater than zero");
                    }
                    // This always yields 1.0, matching the items so spacers take the same width
                    // share.
                    float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    tw3.c(composer, new a72(weight, true));
                }

                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }

        scope = composer.s();
        if (scope == null) {
            return;
        }
        updateScript = new TorrentDetailsRestartLambda(torrent, details, isCompact, $$changed, (byte) 2);
        scope.d = updateScript;
    }

    /**
     * Formats a time given in whole seconds since the epoch, not milliseconds, as a medium-length
     * date. It uses the first locale of the Configuration read through composer.
     */
    public static final String formatDate(long epochSeconds, rh1 composer) {
        Locale locale = ((Configuration) composer.j(ka.a)).getLocales().get(0);
        DateTimeFormatter date =
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                        .withLocale(locale);
        // 86400 is one day after the epoch. Passing milliseconds would be read as a date a
        // thousand times further away.
        Instant instant = Instant.ofEpochSecond(epochSeconds);
        // The day is taken in the device's default zone, so the same value can show a different
        // date than in UTC near midnight.
        return date.format(instant.atZone(ZoneId.systemDefault()));
    }
}
