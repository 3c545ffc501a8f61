/*
 * Composable content invoked with a Composer and a changed bitmask. Kind 6 shows either a
 * no-matches message or a height-capped lazy column, and kind 7 lays out a vertically scrolling
 * column with one checkbox row per label. Both kinds skip their work through skipToGroupEnd when
 * the composer reports nothing to execute. Callbacks are stored in the composition and rebuilt
 * only when their inputs change, so recomposition reuses them.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One invokable shared by several composable bodies; the byte selector picks which body runs, and
 * the two object fields are cast to that body's types. Kinds 6 (the RSS rule editor's matching
 * articles, FolderGroupingDefaults' ResultListLambda) and 7 (a choice dialog's rows,
 * CategoryDialogsKt's DropdownContent) are built; the others wait in
 * pending/unnamed/ComposeContentLambda.2.java.
 */
public final class ComposeContentLambda implements Function2<Object, Object, Object> {
    /**
     * invoke switches on this value; 6 and 7 have bodies and every other value throws.
     */
    public final byte $checkChanged;
    /**
     * For kind 6, a value of 0 shows the no-matches message; for kind 7 it is the index of the
     * checked row.
     */
    public final int $changed;
    /**
     * A List for kind 6 and the selection callback for kind 7.
     */
    public final Object $content;
    /**
     * A LinkedHashMap for kind 6 and the ArrayList of row labels for kind 7.
     */
    public final Object $this_LazyHorizontalGrid;

    public ComposeContentLambda(Object receiver, int changed, Object content, byte selector) {
        this.$checkChanged = selector;
        this.$this_LazyHorizontalGrid = receiver;
        this.$changed = changed;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selector = this.$checkChanged;
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int changed = this.$changed;
        Object content = this.$content;
        Object receiver = this.$this_LazyHorizontalGrid;
        switch (selector) {
            case 6:
                LinkedHashMap linkedHashMap = (LinkedHashMap) receiver;
                List list = (List) content;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // The low two bits of the changed argument decide whether this body must run; when
                // it need not, skipToGroupEnd keeps the earlier output.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (changed == 0) {
                        // Each branch has its own replace-group key, so switching between message
                        // and list replaces the group instead of reusing the other branch's slots.
                        composer2.startReplaceGroup(-933022360);
                        TextKt.Text(StringResources_androidKt.stringResource(R.string.rule_no_matches_message, composer2, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-932902297);
                        // The list is capped at 400 dp tall, with items spaced 4 dp apart.
                        Modifier listModifier = SizeKt.heightIn(modifier, 0.0f, 400.0f);
                        Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(4.0f, true, null);
                        // Bitwise or rather than ||, so both changed calls run every time and the
                        // composer records both inputs.
                        boolean invalid = composer2.changed(linkedHashMap) | composer2.changed(list);
                        Object remembered = composer2.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The item builder gets the map and the list, and it is kept across
                            // recompositions until either of them changes.
                            remembered = new CallbackHandler(linkedHashMap, list, (byte) 20);
                            composer2.updateRememberedValue(remembered);
                        }
                        LazyDslKt.LazyColumn(24582, 494, null, null, arrangement, null, (Function1) remembered, composer2, null, listModifier, null, false);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 7:
                ArrayList labels = (ArrayList) receiver;
                Function1 onSelect = (Function1) content;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The Column node is built step by step: after the node is created or reused,
                    // its measure policy, composition locals, key hash and materialized scroll
                    // modifier are applied in that order.
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(composer3), true, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, scrollModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no node can be created, so invalidApplier throws before
                    // the node group opens.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    // While inserting, a new node is made with the ComposeUiNode constructor; on
                    // recomposition the existing node is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    composer3.apply(measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer3.apply(localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer boxedKeyHash = keyHash;
                    composer3.apply(boxedKeyHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUiNode.Companion.reconcile(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    composer3.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
                    composer3.startReplaceGroup(1843742123);
                    int size = labels.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object item = labels.get(position);
                        position++;
                        int next = index + 1;
                        // index counts rows separately from position; if it overflows to a
                        // negative value, throwIndexOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        // Example: with labels ["A", "B", "C"] and a stored value of 1, only "B"
                        // shows as selected; a value outside 0..2 selects no row.
                        boolean selected = index == changed;
                        boolean invalid = composer3.changedInstance(onSelect) | composer3.changed(index);
                        Object callback = composer3.rememberedValue();
                        if (invalid || callback == empty) {
                            // Each row's callback captures onSelect and its own index, and is
                            // rebuilt only when either differs from the remembered one.
                            callback = new IndexedSelectCallback(onSelect, index, (byte) 1);
                            composer3.updateRememberedValue(callback);
                        }
                        CategoryDialogsKt.showCheckboxRow(label, selected, (Function0) callback, composer3, 0);
                        index = next;
                    }
                    composer3.endReplaceGroup();
                    // endNode closes the node group opened by startReusableNode; endReplaceGroup
                    // closes the replace group.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                // The other kinds wait in pending/unnamed/ComposeContentLambda.2.java; nothing in
                // the build creates them.
                throw new UnsupportedOperationException("kind " + selector);
        }
    }

    /**
     * Shortcut for kind 6, with the map as receiver and the list as content.
     */
    public ComposeContentLambda(int changed, LinkedHashMap linkedHashMap, List list) {
        this.$checkChanged = 6;
        this.$changed = changed;
        this.$this_LazyHorizontalGrid = linkedHashMap;
        this.$content = list;
    }
}
