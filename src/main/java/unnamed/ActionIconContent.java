/*
 * Renders one of a fixed set of localized text labels inside a Compose composition, chosen by the
 * byte given at construction. Callers use an instance as two-argument composable content: invoke
 * receives the Composer and the packed change flags, asks the composer whether the body must run,
 * and then either emits a Material3 Text holding a string resource or jumps to the end of its
 * group. The byte never changes, so each instance always takes the same branch. An index with no
 * case fails only when invoke runs, not when the object is built.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose invoke() draws a different small composable per index, so many call sites
 * can share a single class instead of one lambda class each. The torrent details' labels (menu
 * items, dialog titles, field labels) are built; the icon kinds wait in ActionIconContent.2.java.
 */
public final class ActionIconContent implements Function2 {
    // Selects which composable body invoke() runs: a cached icon or a text label.
    public final byte index;

    /**
     * No range check happens here: any byte is accepted, and an unlisted one such as 0 or 15 only
     * surfaces later as an IllegalStateException from invoke.
     */
    public ActionIconContent(byte index) {
        this.index = index;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer of change flags; any other types fail with
     * ClassCastException at the casts. Every valid case returns Unit.INSTANCE, so Kotlin callers
     * see a unit result.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        byte p0 = index;
        Unit breaking = Unit.INSTANCE;
        // Case labels run from 2 to 28 with gaps. Several cases share a string: 10 and 26 both
        // show queue_priority, 14 and 16 show minutes_label, and 18 and 28 show set_category.
        // Editing one of a pair leaves its twin unchanged.
        switch (p0) {
            case 2: {
                Composer composer = (Composer) p1;
                // The low bits of p2 say whether anything changed. With p2 = 2, 2 & 3 is 2, so the
                // first argument is false, and 2 & 1 is 0, so the composer may skip the body. With
                // p2 = 0 or 1, 0 & 3 or 1 & 3 is not 2, so the first argument is true and the body
                // is requested to run.
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    // The final argument is a bitmask where each set bit makes Text use its
                    // default for that parameter. 262142 is 2^18 − 2, so bits 1 through 17 are set
                    // and only bit 0, the text itself, is supplied. The other passed values are
                    // placeholders for the defaulted slots.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.super_seeding, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // The composer expects this call whenever the body is skipped; the Text
                    // emitted on the previous pass stays in place instead of being redrawn.
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 5: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    // Uses the same flag check and Text call as case 2; only the string resource
                    // differs, here a rate-unit label.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.unit_kib_per_sec, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 6: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.leave_empty_for_unlimited, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 7: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.force_reannounce, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 8: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    // Only draws the title text; nothing in this class acts on the confirmation
                    // itself.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.confirm_delete_torrent_title, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 9: {
                Composer composer = (Composer) p1;
                // This case emits nothing even when the body should run, yet it still calls
                // skipToGroupEnd on the skip path, matching the other cases so the composer's
                // group handling is the same for every index.
                if (!composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 10: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.queue_priority, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 11: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.pause_action, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 12: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.share_limits_title, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 13: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.ratio, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 14: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.minutes_label, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            // Shows the same minutes_label text as case 14, so the two indexes render identically.
            case 16: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.minutes_label, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 18: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.set_category, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 19: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.set_tags, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 20: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.rename, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 21: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.delete, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            case 23: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.copy_magnet_link, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            // Repeats case 10's queue_priority label under a second index.
            case 26: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.queue_priority, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }

            // Repeats case 18's set_category label under a different index, so removing either
            // case would make its index throw.
            case 28: {
                Composer composer = (Composer) p1;
                if (composer.shouldExecute((((Integer) p2) & 3) != 2, ((Integer) p2) & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.set_category, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return breaking;
            }
            // Indexes 0, 1, 3, 4, 15, 17, 22, 24, 25 and 27, any index above 28, and any negative
            // byte all land here. The exception message carries the offending index.
            default:
                // The icon kinds wait in ActionIconContent.2.java; nothing in the build makes them.
                throw new IllegalStateException("kind " + p0);
        }
    }
}
