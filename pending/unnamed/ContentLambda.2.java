// More of ContentLambda (src/main/java/unnamed/ContentLambda.java): the cases of this merged
// lambda class that nothing in the build creates yet (add torrent, a torrent's files, trackers and
// pieces, RSS rules, category colours, the log, lists' library lambdas); each waits for its
// screen. The default case, the torrent card settings, is built.
package unnamed;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds up to five captured values and one case index, so several composable bodies share this
 * single class. d switches on caseIndex and casts each captured slot to the type that case
 * expects. The slot a constructor fills must therefore match the slot its case reads, or the cast
 * in d throws ClassCastException for any non-null value.
 */
public final class ContentLambda implements wg1 {
    // Selects which composable body d runs
    public final byte caseIndex;
    /**
     * What each slot holds depends on caseIndex; the typed constructors below fix both the slot
     * layout and the index.
     */
    public final Object captured0;
    /**
     * Slots 1 to 4 follow the same rule as captured0. Every typed constructor below writes all
     * five slots, so a slot is null after construction only when a null argument was passed in.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Takes the index as given and checks no range. An index outside 0..7 falls to the default
     * branch, which casts captured0 and captured1 to List and captured2 to PreferenceRepository.
     */
    public ContentLambda(final Object captured0, final Object captured1, final Object captured2, final Object captured3, final Object captured4, final byte caseIndex) {
        // Copies the six arguments into the fields without checks, so a slot of the wrong type is
        // only noticed when d casts it for the chosen case. Cases 0, 2, 4 and 6 have no typed
        // constructor here, so this one is what sets their slots, and the caller must put each
        // value where that case reads it.
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Case 5 reads the item from captured4 and the state from captured3, so these two are stored
     * in the opposite order to the parameters.
     */
    public ContentLambda(final List options, final Integer selected, final vg1 onSelect, final ContentTreeItem item, final kr2 state) {
        // Fixes caseIndex to 5, the chip row; options must be a list of t43 values, and onSelect
        // is the callback that every chip's handler receives.
        this.caseIndex = 5;
        this.captured0 = options;
        this.captured1 = selected;
        this.captured2 = onSelect;
        this.captured4 = item;
        this.captured3 = state;
    }

    /**
     * Case 1 reads nameState from captured3 and switchState from captured1. The slots do not
     * follow parameter order, and reordering them here breaks the casts in d.
     */
    public ContentLambda(final String ruleName, final kr2 nameState, final SwitchState switchState, final kr2 enabledState, final kr2 rulesState) {
        // Fixes caseIndex to 1, the rule editor. Passing null for ruleName both turns on the
        // duplicate-name check in d and makes the name field editable, so null stands for a rule
        // that does not exist yet.
        this.caseIndex = 1;
        this.captured0 = ruleName;
        this.captured3 = nameState;
        this.captured1 = switchState;
        this.captured2 = enabledState;
        this.captured4 = rulesState;
    }

    /**
     * Case 3 expects items in captured0 and sheetState in captured1, the reverse of the parameter
     * order.
     */
    public ContentLambda(final rs0 sheetState, final kr2 snapshotState, final List items, final dn0 coroutineScope, final ColorRepository colorRepository) {
        // Fixes caseIndex to 3, the sheet screen; snapshotState goes to captured3, where d reads
        // it as the state holding a TorrentSnapshot.
        this.caseIndex = 3;
        this.captured1 = sheetState;
        this.captured3 = snapshotState;
        this.captured0 = items;
        this.captured2 = coroutineScope;
        this.captured4 = colorRepository;
    }

    /**
     * Case 7 reads the view model from captured0 and torrentData from captured2. Keep these
     * assignments in step with the casts in that case.
     */
    public ContentLambda(final TorrentData torrentData, final kr2 toggleState, final kr2 pendingState, final kr2 menuState, final AddTorrentViewModel addTorrentViewModel) {
        // Fixes caseIndex to 7, the two-action body. menuState in captured4 is read only by the
        // two click handlers, never by the body itself.
        this.caseIndex = 7;
        this.captured3 = toggleState;
        this.captured0 = addTorrentViewModel;
        this.captured1 = pendingState;
        this.captured2 = torrentData;
        this.captured4 = menuState;
    }

    /**
     * Unpacks the five slots into locals and then runs the case for caseIndex. scopeArg,
     * composerArg and changedArg are cast inside each case because the scope type differs between
     * cases, and changedArg must be an Integer, since unboxing null throws NullPointerException.
     */
    @Override
    public final Object d(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final byte caseIndex = this.caseIndex;
        // Used only by cases 6, 3 and 2, each of which passes it to k when composer.T is true as
        // it opens a node.
        final m02 nodeFactory = f52.U;
        final wn2 modifier = wn2.a;
        // The identity test against this marker is what lets the first pass build each handler
        // even when no input reports a change.
        final ol empty = se0.a;
        // Only case 0 uses this name; cases 2 and 3 write the literal 2 for the same step.
        final int unchangedFlag = 2;
        // Returned by every case here except the two arms of case 6 that return null for a piece
        // state with no label.
        final lc5 unit = lc5.a;
        final Object captured4 = this.captured4;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        final Object captured0 = this.captured0;
        // The cases run from 7 down to 0; each casts the captured locals in its own order, so the
        // slot layout must be read from the case, not from the field names.
        switch (caseIndex) {
            // The default case (torrent card settings) is built in ContentLambda.java.
            case 7: {
                final kr2 toggleState = (kr2) captured3;
                final AddTorrentViewModel addTorrentViewModel = (AddTorrentViewModel) captured0;
                final kr2 pendingState = (kr2) captured1;
                final TorrentData torrentData = (TorrentData) captured2;
                final kr2 menuState = (kr2) captured4;
                final kb0 columnScope = (kb0) scopeArg;
                final rh1 composer = (rh1) composerArg;
                final int changed = (Integer) changedArg;
                // The scope is only null-checked in this case and not otherwise used; cases 6 and
                // 1 do the same with theirs.
                columnScope.getClass();
                // P gets the low bit of changed and whether changed & 0x11 differs from 16. For
                // example changed = 0x10 gives 0x10, equal to 16, so the second argument is false;
                // changed = 0x11 gives 0x11, so it is true. When P returns false the else branch
                // calls S and nothing below is emitted. Cases 6, 5, 4 and 1 use the same test.
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    // A stored handler is reused unless one of its inputs reports a change or the
                    // stored value is still the empty marker. The same pattern is used for every
                    // callback in this method.
                    final boolean toggleChanged = composer.f(toggleState);
                    Object onToggle = composer.M();
                    if (toggleChanged || onToggle == empty) {
                        // Captures only toggleState, the one input tested above, so rebuilding on
                        // that change covers everything this handler reads.
                        onToggle = new TooltipHandler(toggleState, (byte) 14);
                        composer.j0(onToggle);
                    }
                    // The toggle handler reaches only the first action, through toggleModifier;
                    // the second action at the end of this case is given null for that argument.
                    final zn2 toggleModifier = x44.b(modifier, false, (rg1) onToggle);
                    final wc0 firstText = iy1.l;
                    // The first action captures four values but is rebuilt only when one of the
                    // three checked inputs changes.
                    final boolean firstChanged = composer.h(addTorrentViewModel) | composer.f(toggleState) | composer.f(pendingState);
                    Object onFirstClick = composer.M();
                    if (firstChanged || onFirstClick == empty) {
                        onFirstClick = new ViewHandler(addTorrentViewModel, toggleState, menuState, pendingState, (byte) 10);
                        composer.j0(onFirstClick);
                    }
                    // The trailing FileHandler is created anew on each pass and handed to wv.U
                    // with a fixed key, while the click handler is reused through the stored
                    // value.
                    vq3.L(firstText, (gg1) onFirstClick, toggleModifier, iy1.m, wv.U(-1919579080, new FileHandler(toggleState, (byte) 18), composer), false, null,
                            null, composer, 27654, 480);
                    final wc0 secondText = iy1.n;
                    // Only torrentData is tested here; menuState, also captured by this handler,
                    // is not.
                    final boolean secondChanged = composer.h(torrentData);
                    Object onSecondClick = composer.M();
                    if (secondChanged || onSecondClick == empty) {
                        onSecondClick = new DetailsHandler(torrentData, menuState, (byte) 2);
                        composer.j0(onSecondClick);
                    }
                    // Unlike the first call, this one passes null for the modifier and for the
                    // content argument.
                    vq3.L(secondText, (gg1) onSecondClick, null, iy1.o, null, false, null, null, composer, 3078, 500);
                }
                else {
                    composer.S();
                }
                return unit;
            }
            case 6: {
                // The five slots are cast in the order the general constructor received them:
                // piece states, snapshot, piece range, number format and file list.
                final List pieceStates = (List) captured0;
                final TorrentSnapshot torrentSnapshot = (TorrentSnapshot) captured1;
                final uw1 pieceRange = (ww1) captured2;
                final NumberFormat numberFormat = (NumberFormat) captured3;
                final List files = (List) captured4;
                final kb0 columnScope = (kb0) scopeArg;
                final rh1 composer = (rh1) composerArg;
                final int changed = (Integer) changedArg;
                columnScope.getClass();
                // When this test passes, the rest of the branch fills a single column node that
                // stays open until the p(true) at the end of the case.
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    final wn2 baseModifier = wn2.a;
                    final zn2 columnModifier = xg4.X(baseModifier, 24.0F, 0.0F, 2);
                    final ib0 measurePolicy = gb0.a(ia.d, v11.t, composer, 0);
                    // The hash of composer.U is taken here and later written to the node through
                    // qx3.n, together with the local map read next.
                    final int hashCode = Long.hashCode(composer.U);
                    final w73 localMap = composer.l();
                    final zn2 materialized = zk3.i0(composer, columnModifier);
                    le0.c.getClass();
                    // Either ex.T throws or the following throw null does, so this case never
                    // reaches d0 while composer.a is null.
                    if (composer.a == null) {
                        ex.T();
                        throw null;
                    }
                    composer.d0();
                    // composer.T chooses between k with nodeFactory and m0; both paths then write
                    // the same four values through qx3.n.
                    if (composer.T) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    // The measure policy, local map, hash code and modifier are written in this
                    // order, with qx3.k between the hash code and the modifier; cases 3 and 2 open
                    // their nodes with the same sequence.
                    qx3.n(yq1.p, composer, measurePolicy);
                    qx3.n(yq1.o, composer, localMap);
                    final Integer hashCodeValue = hashCode;
                    qx3.n(yq1.q, composer, hashCodeValue);
                    qx3.k(composer);
                    qx3.n(yq1.n, composer, materialized);
                    // A single piece shows its status as one row. Two or more pieces, or none,
                    // show one count row per state instead.
                    if (pieceStates.size() == 1) {
                        // This group is closed by the p(false) at the end of the branch. Each
                        // branch in this method opens its own group with Z and closes it with
                        // p(false) before completing normally, and even empty branches open and
                        // close one.
                        composer.Z(1085125195);
                        final String statusLabel = a14.v(R.string.piece_details_status, composer);
                        // Only ordinals 0, 1 and 2 map to a label (missing, downloading, done).
                        // Any other ordinal calls vn.b() and returns null. The loop below repeats
                        // the same mapping, so a new PieceState needs an arm in both places.
                        final int ordinal = ((PieceState) ma0.w0(pieceStates)).ordinal();
                        int statusRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    vn.b();
                                    return null;
                                }
                                statusRes = R.string.pieces_done;
                            }
                            else {
                                statusRes = R.string.pieces_downloading;
                            }
                        }
                        else {
                            statusRes = R.string.pieces_missing;
                        }
                        GlanceIdUtil.detailRow(statusLabel, a14.v(statusRes, composer), composer, 0);
                        composer.p(false);
                    }
                    else {
                        composer.Z(1085330539);
                        // Iterates every state, so an empty pieceStates list still produces one
                        // row per state, each with a count of 0.
                        for (final PieceState pieceState : (List<PieceState>) ma0.u0(PieceState.ALL)) {
                            // Example: pieceStates holding two done pieces and one missing piece
                            // gives 1 for missing, 0 for downloading and 2 for done, one row each.
                            final int ordinal = pieceState.ordinal();
                            int stateRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        vn.b();
                                        return null;
                                    }
                                    stateRes = R.string.pieces_done;
                                }
                                else {
                                    stateRes = R.string.pieces_downloading;
                                }
                            }
                            else {
                                stateRes = R.string.pieces_missing;
                            }
                            final String stateLabel = a14.v(stateRes, composer);
                            int count;
                            // Skips the iterator when the list is empty; the loop would give the
                            // same 0.
                            if (pieceStates.isEmpty()) {
                                count = 0;
                            }
                            else {
                                final Iterator iterator = pieceStates.iterator();
                                count = 0;
                                while (iterator.hasNext()) {
                                    // Stops with a throw instead of letting the count wrap past
                                    // Integer.MAX_VALUE into a negative number.
                                    if ((PieceState) iterator.next() == pieceState && ++count < 0) {
                                        iy1.M();
                                        throw null;
                                    }
                                }
                            }
                            // The count goes through the same NumberFormat as the byte offsets, so
                            // all numbers share one locale grouping.
                            final String formatted = numberFormat.format(Integer.valueOf(count));
                            formatted.getClass();
                            GlanceIdUtil.detailRow(stateLabel, formatted, composer, 0);
                        }
                        composer.p(false);
                    }
                    final PieceInfo pieceInfo = torrentSnapshot.pieceInfo;
                    long pieceSize;
                    // Both size rows are skipped when piece info is null or pieceSize is 0 or
                    // less; a size of 0 would make every offset 0.
                    if (pieceInfo != null && (pieceSize = pieceInfo.pieceSize) > 0L) {
                        composer.Z(1085738065);
                        // Read only after pieceSize passed the positive test, so both sizes come
                        // from the same PieceInfo.
                        final long totalSize = pieceInfo.totalSize;
                        pieceRange.getClass();
                        // Example: pieceSize = 16384, pieceRange.f = 2, pieceRange.g = 3 and
                        // totalSize = 60000. firstByte = 32768. (3 + 1) * 16384 = 65536 is capped
                        // to 60000, so lastByte = 59999.
                        final long firstByte = pieceRange.f * pieceSize;
                        // Last byte covered by the selected pieces, capped at the torrent size
                        long lastByte = Math.min((pieceRange.g + 1L) * pieceSize, totalSize) - 1L;
                        if (firstByte < lastByte) {
                            lastByte -= 0L >= 0L ? 0L : 1L;
                        }
                        // firstByte can exceed lastByte when the range starts at or past
                        // totalSize. For example, f = 4 with the numbers above gives 65536 >
                        // 59999, and no size rows are shown.
                        if (firstByte > lastByte) {
                            composer.Z(1086431473);
                            composer.p(false);
                        }
                        else {
                            composer.Z(1085856795);
                            // Both ends are inclusive, hence the + 1. For the example above: 59999
                            // - 32768 + 1 = 27232 bytes.
                            GlanceIdUtil.detailRow(a14.v(R.string.piece_details_size, composer), kk0.P(lastByte - firstByte + 1L), composer, 0);
                            // The two offsets are formatted separately and passed as the two
                            // format arguments of piece_details_bytes_value, first then last; for
                            // the example above they are 32768 and 59999 in numberFormat's
                            // grouping.
                            final String bytesLabel = a14.v(R.string.piece_details_bytes, composer);
                            final Object[] elements = new Object[2];
                            (elements[0] = numberFormat.format(firstByte)).getClass();
                            (elements[1] = numberFormat.format(lastByte)).getClass();
                            GlanceIdUtil.detailRow(bytesLabel, a14.w(R.string.piece_details_bytes_value, elements, composer), composer, 0);
                            composer.p(false);
                        }
                        // Closes the group opened for the size section, after the inner branch has
                        // closed its own.
                        composer.p(false);
                    }
                    else {
                        composer.Z(1086445361);
                        composer.p(false);
                    }
                    // The files title is shown on every pass that is not skipped, even when there
                    // are no files and no size rows.
                    final String filesTitle = a14.v(R.string.tab_files, composer);
                    final l11 themeLocal = xk2.b;
                    final ty4 titleStyle = ((uk2) composer.j(themeLocal)).b.i;
                    by4.b(filesTitle, xg4.Z(baseModifier, 0.0F, 16.0F, 0.0F, 4.0F, 5), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 48, 0, 131068);
                    // The placeholder only adds text when the list is empty; the file loop below
                    // still runs and shows nothing in that case.
                    if (files.isEmpty()) {
                        composer.Z(1086707311);
                        by4.b(a14.v(R.string.piece_details_no_files, composer), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, ((uk2) composer.j(themeLocal)).b.l, composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    else {
                        composer.Z(1086893745);
                        composer.p(false);
                    }
                    // This group wraps the file loop and is closed by the p(false) after it,
                    // however many names the loop shows.
                    composer.Z(589251993);
                    // The 20 here must equal the 20 used in the remaining-count test and
                    // subtraction below, or the count of further files is off.
                    final Iterator fileIterator = ma0.A0(files, 20).iterator();
                    // Each element must be a TorrentFile, or the cast below throws
                    // ClassCastException; only its name is read.
                    while (fileIterator.hasNext()) {
                        final String fileName = ((TorrentFile) fileIterator.next()).name;
                        final ty4 fileStyle = ((uk2) composer.j(xk2.b)).b.l;
                        // Each name gets a fresh style lookup from the theme instead of reusing
                        // one read before the loop.
                        by4.b(fileName, xg4.X(baseModifier, 0.0F, 2.0F, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                fileStyle, composer, 48, 0, 131068);
                    }
                    composer.p(false);
                    // Example: 25 files gives remaining = 5, which is passed both as the plural
                    // quantity and as the format argument.
                    if (files.size() > 20) {
                        composer.Z(1087227708);
                        final Object[] formatArgs = new Object[1];
                        // Always at least 1 here because the test above needs more than 20 files;
                        // exactly 20 files shows no extra line.
                        final int remaining = files.size() - 20;
                        formatArgs[0] = remaining;
                        final String moreFiles = a14.t(R.plurals.piece_details_more_files, remaining, formatArgs, composer);
                        final l11 moreThemeLocal = xk2.b;
                        final ty4 moreStyle = ty4.a(((uk2) composer.j(moreThemeLocal)).b.l, ((uk2) composer.j(moreThemeLocal)).a.s, 0L, null, null, 0L, 0L, null, 0,
                                16777214);
                        by4.b(moreFiles, xg4.Z(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, moreStyle, composer, 48, 0, 131068);
                        composer.p(false);
                    }
                    else {
                        composer.Z(1087678417);
                        composer.p(false);
                    }
                    // p(true) closes the column node started by d0() near the top of this case. It
                    // must stay the last call on the non-skipped path.
                    composer.p(true);
                }
                else {
                    composer.S();
                }
                return unit;
            }
            case 5: {
                final Iterable options = (List) captured0;
                final Integer selected = (Integer) captured1;
                final vg1 onSelect = (vg1) captured2;
                final ContentTreeItem contentTreeItem = (ContentTreeItem) captured4;
                final kr2 state = (kr2) captured3;
                final kb1 rowScope = (kb1) scopeArg;
                final rh1 composer = (rh1) composerArg;
                final int changed = (Integer) changedArg;
                // rowScope is only null-checked in this case and not otherwise used.
                rowScope.getClass();
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    // One chip per option, in list order; an empty options list composes no chips,
                    // and the elements must be t43 values or the loop throws ClassCastException.
                    for (final t43 option : (Iterable<t43>) options) {
                        // Read through Number.intValue, so the option value is compared as an int
                        // below and is also one of the handler's inputs.
                        final int value = ((Number) option.f).intValue();
                        // Example: selected = 3 and options valued 1, 3 and 5 mark only the middle
                        // chip as selected, and only that chip gets selectedIcon.
                        final String label = (String) option.g;
                        // Compares with intValue() rather than ==, because comparing two Integer
                        // objects with == checks identity. A null selection marks no option as
                        // selected.
                        final boolean isSelected = selected != null && selected.intValue() == value;
                        // state is captured by the handler but not tested, so the handler is
                        // rebuilt only for a new onSelect, a new item or a different option value.
                        final boolean inputsChanged = composer.f(onSelect) | composer.h(contentTreeItem) | composer.d(value);
                        Object onClick = composer.M();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ChipSelectHandler(onSelect, contentTreeItem, value, state);
                            composer.j0(onClick);
                        }
                        // The leading icon is set only on the selected chip, using the same test
                        // as isSelected.
                        k70.b(isSelected, (gg1) onClick, wv.U(244123489, new ChipLabel(label, (byte) 21), composer), null, false,
                                selected != null && selected.intValue() == value ? GlanceIdUtil.selectedIcon : null, null, null, null,
                                null, null, null, composer, 384, 16344);
                    }
                }
                else {
                    composer.S();
                }
                return unit;
            }
            case 4: {
                // Case 4 has no typed constructor here, so the slot order is set by whoever calls
                // the general constructor: secondary action, secondary label, primary action,
                // dismiss action, primary label.
                final gg1 secondaryAction = (gg1) captured0;
                final String secondaryLabel = (String) captured1;
                final gg1 primaryAction = (gg1) captured2;
                final gg1 dismissAction = (gg1) captured3;
                final String primaryLabel = (String) captured4;
                final kb1 rowScope = (kb1) scopeArg;
                final rh1 composer = (rh1) composerArg;
                final int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    // The secondary button needs both the action and its label; if either is null
                    // it is left out. The primary button is always shown.
                    if (secondaryAction != null && secondaryLabel != null) {
                        composer.Z(1211977020);
                        yk2.n(secondaryAction, null, false, null, null, null, wv.U(1559035832, new DialogText(secondaryLabel, (byte) 2), composer), composer,
                                805306368, 510);
                        composer.p(false);
                    }
                    else {
                        composer.Z(1212059666);
                        composer.p(false);
                    }
                    // primaryAction and primaryLabel are used without null checks, so a null label
                    // reaches DialogText as it is.
                    yk2.n(primaryAction, null, false, null, null, null, wv.U(1409263539, new DialogText(primaryLabel, (byte) 3), composer), composer,
                            805306368, 510);
                    // The dismiss button appears only when an action was supplied.
                    if (dismissAction != null) {
                        composer.Z(1212247774);
                        // The dismiss button uses the fixed content wv.g instead of text built
                        // from a captured string.
                        yk2.n(dismissAction, null, false, null, null, null, wv.g, composer, 805306368, 510);
                        composer.p(false);
                    }
                    else {
                        composer.Z(1212359250);
                        composer.p(false);
                    }
                }
                else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                final rs0 sheetState = (rs0) captured1;
                final nm4 snapshotState = (kr2) captured3;
                final List items = (List) captured0;
                final dn0 coroutineScope = (dn0) captured2;
                final ColorRepository colorRepository = (ColorRepository) captured4;
                final l33 paddingValues = (l33) scopeArg;
                final rh1 composer = (rh1) composerArg;
                // Not final, because the scope's change bits may be added just below; cases 2 and
                // 0 do the same.
                int changed = (Integer) changedArg;
                paddingValues.getClass();
                // Sets the scope's change bits when the caller left them as 0: 4 if f reports a
                // change, otherwise 2. The skip test then uses mask 0x13. Example: changed = 0x10
                // with no change becomes 0x12, which is 18, so the body is skipped; with a change
                // it becomes 0x14, and 0x14 & 0x13 = 0x10, so the body runs.
                if ((changed & 6) == 0) {
                    changed |= composer.f(paddingValues) ? 4 : 2;
                }
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    final b81 fillMaxSize = rh4.c;
                    // The padding values from the scope are applied to the full-size modifier for
                    // the column; the sheet below reuses fillMaxSize without the padding.
                    final zn2 paddedModifier = xg4.U(fillMaxSize, paddingValues);
                    final ib0 measurePolicy = gb0.a(ia.d, v11.t, composer, 0);
                    final int hashCode = Long.hashCode(composer.U);
                    final w73 localMap = composer.l();
                    final zn2 materialized = zk3.i0(composer, paddedModifier);
                    le0.c.getClass();
                    if (composer.a == null) {
                        ex.T();
                        throw null;
                    }
                    composer.d0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    qx3.n(yq1.p, composer, measurePolicy);
                    qx3.n(yq1.o, composer, localMap);
                    final Integer hashCodeValue = hashCode;
                    qx3.n(yq1.q, composer, hashCodeValue);
                    qx3.k(composer);
                    qx3.n(yq1.n, composer, materialized);
                    // The snapshot error is shown above the sheet content, and the sheet is still
                    // shown while an error is present.
                    final String error = ((TorrentSnapshot) snapshotState.getValue()).error;
                    if (error == null) {
                        composer.Z(435206104);
                        composer.p(false);
                    }
                    else {
                        composer.Z(435206105);
                        final long errorColor = ((uk2) composer.j(xk2.b)).a.w;
                        by4.b(error, xg4.V(rh4.a, 16.0F), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 48, 0, 262136);
                        composer.p(false);
                    }
                    // sheetState.k() is passed on as an argument, and the list content captures
                    // items, sheetState and the coroutine scope.
                    uw3.b(0.0F, 0.0F, sheetState.k(), 805502976, 0L, 0L, null, null,
                            wv.U(-2108610466, new ListRenderer(items, sheetState, coroutineScope, (byte) 1), composer), composer, null, null);
                    // The button content gets colorRepository and snapshotState, the same state
                    // object whose error is shown above.
                    hl0.d(sheetState, fillMaxSize, null, null, null, null, false, null, null, null, null,
                            wv.U(-1634477660, new ButtonRenderer(colorRepository, snapshotState, (byte) 2), composer), composer, 48);
                    // Closes the column node opened by d0; the error text, the list call and the
                    // sheet call all come between that open and this close.
                    composer.p(true);
                }
                else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                // Built through the general constructor, with the tracker state, retry action, two
                // rule callbacks and item callback in slots 0 to 4.
                final TrackerState trackerState = (TrackerState) captured0;
                final gg1 onRetry = (gg1) captured1;
                final rg1 firstCallback = (rg1) captured2;
                final rg1 secondCallback = (rg1) captured3;
                final vg1 itemCallback = (vg1) captured4;
                final ux boxScope = (ux) scopeArg;
                final rh1 composer = (rh1) composerArg;
                int changed = (Integer) changedArg;
                final nu alignment = v11.l;
                boxScope.getClass();
                // Same change-bit fill as case 3. With changed = 0x10 and an unchanged box scope,
                // the value becomes 0x12 and the body is skipped.
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    final TrackerStatus status = trackerState.status;
                    final Map rules = trackerState.rules;
                    // Checked in order: loading first, then TrackerError, then empty rules, then
                    // the list. An error is not shown while the status equals LOADING.
                    if (status.equals(TrackerStatusConstants.LOADING)) {
                        composer.Z(-1679348543);
                        pe3.a(boxScope.a(modifier, alignment), 0L, 0.0F, 0, 0.0F, composer, 0, 62);
                        composer.p(false);
                    }
                    else {
                        // When not loading, an empty group is opened and closed at once before the
                        // error test.
                        composer.Z(-1679234184);
                        composer.p(false);
                        if (status instanceof TrackerError) {
                            composer.Z(-1679182166);
                            // The error message and onRetry go to ex.u with the same box-aligned
                            // modifier the loading indicator uses.
                            ex.u(((TrackerError) status).message, onRetry, boxScope.a(modifier, alignment), composer, 0, 0);
                            composer.p(false);
                        }
                        else {
                            composer.Z(-1679045704);
                            composer.p(false);
                            // The empty placeholder sits in its own full-size box node, closed by
                            // the p(true) that follows.
                            if (rules.isEmpty()) {
                                composer.Z(-1678996383);
                                final b81 fillMaxSize = rh4.c;
                                // Unlike the column nodes in cases 6 and 3, this box node takes
                                // its measure policy from rx.c.
                                final fl2 measurePolicy = rx.c(v11.h, false);
                                final int hashCode = Long.hashCode(composer.U);
                                final w73 localMap = composer.l();
                                final zn2 materialized = zk3.i0(composer, fillMaxSize);
                                le0.c.getClass();
                                if (composer.a == null) {
                                    ex.T();
                                    throw null;
                                }
                                composer.d0();
                                if (composer.T) {
                                    composer.k(nodeFactory);
                                }
                                else {
                                    composer.m0();
                                }
                                qx3.n(yq1.p, composer, measurePolicy);
                                qx3.n(yq1.o, composer, localMap);
                                final Integer hashCodeValue = hashCode;
                                qx3.n(yq1.q, composer, hashCodeValue);
                                qx3.k(composer);
                                qx3.n(yq1.n, composer, materialized);
                                by4.b(a14.v(R.string.no_rss_rules_placeholder, composer),
                                        xg4.X(vx.a.a(modifier, alignment).c(rh4.a), 32.0F, 0.0F, 2), ((uk2) composer.j(xk2.b)).a.s, 0L,
                                        null, null, 0L, null, new ou4(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                                        261112);
                                composer.p(true);
                                // Closes the group of the empty branch, after p(true) has closed
                                // the box node inside it.
                                composer.p(false);
                            }
                            else {
                                composer.Z(-1678574504);
                                // The group for this branch is closed at once, so the list below
                                // is composed outside it.
                                composer.p(false);
                                final boolean rulesChanged = composer.f(rules);
                                // The sorted entry list is kept and rebuilt only when rules
                                // reports a change, so the sort does not repeat on every pass.
                                Object sorted = composer.M();
                                if (rulesChanged || sorted == empty) {
                                    sorted = ma0.z0((Iterable) rules.entrySet(), new ListMapper((byte) 20));
                                    composer.j0(sorted);
                                }
                                final List sortedRules = (List) sorted;
                                final b81 fillMaxSize = rh4.c;
                                // The 100 bottom padding keeps the last rule clear of content
                                // drawn over the bottom of the box.
                                final p33 contentPadding = xg4.j(0.0F, 4.0F, 0.0F, 100.0F, 5);
                                // Tests the sorted list rather than the map, along with both rule
                                // callbacks, the tracker state and the item callback, before the
                                // stored content is reused.
                                final boolean inputsChanged = composer.h(sortedRules) | composer.f(firstCallback) | composer.f(secondCallback) | composer.h(trackerState) | composer.f(itemCallback);
                                Object content = composer.M();
                                if (inputsChanged || content == empty) {
                                    // Captures the sorted list, not the map, so the content draws
                                    // rules in the order the sort produced.
                                    final KindSwitchFunction rulesContent = new KindSwitchFunction(sortedRules, firstCallback, secondCallback, trackerState, itemCallback, (byte) 5);
                                    composer.j0(rulesContent);
                                    content = rulesContent;
                                }
                                // No list state is passed here, unlike the log list in case 0.
                                fk0.c(fillMaxSize, null, contentPadding, null, null, null, false, null, null, (rg1) content, composer, 390, 1018);
                            }
                        }
                    }
                }
                else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                final String ruleName = (String) captured0;
                final kr2 nameState = (kr2) captured3;
                final SwitchState switchState = (SwitchState) captured1;
                final kr2 enabledState = (kr2) captured2;
                final nm4 rulesState = (kr2) captured4;
                final kb0 columnScope = (kb0) scopeArg;
                final rh1 composer = (rh1) composerArg;
                final int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    boolean isDuplicate;
                    // The duplicate check runs only when ruleName is null. An existing rule keeps
                    // its own name in the map and would otherwise always count as a duplicate. The
                    // typed name is passed through tp4.u0 before the lookup.
                    if (ruleName == null && ((TrackerState) rulesState.getValue()).rules.containsKey(tp4.u0((String) nameState.getValue()).toString())) {
                        isDuplicate = true;
                    }
                    else {
                        isDuplicate = false;
                    }
                    // The field shows the text exactly as typed; only the duplicate lookup uses
                    // the tp4.u0 form of it.
                    final String value = (String) nameState.getValue();
                    // The same null test that enables the duplicate check also decides this flag,
                    // so the two always agree.
                    final boolean editable = ruleName == null;
                    // The error text is set only for a duplicate name, and the same flag is passed
                    // on as the error state.
                    final wc0 errorText = isDuplicate ? ColorHelper.errorText : null;
                    final b81 fillMaxWidth = rh4.a;
                    final boolean nameChanged = composer.f(nameState);
                    Object onValueChange = composer.M();
                    if (nameChanged || onValueChange == empty) {
                        onValueChange = new ItemClickHandler(nameState, (byte) 25);
                        composer.j0(onValueChange);
                    }
                    zk0.h(value, (rg1) onValueChange, fillMaxWidth, editable, false, null, ColorHelper.nameLabel, null, null, null, null, errorText, isDuplicate, null, null,
                            null, true, 0, 0, null, null, composer, 1573248, 12582912, 8245168);
                    final String enabledLabel = a14.v(R.string.enabled_label, composer);
                    // Read straight from switchState on each pass, so the switch shows the state
                    // object's current flag.
                    final boolean enabled = switchState.enabled;
                    // The switch handler is rebuilt when enabledState or switchState reports a
                    // change.
                    final boolean switchChanged = composer.f(enabledState) | composer.h(switchState);
                    Object onCheckedChange = composer.M();
                    if (switchChanged || onCheckedChange == empty) {
                        // Captures both inputs tested above, switchState and enabledState.
                        onCheckedChange = new SwitchRowHandler(switchState, enabledState, (byte) 2);
                        composer.j0(onCheckedChange);
                    }
                    BarrierUtils.switchRow(enabledLabel, enabled, null, null, false, (rg1) onCheckedChange, composer, 0, 28);
                }
                else {
                    composer.S();
                }
                return unit;
            }
            case 0: {
                // Case 0 has no typed constructor here; the general one must fill slots 0 to 4
                // with the entries, list state, coroutine scope, log state and a Boolean state for
                // the button's visibility.
                final List entries = (List) captured0;
                final h92 listState = (h92) captured1;
                final dn0 coroutineScope = (dn0) captured2;
                final nm4 logState = (kr2) captured3;
                final nm4 buttonVisibleState = (nm4) captured4;
                final ux boxScope = (ux) scopeArg;
                final rh1 composer = (rh1) composerArg;
                int changed = (Integer) changedArg;
                final nu alignment = v11.l;
                boxScope.getClass();
                // Same change-bit fill as case 3, here using unchangedFlag (2) for the unchanged
                // result.
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : unchangedFlag;
                }
                // Same skip test as case 3, applied to the bits filled just above.
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    // Checked in order: loading, then error, then no entries, then the list. While
                    // loading, any error is not shown.
                    if (((LogState) logState.getValue()).isLoading) {
                        composer.Z(150978782);
                        pe3.a(boxScope.a(modifier, alignment), 0L, 0.0F, 0, 0.0F, composer, 0, 62);
                        composer.p(false);
                    }
                    else if (((LogState) logState.getValue()).error != null) {
                        composer.Z(150983007);
                        // The error is read from logState again rather than reused from the test
                        // above.
                        final String error = ((LogState) logState.getValue()).error;
                        error.getClass();
                        by4.b(error, xg4.V(boxScope.a(modifier, alignment), 24.0F), ((uk2) composer.j(xk2.b)).a.w, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        composer.p(false);
                    }
                    else if (entries.isEmpty()) {
                        composer.Z(150992383);
                        // With an empty query the message says there are no log entries; with a
                        // non-empty query it says nothing matches the filter.
                        by4.b(a14.v(((LogState) logState.getValue()).query.isEmpty() ? R.string.no_log_entries
                                : R.string.no_matching_entries, composer), boxScope.a(modifier, alignment), ((uk2) composer.j(xk2.b)).a.s, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        composer.p(false);
                    }
                    else {
                        composer.Z(386272367);
                        final b81 fillMaxSize = rh4.c;
                        // The 88 bottom padding keeps the last entry clear of the button placed at
                        // the bottom of the box.
                        final p33 contentPadding = new p33(16.0F, 4.0F, 16.0F, 88.0F);
                        final zn arrangement = new zn(2.0F, true, new vn((byte) 0));
                        final boolean entriesChanged = composer.h(entries);
                        Object content = composer.M();
                        if (entriesChanged || content == empty) {
                            content = new ItemsProvider(entries, (byte) 16);
                            composer.j0(content);
                        }
                        // listState is passed here and is also captured by the button handler
                        // below, so the list and the button work on the same state object.
                        fk0.c(fillMaxSize, listState, contentPadding, arrangement, null, null, false, null, null, (rg1) content, composer, 24582, 1000);
                        composer.p(false);
                    }
                    // The button is composed after every branch above, including loading and
                    // error, and only its visibility flag changes.
                    final boolean buttonVisible = (Boolean) buttonVisibleState.getValue();
                    // Placed with v11.o instead of the v11.l used for the indicator and the
                    // messages above.
                    final zn2 buttonModifier = xg4.Z(boxScope.a(modifier, v11.o), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    final boolean inputsChanged = composer.h(coroutineScope) | composer.f(listState);
                    Object onClick = composer.M();
                    if (inputsChanged || onClick == empty) {
                        // Captures the coroutine scope and listState, the two inputs tested above,
                        // so a new scope or list state yields a new handler.
                        onClick = new DeleteHandler(coroutineScope, listState, (byte) 5);
                        composer.j0(onClick);
                    }
                    vk0.g(0, (gg1) onClick, composer, buttonModifier, buttonVisible);
                }
                else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
