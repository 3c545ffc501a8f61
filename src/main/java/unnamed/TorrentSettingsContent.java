package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several composable lambdas share this class; $r8$classId selects the body. The torrent details'
// share-limits fields (id 9, the default body) are built; ids 0 to 8 wait in
// TorrentSettingsContent.2.java.
public final class TorrentSettingsContent implements Function2 {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Id 9 has no case of its own and falls to the default settings body.
     */
    public TorrentSettingsContent(MutableState ratioLimit, MutableState ratioValue, MutableState seedingLimit, MutableState seedingValue, MutableState inactiveLimit, MutableState inactiveValue) {
        this.$r8$classId = 9;
        this.f$0 = ratioLimit;
        this.f$1 = ratioValue;
        this.f$2 = seedingLimit;
        this.f$3 = seedingValue;
        this.f$4 = inactiveLimit;
        this.f$5 = inactiveValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.$r8$classId;
        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Ids 0 to 8 have their own bodies (in TorrentSettingsContent.2.java). Any other id,
        // including 9 from the first constructor, runs the settings body in default.
        switch (classId) {
            default: {
                MutableState ratioLimit = (MutableState) this.f$0;
                MutableState ratioValue = (MutableState) this.f$1;
                MutableState seedingLimit = (MutableState) this.f$2;
                MutableState seedingValue = (MutableState) this.f$3;
                MutableState inactiveLimit = (MutableState) this.f$4;
                MutableState inactiveValue = (MutableState) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This scrollable column holds three sections with the same shape. The node is
                    // closed by endReplaceableGroup(true) after the last section.
                    ScrollState scrollState = ScrollKt.rememberScrollState(composer);
                    Modifier modifier = Modifier.Companion;
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifier, scrollState, true, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    RadioItem.startLayoutNode(composer, measurePolicy, scrollModifier);

                    // Ratio limit: one option per LimitMode, plus a text field for CUSTOM.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.ratio_limit_label, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                    composer.startReplaceGroup(1731059430);
                    // The same entries list drives all three loops, so every section offers the
                    // same options in ordinal order.
                    EnumEntries entries = LimitMode.getEntries();
                    for (LimitMode option : (Iterable<LimitMode>) entries) {
                        boolean selected = (LimitMode) ratioLimit.getValue() == option;
                        // Each option's select action is keyed only on its ordinal. The
                        // StateHolder it writes to is the one captured when the action was built.
                        boolean changed = composer.changed(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new LimitModeSelect(option, ratioLimit, (byte) 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        RadioItem.showLimitOption(option, selected, (Function0) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    LimitMode ratioSelection = (LimitMode) ratioLimit.getValue();
                    LimitMode custom = LimitMode.CUSTOM;
                    // Custom and non-custom branches use separate group keys. The non-custom
                    // branch opens an empty group so both paths leave a balanced group.
                    if (ratioSelection == custom) {
                        composer.startReplaceGroup(2123438481);
                        String text = (String) ratioValue.getValue();
                        // The ratio field uses different options from the two time fields further
                        // down.
                        KeyboardOptions textFieldOptions = new KeyboardOptions(9, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        // This has no change key. The action built on first composition keeps
                        // writing to the ratioValue holder from that pass.
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterLambda(ratioValue, (byte) 20);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, null, true, false, null, RadioItem.ratioLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2124009873);
                        composer.endReplaceGroup();
                    }
                    // A 16 dp spacer separates the sections.
                    SpacerKt.Spacer(SizeKt.height(modifier, 16.0F), composer, 6);

                    // Seeding time limit.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.seeding_time_limit_label, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                    // This loop mirrors the ratio loop but writes through seedingLimit.
                    composer.startReplaceGroup(1731092740);
                    for (LimitMode option : (Iterable<LimitMode>) entries) {
                        boolean selected = (LimitMode) seedingLimit.getValue() == option;
                        boolean changed = composer.changed(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new LimitModeSelect(option, seedingLimit, (byte) 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        RadioItem.showLimitOption(option, selected, (Function0) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // This repeats the custom-branch pattern with its own group keys, so its slots
                    // never collide with the ratio section.
                    if ((LimitMode) seedingLimit.getValue() == custom) {
                        composer.startReplaceGroup(2124466317);
                        String text = (String) seedingValue.getValue();
                        KeyboardOptions textFieldOptions = new KeyboardOptions(3, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        // This is remembered once, so it stays bound to the first seedingValue
                        // holder.
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterLambda(seedingValue, (byte) 21);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, null, true, false, null, RadioItem.seedingTimeLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2124980049);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeKt.height(modifier, 16.0F), composer, 6);

                    // Inactive seeding time limit.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.inactive_seeding_time_limit_label, composer, 0), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                    // This loop writes through inactiveLimit. Its group key is distinct from the
                    // other two loops.
                    composer.startReplaceGroup(1731124332);
                    for (LimitMode option : (Iterable<LimitMode>) entries) {
                        boolean selected = (LimitMode) inactiveLimit.getValue() == option;
                        boolean changed = composer.changed(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new LimitModeSelect(option, inactiveLimit, (byte) 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        RadioItem.showLimitOption(option, selected, (Function0) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    if ((LimitMode) inactiveLimit.getValue() == custom) {
                        composer.startReplaceGroup(2125457573);
                        String text = (String) inactiveValue.getValue();
                        KeyboardOptions textFieldOptions = new KeyboardOptions(3, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        // This is remembered once, so it stays bound to the first inactiveValue
                        // holder.
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterLambda(inactiveValue, (byte) 22);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, null, true, false, null, RadioItem.inactiveSeedingTimeLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2125978993);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
