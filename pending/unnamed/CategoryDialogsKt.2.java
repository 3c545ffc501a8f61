package unnamed;

// More of CategoryDialogsKt (src/main/java/unnamed/CategoryDialogsKt.java), whose sort dialog is
// built: renderEditorState's other editor states (set a category, create, edit and delete
// categories and tags, the status choice, server edit and delete) with the category color picker,
// and the file's other dialogs (the server's statistics, with their section label and rows, are
// built). They wait for the categories-and-tags job's view-model members (category colors, the
// status counts) and their own lambdas and states, which the first commit lacks; nothing in the
// build creates their states.

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Category dialog composables. Each one records which of its arguments changed in the dirty bits,
 * skips its body when nothing changed, and registers a callback so it can recompose on its own.
 */
public abstract class CategoryDialogsKt {
    /**
     * Palette offered in the category color picker, given as ARGB ints.
     */
    public static final List colorPalette = nq.H(new Integer[]{-1092784, -1294214, -5552196, -8497214, -10720320, -12409355,
            -14244198, -10044566, -6501275, -13784, -22746, -36797});

    /**
     * A full-width clickable row with a switch and a label. Tapping anywhere on the row calls
     * onCheckedChange with the toggled value.
     */
    public static final void showTitledSwitch(String label, boolean checked, u41 onCheckedChange, u51 composer, int changed) {
        composer.Y(831837289);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.h(onCheckedChange) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            nx0 fillWidth = fn3.a;
            // The toggle action is rebuilt when the callback or the checked value changes.
            // Otherwise a tap would invert a stale value.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object cached = composer.M();
            if (invalid || cached == z60.a) {
                cached = new ToggleAction(onCheckedChange, checked, (byte) 2);
                composer.g0(cached);
            }
            // The click is placed on the whole row, not only on the switch.
            b52 modifier = vl4.J(l9.B(fillWidth, false, null, (j41) cached, 15), 0.0F, 4.0F, 1);
            w33 rowPolicy = v33.a(hk.a, e83.q, composer, 48);
            int hash = Long.hashCode(composer.T);
            hn2 locals = composer.l();
            b52 materialized = fk1.G(composer, modifier);
            r70 factory = s60.b;
            // Creating a layout node needs an applier, so composition outside one fails here.
            if (composer.a == null) {
                nq.B();
                throw null;
            }
            composer.a0();
            // While inserting, a new row node is created. On recomposition the existing node is
            // reused and only its properties are refreshed below.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xi3.q(s60.f, composer, rowPolicy);
            xi3.q(s60.e, composer, locals);
            xi3.q(s60.g, composer, Integer.valueOf(hash));
            xi3.n(composer, s60.h);
            xi3.q(s60.d, composer, materialized);
            l9.c(checked, null, null, false, null, composer, dirty >> 3 & 0xe | 0x30);
            w04.b(label, vl4.L(y42.a, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x30, 0, 262140);
            composer.p(true);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScopeUpdate(label, checked, onCheckedChange, changed, (byte) 3);
        }
    }

    /**
     * A round 32dp swatch. A null color draws an unfilled "no color" swatch with a thin outline.
     */
    public static final void showColorDot(Integer color, j41 onClick, boolean selected, u51 composer, int changed, int defaults) {
        composer.Y(999066978);
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(color) ? 4 : 2) : changed) | (composer.h(onClick) ? 32 : 16);
        // Bit 4 of defaults means selected was not passed and defaults to false.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            nr0 colorSchemeLocal = d30.a;
            long outlineColor = ((b30) composer.j(colorSchemeLocal)).A;
            long selectedColor = ((b30) composer.j(colorSchemeLocal)).q;
            b52 sized = fn3.h(vl4.H(y42.a, 4.0F), 32.0F);
            m33 shape = n33.a;
            b52 clipped = fk1.p(sized, shape);
            b52 background = color != null ? ii0.n(clipped, l9.f(color.intValue()), ii0.G) : clipped;
            // Selected dots get a thick border, the "no color" dot a thin one
            float borderWidth = selected ? 3.0F : color == null ? 2.0F : 0.0F;
            long borderColor = selected ? selectedColor : outlineColor;
            sp3 brush = new sp3(borderColor);
            or.a(l9.B(background.c(new br(borderWidth, brush, shape)), false, null, onClick, 15), composer, 0);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new ColorDotUpdate(color, onClick, selected, changed, defaults);
        }
    }

    /**
     * A two-button confirmation dialog. Dismissing it, or pressing the dismiss button, calls
     * onDismiss.
     */
    public static final void showConfirmDialog(String title, String confirmText, j41 onConfirm, j41 onDismiss, u51 composer, int changed) {
        composer.Y(2059617292);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(confirmText) ? 32 : 16)
                | (composer.h(onConfirm) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024);
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            nd4.F(onDismiss, vl4.V(-1851526572, new TextContentLambda(onConfirm, confirmText, (byte) 4), composer), null,
                    vl4.V(1495388758, new SwitchLambda(onDismiss, (byte) 20), composer),
                    vl4.V(547336792, new TitleLambda(title, (byte) 29), composer), null, null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 9 & 0xe | 0x30c30, 0, 16340);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new ConfirmScope(title, confirmText, onConfirm, onDismiss, changed, (byte) 16);
        }
    }

    /**
     * A full-width row made toggleable with the given checked state, showing a checkbox and a
     * label. Clicks call onClick, which is expected to flip the state.
     */
    public static final void showCheckboxRow(String label, boolean checked, j41 onClick, u51 composer, int changed) {
        composer.Y(1739570839);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            b52 modifier = vl4.J(fr.z(fn3.a, checked, onClick), 0.0F, 12.0F, 1);
            w33 rowPolicy = v33.a(hk.a, e83.q, composer, 48);
            int hash = Long.hashCode(composer.T);
            hn2 locals = composer.l();
            b52 materialized = fk1.G(composer, modifier);
            r70 factory = s60.b;
            if (composer.a == null) {
                nq.B();
                throw null;
            }
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xi3.q(s60.f, composer, rowPolicy);
            xi3.q(s60.e, composer, locals);
            xi3.q(s60.g, composer, Integer.valueOf(hash));
            xi3.n(composer, s60.h);
            xi3.q(s60.d, composer, materialized);
            xe0.e(checked, null, null, false, null, composer, dirty >> 3 & 0xe | 0x30);
            w04.b(label, vl4.L(y42.a, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x30, 0, 262140);
            composer.p(true);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScopeUpdate(label, checked, onClick, changed, (byte) 2);
        }
    }

    /**
     * Shows the dialog that matches the current editor state. onAction is used to move to another
     * state, and dismiss closes the dialog through onAction.
     */
    public static final void renderEditorState(EditorState state, u41 onAction, TorrentViewModel viewModel, ThemeColors themeColors,
            u51 composer, int changed) {
        composer.Y(98098804);
        int dirty;
        // Bit 8 in changed means the state arrived as an unstable instance. It is then compared by
        // identity instead of by equality, and the same scheme applies to viewModel and
        // themeColors.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(themeColors) : composer.h(themeColors)) ? 2048 : 1024;
        }
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // A null state draws nothing. It only registers the recompose callback and returns.
            if (state == null) {
                zy2 scope = composer.s();
                if (scope != null) {
                    scope.d = new EditorUpdate(state, onAction, viewModel, themeColors, changed, (byte) 0);
                    return;
                }
                return;
            }
            x72 uiState = gd0.m(viewModel.uiState, composer);
            cr3 categoryColors = gd0.m(viewModel.categoryColors, composer);
            int actionBits = dirty & 0x70;
            boolean actionChanged = actionBits == 32;
            Object cachedDismiss = composer.M();
            wr0 empty = z60.a;
            // The dismiss action is rebuilt only when onAction changes.
            if (actionChanged || cachedDismiss == empty) {
                cachedDismiss = new DismissAction(onAction, (byte) 4);
                composer.g0(cachedDismiss);
            }
            j41 dismiss = (j41) cachedDismiss;
            Object cachedTarget = composer.M();
            // The color-target holder is created once and kept across recompositions. It is shared
            // by the category dialogs, which set it to open the picker.
            if (cachedTarget == empty) {
                cachedTarget = nl3.y(null);
                composer.g0(cachedTarget);
            }
            // Name whose color is being picked, or null while the color dialog is closed
            x72 colorTarget = (x72) cachedTarget;
            if (state instanceof SetCategoryState) {
                composer.X(1884344651);
                List noneEntry = nq.G("");
                // A blank entry is appended after the known category names to stand for "no
                // category". It is labelled with the none_option string below, and its index can
                // be chosen like any real category.
                ArrayList categories = p20.w0(((ViewState) uiState.getValue()).categoryNames, noneEntry);
                Iterable hashes = ((SetCategoryState) state).hashes;
                ArrayList currentCategories = new ArrayList<>();
                // Hashes that are not found in the current torrent map, or torrents without a
                // category, add nothing. The preselection below therefore depends only on the
                // torrents that resolve.
                for (String hash : (Iterable<String>) hashes) {
                    MainData mainData = ((ViewState) uiState.getValue()).mainData;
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
                Iterable distinctCategories = (Iterable) p20.K0(currentCategories);
                Object sharedCategory = null;
                // Exactly one distinct category means every resolved torrent shares it. Zero
                // categories or two or more leave sharedCategory null, so nothing is preselected.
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
                // indexOf returns -1 when the shared category is no longer among the listed names,
                // and that also means no preselection.
                int selectedIndex = current != null ? categories.indexOf(current) : -1;
                String noneLabel = ng3.n(R.string.none_option, composer);
                String title = ng3.n(R.string.set_category, composer);
                ArrayList labels = new ArrayList<>(q20.a0(categories, 10));
                int size = categories.size();
                int index = 0;
                while (index < size) {
                    Object item = categories.get(index);
                    index++;
                    String name = (String) item;
                    // Blank names, including the appended none entry, are shown with the localized
                    // none label instead of an empty row.
                    labels.add(ws3.a0(name) ? noneLabel : name);
                }
                // The selection callback is rebuilt whenever the view model, state, category list
                // or dismiss action changes, so it never acts on a stale list of categories.
                boolean invalid = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(viewModel))
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state)) | composer.h(categories)
                        | composer.f(dismiss);
                Object cachedSelect = composer.M();
                if (invalid || cachedSelect == empty) {
                    cachedSelect = new SetCategoryAction(viewModel, state, categories, dismiss, (byte) 8);
                    composer.g0(cachedSelect);
                }
                showDropdown(title, labels, selectedIndex, (u41) cachedSelect, dismiss, composer, 0);
                composer.p(false);
            } else if (state instanceof ManageTagsState) {
                composer.X(1885417840);
                List tags = ((ViewState) uiState.getValue()).tags;
                // With no tags at all, the tag picker is skipped and onAction switches straight to
                // tag creation for the same hashes. This runs during composition and the group is
                // closed first.
                if (tags.isEmpty()) {
                    composer.X(1885416569);
                    composer.p(false);
                    onAction.j(new CreateTagState(((ManageTagsState) state).hashes));
                } else {
                    composer.X(1885578978);
                    Iterable hashes = ((ManageTagsState) state).hashes;
                    ArrayList torrents = new ArrayList<>();
                    for (String hash : (Iterable<String>) hashes) {
                        MainData mainData = ((ViewState) uiState.getValue()).mainData;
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
                        // Tags from all resolved torrents are collected and then reduced to a set.
                        // A tag starts checked if any selected torrent has it.
                        u20.c0(((TorrentInfo) item).tags, torrentTags);
                    }
                    Set assignedTags = p20.K0(torrentTags);
                    boolean tagsChanged = composer.f(tags);
                    // The initial checked flags line up by index with the tags list. They are
                    // recomputed only when the tags list changes, not when the torrents' own tags
                    // change.
                    Object cachedInitial = composer.M();
                    if (tagsChanged || cachedInitial == empty) {
                        ArrayList initial = new ArrayList<>(q20.a0(tags, 10));
                        cachedInitial = initial;
                        Iterator iterator = tags.iterator();
                        while (iterator.hasNext()) {
                            initial.add(Boolean.valueOf(assignedTags.contains((String) iterator.next())));
                        }
                        composer.g0(cachedInitial);
                    }
                    List initialChecked = (List) cachedInitial;
                    boolean tagsChangedAgain = composer.f(tags);
                    Object cachedChecked = composer.M();
                    // The mutable checked list is rebuilt from the initial flags whenever tags
                    // changes, so the user's toggles reset if the tag list changes while the
                    // dialog is open.
                    if (tagsChangedAgain || cachedChecked == empty) {
                        hp3 checkedList = new hp3();
                        cachedChecked = checkedList;
                        checkedList.addAll(initialChecked);
                        composer.g0(cachedChecked);
                    }
                    hp3 checked = (hp3) cachedChecked;
                    z40 confirmButton = vl4.V(169942641,
                            new TagListContent(tags, checked, initialChecked, viewModel, state, dismiss), composer);
                    nd4.F(dismiss, confirmButton, null, vl4.V(-1198517969, new SortHeaderLambda(dismiss, onAction, state), composer),
                            nd4.l, vl4.V(1043758412, new TagToggle(tags, checked, (byte) 1), composer), null, 0L, 0L, 0L,
                            0L, 0.0F, null, composer, 1772592, 0, 16276);
                    composer.p(false);
                }
                composer.p(false);
            } else if (state instanceof CreateTagState) {
                composer.X(1887976704);
                String invalidName = ng3.n(R.string.invalid_name, composer);
                String alreadyExists = ng3.n(R.string.tag_already_exists, composer);
                String title = ng3.n(R.string.new_tag_title, composer);
                String label = ng3.n(R.string.tag_name_label, composer);
                String confirmText = ng3.n(R.string.create_action, composer);
                boolean validatorChanged = composer.f(invalidName) | composer.f(uiState) | composer.f(alreadyExists);
                Object cachedValidator = composer.M();
                if (validatorChanged || cachedValidator == empty) {
                    cachedValidator = new ValidationLambda(invalidName, alreadyExists, uiState, (byte) 1);
                    composer.g0(cachedValidator);
                }
                u41 validate = (u41) cachedValidator;
                boolean createChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state))
                        | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(viewModel)) | composer.f(dismiss);
                Object cachedCreate = composer.M();
                if (createChanged || cachedCreate == empty) {
                    cachedCreate = new CreateActionLambda(state, viewModel, dismiss);
                    composer.g0(cachedCreate);
                }
                showTextInputDialog(title, label, confirmText, validate, (u41) cachedCreate, dismiss, null, null, composer, 0, 192);
                composer.p(false);
            } else if (state.equals(EmptyTagsState.INSTANCE)) {
                composer.X(1889062138);
                List tags = ((ViewState) uiState.getValue()).tags;
                boolean tagsChanged = composer.f(tags);
                Object cachedChecked = composer.M();
                // Every tag starts unchecked. The list is rebuilt, and any toggles are lost, when
                // the tags list changes.
                if (tagsChanged || cachedChecked == empty) {
                    ArrayList unchecked = new ArrayList<>(q20.a0(tags, 10));
                    for (Object tag : tags) {
                        unchecked.add(Boolean.FALSE);
                    }
                    hp3 checkedList = new hp3();
                    cachedChecked = checkedList;
                    checkedList.addAll(unchecked);
                    composer.g0(cachedChecked);
                }
                hp3 checked = (hp3) cachedChecked;
                z40 confirmButton = vl4.V(-218496501, new ConfirmScope(tags, checked, viewModel, dismiss, (byte) 18), composer);
                nd4.F(dismiss, confirmButton, null, vl4.V(-1943104823, new CloseButtonLambda(onAction, (byte) 2), composer), nd4.o,
                        vl4.V(-235050010, new TagToggle(tags, checked, (byte) 0), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772592, 0, 16276);
                composer.p(false);
            } else if (state.equals(EmptyCategoryState.INSTANCE)) {
                composer.X(1890827495);
                z40 confirmButton = vl4.V(861045546, new SwitchLambda(dismiss, (byte) 13), composer);
                z40 title = nd4.q;
                z40 text = vl4.V(844492037, new ConfirmScope(onAction, uiState, categoryColors, colorTarget, (byte) 0), composer);
                nd4.F(dismiss, confirmButton, null, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.p(false);
            } else if (state instanceof CategoryItemState) {
                composer.X(1894169667);
                // The close action for the new-category dialog depends on onAction, the state and
                // dismiss, and is rebuilt when any of them changes.
                boolean closeChanged = actionBits == 32 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state))
                        | composer.f(dismiss);
                Object cachedClose = composer.M();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new ItemAction(dismiss, onAction, state);
                    composer.g0(cachedClose);
                }
                j41 close = (j41) cachedClose;
                String invalidName = ng3.n(R.string.invalid_name, composer);
                String alreadyExists = ng3.n(R.string.category_already_exists, composer);
                String title = ng3.n(R.string.new_category_title, composer);
                String label = ng3.n(R.string.category_name_label, composer);
                String confirmText = ng3.n(R.string.create_action, composer);
                boolean validatorChanged = composer.f(invalidName) | composer.f(uiState) | composer.f(alreadyExists);
                Object cachedValidator = composer.M();
                if (validatorChanged || cachedValidator == empty) {
                    cachedValidator = new ValidationLambda(invalidName, alreadyExists, uiState, (byte) 0);
                    composer.g0(cachedValidator);
                }
                u41 validate = (u41) cachedValidator;
                boolean createChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(viewModel))
                        | composer.f(close);
                Object cachedCreate = composer.M();
                if (createChanged || cachedCreate == empty) {
                    cachedCreate = new CategoryCreateLambda(viewModel, close, (byte) 24);
                    composer.g0(cachedCreate);
                }
                showTextInputDialog(title, label, confirmText, validate, (u41) cachedCreate, close, null, null, composer, 0, 192);
                composer.p(false);
            } else if (state instanceof TagItemState) {
                composer.X(1895285946);
                int stateBits = dirty & 0xe;
                boolean closeChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.h(state))
                        | composer.f(dismiss);
                Object cachedClose = composer.M();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new RenameLambda(state, onAction, dismiss, (byte) 0);
                    composer.g0(cachedClose);
                }
                j41 close = (j41) cachedClose;
                String savePath = null;
                // The edit dialog is prefilled with the category's current save path. It falls
                // back to an empty string when main data, the category map or the entry is
                // missing.
                MainData mainData = ((ViewState) uiState.getValue()).mainData;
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
                String title = ng3.n(R.string.edit_category_title, composer);
                String label = ng3.n(R.string.save_path_hint, composer);
                String confirmText = ng3.n(R.string.edit, composer);
                Object cachedValidator = composer.M();
                // This validator is created once and never invalidated, because it captures
                // nothing from the surrounding scope.
                if (cachedValidator == empty) {
                    cachedValidator = new CodecBuilder((byte) 27);
                    composer.g0(cachedValidator);
                }
                u41 validate = (u41) cachedValidator;
                boolean saveChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(viewModel))
                        | (stateBits == 4 || (dirty & 8) != 0 && composer.h(state)) | composer.f(close);
                Object cachedSave = composer.M();
                if (saveChanged || cachedSave == empty) {
                    cachedSave = new CreateActionLambda(viewModel, state, close);
                    composer.g0(cachedSave);
                }
                u41 onSave = (u41) cachedSave;
                z40 extraContent = vl4.V(-938149021, new SortHeaderLambda(state, categoryColors, colorTarget, (byte) 0), composer);
                showTextInputDialog(title, label, confirmText, validate, onSave, close, initialText, extraContent, composer, 12585984, 0);
                composer.p(false);
            } else if (state instanceof DeleteCategoryState) {
                composer.X(1896663555);
                int stateBits = dirty & 0xe;
                boolean closeChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.h(state)) | actionBits == 32
                        | composer.f(dismiss);
                Object cachedClose = composer.M();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new RenameLambda(state, onAction, dismiss, (byte) 1);
                    composer.g0(cachedClose);
                }
                j41 close = (j41) cachedClose;
                String title = ng3.o(R.string.confirm_delete_named_title, new Object[]{((DeleteCategoryState) state).name}, composer);
                String confirmText = ng3.n(R.string.delete, composer);
                boolean confirmChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(viewModel))
                        | (stateBits == 4 || (dirty & 8) != 0 && composer.h(state)) | composer.f(close);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ConfirmAction(viewModel, state, close, (byte) 0);
                    composer.g0(cachedConfirm);
                }
                showConfirmDialog(title, confirmText, (j41) cachedConfirm, close, composer, 0);
                composer.p(false);
            } else if (state instanceof TagRemoveState) {
                composer.X(1897259561);
                String title = ((TagRemoveState) state).name;
                String editText = ng3.n(R.string.edit, composer);
                int stateBits = dirty & 0xe;
                boolean editChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.h(state));
                Object cachedEdit = composer.M();
                if (editChanged || cachedEdit == empty) {
                    cachedEdit = new ItemAction(onAction, state, (byte) 1);
                    composer.g0(cachedEdit);
                }
                j41 onEdit = (j41) cachedEdit;
                String deleteText = ng3.n(R.string.delete, composer);
                boolean deleteChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.h(state));
                Object cachedDelete = composer.M();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new ItemAction(onAction, state, (byte) 2);
                    composer.g0(cachedDelete);
                }
                showDeleteDialog(title, editText, onEdit, deleteText, (j41) cachedDelete, dismiss, composer, 0);
                composer.p(false);
            } else if (state instanceof DeleteMessageState) {
                composer.X(1897836750);
                String title = ((DeleteMessageState) state).title;
                String confirmText = ng3.n(R.string.delete, composer);
                boolean deleteChanged = actionBits == 32 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state));
                Object cachedDelete = composer.M();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new ItemAction(onAction, state, (byte) 3);
                    composer.g0(cachedDelete);
                }
                showConfirmDialog(title, confirmText, (j41) cachedDelete, dismiss, composer, 0);
                composer.p(false);
            } else if (state instanceof DeleteTagState) {
                composer.X(1898170434);
                String title = ng3.o(R.string.confirm_delete_named_title, new Object[]{((DeleteTagState) state).name}, composer);
                String confirmText = ng3.n(R.string.delete, composer);
                boolean viewModelChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(viewModel);
                boolean confirmChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state)) | viewModelChanged
                        | composer.f(dismiss);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ConfirmAction(viewModel, state, dismiss, (byte) 1);
                    composer.g0(cachedConfirm);
                }
                showConfirmDialog(title, confirmText, (j41) cachedConfirm, dismiss, composer, 0);
                composer.p(false);
            // The statistics' branch (StatisticsState) is built in CategoryDialogsKt.java.
            // The sort order's branch (SortOrderState) is built in CategoryDialogsKt.java.
            } else if (state.equals(StatusSelectionState.INSTANCE)) {
                composer.X(1904535478);
                x72 selectedStatus = gd0.m(viewModel.selectedStatus, composer);
                x72 statusCounts = gd0.m(viewModel.statusCounts, composer);
                nd4.F(dismiss, vl4.V(1007566812, new SwitchLambda(dismiss, (byte) 16), composer), null, null, nd4.x,
                        vl4.V(494408033, new TagListContent(themeColors, dismiss, selectedStatus, onAction, viewModel, statusCounts),
                                composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.p(false);
            } else if (state instanceof EditServerState) {
                composer.X(1907263850);
                String serverName = ((EditServerState) state).server.getServerName();
                String editText = ng3.n(R.string.edit, composer);
                boolean themeChanged = (dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.h(themeColors);
                int stateBits = dirty & 0xe;
                boolean editChanged = themeChanged | (stateBits == 4 || (dirty & 8) != 0 && composer.h(state))
                        | composer.f(dismiss);
                Object cachedEdit = composer.M();
                if (editChanged || cachedEdit == empty) {
                    cachedEdit = new ServerEditAction(themeColors, state, dismiss, (byte) 18);
                    composer.g0(cachedEdit);
                }
                j41 onEdit = (j41) cachedEdit;
                String deleteText = ng3.n(R.string.delete, composer);
                boolean deleteChanged = actionBits == 32 | (stateBits == 4 || (dirty & 8) != 0 && composer.h(state));
                Object cachedDelete = composer.M();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new ItemAction(onAction, state, (byte) 4);
                    composer.g0(cachedDelete);
                }
                showDeleteDialog(serverName, editText, onEdit, deleteText, (j41) cachedDelete, dismiss, composer, 0);
                composer.p(false);
            } else {
                // Any state that none of the branches above handles ends in f0.d() after the group
                // is closed, and the method returns without registering a recomposition scope.
                if (!(state instanceof DeleteServerState)) {
                    composer.X(-216287859);
                    composer.r();
                    f0.d();
                    return;
                }
                composer.X(1907853749);
                String title = ng3.o(R.string.confirm_delete_named_title,
                        new Object[]{((DeleteServerState) state).server.getServerName()}, composer);
                String confirmText = ng3.n(R.string.delete, composer);
                boolean confirmChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(viewModel))
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state)) | composer.f(dismiss);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ConfirmAction(viewModel, state, dismiss, (byte) 2);
                    composer.g0(cachedConfirm);
                }
                showConfirmDialog(title, confirmText, (j41) cachedConfirm, dismiss, composer, 0);
                composer.p(false);
            }
            // The color picker is drawn on top of whichever dialog is showing, whenever a category
            // name has been stored as the target. Closing it resets the target, which hides it
            // again.
            String target = (String) colorTarget.getValue();
            if (target == null) {
                composer.X(1908591703);
                composer.p(false);
            } else {
                composer.X(1908591704);
                // currentColor is null when the category has no color assigned yet.
                Integer currentColor = (Integer) ((Map) categoryColors.getValue()).get(target);
                Object cachedClose = composer.M();
                // The close action only captures the remembered holder, so it is created once.
                if (cachedClose == empty) {
                    cachedClose = new ColorPickLambda(colorTarget, (byte) 16);
                    composer.g0(cachedClose);
                }
                nd4.F((j41) cachedClose, vl4.V(-884375371, new ColorBodyLambda(colorTarget, (byte) 19), composer), null, null,
                        nd4.A, vl4.V(570730810, new ConfirmScope(currentColor, viewModel, target, colorTarget, (byte) 17), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.r();
            }
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new EditorUpdate(state, onAction, viewModel, themeColors, changed, (byte) 1);
        }
    }

    /**
     * A single-choice list dialog. selectedIndex is -1 when nothing should be highlighted.
     */
    public static final void showDropdown(String title, ArrayList options, int selectedIndex, u41 onSelect, j41 onDismiss,
            u51 composer, int changed) {
        composer.Y(-1693598218);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(options) ? 32 : 16) | (composer.d(selectedIndex) ? 256 : 128)
                | (composer.h(onSelect) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192);
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            nd4.F(onDismiss, vl4.V(1275195054, new SwitchLambda(onDismiss, (byte) 19), composer), null, null,
                    vl4.V(2110972458, new TitleLambda(title, (byte) 27), composer),
                    vl4.V(172433161, new DropdownContent(options, selectedIndex, onSelect, (byte) 7), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 12 & 0xe | 0x1b0030, 0, 16284);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new DropdownUpdate(title, options, selectedIndex, onSelect, onDismiss, changed);
        }
    }

    /**
     * A dialog with two numeric inputs prefilled in KiB from byte values. onConfirm receives what
     * the user typed.
     */
    public static final void showSizeInfo(String title, int firstBytes, int secondBytes, y41 onConfirm, j41 onDismiss,
            u51 composer, int changed) {
        composer.Y(613460834);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.d(firstBytes) ? 32 : 16) | (composer.d(secondBytes) ? 256 : 128)
                | (composer.h(onConfirm) ? 2048 : 1024);
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Values are shown rounded to KiB, at least 1 when set
            String secondText = "";
            String firstText;
            if (firstBytes > 0) {
                // Round to the nearest KiB by adding half a KiB before dividing, e.g. 1536 bytes
                // gives (1536 + 512) / 1024 = 2 and 511 bytes gives 1. Only positive values reach
                // this branch, so zero or negative sizes show an empty field.
                int kib = (firstBytes + 512) / 1024;
                // A positive size that rounds down to 0 KiB is shown as 1, so a value that is set
                // never looks empty or zero, e.g. 100 bytes gives 1.
                firstText = String.valueOf(kib < 1 ? 1 : kib);
            } else {
                firstText = "";
            }
            if (secondBytes > 0) {
                // Same rounding as the first value: 2047 bytes gives (2047 + 512) / 1024 = 2.
                int kib = (secondBytes + 512) / 1024;
                secondText = String.valueOf(kib < 1 ? 1 : kib);
            }
            // The text fields are seeded from the rounded values only on the first composition.
            // Later changes to firstBytes or secondBytes do not reset what the user typed, because
            // the remembered state is never invalidated here.
            Object cachedFirst = composer.M();
            wr0 empty = z60.a;
            if (cachedFirst == empty) {
                cachedFirst = nl3.y(firstText);
                composer.g0(cachedFirst);
            }
            x72 firstInput = (x72) cachedFirst;
            Object cachedSecond = composer.M();
            if (cachedSecond == empty) {
                cachedSecond = nl3.y(secondText);
                composer.g0(cachedSecond);
            }
            x72 secondInput = (x72) cachedSecond;
            nd4.F(onDismiss, vl4.V(-1077302758,
                            new TagListContent(firstText, secondText, onConfirm, onDismiss, firstInput, secondInput), composer), null,
                    vl4.V(1600224088, new SwitchLambda(onDismiss, (byte) 17), composer),
                    vl4.V(-17216362, new TitleLambda(title, (byte) 21), composer),
                    vl4.V(1321547061, new SizeDone(firstInput, secondInput, (byte) 1), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772598, 0, 16276);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new SizeInfoUpdate(title, firstBytes, secondBytes, onConfirm, onDismiss, changed);
        }
    }

    /**
     * A single-field input dialog. Bit 0x40 of defaults means initialText was not passed and bit
     * 0x80 means extraContent was not passed; they fall back to an empty string and no content.
     */
    public static final void showTextInputDialog(String title, String label, String confirmText, u41 validate, u41 onConfirm,
            j41 onDismiss, String initialText, y41 extraContent, u51 composer, int changed, int defaults) {
        composer.Y(-1487879410);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(label) ? 32 : 16) | (composer.f(confirmText) ? 256 : 128);
        dirty = ((changed & 0xc00) == 0 ? dirty | (composer.h(validate) ? 2048 : 1024) : dirty)
                | (composer.h(onConfirm) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536);
        int textDefault = defaults & 0x40;
        String text = initialText;
        if (textDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.f(initialText) ? 1048576 : 524288;
        }
        int contentDefault = defaults & 0x80;
        y41 content = extraContent;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(extraContent) ? 8388608 : 4194304;
        }
        if (composer.P(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (textDefault != 0) {
                text = "";
            }
            if (contentDefault != 0) {
                content = null;
            }
            Object cachedInput = composer.M();
            wr0 empty = z60.a;
            // The field text is seeded once from the initial text. Later changes to initialText do
            // not replace what the user typed.
            if (cachedInput == empty) {
                cachedInput = nl3.y(text);
                composer.g0(cachedInput);
            }
            x72 input = (x72) cachedInput;
            Object cachedError = composer.M();
            // The validation error starts as null, so no error is shown before the first confirm
            // attempt.
            if (cachedError == empty) {
                cachedError = nl3.y(null);
                composer.g0(cachedError);
            }
            x72 error = (x72) cachedError;
            nd4.F(onDismiss, vl4.V(-963923114, new SortOptionsLambda(validate, onConfirm, input, error, confirmText, (byte) 8), composer),
                    null, vl4.V(-944381992, new SwitchLambda(onDismiss, (byte) 18), composer),
                    vl4.V(-924840870, new TitleLambda(title, (byte) 23), composer),
                    vl4.V(-915070309, new ConfirmScope(content, input, error, label, (byte) 1), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, dirty >> 15 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextInputDialogUpdate(title, label, confirmText, validate, onConfirm, onDismiss, text, content, changed,
                    defaults);
        }
    }

    /**
     * Dialog for an item with two actions: the confirm slot runs onEdit and the dismiss slot runs
     * onDelete. Dismissing the dialog calls onDismiss.
     */
    public static final void showDeleteDialog(String title, String editText, j41 onEdit, String deleteText, j41 onDelete,
            j41 onDismiss, u51 composer, int changed) {
        composer.Y(-359836341);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(editText) ? 32 : 16) | (composer.h(onEdit) ? 256 : 128)
                | (composer.f(deleteText) ? 2048 : 1024) | (composer.h(onDelete) ? 16384 : 8192)
                | (composer.h(onDismiss) ? 131072 : 65536);
        if (composer.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            nd4.F(onDismiss, vl4.V(-1709054973, new TextContentLambda(onEdit, editText, (byte) 3), composer), null,
                    vl4.V(1662744897, new SortHeaderLambda(onDelete, onDismiss, deleteText, (byte) 21), composer),
                    vl4.V(739577471, new TitleLambda(title, (byte) 28), composer),
                    null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 15 & 0xe | 0x30c30, 0, 16340);
        } else {
            composer.S();
        }
        zy2 scope = composer.s();
        if (scope != null) {
            scope.d = new TagListContent(title, editText, onEdit, deleteText, onDelete, onDismiss, changed);
        }
    }
}
