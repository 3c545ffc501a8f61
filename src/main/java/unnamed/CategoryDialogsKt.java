/*
 * Jetpack Compose functions that draw a set of modal dialogs and the small rows used inside them.
 * renderEditorState is the entry point: it reads two of the view model's flows as State, matches
 * the current EditorState subtype, and then does one of two things. It either opens a dialog
 * through showDropdown, showTextInputDialog, showConfirmDialog, showDeleteDialog or AlertDialog
 * directly, or it raises a follow-up action. Callbacks handed to those dialogs are cached in the
 * composer's remembered slots and rebuilt only when their inputs report a change. A remembered
 * colorTarget state is shared between the category dialogs and a color dialog that
 * renderEditorState layers on top of them. Every public function has the same restart-group shape:
 * compute change flags, skip when nothing changed, and register a lambda for rerunning.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members: shared composable lambdas built at class initialisation, and
 * composable functions that each take a Composer followed by change flags. showColorDot and
 * showTextInputDialog also take a trailing int of default flags. The title and label lambdas below
 * are made with composableLambdaInstance and capture no per-call state, so every composition
 * shares the same instance.
 */
public abstract class CategoryDialogsKt {
    public static final List colorPalette = CollectionsKt.listOf(new Integer[]{-1092784, -1294214, -5552196, -8497214, -10720320,
            -12409355, -14244198, -10044566, -6501275, -13784, -22746, -36797});

    /** The dialogs' fixed titles. */
    public static final ComposableLambda setTagsTitle =
            ComposableLambdaKt.composableLambdaInstance(1204592387, false, new DialogTitleContent((byte) 13));
    /**
     * renderEditorState uses this only for the EmptyTagsState dialog; setTagsTitle above serves
     * the ManageTagsState dialog instead.
     */
    public static final ComposableLambda manageTagsTitle =
            ComposableLambdaKt.composableLambdaInstance(-1457093021, false, new DialogTitleContent((byte) 14));
    /**
     * Passed by renderEditorState to the dialog it opens for EmptyCategoryState.
     */
    public static final ComposableLambda manageCategoriesTitle =
            ComposableLambdaKt.composableLambdaInstance(-2083217315, false, new DialogTitleContent((byte) 15));
    /**
     * Used for the dialog opened on TagsSelectionState, and only when the main data carries a
     * server state.
     */
    public static final ComposableLambda statisticsTitle =
            ComposableLambdaKt.composableLambdaInstance(1722843519, false, new DialogTitleContent((byte) 16));
    /**
     * Used by the SortOrderState dialog.
     */
    public static final ComposableLambda sortTitle =
            ComposableLambdaKt.composableLambdaInstance(-1093474617, false, new DialogTitleContent((byte) 17));
    /**
     * Used by the StatusSelectionState dialog.
     */
    public static final ComposableLambda serversTitle =
            ComposableLambdaKt.composableLambdaInstance(1149567426, false, new DialogTitleContent((byte) 18));
    /**
     * Used by the color dialog that renderEditorState opens whenever colorTarget holds a name.
     */
    public static final ComposableLambda colorTitle =
            ComposableLambdaKt.composableLambdaInstance(-1736510427, false, new DialogTitleContent((byte) 19));

    /** The category editor's new-category button and the tag editor's delete button (ContentLambda2 kinds 0 and 18). */
    public static final ComposableLambda newCategoryLabel =
            ComposableLambdaKt.composableLambdaInstance(-1945390133, false, new ButtonLabel(R.string.new_category_title));
    public static final ComposableLambda deleteLabel =
            ComposableLambdaKt.composableLambdaInstance(1270843564, false, new ButtonLabel(R.string.delete));

    /** The size dialog's field labels (SwitchLambda2 kind 1). */
    public static final ComposableLambda downloadLabel =
            ComposableLambdaKt.composableLambdaInstance(-1325093409, false, new DialogTitleContent((byte) 11));
    public static final ComposableLambda uploadLabel =
            ComposableLambdaKt.composableLambdaInstance(-2135632226, false, new DialogTitleContent((byte) 12));

    /**
     * Emits one row node (the first commit's inlined Row) with the modifier and then its children;
     * nodes cannot be created without an applier, so composition outside one fails here.
     */
    private static void startRow(Modifier modifier, Alignment.Vertical alignment, Composer composer, int changed) {
        // The row places children from the start edge and aligns them vertically with the given
        // alignment. changed is forwarded as the flags for that call: callers pass 48 with
        // CenterVertically and 0 with Top.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, changed);
        // Long.hashCode folds the 64-bit composite key hash into the int that the node's key-hash
        // setter takes below.
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        // Composed modifiers such as clickable or selectable are resolved against this composer
        // here, before the result is set on the node as the last property.
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Applier applier = composer.getApplier();
        // No layout node can be emitted without an applier; invalidApplier throws, so the
        // following throw null is not reached.
        if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // startReusableNode must be paired with an endNode. Each caller issues that endNode after
        // adding its children; leaving it out would unbalance the composer's groups.
        composer.startReusableNode();
        // On first composition (inserting) a new layout node is built from the ComposeUiNode
        // constructor. On recomposition the node already in place is reused, and only the setters
        // below update it.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
    }

    /**
     * A full-width row with a Switch followed by the label. Tapping anywhere on the row invokes
     * the remembered ToggleLambda, built from onCheckedChange and checked.
     */
    public static final void showTitledSwitch(String label, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        // The restart group is keyed by a fixed int so the runtime can rerun just this function.
        composer = composer.startRestartGroup(831837289);
        // Each argument owns a three-bit slot in dirty: label in bits 1-3, checked in bits 4-6,
        // the callback in bits 7-9. Within a slot, the higher value (4, 32, 256) means the
        // composer saw a change and the lower one (2, 16, 128) means no change. The caller's own
        // flags are ORed in.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // Mask 0x93 keeps the force bit (1) and each slot's no-change bit. The result equals 146
        // (2+16+128) only when all three arguments are unchanged and nothing forces a run; the
        // body is then skipped and its previous output kept.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // (dirty & 0x380) == 256 means onCheckedChange changed and (dirty & 0x70) == 32 means
            // checked changed; the non-short-circuit | evaluates both. Either one rebuilds the
            // ToggleLambda, because it captures both values.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new ToggleLambda(onCheckedChange, checked, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            // The 4 dp vertical padding comes after clickable in the modifier chain, so the touch
            // area of the row includes it.
            Modifier modifier = PaddingKt.padding(ClickableKt.clickable(fillWidth, null, null, (Function0) cached, 15), 0.0F, 4.0F);
            // Opens the row node; the Switch and Text below become its children until endNode.
            startRow(modifier, Alignment.Companion.getCenterVertically(), composer, 48);
            // The Switch gets a null callback, so it only displays checked and the row's clickable
            // handles taps. dirty >> 3 & 0xe moves checked's slot into the Switch's first slot, so
            // the Switch can skip when checked is unchanged.
            SwitchKt.Switch(checked, null, null, false, null, composer, dirty >> 3 & 0xe | 0x30, 0);
            // The label gets 12 dp start padding to separate it from the switch; dirty & 0xe
            // passes the label's own slot through unchanged.
            TextKt.Text(label, PaddingKt.padding(Modifier.Companion, 12.0F, 0.0F, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x30, 0, 262140);
            // Closes the node opened by startRow; it must come after every child of the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a ScopeUpdate built from the original arguments and
        // the caller's changed flags rather than dirty. The runtime runs that lambda to recompose
        // this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdate(label, checked, onCheckedChange, changed, (byte) 3));
        }
    }

    /**
     * Draws one 32 dp circular swatch inside 4 dp padding, filled with color when it is non-null,
     * outlined according to selection, and calling onClick on tap. Bit 4 of defaults marks
     * selected as omitted, which makes it false.
     */
    public static final void showColorDot(Integer color, Function0 onClick, boolean selected, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(999066978);
        // The color slot is compared only when the caller left bits 1-2 clear, meaning it did not
        // already know whether color changed. onClick is always compared by instance.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(color) ? 4 : 2) : changed) | (composer.changedInstance(onClick) ? 32 : 16);
        int selectedDefault = defaults & 4;
        // When selected is defaulted, 0x180 sets both bits of its slot, including the 128 bit the
        // skip test looks for. A defaulted selected therefore never counts as changed.
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The default is applied only inside the executing branch. The restart lambda below
            // still receives the caller's selected and defaults, so a rerun applies the default
            // again.
            if (selectedDefault != 0) {
                selected = false;
            }
            // Both colors come from the current Material color scheme: outline for unselected
            // dots, primary for the selected one.
            long outlineColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOutline();
            long selectedColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getPrimary();
            Modifier sized = SizeKt.size(PaddingKt.padding(Modifier.Companion, 4.0F), 32.0F);
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            // Clipping to the circle before the background keeps the fill inside the round shape.
            // A null color leaves the clipped area unfilled, and only the border marks the dot.
            Modifier clipped = ClipKt.clip(sized, shape);
            Modifier background = color != null ? BackgroundKt.background(clipped, ColorKt.Color(color.intValue()), shape) : clipped;
            // Selected dots get a thick border, the "no color" dot a thin one
            float borderWidth = selected ? 3.0F : color == null ? 2.0F : 0.0F;
            // Worked cases: selected with any color gives a 3 dp primary ring; unselected with
            // null color gives a 2 dp outline ring. Unselected with a color gives width 0, so no
            // ring shows even though an outline brush is still built.
            long borderColor = selected ? selectedColor : outlineColor;
            SolidColor brush = new SolidColor(borderColor);
            // The Box has no content of its own; the modifier chain alone draws the dot and
            // receives the click.
            BoxKt.Box(ClickableKt.clickable(BorderKt.border(background, borderWidth, brush, shape), null, null, onClick, 15), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorDotUpdate(color, onClick, selected, changed, defaults));
        }
    }

    /**
     * A two-button alert with a title and no body. The confirm slot is a TextContentLambda showing
     * confirmText and calling onConfirm; the other slot is a DismissButton over onDismiss.
     * renderEditorState calls it for ConfirmDeleteCategory, DeleteMessageState, DeleteTagState and
     * DeleteServerState.
     */
    public static final void showConfirmDialog(String title, String confirmText, Function0 onConfirm, Function0 onDismiss, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(2059617292);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(confirmText) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, the no-change bits of all four slots. Only that value with the
        // force bit clear skips the dialog.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // rememberComposableLambda keeps each slot lambda's identity across recompositions
            // while updating what it captures, so AlertDialog is not handed new lambdas each pass.
            // dirty >> 9 & 0xe moves onDismiss's slot (bits 10-12) into the slot of AlertDialog's
            // first argument.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-1851526572, true, new TextContentLambda(onConfirm, confirmText, (byte) 4), composer, 54),
                    null, ComposableLambdaKt.rememberComposableLambda(1495388758, true, new DismissButton(onDismiss, (byte) 20), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(547336792, true, new TitleText(title, (byte) 29), composer, 54), null, null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 9 & 0xe | 0x30c30, 0, 16340);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentLambda2(title, confirmText, onConfirm, onDismiss, changed, (byte) 16));
        }
    }

    /**
     * A full-width row made selectable with the given checked state, showing a radio button
     * (selected while checked) and a label. Clicks call onClick, which is expected to flip the
     * state.
     */
    public static final void showCheckboxRow(String label, boolean checked, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(1739570839);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The 12 dp vertical padding follows selectable in the chain, so the whole padded row
            // is the selectable area and reports checked as its selected state.
            Modifier modifier = PaddingKt.padding(SelectableKt.selectable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), checked, true, null, onClick, 4),
                    0.0F, 12.0F);
            // Opens the row node that the RadioButton and Text fill; the endNode below closes it.
            startRow(modifier, Alignment.Companion.getCenterVertically(), composer, 48);
            // The RadioButton gets no click callback of its own, so taps go through the row's
            // selectable. Its selected slot is checked's slot shifted down by three bits.
            RadioButtonKt.RadioButton(checked, null, null, false, null, composer, dirty >> 3 & 0xe | 0x30);
            TextKt.Text(label, PaddingKt.padding(Modifier.Companion, 12.0F, 0.0F, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x30, 0, 262140);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdate(label, checked, onClick, changed, (byte) 2));
        }
    }

    /**
     * Shows the dialog for the current EditorState, or nothing for null. Each branch caches its
     * callbacks in remembered slots, then calls one of the generic dialog functions or AlertDialog
     * directly. onAction receives follow-up states and is also wrapped in the shared dismiss
     * callback. themeColors is read only by the StatusSelectionState and EditServerState branches.
     * Subtypes not matched by any branch end in NoWhenBranchMatchedException.
     */
    public static final void renderEditorState(EditorState state, Function1 onAction, TorrentViewModel viewModel, AppNavigator themeColors,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(98098804);
        int dirty;
        // When the caller has not supplied state's change bits, bit 8 chooses the comparison:
        // clear uses changed (equality), set uses changedInstance (identity). The same pattern
        // follows for viewModel (bit 0x200) and themeColors (bit 0x1000). onAction is always
        // compared by instance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(themeColors) : composer.changedInstance(themeColors)) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024: all four arguments unchanged with no force bit skips the whole
        // dialog and keeps its previous output.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // A null state means no dialog. The restart group is closed early here with its own
            // restart lambda, so the shared ending of the function is not reached for this case.
            if (state == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new EditorUpdate(state, onAction, viewModel, themeColors, changed, (byte) 0));
                    return;
                }
                return;
            }
            // Both values are read once, before the branches, so every dialog in this pass works
            // from the same ServerScreenState and the same name-to-color map. The map is later
            // read with a category name and yields an Integer color.
            State uiState = RuntimeCalls.collectAsState(viewModel.getFilterStateFlow(), composer);
            State categoryColors = RuntimeCalls.collectAsState(viewModel.getCategoryColors(), composer);
            // actionBits == 32 means onAction changed. Several branches below reuse this test when
            // deciding whether to rebuild callbacks that capture onAction.
            int actionBits = dirty & 0x70;
            boolean actionChanged = actionBits == 32;
            Object cachedDismiss = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The shared dismiss callback is rebuilt only when onAction changes. The dialogs
            // receiving it can then skip when nothing else changed.
            if (actionChanged || cachedDismiss == empty) {
                cachedDismiss = new DismissAction(onAction, (byte) 4);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 dismiss = (Function0) cachedDismiss;
            Object cachedTarget = composer.rememberedValue();
            // Created once with no key, so a picked name survives switches between editor states.
            // It is handed to the EmptyCategoryState body and to the TagItemState extra content,
            // and the color dialog at the end of this method reads it.
            if (cachedTarget == empty) {
                cachedTarget = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedTarget);
            }
            // Name whose color is being picked, or null while the color dialog is closed
            MutableState colorTarget = (MutableState) cachedTarget;
            // Each branch opens its own replace group with a distinct key. Switching from one
            // state type to another therefore drops the previous dialog's remembered values
            // instead of misreading them.
            if (state instanceof SetCategoryState) {
                composer.startReplaceGroup(1884344651);
                // A blank entry is appended last to stand for no category. The labels loop below
                // shows it with the none_option string, so the dropdown's last option clears the
                // category.
                List noneEntry = CollectionsKt.listOf("");
                List categories = CollectionsKt.plus(((ServerScreenState) uiState.getValue()).availableCategories, noneEntry);
                Iterable hashes = ((SetCategoryState) state).hashes;
                ArrayList currentCategories = new ArrayList<>();
                // Hashes missing from the current data, or whose torrent has a null category, add
                // nothing, so they do not affect the preselection.
                for (String hash : (Iterable<String>) hashes) {
                    MainData mainData = ((ServerScreenState) uiState.getValue()).data;
                    Map torrents;
                    TorrentInfo torrent;
                    String category;
                    if (mainData != null && (torrents = mainData.torrents) != null
                            && (torrent = (TorrentInfo) torrents.get(hash)) != null) {
                        category = torrent.category;
                    } else {
                        category = null;
                    }
                    if (category != null) {
                        currentCategories.add(category);
                    }
                }
                // Preselect the category only when all chosen torrents share it
                Iterable distinctCategories = (Iterable) CollectionsKt.toSet(currentCategories);
                // Worked cases: categories Movies, Movies give the set {Movies} and the index of
                // Movies. Movies, Music give two entries and no preselection. An empty-string
                // category gives a one-entry set that matches the appended none entry at the last
                // index.
                Object sharedCategory = null;
                if (distinctCategories instanceof List) {
                    List distinctList = (List) distinctCategories;
                    if (distinctList.size() == 1) {
                        sharedCategory = distinctList.get(0);
                    }
                } else {
                    Iterator iterator = distinctCategories.iterator();
                    if (iterator.hasNext()) {
                        Object first = iterator.next();
                        if (!iterator.hasNext()) {
                            sharedCategory = first;
                        }
                    }
                }
                String current = (String) sharedCategory;
                // indexOf also returns -1 when the shared category is absent from
                // availableCategories, so the dropdown is then opened with -1 just as when nothing
                // is shared.
                int selectedIndex = current != null ? categories.indexOf(current) : -1;
                String noneLabel = StringResources_androidKt.stringResource(R.string.none_option, composer, 0);
                String title = StringResources_androidKt.stringResource(R.string.set_category, composer, 0);
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                int size = categories.size();
                int index = 0;
                while (index < size) {
                    Object item = categories.get(index);
                    index++;
                    String name = (String) item;
                    labels.add(StringsKt.isBlank(name) ? noneLabel : name);
                }
                // Rebuilds the SetCategoryAction when viewModel, state, the categories list
                // instance or dismiss changed. The slot tests trust the caller's flags first and
                // fall back to identity checks when the unstable bit is set.
                boolean invalid = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel))
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changedInstance(categories)
                        | composer.changed(dismiss);
                Object cachedSelect = composer.rememberedValue();
                if (invalid || cachedSelect == empty) {
                    cachedSelect = new SetCategoryAction(viewModel, state, categories, dismiss, (byte) 8);
                    composer.updateRememberedValue(cachedSelect);
                }
                // Passing 0 as changed makes showDropdown compare every argument itself.
                showDropdown(title, labels, selectedIndex, (Function1) cachedSelect, dismiss, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ManageTagsState) {
                composer.startReplaceGroup(1885417840);
                List tags = ((ServerScreenState) uiState.getValue()).availableTags;
                // With no tags available there is nothing to toggle. An empty replace group keeps
                // the group structure, and onAction is called with a CreateTagState for the same
                // hashes. The call happens during composition and repeats on each recomposition
                // while this state stays current.
                if (tags.isEmpty()) {
                    composer.startReplaceGroup(1885416569);
                    composer.endReplaceGroup();
                    onAction.invoke(new CreateTagState(((ManageTagsState) state).hashes));
                } else {
                    composer.startReplaceGroup(1885578978);
                    Iterable hashes = ((ManageTagsState) state).hashes;
                    ArrayList torrents = new ArrayList<>();
                    // Only hashes present in the current data contribute torrents; the others are
                    // dropped silently.
                    for (String hash : (Iterable<String>) hashes) {
                        MainData mainData = ((ServerScreenState) uiState.getValue()).data;
                        Map byHash;
                        TorrentInfo torrent;
                        if (mainData != null && (byHash = mainData.torrents) != null) {
                            torrent = (TorrentInfo) byHash.get(hash);
                        } else {
                            torrent = null;
                        }
                        if (torrent != null) {
                            torrents.add(torrent);
                        }
                    }
                    ArrayList torrentTags = new ArrayList<>();
                    int size = torrents.size();
                    int index = 0;
                    while (index < size) {
                        Object item = torrents.get(index);
                        index++;
                        CollectionsKt.addAll(torrentTags, (Iterable) ((TorrentInfo) item).tags);
                    }
                    // Union of the tags on the chosen torrents. Example: available tags a, b, c
                    // with torrents tagged [a] and [c] give initial checks true, false, true.
                    Set assignedTags = CollectionsKt.toSet(torrentTags);
                    // Both remembered lists are keyed on the available tags list only, so a change
                    // in the torrents' own tags keeps the current toggles. changed is called a
                    // second time below because each remembered value does its own comparison in
                    // turn.
                    boolean tagsChanged = composer.changed(tags);
                    Object cachedInitial = composer.rememberedValue();
                    if (tagsChanged || cachedInitial == empty) {
                        ArrayList initial = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                        cachedInitial = initial;
                        Iterator iterator = tags.iterator();
                        while (iterator.hasNext()) {
                            initial.add(Boolean.valueOf(assignedTags.contains((String) iterator.next())));
                        }
                        composer.updateRememberedValue(cachedInitial);
                    }
                    List initialChecked = (List) cachedInitial;
                    boolean tagsChangedAgain = composer.changed(tags);
                    Object cachedChecked = composer.rememberedValue();
                    if (tagsChangedAgain || cachedChecked == empty) {
                        // The editable copy is a SnapshotStateList, so toggles recompose the
                        // dialog. initialChecked stays as the baseline, and both lists go to the
                        // confirm button.
                        SnapshotStateList checkedList = new SnapshotStateList();
                        cachedChecked = checkedList;
                        checkedList.addAll(initialChecked);
                        composer.updateRememberedValue(cachedChecked);
                    }
                    SnapshotStateList checked = (SnapshotStateList) cachedChecked;
                    // The confirm slot gets the available tags, the edited checks, the baseline,
                    // viewModel, state and dismiss. The other button is a ComposeLambdaRouter over
                    // dismiss, onAction and state, and TagToggle kind 1 lists the tags.
                    ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(169942641, true,
                            new TorrentSettingsContent(tags, checked, initialChecked, viewModel, state, dismiss), composer, 54);
                    AndroidAlertDialog_androidKt.AlertDialog(dismiss, confirmButton, null,
                            ComposableLambdaKt.rememberComposableLambda(-1198517969, true, new ComposeLambdaRouter(dismiss, onAction, state), composer, 54),
                            setTagsTitle, ComposableLambdaKt.rememberComposableLambda(1043758412, true, new TagToggle(tags, checked, (byte) 1), composer, 54),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (state instanceof CreateTagState) {
                composer.startReplaceGroup(1887976704);
                // The two messages are resolved here so the validator can capture them. The
                // validator is rebuilt when either message or the uiState object changes.
                String invalidName = StringResources_androidKt.stringResource(R.string.invalid_name, composer, 0);
                String alreadyExists = StringResources_androidKt.stringResource(R.string.tag_already_exists, composer, 0);
                String title = StringResources_androidKt.stringResource(R.string.new_tag_title, composer, 0);
                String label = StringResources_androidKt.stringResource(R.string.tag_name_label, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.create_action, composer, 0);
                boolean validatorChanged = composer.changed(invalidName) | composer.changed(uiState) | composer.changed(alreadyExists);
                Object cachedValidator = composer.rememberedValue();
                if (validatorChanged || cachedValidator == empty) {
                    cachedValidator = new ValidationLambda(invalidName, alreadyExists, uiState, (byte) 1);
                    composer.updateRememberedValue(cachedValidator);
                }
                Function1 validate = (Function1) cachedValidator;
                // TagActionHandler is handed to the dialog as its onConfirm Function1. It is
                // rebuilt when state, viewModel or dismiss changes.
                boolean createChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                        | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel)) | composer.changed(dismiss);
                Object cachedCreate = composer.rememberedValue();
                if (createChanged || cachedCreate == empty) {
                    cachedCreate = new TagActionHandler(state, viewModel, dismiss);
                    composer.updateRememberedValue(cachedCreate);
                }
                // changed 0 makes showTextInputDialog compare everything. defaults 192 is 0x40 |
                // 0x80, so initialText falls back to an empty string and extraContent to null.
                showTextInputDialog(title, label, confirmText, validate, (Function1) cachedCreate, dismiss, null, null, composer, 0, 192);
                composer.endReplaceGroup();
            } else if (state.equals(EmptyTagsState.INSTANCE)) {
                composer.startReplaceGroup(1889062138);
                // Every tag starts unchecked, one false per available tag, whatever the torrents
                // carry. The list is rebuilt only when the tags list changes.
                List tags = ((ServerScreenState) uiState.getValue()).availableTags;
                boolean tagsChanged = composer.changed(tags);
                Object cachedChecked = composer.rememberedValue();
                if (tagsChanged || cachedChecked == empty) {
                    ArrayList unchecked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (Object tag : tags) {
                        unchecked.add(Boolean.FALSE);
                    }
                    SnapshotStateList checkedList = new SnapshotStateList();
                    cachedChecked = checkedList;
                    checkedList.addAll(unchecked);
                    composer.updateRememberedValue(cachedChecked);
                }
                SnapshotStateList checked = (SnapshotStateList) cachedChecked;
                // The confirm slot is ContentLambda2 kind 18 over the tags, their checks,
                // viewModel and dismiss. The other button is a CloseButtonLambda over onAction,
                // and TagToggle kind 0 lists the tags.
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-218496501, true,
                        new ContentLambda2(tags, checked, viewModel, dismiss, (byte) 18), composer, 54);
                AndroidAlertDialog_androidKt.AlertDialog(dismiss, confirmButton, null,
                        ComposableLambdaKt.rememberComposableLambda(-1943104823, true, new CloseButtonLambda(onAction, (byte) 2), composer, 54),
                        manageTagsTitle, ComposableLambdaKt.rememberComposableLambda(-235050010, true, new TagToggle(tags, checked, (byte) 0), composer, 54),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else if (state.equals(EmptyCategoryState.INSTANCE)) {
                composer.startReplaceGroup(1890827495);
                // The only button is a DismissButton built from dismiss. The body ContentLambda2
                // kind 0 gets onAction, the filter state, the color map and colorTarget, which it
                // shares with the color dialog below.
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(861045546, true, new DismissButton(dismiss, (byte) 13), composer, 54);
                ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(844492037, true,
                        new ContentLambda2(onAction, uiState, categoryColors, colorTarget, (byte) 0), composer, 54);
                AndroidAlertDialog_androidKt.AlertDialog(dismiss, confirmButton, null, null, manageCategoriesTitle, text, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1769520, 0, 16284);
                composer.endReplaceGroup();
            } else if (state instanceof CategoryItemState) {
                composer.startReplaceGroup(1894169667);
                // This branch closes through an ItemAction over dismiss, onAction and state
                // instead of the plain dismiss. That close callback serves both as the dialog's
                // dismiss and inside the create handler.
                boolean closeChanged = actionBits == 32 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                        | composer.changed(dismiss);
                Object cachedClose = composer.rememberedValue();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new ItemAction(dismiss, onAction, state);
                    composer.updateRememberedValue(cachedClose);
                }
                Function0 close = (Function0) cachedClose;
                String invalidName = StringResources_androidKt.stringResource(R.string.invalid_name, composer, 0);
                String alreadyExists = StringResources_androidKt.stringResource(R.string.category_already_exists, composer, 0);
                String title = StringResources_androidKt.stringResource(R.string.new_category_title, composer, 0);
                String label = StringResources_androidKt.stringResource(R.string.category_name_label, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.create_action, composer, 0);
                boolean validatorChanged = composer.changed(invalidName) | composer.changed(uiState) | composer.changed(alreadyExists);
                Object cachedValidator = composer.rememberedValue();
                if (validatorChanged || cachedValidator == empty) {
                    cachedValidator = new ValidationLambda(invalidName, alreadyExists, uiState, (byte) 0);
                    composer.updateRememberedValue(cachedValidator);
                }
                Function1 validate = (Function1) cachedValidator;
                // The create handler captures viewModel and close but not state. The validator
                // uses the category_already_exists message with ValidationLambda kind 0, while the
                // tag branch uses kind 1.
                boolean createChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel))
                        | composer.changed(close);
                Object cachedCreate = composer.rememberedValue();
                if (createChanged || cachedCreate == empty) {
                    cachedCreate = new CallbackHandler(viewModel, close, (byte) 24);
                    composer.updateRememberedValue(cachedCreate);
                }
                showTextInputDialog(title, label, confirmText, validate, (Function1) cachedCreate, close, null, null, composer, 0, 192);
                composer.endReplaceGroup();
            } else if (state instanceof TagItemState) {
                composer.startReplaceGroup(1895285946);
                int stateBits = dirty & 0xe;
                boolean closeChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                        | composer.changed(dismiss);
                Object cachedClose = composer.rememberedValue();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new RenameLambda(state, onAction, dismiss, (byte) 0);
                    composer.updateRememberedValue(cachedClose);
                }
                Function0 close = (Function0) cachedClose;
                // The field starts with the save path of the category named by state.name. It
                // falls back to an empty string when the data, the category map, the entry or its
                // path is missing.
                String savePath = null;
                MainData mainData = ((ServerScreenState) uiState.getValue()).data;
                if (mainData != null) {
                    Map categories = mainData.categories;
                    if (categories != null) {
                        CategoryInfo category = (CategoryInfo) categories.get(((TagItemState) state).name);
                        if (category != null) {
                            savePath = category.savePath;
                        }
                    }
                }
                String initialText = savePath != null ? savePath : "";
                String title = StringResources_androidKt.stringResource(R.string.edit_category_title, composer, 0);
                String label = StringResources_androidKt.stringResource(R.string.save_path_hint, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.edit, composer, 0);
                // The CodecBuilder validator captures nothing, so it is remembered once with no
                // keys.
                Object cachedValidator = composer.rememberedValue();
                if (cachedValidator == empty) {
                    cachedValidator = new CodecBuilder((byte) 27);
                    composer.updateRememberedValue(cachedValidator);
                }
                Function1 validate = (Function1) cachedValidator;
                boolean saveChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel))
                        | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changed(close);
                Object cachedSave = composer.rememberedValue();
                if (saveChanged || cachedSave == empty) {
                    cachedSave = new TagActionHandler(viewModel, state, close);
                    composer.updateRememberedValue(cachedSave);
                }
                Function1 onSave = (Function1) cachedSave;
                // The extra content shown under the text field gets state, the color map and
                // colorTarget.
                ComposableLambda extraContent = ComposableLambdaKt.rememberComposableLambda(-938149021, true,
                        new ComposeLambdaRouter(state, categoryColors, colorTarget, (byte) 0), composer, 54);
                // 12585984 is 0xC00C00, setting both bits of the validate slot (0xc00) and of the
                // extraContent slot (0xc00000). showTextInputDialog then skips its own comparison
                // for those two arguments. defaults 0 keeps the passed initialText and
                // extraContent.
                showTextInputDialog(title, label, confirmText, validate, onSave, close, initialText, extraContent, composer, 12585984, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ConfirmDeleteCategory) {
                composer.startReplaceGroup(1896663555);
                int stateBits = dirty & 0xe;
                // close here is a RenameLambda kind 1 over state, onAction and dismiss. The
                // ConfirmAction kind 0 below is built over viewModel, state and that close.
                boolean closeChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | actionBits == 32
                        | composer.changed(dismiss);
                Object cachedClose = composer.rememberedValue();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new RenameLambda(state, onAction, dismiss, (byte) 1);
                    composer.updateRememberedValue(cachedClose);
                }
                Function0 close = (Function0) cachedClose;
                String title = StringResources_androidKt.stringResource(R.string.confirm_delete_named_title,
                        new Object[]{((ConfirmDeleteCategory) state).name}, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.delete, composer, 0);
                boolean confirmChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel))
                        | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changed(close);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ConfirmAction(viewModel, state, close, (byte) 0);
                    composer.updateRememberedValue(cachedConfirm);
                }
                showConfirmDialog(title, confirmText, (Function0) cachedConfirm, close, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof TagRemoveState) {
                composer.startReplaceGroup(1897259561);
                // The state's name is used as the title as it stands. Edit and delete each get an
                // ItemAction over onAction and state, told apart by kinds 1 and 2, while the plain
                // dismiss closes the dialog.
                String title = ((TagRemoveState) state).name;
                String editText = StringResources_androidKt.stringResource(R.string.edit, composer, 0);
                int stateBits = dirty & 0xe;
                boolean editChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state));
                Object cachedEdit = composer.rememberedValue();
                if (editChanged || cachedEdit == empty) {
                    cachedEdit = new ItemAction(onAction, state, (byte) 1);
                    composer.updateRememberedValue(cachedEdit);
                }
                Function0 onEdit = (Function0) cachedEdit;
                String deleteText = StringResources_androidKt.stringResource(R.string.delete, composer, 0);
                boolean deleteChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state));
                Object cachedDelete = composer.rememberedValue();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new ItemAction(onAction, state, (byte) 2);
                    composer.updateRememberedValue(cachedDelete);
                }
                showDeleteDialog(title, editText, onEdit, deleteText, (Function0) cachedDelete, dismiss, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof DeleteMessageState) {
                composer.startReplaceGroup(1897836750);
                // The title comes straight from the state. Confirming runs ItemAction kind 3, and
                // cancelling runs the shared dismiss.
                String title = ((DeleteMessageState) state).title;
                String confirmText = StringResources_androidKt.stringResource(R.string.delete, composer, 0);
                boolean deleteChanged = actionBits == 32 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state));
                Object cachedDelete = composer.rememberedValue();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new ItemAction(onAction, state, (byte) 3);
                    composer.updateRememberedValue(cachedDelete);
                }
                showConfirmDialog(title, confirmText, (Function0) cachedDelete, dismiss, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof DeleteTagState) {
                composer.startReplaceGroup(1898170434);
                String title = StringResources_androidKt.stringResource(R.string.confirm_delete_named_title,
                        new Object[]{((DeleteTagState) state).name}, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.delete, composer, 0);
                // Deleting a tag runs ConfirmAction kind 1 over viewModel, state and dismiss. That
                // action is rebuilt when any of the three changes.
                boolean viewModelChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel);
                boolean confirmChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | viewModelChanged
                        | composer.changed(dismiss);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ConfirmAction(viewModel, state, dismiss, (byte) 1);
                    composer.updateRememberedValue(cachedConfirm);
                }
                showConfirmDialog(title, confirmText, (Function0) cachedConfirm, dismiss, composer, 0);
                composer.endReplaceGroup();
            } else if (state.equals(TagsSelectionState.INSTANCE)) {
                composer.startReplaceGroup(1898706858);
                MainData mainData = ((ServerScreenState) uiState.getValue()).data;
                ServerState serverState;
                if (mainData != null) {
                    serverState = mainData.serverState;
                } else {
                    serverState = null;
                }
                // Without a server state there is nothing to show: dismiss runs during composition
                // and an empty replace group keeps the structure. Otherwise the body is a
                // ServerLambda over that server state.
                if (serverState == null) {
                    composer.startReplaceGroup(1898680229);
                    composer.endReplaceGroup();
                    dismiss.invoke();
                } else {
                    composer.startReplaceGroup(1898841088);
                    AndroidAlertDialog_androidKt.AlertDialog(dismiss,
                            ComposableLambdaKt.rememberComposableLambda(512291706, true, new DismissButton(dismiss, (byte) 14), composer, 54), null, null,
                            statisticsTitle, ComposableLambdaKt.rememberComposableLambda(1830776831, true, new ServerLambda(serverState, (byte) 1), composer, 54),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (state.equals(SortOrderState.INSTANCE)) {
                composer.startReplaceGroup(1902528166);
                String ascendingLabel = StringResources_androidKt.stringResource(R.string.ascending_label, composer, 0);
                String descendingLabel = StringResources_androidKt.stringResource(R.string.descending_label, composer, 0);
                // The loop calls stringResource once per SortField entry, so it runs inside its
                // own replace group.
                composer.startReplaceGroup(-215716704);
                EnumEntries fields = SortField.getEntries();
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
                Iterator iterator = fields.iterator();
                SortDirection ascending = SortDirection.ASC;
                while (iterator.hasNext()) {
                    SortField field = (SortField) iterator.next();
                    String label = StringResources_androidKt.stringResource(field.titleRes, composer, 0);
                    // Mark the active sort field with its direction
                    if (field == ((ServerScreenState) uiState.getValue()).sortOption) {
                        // Example: when the second entry is the current sortOption and the
                        // direction is ASC, only that label gets the ascending prefix. Every other
                        // entry keeps its plain title.
                        if (((ServerScreenState) uiState.getValue()).sortDirection == ascending) {
                            label = "\u2191 " + label;
                        } else {
                            label = "\u2193 " + label;
                        }
                    }
                    labels.add(label);
                }
                composer.endReplaceGroup();
                // directionLabel pairs the prefix with the ascending or descending string for the
                // current direction. It is shown by the confirm slot's ComposeLambdaRouter, which
                // also gets viewModel and dismiss.
                String directionLabel = ((ServerScreenState) uiState.getValue()).sortDirection == ascending
                        ? "\u2191 " + ascendingLabel : "\u2193 " + descendingLabel;
                AndroidAlertDialog_androidKt.AlertDialog(dismiss, ComposableLambdaKt.rememberComposableLambda(-71975235, true,
                                new ComposeLambdaRouter(viewModel, dismiss, directionLabel, (byte) 19), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1995225665, true, new DismissButton(dismiss, (byte) 15), composer, 54), sortTitle,
                        ComposableLambdaKt.rememberComposableLambda(-585134014, true, new SortOptionsLambda(fields, labels, viewModel, dismiss, uiState, (byte) 7), composer, 54),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else if (state.equals(StatusSelectionState.INSTANCE)) {
                composer.startReplaceGroup(1904535478);
                // These two flows are read only while this branch is shown. Both states go to the
                // TorrentSettingsContent body, together with themeColors, dismiss, onAction and
                // viewModel.
                State selectedStatus = RuntimeCalls.collectAsState(viewModel.getItemsFlow(), composer);
                State statusCounts = RuntimeCalls.collectAsState(viewModel.getSelectedServerIdFlow(), composer);
                AndroidAlertDialog_androidKt.AlertDialog(dismiss,
                        ComposableLambdaKt.rememberComposableLambda(1007566812, true, new DismissButton(dismiss, (byte) 16), composer, 54), null, null,
                        serversTitle, ComposableLambdaKt.rememberComposableLambda(494408033, true,
                                new TorrentSettingsContent(themeColors, dismiss, selectedStatus, onAction, viewModel, statusCounts), composer, 54),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.endReplaceGroup();
            } else if (state instanceof EditServerState) {
                composer.startReplaceGroup(1907263850);
                String serverName = ((EditServerState) state).server.getServerName();
                String editText = StringResources_androidKt.stringResource(R.string.edit, composer, 0);
                // 0x1c00 is the themeColors slot: 2048 there means it changed, and when its
                // unstable bit 0x1000 is set the identity check decides.
                boolean themeChanged = (dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(themeColors);
                int stateBits = dirty & 0xe;
                boolean editChanged = themeChanged | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                        | composer.changed(dismiss);
                Object cachedEdit = composer.rememberedValue();
                if (editChanged || cachedEdit == empty) {
                    // Edit runs SwitchActionTask kind 18 over themeColors, state and dismiss.
                    // Delete, below, runs ItemAction kind 4 over onAction and state.
                    cachedEdit = new SwitchActionTask(themeColors, state, dismiss, (byte) 18);
                    composer.updateRememberedValue(cachedEdit);
                }
                Function0 onEdit = (Function0) cachedEdit;
                String deleteText = StringResources_androidKt.stringResource(R.string.delete, composer, 0);
                boolean deleteChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state));
                Object cachedDelete = composer.rememberedValue();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new ItemAction(onAction, state, (byte) 4);
                    composer.updateRememberedValue(cachedDelete);
                }
                showDeleteDialog(serverName, editText, onEdit, deleteText, (Function0) cachedDelete, dismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                // DeleteServerState is the last accepted type. Anything else closes an empty group
                // and throws NoWhenBranchMatchedException.
                if (!(state instanceof DeleteServerState)) {
                    composer.startReplaceGroup(-216287859);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1907853749);
                String title = StringResources_androidKt.stringResource(R.string.confirm_delete_named_title,
                        new Object[]{((DeleteServerState) state).server.getServerName()}, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.delete, composer, 0);
                boolean confirmChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel))
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changed(dismiss);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    // Confirming runs ConfirmAction kind 2, and the title carries the server's
                    // name through confirm_delete_named_title.
                    cachedConfirm = new ConfirmAction(viewModel, state, dismiss, (byte) 2);
                    composer.updateRememberedValue(cachedConfirm);
                }
                showConfirmDialog(title, confirmText, (Function0) cachedConfirm, dismiss, composer, 0);
                composer.endReplaceGroup();
            }
            // This runs after whichever branch was drawn, so the color dialog opens above it while
            // colorTarget holds a name. The two replace-group keys differ, so the open and closed
            // cases keep separate slots.
            String target = (String) colorTarget.getValue();
            if (target == null) {
                composer.startReplaceGroup(1908591703);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1908591704);
                // The current color for that name, or null when the map has no entry. It goes to
                // the body ContentLambda2 kind 17, together with viewModel, the name and
                // colorTarget.
                Integer currentColor = (Integer) ((Map) categoryColors.getValue()).get(target);
                Object cachedClose = composer.rememberedValue();
                // The dismiss callback captures only the remembered colorTarget, whose identity
                // never changes, so it is built once without keys.
                if (cachedClose == empty) {
                    cachedClose = new ColorPickLambda(colorTarget, (byte) 16);
                    composer.updateRememberedValue(cachedClose);
                }
                // The confirm slot is a ColorBodyLambda over colorTarget, and the title is
                // colorTitle.
                AndroidAlertDialog_androidKt.AlertDialog((Function0) cachedClose,
                        ComposableLambdaKt.rememberComposableLambda(-884375371, true, new ColorBodyLambda(colorTarget, (byte) 19), composer, 54), null, null,
                        colorTitle, ComposableLambdaKt.rememberComposableLambda(570730810, true,
                                new ContentLambda2(currentColor, viewModel, target, colorTarget, (byte) 17), composer, 54),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorUpdate(state, onAction, viewModel, themeColors, changed, (byte) 1));
        }
    }

    /**
     * A list picker in an AlertDialog. The title goes through TitleText, and the body
     * ComposeContentLambda gets options, selectedIndex and onSelect. The only button is a
     * DismissButton over onDismiss. renderEditorState passes -1 as selectedIndex when nothing is
     * preselected.
     */
    public static final void showDropdown(String title, ArrayList options, int selectedIndex, Function1 onSelect, Function0 onDismiss,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1693598218);
        // Five slots: title, options, selectedIndex, onSelect and onDismiss, at bits 1-3, 4-6,
        // 7-9, 10-12 and 13-15. The index is compared as an int and the callbacks by instance.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changed(selectedIndex) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, meaning all five arguments are unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // dirty >> 12 & 0xe moves onDismiss's slot (bits 13-15) into AlertDialog's first slot.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(1275195054, true, new DismissButton(onDismiss, (byte) 19), composer, 54), null, null,
                    ComposableLambdaKt.rememberComposableLambda(2110972458, true, new TitleText(title, (byte) 27), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(172433161, true, new ComposeContentLambda(options, selectedIndex, onSelect, (byte) 7), composer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 12 & 0xe | 0x1b0030, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DropdownUpdate(title, options, selectedIndex, onSelect, onDismiss, changed));
        }
    }

    /**
     * A dialog with two numeric fields prefilled from byte counts shown in KiB. The confirm
     * content gets both computed texts, both editable states, onConfirm and onDismiss, and a
     * DismissButton over onDismiss is also shown.
     */
    public static final void showSizeInfo(String title, int firstBytes, int secondBytes, Function2 onConfirm, Function0 onDismiss,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(613460834);
        // title is compared by equality, the two counts as ints, and onConfirm by instance.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(firstBytes) ? 32 : 16)
                | (composer.changed(secondBytes) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Values are shown rounded to KiB, at least 1 when set
            String secondText = "";
            String firstText;
            if (firstBytes > 0) {
                // Worked values: 1536 gives (1536+512)/1024 = 2, and 1500 gives 1. 100 gives 0,
                // which is raised to 1, so a set value never shows 0. Zero or negative gives an
                // empty field. From Integer.MAX_VALUE - 511 upward, the +512 overflows to a
                // negative number, and the result is also clamped to 1.
                int kib = (firstBytes + 512) / 1024;
                firstText = String.valueOf(kib < 1 ? 1 : kib);
            } else {
                firstText = "";
            }
            if (secondBytes > 0) {
                int kib = (secondBytes + 512) / 1024;
                secondText = String.valueOf(kib < 1 ? 1 : kib);
            }
            Object cachedFirst = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The field states are remembered once with no keys, so later changes to the byte
            // counts do not overwrite what the user typed. The freshly computed texts still reach
            // the confirm content.
            if (cachedFirst == empty) {
                cachedFirst = SnapshotStateKt.mutableStateOf(firstText, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFirst);
            }
            MutableState firstInput = (MutableState) cachedFirst;
            Object cachedSecond = composer.rememberedValue();
            if (cachedSecond == empty) {
                cachedSecond = SnapshotStateKt.mutableStateOf(secondText, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSecond);
            }
            MutableState secondInput = (MutableState) cachedSecond;
            // The body is SwitchLambda2 kind 1 over the two field states.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1077302758, true,
                            new TorrentSettingsContent(firstText, secondText, onConfirm, onDismiss, firstInput, secondInput), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1600224088, true, new DismissButton(onDismiss, (byte) 17), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-17216362, true, new TitleText(title, (byte) 21), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1321547061, true, new SwitchLambda2(firstInput, secondInput, (byte) 1), composer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SizeInfoUpdate(title, firstBytes, secondBytes, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Section-header text: upper-cased, semibold labelMedium in the scheme's primary color, with
     * 12 dp above and 6 dp below.
     */
    public static final void showUpperLabel(String text, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1912361992);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Locale.ROOT makes the upper-casing independent of the device locale. For example, a
            // lowercase i does not become a dotted capital under Turkish rules.
            String upperCase = text.toUpperCase(Locale.ROOT);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long color = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getPrimary();
            TextKt.Text(upperCase, PaddingKt.padding(Modifier.Companion, 0.0F, 12.0F, 0.0F, 6.0F), color, 0L, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpperLabelUpdate(text, changed));
        }
    }

    /**
     * Two texts on one top-aligned, full-width row: the label at the start takes the remaining
     * width, and the value follows it in medium weight, both in bodyMedium.
     */
    public static final void showTitledText(String label, String value, Composer composer, int changed) {
        composer = composer.startRestartGroup(-903479386);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F);
            startRow(modifier, Alignment.Companion.getTop(), composer, 0);
            // Weight 1 with fill true gives the label whatever width is left after the row
            // measures the unweighted value. The value therefore keeps its natural width at the
            // end, and a long value narrows the label.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            TextKt.Text(label, weight, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 131068);
            TextKt.Text(value, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                    dirty >> 3 & 0xe | 0x180000, 0, 131006);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledTextUpdate(label, value, changed, (byte) 3));
        }
    }

    /**
     * A single-field text dialog. The input text and an error value live in remembered states. The
     * confirm content gets validate, onConfirm, both states and confirmText; the body gets the
     * optional extraContent, both states and the label. Bits 0x40 and 0x80 of defaults let callers
     * omit initialText and extraContent.
     */
    public static final void showTextInputDialog(String title, String label, String confirmText, Function1 validate, Function1 onConfirm,
            Function0 onDismiss, String initialText, Function2 extraContent, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1487879410);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16) | (composer.changed(confirmText) ? 256 : 128);
        // The validate slot (0xc00) and the extraContent slot (0xc00000) are compared only when
        // the caller left them zero. The TagItemState call in renderEditorState fills both, so
        // those arguments are taken as given.
        dirty = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(validate) ? 2048 : 1024) : dirty)
                | (composer.changedInstance(onConfirm) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        int textDefault = defaults & 0x40;
        String text = initialText;
        if (textDefault != 0) {
            // A defaulted argument gets both bits of its slot, which the skip test reads as
            // unchanged.
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(initialText) ? 1048576 : 524288;
        }
        int contentDefault = defaults & 0x80;
        Function2 content = extraContent;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(extraContent) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the no-change bit of all eight slots
        // (2+16+128+1024+8192+65536+524288+4194304). Only that pattern, with the force bit clear,
        // skips the dialog.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (textDefault != 0) {
                text = "";
            }
            if (contentDefault != 0) {
                content = null;
            }
            Object cachedInput = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The input starts from text only on first composition, so a later initialText does
            // not replace what was typed. The error state starts as null.
            if (cachedInput == empty) {
                cachedInput = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedInput);
            }
            MutableState input = (MutableState) cachedInput;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedError);
            }
            MutableState error = (MutableState) cachedError;
            // The confirm slot is SortOptionsLambda kind 8; the other button is a DismissButton
            // over onDismiss, and the title goes through TitleText.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-963923114, true,
                            new SortOptionsLambda(validate, onConfirm, input, error, confirmText, (byte) 8), composer, 54),
                    null, ComposableLambdaKt.rememberComposableLambda(-944381992, true, new DismissButton(onDismiss, (byte) 18), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-924840870, true, new TitleText(title, (byte) 23), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-915070309, true, new ContentLambda2(content, input, error, label, (byte) 1), composer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 15 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives text and content, which hold the caller's values unless
            // a default was applied in this pass, along with the original defaults, so a rerun
            // applies the same defaults again.
            scope.updateScope(new TextInputDialogUpdate(title, label, confirmText, validate, onConfirm, onDismiss, text, content, changed,
                    defaults));
        }
    }

    /**
     * A dialog with a title and two actions. The confirm slot shows editText and calls onEdit; the
     * other slot is a ComposeLambdaRouter showing deleteText with onDelete and onDismiss. A
     * dismiss request calls onDismiss. renderEditorState uses it for TagRemoveState and
     * EditServerState.
     */
    public static final void showDeleteDialog(String title, String editText, Function0 onEdit, String deleteText, Function0 onDelete,
            Function0 onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-359836341);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(editText) ? 32 : 16)
                | (composer.changedInstance(onEdit) ? 256 : 128) | (composer.changed(deleteText) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, meaning all six slots are unchanged.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // dirty >> 15 & 0xe moves onDismiss's slot (bits 16-18) down to AlertDialog's first
            // slot.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-1709054973, true, new TextContentLambda(onEdit, editText, (byte) 3), composer, 54),
                    null, ComposableLambdaKt.rememberComposableLambda(1662744897, true,
                            new ComposeLambdaRouter(onDelete, onDismiss, deleteText, (byte) 21), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(739577471, true, new TitleText(title, (byte) 28), composer, 54),
                    null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 15 & 0xe | 0x30c30, 0, 16340);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda here is a TorrentSettingsContent built from all six arguments and
            // the caller's changed flags.
            scope.updateScope(new TorrentSettingsContent(title, editText, onEdit, deleteText, onDelete, onDismiss, changed));
        }
    }
}
