/*
 * Renders the torrent details screen and its dialogs with Jetpack Compose, and formats X.509
 * certificate fingerprints as colon-separated SHA-256 hex. showTorrentDetailsScreen resolves a
 * TorrentDetailsViewModel and collects its UI state into a Scaffold with a top bar, a snackbar
 * host and a pager. It keeps a remembered activeDialog state, which picks the show method that
 * draws a dialog below the Scaffold, and it wires each dialog's callbacks to the model and to that
 * state. showTorrentInfo stacks two cards through showSectionTitle, and showCopyableText builds
 * its row through showInfoRow. Each show method opens a restart group, folds its argument
 * comparisons into a flags word, draws or skips, and then registers a block that reruns it with
 * the same arguments.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A merged helper class: its certificate fingerprint (the server form's and the torrent list's
 * certificate dialogs show it) and the torrent details screen (route "torrentDetails/{torrentHash}")
 * with its general tab and its dialogs are built. The rest waits in pending/unnamed/RadioItem.2.java.
 */
public final class RadioItem
{
    /**
     * Hashes the certificate's DER encoding (getEncoded) with SHA-256 and renders the 32 digest
     * bytes as two-digit uppercase hex joined by colons. The result is always 95 characters: 32
     * pairs and 31 colons. Any failure, such as a missing algorithm or an encoding error, leaves
     * through sneakyThrow unchanged, so checked exceptions escape without a throws clause.
     */
    public static final String certificateFingerprint(X509Certificate certificate) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            // %02X on a Byte prints negative values as unsigned, so -1 becomes FF and 10 becomes
            // 0A. The zero padding keeps every byte two characters wide.
            for (byte value : digest) {
                // count is incremented before the test, so the first byte gets no separator and
                // each later byte is preceded by one colon; the bytes 0x0A and 0xFF give 0A:FF.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) ":");
                }
                ((Appendable) builder)
                        .append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front only tells the compiler that this path
            // ends, while the caught exception, checked or not, leaves the method as it was.
            throw sneakyThrow(thrown);
        }
    }

    // The texts the details' dialogs take from ActionIconContent: the delete dialog's title, the
    // queue-priority dialog's (empty) confirm slot and title, the share-limits dialog's title, the
    // category and tag choices' titles.
    public static final ComposableLambda deleteTitle = ComposableLambdaKt.composableLambdaInstance(21238731, false, new ActionIconContent((byte) 8));
    /**
     * queueConfirm fills showRemoveRow's confirm slot and queueTitle goes next to it in the same
     * call; deleteTitle is used only by showToggleRow.
     */
    public static final ComposableLambda queueConfirm = ComposableLambdaKt.composableLambdaInstance(1305034129, false, new ActionIconContent((byte) 9));
    public static final ComposableLambda queueTitle = ComposableLambdaKt.composableLambdaInstance(-591069803, false, new ActionIconContent((byte) 10));
    public static final ComposableLambda shareLimitsTitle = ComposableLambdaKt.composableLambdaInstance(-1514299480, false, new ActionIconContent((byte) 12));
    /**
     * showSourceSelector passes categoryTitle, showTagsDialog passes tagsTitle and showRateFields
     * passes shareLimitsTitle. As static single instances they need no remembering at the call
     * sites and keep one identity on every recomposition.
     */
    public static final ComposableLambda categoryTitle = ComposableLambdaKt.composableLambdaInstance(989424441, false, new ActionIconContent((byte) 18));
    public static final ComposableLambda tagsTitle = ComposableLambdaKt.composableLambdaInstance(-812989746, false, new ActionIconContent((byte) 19));
    // The tags dialog's confirm button (ContentLambda2 kind 20).
    public static final ComposableLambda setButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1148217390, false, new ButtonLabel(dev.acamol.qbit.R.string.ok));
    // The share-limits fields' labels (TorrentSettingsContent's FieldLabels).
    public static final ComposableLambda ratioLabel = ComposableLambdaKt.composableLambdaInstance(-467518340, false, new ActionIconContent((byte) 13));
    public static final ComposableLambda seedingTimeLabel = ComposableLambdaKt.composableLambdaInstance(893328805, false, new ActionIconContent((byte) 14));
    public static final ComposableLambda inactiveSeedingTimeLabel = ComposableLambdaKt.composableLambdaInstance(-2107219644, false, new ActionIconContent((byte) 16));
    /** An info row's trailing slot when the caller gives none: nothing. */
    public static final Function3<RowScope, Composer, Integer, Unit> emptyTrailing = (scope, c, changed) -> Unit.INSTANCE;

    /** Marks a composable's restart: it runs again with the same arguments and its flags. */
    private static void restart(Composer composer, Function2<Composer, Integer, Unit> block) {
        // endRestartGroup closes the group that startRestartGroup opened at the top of the show
        // method, so each show method calls restart once on every return path, including the early
        // returns in showTorrentInfo and showTagsDialog. A null result means the runtime kept no
        // restart scope for this group, and the block is then dropped.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(block);
        }
    }

    /** Emits a layout node as the inlined Column and Row do: its measure policy, locals, key hash and modifier. */
    static void startLayoutNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        // The composite key hash is a long; Long.hashCode folds it to the int that the node
        // stores.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        // materializeModifier expands composed modifier elements against this composer, so the
        // node receives a chain with no composed elements left in it.
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        // composer.getApplier() must be non-null; otherwise the node can't be emitted.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            // invalidApplier throws by itself, so this statement is never reached; it only marks
            // the branch as ending.
            throw null;
        }
        composer.startReusableNode();
        // On the first composition of this position a new node is created. On recomposition
        // useNode picks up the existing node, so its identity and its children survive.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        composer.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        // The node is still open when this method returns. Each caller ends it with
        // composer.endNode after emitting the children, and whatever is emitted in between becomes
        // this node's children.
        composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
    }

    private static MutableState mutableStateOf(Object value) {
        // With structural equality, writing a value equal to the current one notifies no readers,
        // so setting FALSE again on a FALSE holder causes no recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static Function2 lambda(int key, Object block, Composer composer) {
        // rememberComposableLambda keeps one instance per key at this position and swaps in the
        // new block on each pass. The dialog slot therefore gets a lambda with a stable identity
        // whose captured values are current.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * Category picker. onConfirm is captured by the confirm button lambda, and onDismiss by the
     * dismiss button and the dialog's dismiss request. The list lambda in the dialog body gets
     * annotated, selected, onSelect and noneLabel.
     */
    public static final void showSourceSelector(List list, String selected, Function1 onSelect, Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer = composer.startRestartGroup(-488835067);
        int key = i | (composer.changed(list) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // Each parameter owns a 3-bit slot in key above bit 0: 4 marks an argument that changed, 2
        // one that did not. The mask 0x2493 reads bit 0 plus the "2" bit of slots 0 to 4. It
        // equals 9362 (2 + 16 + 128 + 1024 + 8192) only when all five slots read unchanged and bit
        // 0 is clear, and that is the only case in which shouldExecute gets false. Slots 3 and 4
        // (onConfirm, onDismiss) are never compared here and come from i alone.
        if (composer.shouldExecute((key & 0x2493) != 9362, key & 1)) {
            // The "" entry first stands for no category.
            List annotated = CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(""), (Iterable) list);
            // noneLabel is resolved here because stringResource needs the composer. A list holding
            // movies and tv becomes a three-entry annotated list whose first entry is the empty
            // string.
            String noneLabel = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.none_option, composer, 0);
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, lambda(-659184963, new DialogButtonLambda(onConfirm, (byte) 24), composer), null,
                    lambda(-1982363909, new DismissButton(onDismiss, (byte) 25), composer),
                    categoryTitle, lambda(327834968, new ListSelectorLambda(annotated, selected, onSelect, noneLabel), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598, 0, 16276);
        } else {
            // On skip nothing is redrawn; the remembered lambdas and the dialog from the last pass
            // stay in place.
            composer.skipToGroupEnd();
        }
        // Every show method ends the same way: its restart runs it again with all arguments and
        // the original i. A new parameter has to be passed into that block as well.
        restart(composer, (c, f) -> {
            showSourceSelector(list, selected, onSelect, onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Delete confirmation dialog. The remembered holder goes to both the confirm button lambda and
     * the content lambda, so both work on one Boolean state that lasts as long as the dialog stays
     * in composition.
     */
    public static final void showToggleRow(Function1 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer = composer.startRestartGroup(1178223767);
        int key = i | (composer.changedInstance(onConfirm) ? 4 : 2);
        // Only onConfirm is compared; onDismiss's slot comes from i. The details screen passes 48,
        // which sets bits 4 and 5, so with onConfirm unchanged (2) key & 0x13 is 18 and the body
        // can be skipped.
        if (composer.shouldExecute((key & 0x13) != 18, key & 1)) {
            Object complete = composer.rememberedValue();
            if (complete == Composer.Companion.getEmpty()) {
                // The holder starts at FALSE only on the first pass, when rememberedValue returns
                // the empty marker. Later passes reuse the stored holder.
                complete = mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(complete);
            }
            MutableState holder = (MutableState) complete;
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, lambda(-172910769, new InputConfirmButton(onConfirm, holder, (byte) 4), composer),
                    null, lambda(2071647629, new DismissButton(onDismiss, (byte) 27), composer),
                    deleteTitle, lambda(1143517930, new StateButton(holder, (byte) 23), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598,
                    0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showToggleRow(onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A loading or incomplete state shows a full-size spinner. Otherwise the torrent and its
     * properties fill a scrolling column of two section cards.
     */
    public static final void showTorrentInfo(TorrentDetailsState state, Modifier modifier, Composer composer, int i) {
        composer = composer.startRestartGroup(1897613065);
        int key = (composer.changedInstance(state) ? 4 : 2) | i;
        // Only state is compared. The body is skipped only when state reads unchanged and the
        // caller's i sets bit 4 in the modifier slot; with that slot left at zero, key & 0x13 is
        // at most 2 and the body always runs.
        if (composer.shouldExecute((key & 0x13) != 18, key & 1)) {
            TorrentInfo torrent = state.torrent;
            TorrentProperties properties = state.torrentProperties;
            // Loading, a null torrent or null properties each show the loading indicator and
            // return early. The full layout follows otherwise.
            if (state.loading || torrent == null || properties == null) {
                // The two branches use distinct replace-group keys. Moving between loading and
                // loaded therefore swaps the group and drops the indicator's state.
                composer.startReplaceGroup(1431474995);
                ProgressIndicatorKt.CircularProgressIndicator(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), composer, 0, 0);
                composer.endReplaceGroup();
                restart(composer, (c, f) -> {
                    showTorrentInfo(state, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            composer.startReplaceGroup(1431573017);
            composer.endReplaceGroup();
            // infiniteLabel goes to the transfer section and unspecifiedLabel to the info section.
            // Both are read here, in composable context, so the section lambdas receive plain
            // strings.
            String infiniteLabel = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.infinite, composer, 0);
            String unspecifiedLabel = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.unspecified, composer, 0);
            // The modifiers apply in this order: the caller's modifier, fill the screen, vertical
            // scroll, then 16 of padding inside the scrolled area, so the padding scrolls with the
            // content.
            Modifier contentModifier = PaddingKt.padding(ScrollKt.verticalScroll(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                    ScrollKt.rememberScrollState(composer), true, true), 16.0F);
            // spacedBy(16) puts 16 between the two cards, matching the 16 of padding around them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(16.0F), Alignment.Companion.getStart(), composer, 6);
            startLayoutNode(composer, columnPolicy, contentModifier);
            // Flags 48 set bits 4 and 5 of the content slot. showSectionTitle never compares
            // content, so whether it skips depends on the title and this marker.
            showSectionTitle(StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.transfer, composer, 0),
                    (ComposableLambda) lambda(278502648, new InfoSectionLambda(properties, torrent, infiniteLabel, (byte) 0), composer), composer, 48);
            showSectionTitle(StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.torrent_info, composer, 0),
                    (ComposableLambda) lambda(-1462788817, new InfoSectionLambda(properties, torrent, unspecifiedLabel, (byte) 1), composer), composer, 48);
            // Closes the column opened by startLayoutNode; both cards above are its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showTorrentInfo(state, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * One radio row for a LimitMode. The whole row is selectable with onClick, and its RadioButton
     * gets the same onClick.
     */
    public static final void showLimitOption(LimitMode mode, boolean selected, Function0 onClick, Composer composer, int i) {
        composer = composer.startRestartGroup(-1691292526);
        // mode is compared through its ordinal, an int, so only a different constant counts as a
        // change.
        int key = i | (composer.changed(mode.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 reads bit 0 and the unchanged bits of the three slots; 146 is 2 + 16 + 128, all
        // three unchanged.
        if (composer.shouldExecute((key & 0x93) != 146, key & 1)) {
            Modifier rowModifier = SelectableKt.selectable(Modifier.Companion, selected, true, null, onClick, 12);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            // Example for the RadioButton flags after the node starts: selected changed (32) and
            // onClick unchanged (128) put 4 and 16 into key >> 3, and & 0x7e keeps 20, so slot 0
            // reads changed and slot 1 unchanged.
            startLayoutNode(composer, rowPolicy, rowModifier);
            // key >> 3 & 0x7e moves selected and onClick from slots 1 and 2 down to slots 0 and 1,
            // matching their positions in RadioButton.
            RadioButtonKt.RadioButton(selected, onClick, null, false, null, composer, key >> 3 & 0x7e);
            // Ordinals 0, 1 and 2 pick use_global_limit, unlimited and custom_label. Any other
            // ordinal has no label.
            int ordinal = mode.ordinal();
            int labelId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal past 2 throws NoWhenBranchMatchedException, so a new
                        // LimitMode constant fails here until it gets a label.
                        throw new NoWhenBranchMatchedException();
                    }
                    labelId = dev.acamol.qbit.R.string.custom_label;
                } else {
                    labelId = dev.acamol.qbit.R.string.unlimited;
                }
            } else {
                labelId = dev.acamol.qbit.R.string.use_global_limit;
            }
            TextKt.Text(StringResources_androidKt.stringResource(labelId, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
            // Ends the row node, with the radio button and the label as its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showLimitOption(mode, selected, onClick, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Bit 0x20 of defaults swaps trailing for emptyTrailing, and bit 0x40 swaps onClick for a
     * stored no-op. Both slots are then set to their fixed markers (0x30000, 0x180000) without
     * comparing the arguments. The two styles come from the typography unless bit 0 of i is set
     * and getDefaultsInvalid() is false; only in that case are the passed styles kept.
     */
    public static final void showInfoRow(Modifier modifier, String title, String subtitle, TextStyle titleStyle, TextStyle subtitleStyle,
            Function3 trailing, Function0 onClick, Function0 onLongClick, Composer composer, int i, int defaults) {
        composer = composer.startRestartGroup(2017664472);
        int key;
        // A slot is compared only when the caller left its bits at zero; a nonzero slot in i is
        // taken as given. showCopyableText passes 6 in slot 0, so on that path modifier is never
        // compared.
        if ((i & 6) == 0) {
            key = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            key = i;
        }
        if ((i & 0x30) == 0) {
            key |= composer.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            key |= composer.changed(subtitle) ? 256 : 128;
        }
        // titleStyle and subtitleStyle are never compared. Their slots are marked unchanged here,
        // and resolvedKey clears them again once the styles are resolved.
        if ((i & 0xc00) == 0) {
            key |= 0x400;
        }
        if ((i & 0x6000) == 0) {
            key |= 0x2000;
        }
        // trailingDefault and clickDefault keep the defaults bits for the later swap, which
        // happens inside the defaults group.
        int trailingDefault = defaults & 0x20;
        Function3 trailingContent;
        if (trailingDefault != 0) {
            key |= 0x30000;
            trailingContent = trailing;
        } else if ((0x30000 & i) == 0) {
            trailingContent = trailing;
            key |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            trailingContent = trailing;
        }
        int clickDefault = defaults & 0x40;
        Function0 clickAction;
        if (clickDefault != 0) {
            key |= 0x180000;
            clickAction = onClick;
        } else if ((0x180000 & i) == 0) {
            clickAction = onClick;
            key |= composer.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            clickAction = onClick;
        }
        // onLongClick is slot 7, bits 22 to 24: 4194304 marks it unchanged and 8388608 marks it
        // changed.
        if ((0xc00000 & i) == 0) {
            key |= composer.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        TextStyle secondStyle;
        TextStyle firstStyle;
        // 0x492493 is bit 0 plus the unchanged bit of slots 0 to 7, and 4793490 is the same value
        // without bit 0. The body is skipped only when all eight slots read unchanged and no force
        // bit is set.
        if (composer.shouldExecute((0x492493 & key) != 4793490, key & 1)) {
            // The defaults group lets a restart with bit 0 set skip the default computations and
            // keep the values it was handed; the restart block passes them already resolved.
            composer.startDefaults();
            int resolvedKey;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                firstStyle = titleStyle;
                secondStyle = subtitleStyle;
                // ~0xfc00 clears bits 10 to 15, the two style slots, so the later flag shifts
                // carry no claim about the styles.
                resolvedKey = key & ~0xfc00;
            } else {
                Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                firstStyle = typography.getTitleMedium();
                secondStyle = typography.getLabelMedium();
                resolvedKey = key & ~0xfc00;
                // With bit 0x20 the caller's trailing is dropped and emptyTrailing is drawn; with
                // 0x40 the caller's onClick is dropped.
                trailingContent = trailingDefault != 0 ? emptyTrailing : trailingContent;
                if (clickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    // The no-op is remembered, so it keeps one identity across passes. A new
                    // lambda on each pass would hand combinedClickable a changed argument every
                    // time.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    clickAction = (Function0) remembered;
                }
            }
            composer.endDefaults();
            // combinedClickable comes first in the chain and the caller's modifier after it.
            // Padding in the caller's modifier, as from showCopyableText, therefore lies inside
            // the clickable area.
            Modifier rowModifier = ClickableKt.combinedClickable(Modifier.Companion, onLongClick, null, clickAction, 238).then(modifier);
            // SpaceBetween pushes the text column to the start and the trailing content to the
            // end, with both centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            startLayoutNode(composer, rowPolicy, rowModifier);
            // The weight lets the text column take the width that is left once unweighted
            // children, such as the trailing content, are measured.
            Modifier columnModifier = RowScope.Instance.weight(Modifier.Companion, 0.6F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 48);
            startLayoutNode(composer, columnPolicy, columnModifier);
            // resolvedKey >> 3 & 0xe moves the title's slot 1 into slot 0 of Text, matching the
            // title's position as its first argument.
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, firstStyle, composer,
                    resolvedKey >> 3 & 0xe, 24960, 110590);
            // A null subtitle emits an empty group whose key differs by one from the text's group.
            // Switching between null and a value therefore swaps groups instead of reusing the
            // text's slots.
            if (subtitle == null) {
                composer.startReplaceGroup(-1359651652);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1359651651);
                TextKt.Text(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondStyle, composer, 0, 0,
                        131070);
                composer.endReplaceGroup();
            }
            // Closes the column; the trailing content composed next belongs to the row.
            composer.endNode();
            // resolvedKey >> 12 & 0x70 moves the trailing slot (slot 5, bits 16 to 18) into slot 1
            // for trailingContent. The | 6 fills slot 0 for rowScope.
            trailingContent.invoke(RowScope.Instance, composer, resolvedKey >> 12 & 0x70 | 6);
            // Closes the row opened first, which holds the column and the trailing content.
            composer.endNode();
        } else {
            // On skip the passed styles count as the resolved ones, so the restart block passes
            // them on unchanged.
            composer.skipToGroupEnd();
            firstStyle = titleStyle;
            secondStyle = subtitleStyle;
        }
        // The restart receives the resolved styles, trailing content and click action, together
        // with the original defaults.
        TextStyle restartFirst = firstStyle;
        TextStyle restartSecond = secondStyle;
        Function3 restartTrailing = trailingContent;
        Function0 restartClick = clickAction;
        restart(composer, (c, f) -> {
            showInfoRow(modifier, title, subtitle, restartFirst, restartSecond, restartTrailing, restartClick, onLongClick, c,
                    RecomposeScopeImplKt.updateChangedFlags(i | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * Queue-priority dialog. Its confirm slot holds the static queueConfirm, so onConfirm reaches
     * the dialog only through the content lambda, while onDismiss drives the dismiss request and
     * the dismiss button.
     */
    public static final void showRemoveRow(Function1 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer = composer.startRestartGroup(921210697);
        int result = i | (composer.changedInstance(onConfirm) ? 4 : 2);
        // Only onConfirm is compared. The details screen passes 48 for onDismiss's slot, the same
        // marker it gives showToggleRow.
        if (composer.shouldExecute((result & 0x13) != 18, result & 1)) {
            AndroidAlertDialog_androidKt.AlertDialog(
                    onDismiss, queueConfirm, null, lambda(356982163, new DismissButton(onDismiss, (byte) 1), composer),
                    queueTitle,
                    lambda(-1065095786, new ItemContentLambda(onConfirm, (byte) 4), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showRemoveRow(onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A row with a as its title and b as its subtitle; a long press runs the remembered copy
     * action.
     */
    public static final void showCopyableText(String a, String b, Composer composer, int i) {
        composer = composer.startRestartGroup(1222831436);
        int key = (composer.changed(a) ? 4 : 2) | i | (composer.changed(b) ? 32 : 16);
        boolean matched = true;
        if (composer.shouldExecute((key & 0x13) != 18, key & 1)) {
            Function3 clipboard = TorrentActionsKt.rememberCopyAction(composer);
            String copiedMessage = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.clipboard_copied, composer, 0);
            // 16 of horizontal and 6 of vertical padding, passed to showInfoRow as its modifier.
            Modifier mod = PaddingKt.padding(Modifier.Companion, 16.0F, 6.0F);
            // The copy action is rebuilt when the clipboard function, the message, a or b changes.
            // matched is always true, so the middle term is true exactly when b's slot reads
            // changed (32), and a's term checks for 4 in slot 0.
            boolean result = composer.changed(clipboard) | (key & 0xe) == 4 | ((key & 0x70) != 32 ? false : matched)
                    | composer.changed(copiedMessage);
            Object createdCopyAction = composer.rememberedValue();
            if (result || createdCopyAction == Composer.Companion.getEmpty()) {
                // ActionRunner3 captures the clipboard function, both texts and the message.
                // Storing it with updateRememberedValue lets later passes reuse it while nothing
                // it captured has changed.
                ActionRunner3 copyAction = new ActionRunner3(clipboard, a, b, copiedMessage, (byte) 4);
                composer.updateRememberedValue(copyAction);
                createdCopyAction = copyAction;
            }
            Function0 onLongClick = (Function0) createdCopyAction;
            // key << 3 moves a and b from slots 0 and 1 into slots 1 and 2, which are
            // showInfoRow's title and subtitle. The | 6 fills the modifier slot. Example: a
            // changed (4) becomes 32 in showInfoRow's flags. Bit 0 stays clear, so showInfoRow
            // replaces the null styles with typography ones. defaults 120 (0x78) sets 0x20 and
            // 0x40, so the trailing slot becomes emptyTrailing and the click does nothing; only the
            // long click copies.
            int shifted = key << 3;
            showInfoRow(mod, a, b, null, null, null, null, onLongClick, composer, shifted & 0x380 | (shifted & 0x70 | 6), 120);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showCopyableText(a, b, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Wraps content in a Card. SectionCardLambda, the card's content, receives both title and
     * content, so the title is drawn inside the card.
     */
    public static final void showSectionTitle(String title, ComposableLambda content, Composer composer, int i) {
        composer = composer.startRestartGroup(1261865482);
        int result = (composer.changed(title) ? 4 : 2) | i;
        // Only title is compared; content's slot comes from i, which both calls in showTorrentInfo
        // set to 48.
        if (composer.shouldExecute((result & 0x13) != 18, result & 1)) {
            CardKt.Card(Modifier.Companion, null, null, null, null, (Function3) lambda(1422634949, new SectionCardLambda(title, content, (byte) 3), composer),
                    composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showSectionTitle(title, content, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    public static final void showSectionHeader(String title, Composer composer, int i) {
        composer = composer.startRestartGroup(-1315878907);
        int key = i | (composer.changed(title) ? 4 : 2);
        // Mask 3 reads bit 0 and title's unchanged bit, so the body is skipped only when title
        // compares equal and nothing forces it.
        if (composer.shouldExecute((key & 3) != 2, key & 1)) {
            // Locale.ROOT makes the upper-casing independent of the device locale; under a Turkish
            // locale, i would otherwise become a dotted capital İ.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            // The padding order is start 20, top 8, end 16 and bottom 4.
            TextKt.Text(upperTitle, PaddingKt.padding(Modifier.Companion, 20.0F, 8.0F, 16.0F, 4.0F), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597440, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showSectionHeader(title, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Share-limits dialog for a ratio and two time limits. On first composition six remembered
     * states, three LimitModes and three texts, are built from value, a and b and passed to both
     * the confirm lambda and the content lambda; limitAction is the dismiss path.
     */
    public static final void showRateFields(float value, long a, long b, Function3 typedTarget, Function0 limitAction, Composer composer, int i) {
        composer = composer.startRestartGroup(-1952484748);
        int result = i | (composer.changed(value) ? 4 : 2) | (composer.changed(a) ? 32 : 16) | (composer.changed(b) ? 256 : 128)
                | (composer.changedInstance(typedTarget) ? 2048 : 1024);
        // Slot 4, limitAction, is not compared. The details screen passes 24576, bits 13 and 14,
        // so on that path its unchanged bit is always set.
        if (composer.shouldExecute((result & 0x2493) != 9362, result & 1)) {
            // The six rememberedValue calls read consecutive slots, so their order is part of the
            // stored state. Reordering them, or adding one between them, would hand each holder
            // the value stored by another in an earlier composition.
            Object createdFloat = composer.rememberedValue();
            Object target = Composer.Companion.getEmpty();
            if (createdFloat == target) {
                // limitModeOf takes a double, so the float ratio and the long times widen here.
                // The values are only used at first: a later change of value, a or b leaves the
                // stored holders as they are.
                createdFloat = mutableStateOf(limitModeOf(value));
                composer.updateRememberedValue(createdFloat);
            }
            MutableState stateHolder = (MutableState) createdFloat;
            Object createdFirst = composer.rememberedValue();
            if (createdFirst == target) {
                createdFirst = mutableStateOf(limitModeOf(a));
                composer.updateRememberedValue(createdFirst);
            }
            MutableState stateHolder2 = (MutableState) createdFirst;
            Object createdSecond = composer.rememberedValue();
            if (createdSecond == target) {
                createdSecond = mutableStateOf(limitModeOf(b));
                composer.updateRememberedValue(createdSecond);
            }
            MutableState stateHolder3 = (MutableState) createdSecond;
            Object createdValueText = composer.rememberedValue();
            if (createdValueText == target) {
                // Negative limits show as an empty field. Example: value 1.5, a -2 and b -1 give
                // CUSTOM with 1.5, GLOBAL with an empty text, and UNLIMITED with an empty text.
                createdValueText = mutableStateOf(value >= 0.0F ? String.valueOf(value) : "");
                composer.updateRememberedValue(createdValueText);
            }
            MutableState stateHolder4 = (MutableState) createdValueText;
            Object createdFirstText = composer.rememberedValue();
            if (createdFirstText == target) {
                createdFirstText = mutableStateOf(a >= 0L ? String.valueOf(a) : "");
                composer.updateRememberedValue(createdFirstText);
            }
            MutableState stateHolder5 = (MutableState) createdFirstText;
            Object createdSecondText = composer.rememberedValue();
            if (createdSecondText == target) {
                createdSecondText = mutableStateOf(b >= 0L ? String.valueOf(b) : "");
                composer.updateRememberedValue(createdSecondText);
            }
            MutableState stateHolder6 = (MutableState) createdSecondText;
            // CoroutineAction gets typedTarget and the six holders in pairs for value, a and b,
            // each mode followed by its text. TorrentSettingsContent gets the same holders in the
            // same order, so both edit and read one set of states.
            AndroidAlertDialog_androidKt.AlertDialog(limitAction, lambda(-433440468, new CoroutineAction(typedTarget, stateHolder, stateHolder4, stateHolder2,
                    stateHolder5, stateHolder3, stateHolder6), composer),
                    null, lambda(-973869974, new DismissButton(limitAction, (byte) 26), composer), shareLimitsTitle,
                    lambda(362969415, new TorrentSettingsContent(stateHolder, stateHolder4, stateHolder2, stateHolder5,
                            stateHolder3, stateHolder6), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showRateFields(value, a, b, typedTarget, limitAction, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Ordinal 0 gives -2 and ordinal 1 gives -1; limitModeOf reads those back as GLOBAL and
     * UNLIMITED. Ordinal 2 gives the number parsed from text, or 0 when it doesn't parse.
     */
    public static final long parseLimit(LimitMode mode, String text) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // toLongOrNull accepts a leading sign, so the text -5 returns -5, which
                    // limitModeOf reads as UNLIMITED. Empty or non-numeric text gives 0, which
                    // reads as CUSTOM.
                    Long parsed = StringsKt.toLongOrNull(text);
                    if (parsed != null) {
                        return parsed;
                    }
                    return 0L;
                }
                throw new NoWhenBranchMatchedException();
            }
            return -1L;
        }
        return -2L;
    }

    public static final LimitMode limitModeOf(double limit) {
        // The thresholds: -2 or below is GLOBAL, between -2 and 0 (for example -1 or -0.5) is
        // UNLIMITED, and 0 or more is CUSTOM. NaN fails both comparisons and ends up CUSTOM.
        if (limit <= -2.0) {
            return LimitMode.GLOBAL;
        }
        if (limit < 0.0) {
            return LimitMode.UNLIMITED;
        }
        return LimitMode.CUSTOM;
    }

    /**
     * Limit dialog whose field shows limit divided by 1024. title goes to the title lambda, the
     * remembered text to the field lambda, and the text together with both callbacks to the
     * confirm button lambda.
     */
    public static final void showLimitDialog(String title, long limit, Function1 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer = composer.startRestartGroup(-2061457597);
        int key = i | (composer.changed(title) ? 4 : 2) | (composer.changed(limit) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        // 0x493 reads bit 0 and the unchanged bits of slots 0 to 3, and 1170 is 2 + 16 + 128 +
        // 1024. onDismiss, slot 3, is not compared; the details screen passes 3072, bits 10 and
        // 11, for it.
        if (composer.shouldExecute((key & 0x493) != 1170, key & 1)) {
            String initialText;
            // Examples: 1536 gives (512 + 1536) / 1024 = 2; 100 gives 612 / 1024 = 0, which is
            // raised to 1; a limit of 0 or less leaves the field empty.
            if (limit > 0L) {
                // Rounded to KiB, at least 1.
                long kib = (512L + limit) / 1024L;
                initialText = String.valueOf(kib < 1L ? 1L : kib);
            } else {
                initialText = "";
            }
            // The text holder is created from initialText only once. A later change of limit keeps
            // what is in the field, while ContentLambda2 still receives the current initialText.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = mutableStateOf(initialText);
                composer.updateRememberedValue(remembered);
            }
            MutableState text = (MutableState) remembered;
            // The confirm slot gets ContentLambda2 with initialText, onConfirm, onDismiss and the
            // text holder; DialogFieldLambda works on that same holder.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, lambda(-909407749, new ContentLambda2(initialText, onConfirm, onDismiss, text), composer),
                    null, lambda(1249676345, new DismissButton(onDismiss, (byte) 28), composer),
                    lambda(-886206857, new TitleText(title, (byte) 5), composer),
                    lambda(193335190, new DialogFieldLambda(text, (byte) 27), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showLimitDialog(title, limit, onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Tag picker. With an empty tags list it draws nothing and only starts an effect holding
     * onAddTag. Otherwise a remembered SnapshotStateMap is handed to an effect keyed on tags and
     * selectedTags, to the confirm lambda and to the choices lambda.
     */
    public static final void showTagsDialog(List tags, Set selectedTags, Function2 onConfirm, Function0 onAddTag, Function0 onDismiss,
            Composer composer, int i) {
        composer = composer.startRestartGroup(1408942978);
        int key = i | (composer.changed(tags) ? 4 : 2) | (composer.changed(selectedTags) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        // onAddTag and onDismiss, slots 3 and 4, are not compared. The details screen passes
        // 27648, bits 10, 11, 13 and 14, which sets both of their unchanged bits.
        if (composer.shouldExecute((key & 0x2493) != 9362, key & 1)) {
            boolean empty = tags.isEmpty();
            Object emptyValue = Composer.Companion.getEmpty();
            // With no tags, no dialog is drawn. An effect keyed on Unit is started with onAddTag,
            // and the method returns after registering its restart.
            if (empty) {
                // The empty and non-empty branches use distinct replace-group keys, so a list that
                // goes from empty to filled drops the effect's group and starts the dialog's group
                // fresh.
                composer.startReplaceGroup(-894929079);
                Object remembered = composer.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new EmptyTagsEffectLambda(onAddTag, null, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                RuntimeCalls.launchedEffect((Function2) remembered, composer, Unit.INSTANCE);
                composer.endReplaceGroup();
                // Registers TagsDialogBlock with all five arguments and the original i before the
                // early return, because the restart group has to be closed on this path as well.
                restart(composer, new TagsDialogBlock(tags, selectedTags, onConfirm, onAddTag, onDismiss, i, (byte) 0));
                return;
            }
            composer.startReplaceGroup(-894814720);
            composer.endReplaceGroup();
            Object remembered = composer.rememberedValue();
            if (remembered == emptyValue) {
                // The map is remembered once and never replaced, so its entries survive
                // recomposition; the effect and both lambdas receive this same instance.
                remembered = new SnapshotStateMap();
                composer.updateRememberedValue(remembered);
            }
            SnapshotStateMap checkedTags = (SnapshotStateMap) remembered;
            // changedInput is 1 when tags (4 in slot 0) or selectedTags (32 in slot 1) reads as
            // changed, and the effect lambda is then rebuilt to capture the new values.
            int changedInput = ((key & 0x70) != 32 ? 0 : 1) | ((key & 0xe) != 4 ? 0 : 1);
            Object rememberedSync = composer.rememberedValue();
            if (changedInput != 0 || rememberedSync == emptyValue) {
                rememberedSync = new SuspendActionLambda(tags, checkedTags, selectedTags, null, (byte) 8);
                composer.updateRememberedValue(rememberedSync);
            }
            // Keyed on tags and selectedTags, the effect is cancelled and restarted whenever
            // either key differs from the previous pass.
            EffectsKt.LaunchedEffect(tags, selectedTags, (Function2) rememberedSync, composer, 0);
            // The confirm lambda gets tags, selectedTags, onConfirm and the map. The
            // dismiss-button slot holds onAddTag, so onDismiss serves only as the dismiss request.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, lambda(-1532217398, new ContentLambda2(tags, selectedTags, onConfirm, checkedTags, (byte) 20),
                    composer), null,
                    lambda(974880076, new DialogButtonLambda(onAddTag, (byte) 0), composer), tagsTitle,
                    lambda(-1706924657, new TagChoicesLambda(tags, checkedTags, (byte) 1), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772598, 0,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, new TagsDialogBlock(tags, selectedTags, onConfirm, onAddTag, onDismiss, i, (byte) 1));
    }

    /**
     * Single-field text dialog, used for rename, save path, new category and new tag. initialText
     * seeds the remembered text only on first composition.
     */
    public static final void showTextInputDialog(String title, String initialText, Function1 onConfirm, Function0 onDismiss,
            Composer composer, int i) {
        composer = composer.startRestartGroup(446633057);
        int titleKey = i | (composer.changed(title) ? 4 : 2);
        // initialText is compared only when its slot in i is zero. Callers passing 3120 set it to
        // 48 and skip the comparison, while 3072 leaves it compared.
        int key = ((i & 0x30) == 0 ? titleKey | (composer.changed(initialText) ? 32 : 16) : titleKey)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute((key & 0x493) != 1170, key & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = mutableStateOf(initialText);
                composer.updateRememberedValue(remembered);
            }
            MutableState text = (MutableState) remembered;
            // InputConfirmButton receives onConfirm and the text holder, and DialogFieldLambda the
            // same holder, so the field and the confirm button see one state.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, lambda(1800439977, new InputConfirmButton(onConfirm, text, (byte) 5), composer), null,
                    lambda(12570155, new DismissButton(onDismiss, (byte) 29), composer),
                    lambda(-1775299667, new TitleText(title, (byte) 6), composer),
                    lambda(1625732718, new DialogFieldLambda(text, (byte) 28), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer, (c, f) -> {
            showTextInputDialog(title, initialText, onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Screen entry. args is the only compared parameter, viewModel defaults to one obtained from
     * the ViewModelStoreOwner, and the body wires state, remembered holders and effects into a
     * Scaffold before drawing at most one dialog, the one activeDialog names.
     */
    public static final void showTorrentDetailsScreen(DetailsArgs args, TorrentDetailsViewModel viewModel, Composer composer,
            int i) {
        composer = composer.startRestartGroup(1625532349);
        // | 0x10 marks viewModel's slot unchanged without comparing it, so with args unchanged (2)
        // key & 0x13 is 18 and the screen can be skipped.
        int key = i | (composer.changed(args) ? 4 : 2) | 0x10;
        TorrentDetailsViewModel model;
        if (composer.shouldExecute((key & 0x13) != 18, key & 1)) {
            composer.startDefaults();
            TorrentDetailsViewModel resolved;
            int resolvedKey;
            // The passed viewModel is used only when bit 0 of i is set and getDefaultsInvalid() is
            // false. Otherwise one is obtained from the ViewModelStoreOwner, with a factory and
            // extras taken from that owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x70 clears viewModel's slot, because the value used may be a resolved one
                // rather than the one passed.
                resolvedKey = key & ~0x70;
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = RuntimeCalls.localViewModelStoreOwner(composer, 6);
                // Without an owner there is no view model to show.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = RuntimeCalls.createHiltViewModelFactory(owner, composer, 0);
                // Owners that supply default creation extras pass them on; any other owner falls
                // back to CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (TorrentDetailsViewModel) RuntimeCalls.viewModel(Reflection.getOrCreateKotlinClass(TorrentDetailsViewModel.class), owner, null, factory, extras,
                        composer, 0, 0);
                resolvedKey = key & ~0x70;
            }
            composer.endDefaults();
            // Four tab titles, in pager order: general, files, trackers and peers. TabCountLambda
            // is built from this list and serves as the pager's page count.
            List tabTitles = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.tab_general, composer, 0),
                    StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.tab_files, composer, 0),
                    StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.tab_trackers, composer, 0),
                    StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.peers, composer, 0)});
            Function3 clipboard = TorrentActionsKt.rememberCopyAction(composer);
            // uiState is read here for torrent and again inside some dialog branches; all of these
            // reads belong to the same pass.
            State uiState = RuntimeCalls.collectAsState(resolved.getUiState(), composer);
            TorrentInfo torrent = ((TorrentDetailsState) uiState.getValue()).torrent;
            Object remembered = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The snackbar host state is remembered once; the messages effect and the snackbar
            // host lambda share it.
            if (remembered == emptyValue) {
                remembered = new SnackbarHostState();
                composer.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) remembered;
            boolean changedTabs = composer.changed(tabTitles);
            Object rememberedCount = composer.rememberedValue();
            // listOf builds a new list on every pass, but changed compares with equals, so the
            // count lambda is rebuilt only when the text of a title changes.
            if (changedTabs || rememberedCount == emptyValue) {
                rememberedCount = new TabCountLambda(tabTitles, (byte) 5);
                composer.updateRememberedValue(rememberedCount);
            }
            // The pager starts at page 0 with offset 0 and takes its page count from the
            // remembered lambda.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) rememberedCount, composer, 0, 3);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == emptyValue) {
                rememberedScope = RuntimeCalls.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            // The coroutine scope is remembered so that it outlives single passes; the pager
            // content receives it.
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedMenu = composer.rememberedValue();
            if (rememberedMenu == emptyValue) {
                rememberedMenu = mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMenu);
            }
            // menuExpanded starts false and activeDialog starts null, so no dialog is drawn on
            // first composition. Both go to the top bar lambda, and activeDialog also goes to the
            // dialog handlers below.
            MutableState menuExpanded = (MutableState) rememberedMenu;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == emptyValue) {
                rememberedDialog = mutableStateOf(null);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState activeDialog = (MutableState) rememberedDialog;
            String nameCopied = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.status_copied_name, composer, 0);
            String copiedMessage = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.clipboard_copied, composer, 0);
            boolean changedModel = composer.changedInstance(resolved);
            Object rememberedMessages = composer.rememberedValue();
            if (changedModel || rememberedMessages == emptyValue) {
                // The messages effect lambda is rebuilt when the model instance changes; it
                // captures the model and the snackbar state, and Unit is passed as its key.
                rememberedMessages = new LaunchEffectLambda(resolved, snackbarState, null, (byte) 20);
                composer.updateRememberedValue(rememberedMessages);
            }
            Function2 messagesEffect = (Function2) rememberedMessages;
            Unit unit = Unit.INSTANCE;
            RuntimeCalls.launchedEffect(messagesEffect, composer, unit);
            // The load effect lambda is rebuilt when the model instance changes or args reads as
            // changed (4 in slot 0); it captures the model and args.
            boolean changedArgs = composer.changedInstance(resolved) | (resolvedKey & 0xe) == 4;
            Object rememberedLoad = composer.rememberedValue();
            if (changedArgs || rememberedLoad == emptyValue) {
                rememberedLoad = new LaunchEffectLambda(resolved, args, null, (byte) 21);
                composer.updateRememberedValue(rememberedLoad);
            }
            RuntimeCalls.launchedEffect((Function2) rememberedLoad, composer, unit);
            // The top bar receives the torrent, the clipboard function, both copy messages, args,
            // menuExpanded, the model, activeDialog and the whole uiState.
            Function2 topBar = lambda(-730224007, new DetailsTopBarLambda(torrent, clipboard, nameCopied, args, menuExpanded,
                    resolved, copiedMessage, activeDialog, uiState), composer);
            Function2 snackbarHost = lambda(-391936457, new SnackbarHostLambda(snackbarState, (byte) 7), composer);
            model = resolved;
            DetailsPagerLambda pagerContent = new DetailsPagerLambda(pagerState, uiState, tabTitles, coroutineScope, model);
            // Scaffold gets the top bar, the snackbar host and the pager content. The pager
            // content captures pagerState, uiState, the tab titles, the coroutine scope and the
            // model.
            ScaffoldKt.Scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null, (Function3) lambda(1627539022, pagerContent, composer),
                    composer, 805309488, 501);
            // activeDialog is read after the Scaffold, so a change of its value recomposes this
            // screen and draws the matching branch below.
            TorrentDialog dialog = (TorrentDialog) activeDialog.getValue();
            // A null dialog maps to -1 and shows nothing. Cases 9 and 11 always show a text dialog
            // starting empty; every other case needs a torrent and shows nothing without one.
            // TorrentDialog declares its dialogs in the order of these cases.
            switch (dialog == null ? -1 : dialog.ordinal() + 1) {
                case -1:
                    composer.startReplaceGroup(-1230870847);
                    composer.endReplaceGroup();
                    break;
                // Ordinal 0, delete confirmation. Its confirm handler is rebuilt when the model or
                // torrent instance changes, while the dismiss handler needs only activeDialog and
                // is created once.
                case 1:
                    composer.startReplaceGroup(-1231030467);
                    if (torrent != null) {
                        composer.startReplaceGroup(492781370);
                        boolean changed = composer.changedInstance(model) | composer.changedInstance(torrent);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new TorrentActionHandler(model, torrent, activeDialog, (byte) 0);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new ClearStateAction(activeDialog, (byte) 2);
                            composer.updateRememberedValue(dismiss);
                        }
                        // 48 marks onDismiss unchanged for showToggleRow, which can then skip when
                        // onConfirm's instance stays the same.
                        showToggleRow(onConfirm, (Function0) dismiss, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(493068709);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-1231018721);
                    if (torrent != null) {
                        composer.startReplaceGroup(493145496);
                        // Rename: the field starts with the torrent's current name.
                        String title = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.rename_torrent_title, composer, 0);
                        String name = torrent.name;
                        boolean changed = composer.changedInstance(model) | composer.changedInstance(torrent);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new TorrentActionHandler(model, torrent, activeDialog, (byte) 1);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new ClearStateAction(activeDialog, (byte) 3);
                            composer.updateRememberedValue(dismiss);
                        }
                        // 3072 marks onDismiss, slot 3. initialText is still compared, so a new
                        // name counts as a change, though the remembered text keeps its first
                        // value.
                        showTextInputDialog(title, name, onConfirm, (Function0) dismiss, composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(493527013);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(-1231003812);
                    if (torrent != null) {
                        composer.startReplaceGroup(493607675);
                        boolean changed = composer.changedInstance(model) | composer.changedInstance(torrent);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new TorrentActionHandler(model, torrent, activeDialog, (byte) 2);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new ClearStateAction(activeDialog, (byte) 4);
                            composer.updateRememberedValue(dismiss);
                        }
                        // Queue-priority dialog, with 48 in onDismiss's slot; onConfirm reaches it
                        // only through its content lambda.
                        showRemoveRow(onConfirm, (Function0) dismiss, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(493894053);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(-1230992014);
                    if (torrent != null) {
                        composer.startReplaceGroup(493973413);
                        String title = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.save_path_hint, composer, 0);
                        TorrentProperties properties = ((TorrentDetailsState) uiState.getValue()).torrentProperties;
                        String savePath;
                        // The properties' savePath is used first; the torrent's own savePath takes
                        // over when the properties or their path are null.
                        if (properties == null || (savePath = properties.savePath) == null) {
                            savePath = torrent.savePath;
                        }
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 0);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 22);
                            composer.updateRememberedValue(dismiss);
                        }
                        showTextInputDialog(title, savePath, onConfirm, (Function0) dismiss, composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(494373189);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(-1230976413);
                    if (torrent != null) {
                        composer.startReplaceGroup(494457044);
                        String title = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.download_limit_title, composer, 0);
                        // The raw dlLimit goes to showLimitDialog, whose field shows it divided by
                        // 1024.
                        long downloadLimit = torrent.dlLimit;
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 1);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 23);
                            composer.updateRememberedValue(dismiss);
                        }
                        showLimitDialog(title, downloadLimit, onConfirm, (Function0) dismiss, composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(494842405);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 6:
                    composer.startReplaceGroup(-1230961341);
                    if (torrent != null) {
                        composer.startReplaceGroup(494924276);
                        String title = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.upload_limit_title, composer, 0);
                        long uploadLimit = torrent.uploadLimit;
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 2);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 24);
                            composer.updateRememberedValue(dismiss);
                        }
                        showLimitDialog(title, uploadLimit, onConfirm, (Function0) dismiss, composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(495309637);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 7:
                    composer.startReplaceGroup(-1230946120);
                    if (torrent != null) {
                        composer.startReplaceGroup(495396127);
                        // The ratio and both seeding times are passed as stored, and
                        // showRateFields maps negatives to GLOBAL or UNLIMITED. 24576 marks
                        // limitAction, slot 4.
                        float ratioLimit = torrent.ratioLimit;
                        long seedingTimeLimit = torrent.seedingTimeLimit;
                        long inactiveSeedingTimeLimit = torrent.inactiveSeedingTimeLimit;
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new ShareLimitsConfirm(model, activeDialog, (byte) 15);
                            composer.updateRememberedValue(confirm);
                        }
                        Function3 onConfirm = (Function3) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 25);
                            composer.updateRememberedValue(dismiss);
                        }
                        showRateFields(ratioLimit, seedingTimeLimit, inactiveSeedingTimeLimit, onConfirm, (Function0) dismiss,
                                composer, 24576);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(495924677);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 8:
                    composer.startReplaceGroup(-1230926488);
                    if (torrent != null) {
                        composer.startReplaceGroup(496004719);
                        List categories = ((TorrentDetailsState) uiState.getValue()).availableCategories;
                        String category = torrent.category;
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 3);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onSelect = (Function1) confirm;
                        Object addCategory = composer.rememberedValue();
                        if (addCategory == emptyValue) {
                            addCategory = new DismissDialogLambda(activeDialog, (byte) 26);
                            composer.updateRememberedValue(addCategory);
                        }
                        // onAddCategory fills showSourceSelector's onConfirm parameter, so its
                        // confirm button lambda gets onAddCategory. 27648 marks slots 3 and 4.
                        Function0 onAddCategory = (Function0) addCategory;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 27);
                            composer.updateRememberedValue(dismiss);
                        }
                        showSourceSelector(categories, category, onSelect, onAddCategory, (Function0) dismiss, composer, 27648);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(496425637);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 9:
                    {
                        // 3120 is 3072 plus 48, so the empty initialText's slot is marked and
                        // never compared.
                        composer.startReplaceGroup(-1230910266);
                        String title = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.new_category_title, composer, 0);
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 4);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 28);
                            composer.updateRememberedValue(dismiss);
                        }
                        showTextInputDialog(title, "", onConfirm, (Function0) dismiss, composer, 3120);
                        composer.endReplaceGroup();
                        break;
                    }
                case 10:
                    composer.startReplaceGroup(-1230898254);
                    if (torrent != null) {
                        composer.startReplaceGroup(496879973);
                        List tags = ((TorrentDetailsState) uiState.getValue()).availableTags;
                        // toSet drops duplicate tags, so a torrent listing one tag twice puts a
                        // single entry into selectedTags.
                        Set selectedTags = CollectionsKt.toSet(torrent.tags);
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new TagsConfirmLambda(model, activeDialog, (byte) 10);
                            composer.updateRememberedValue(confirm);
                        }
                        Function2 onConfirm = (Function2) confirm;
                        Object addTag = composer.rememberedValue();
                        if (addTag == emptyValue) {
                            addTag = new DismissDialogLambda(activeDialog, (byte) 29);
                            composer.updateRememberedValue(addTag);
                        }
                        Function0 onAddTag = (Function0) addTag;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new ClearStateAction(activeDialog, (byte) 0);
                            composer.updateRememberedValue(dismiss);
                        }
                        showTagsDialog(tags, selectedTags, onConfirm, onAddTag, (Function0) dismiss, composer, 27648);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(497310501);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 11:
                    {
                        composer.startReplaceGroup(-1230881873);
                        String title = StringResources_androidKt.stringResource(dev.acamol.qbit.R.string.new_tag_title, composer, 0);
                        boolean changed = composer.changedInstance(model);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 5);
                            composer.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == emptyValue) {
                            dismiss = new ClearStateAction(activeDialog, (byte) 1);
                            composer.updateRememberedValue(dismiss);
                        }
                        showTextInputDialog(title, "", onConfirm, (Function0) dismiss, composer, 3120);
                        composer.endReplaceGroup();
                        break;
                    }
                // Ordinals past 10 reach this branch and throw, after closing the group they
                // opened so the composer's groups stay balanced.
                default:
                    composer.startReplaceGroup(-1231027608);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.skipToGroupEnd();
            // When the screen is skipped, the passed viewModel is what the restart block carries.
            model = viewModel;
        }
        // The restart passes the resolved model. Because the restart's i has bit 0 set, a later
        // restart with valid defaults keeps this model rather than resolving one again.
        TorrentDetailsViewModel restartModel = model;
        restart(composer, (c, f) -> {
            showTorrentDetailsScreen(args, restartModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so the cast is erased and the
        // original Throwable is thrown as it is. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
