/*
 * Composable content function that picks its body by kind and reads its Composer and changed flags
 * from the two invoke arguments. Kind 1 emits a Row holding two text fields bound to two
 * MutableState strings, plus a hint line. Kind 3 forwards to torrentListScreen. Kind 12 emits one
 * text field with an optional hint slot. Value-change callbacks are cached in composer slots, so
 * each recomposition hands the fields the same callback objects.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One TwoArgFunction shared by many call sites. kind picks the branch, and first and second hold
 * the captured values that the branch casts to its own types. Kinds 1 (the size dialog's fields),
 * 3 and 12 are built; the others wait in pending/unnamed/SwitchLambda2.2.java.
 */
public final class SwitchLambda2 implements Function2 {

    public final byte kind;

    public final Object first;

    public final Object second;

    public SwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ComposableLambda label = null;
        // empty is the composer's marker for a slot that has never been written; each remember
        // step below compares against it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    MutableState firstField = (MutableState) first;
                    MutableState secondField = (MutableState) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of the flags equal 2 when the caller reports no change
                    // (flags 2 gives false here). If shouldExecute then declines, the group is
                    // skipped with skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Row policy: children are placed from the start edge and aligned to the
                        // top.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        // The composite key hash, locals and materialized modifier are gathered
                        // first because they are applied to the node right after it is created or
                        // reused.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = Modifier.Companion;
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Emitting a node needs an applier; when there is none, invalidApplier is
                        // called before anything is emitted.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A fresh node is created only while inserting. On recomposition the
                        // existing node is reused and only the setters below update it.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in this order: measure policy, locals, key hash,
                        // reconcile, then modifier. Everything emitted before endNode becomes a
                        // child of this Row.
                        composer.apply(measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(locals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer integer = hashCode;
                        composer.apply(integer, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        composer.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
                        String str = (String) firstField.getValue();
                        KeyboardOptions textFieldOptions = new KeyboardOptions(3, 0, 123);
                        // Slots are positional, so this read and the one for the second field must
                        // stay in this order, or each field would receive the other's cached
                        // callback.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Built once per slot, this SheetDismissAction of kind 9 holds
                            // firstField, so the callback's identity stays stable across
                            // recompositions.
                            remembered = new SheetDismissAction(firstField, (byte) 9);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFieldKt.TextField(str, (Function1) remembered, null, false, false, null, CategoryDialogsKt.downloadLabel, null, null, null, null, null, false,
                                null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        // A spacer 12 units wide separates the two fields.
                        SpacerKt.Spacer(SizeKt.width(modifier, 12.0F), composer, 0);
                        String str2 = (String) secondField.getValue();
                        KeyboardOptions textFieldOptions2 = new KeyboardOptions(3, 0, 123);
                        Object remembered2 = composer.rememberedValue();
                        if (remembered2 == empty) {
                            // Same pattern as the first field, with kind 10 bound to secondField.
                            remembered2 = new SheetDismissAction(secondField, (byte) 10);
                            composer.updateRememberedValue(remembered2);
                        }
                        TextFieldKt.TextField(str2, (Function1) remembered2, null, false, false, null, CategoryDialogsKt.uploadLabel, null, null, null, null, null, false,
                                null, textFieldOptions2, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        // The hint line under the fields uses the theme's bodySmall style and 8
                        // units of top padding.
                        String hint = StringResources_androidKt.stringResource(R.string.leave_empty_for_unlimited, composer, 0);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        TextKt.Text(hint, PaddingKt.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, style, composer, 48, 0, 131068);
                        // Closes the node opened by startReusableNode; the two calls must stay
                        // paired.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    AppNavigator themeColors = (AppNavigator) first;
                    TorrentViewModel viewModel = (TorrentViewModel) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags are only checked for null; the call always passes
                    // updateChangedFlags(1) instead.
                    TorrentActionsKt.torrentListScreen(themeColors, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    String hint = (String) first;
                    MutableState value = (MutableState) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Same skip test as kind 1.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String str = (String) value.getValue();
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The SheetDismissAction of kind 24 is cached so TextField keeps one
                            // callback bound to value.
                            remembered = new SheetDismissAction(value, (byte) 24);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        // Two group keys keep the null-hint and non-null-hint shapes apart, so
                        // switching between them replaces the group's slots instead of reusing
                        // mismatched ones.
                        if (hint == null) {
                            composer.startReplaceGroup(1659026511);
                        } else {
                            composer.startReplaceGroup(1659026512);
                            // Remembered under a fixed key, one ComposableLambda instance is kept
                            // across recompositions and refreshed with the current TitleContent.
                            label = ComposableLambdaKt.rememberComposableLambda(-1312983590, true, new TitleContent(hint, (byte) 9), composer, 54);
                        }
                        composer.endReplaceGroup();
                        // label is still null when hint is null, so in that case the field gets no
                        // hint content.
                        TextFieldKt.TextField(str, onValueChange, null, false, false, null, null, null, null, null, null, label, false, null, null,
                                null, false, 0, 0, null, null, composer, 48, 0, 8384508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds wait in pending/unnamed/SwitchLambda2.2.java; nothing in the build
                // creates them.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    public SwitchLambda2(Object first, Object second, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
