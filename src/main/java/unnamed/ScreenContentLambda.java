/*
 * Renders one localized line of text for one of many Compose slots, chosen by a variant byte fixed
 * at construction. invoke receives the slot's receiver scope, the active Composer and an Integer
 * of change flags, looks up a string resource and emits it through Material 3 Text. Variants 1 and
 * 2 draw a full-width line with 16 dp padding inside a lazy list item, and variant 28 draws inside
 * a column. The other listed cases and the default draw labels in a row with no modifier. Every
 * branch either emits its text or tells the composer to skip the group, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so that one class can serve as the content lambda for each of these slots;
 * its behaviour is selected entirely by variant.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Picks the branch in invoke. The values 1, 2, 10, 13 to 21 and 23 to 28 each have their own
     * case, and every other value, 0 included, falls to the default restore_from_backup label.
     */
    public final byte variant;

    /**
     * The instance holds nothing besides this byte, so each call depends only on its arguments and
     * the variant.
     */
    public ScreenContentLambda(byte b) {
        this.variant = b;
    }

    /**
     * The three arguments must be, in order, the receiver scope of the branch's type
     * (LazyItemScope, RowScope or ColumnScope), a Composer and a boxed Integer. An argument of the
     * wrong type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Each case repeats the same skip check and Text call and differs only in the resource id,
        // modifier and style, so changing one label means editing only its own case.
        switch (b) {
            case 1:
                LazyItemScope screenScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // The first argument to shouldExecute is true unless the flags masked with 17
                // equal exactly 16. Flags 16 give 16, so it is false; flags 17 give 17 and flags 0
                // give 0, so both are true. The low bit is passed through as the second argument.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The string is read through the composer, which ties it to the composition's
                    // resources.
                    String message = StringResources_androidKt.stringResource(R.string.private_torrent_trackers_fixed_message, composer2, 0);
                    // The typography comes from LocalTypography, so the label uses whatever
                    // labelMedium the enclosing theme provides. This is the only case that passes
                    // a non-null style to Text.
                    TextStyle style = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // The modifier fills the full width (fraction 1.0) and then pads all four
                    // sides by 16 dp, so the text sits inset within the list item rather than edge
                    // to edge.
                    TextKt.Text(message, PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer2, 48, 0, 131068);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps the text emitted
                    // earlier instead of emitting it again.
                    composer2.skipToGroupEnd();
                }
                break;
            // Uses the no_trackers string with the same full-width, 16 dp padded layout as case 1,
            // but leaves the style null so Text falls back to its default style.
            case 2:
                LazyItemScope screenScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.no_trackers, composer3, 0), PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 262140);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            // From here on, the row cases pass a null modifier and a null style, so the label
            // sizes to its content inside the row.
            case 10:
                RowScope buttonScope = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if (composer8.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.pick_torrent_file, composer8, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            // Cases 13 and 17 render the same clear_pinned_certificate_action text.
            case 13:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if (composer12.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.clear_pinned_certificate_action, composer12, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            // The save_cfg label, with the same null modifier and style as case 10.
            case 14:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if (composer13.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.save_cfg, composer13, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            case 15:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if (composer14.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.trust_and_retry_action, composer14, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            // The cancel text is rendered by four variants: 16, 18, 23 and 27.
            case 16:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if (composer15.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer15, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            case 17:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                if (composer16.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.clear_pinned_certificate_action, composer16, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                break;
            case 18:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                if (composer17.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer17, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                break;
            // The copy_action text appears under both 19 and 24.
            case 19:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if (composer18.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.copy_action, composer18, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                break;
            case 20:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if (composer19.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.report_on_github_action, composer19, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                break;
            case 21:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                if (composer20.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.not_now_action, composer20, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                break;
            case 23:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if (composer22.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer22, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                break;
            case 24:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if (composer23.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.copy_action, composer23, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                break;
            case 25:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if (composer24.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.close_action, composer24, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                break;
            case 26:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if (composer25.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.rename, composer25, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                break;
            case 27:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                if (composer26.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer26, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                break;
            // This is the only ColumnScope branch; the text keeps the default layout inside the
            // column.
            case 28:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                if (composer27.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.no_content_found, composer27, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                break;
            // Handles every unlisted variant and still casts the first argument to RowScope, so
            // using such a variant in a slot with another receiver throws ClassCastException.
            default:
                RowScope buttonScope17 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                if (composer28.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.restore_from_backup, composer28, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                break;
        }
        // Unit is returned whether the text was emitted or skipped, which matches the Function3
        // result.
        return unit;
    }
}
