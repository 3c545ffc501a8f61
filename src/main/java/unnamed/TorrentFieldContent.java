/*
 * Renders, as a composable lambda, a checkbox showing one flag of the held torrent, the variant
 * picking the flag. Each branch takes the composer and change mask from its arguments, then draws
 * the box or skips the group, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one boolean property of a torrent as an icon; variants 0 to 3 select sequentialDownload,
 * firstLastPiecePriority, superSeeding and autoTmm, and any other value selects forceStart. It is
 * the check box of that flag's item in the details' action menu.
 */
public final class TorrentFieldContent implements Function2 {

    /**
     * Fixed at construction and read on every call, so one instance always shows the same flag.
     */
    public final byte variant;
    public final TorrentInfo torrent;

    public TorrentFieldContent(TorrentInfo torrent, byte variant) {
        this.variant = variant;
        this.torrent = torrent;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        int changed;
        switch (this.variant) {
            case 0:
                composer = (Composer) first;
                changed = (Integer) second;
                // A change mask whose low two bits equal 2 reports nothing changed; shouldExecute
                // decides with that and the low bit, and on false skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null change handler makes the box non-interactive, and the enabled
                    // argument is true, so it is not drawn dimmed.
                    CheckboxKt.Checkbox(this.torrent.sequentialDownload, null, null, true, null, null, composer, 48, 12);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                composer = (Composer) first;
                changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CheckboxKt.Checkbox(this.torrent.firstLastPiecePriority, null, null, true, null, null, composer, 48, 12);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 2:
                composer = (Composer) first;
                changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CheckboxKt.Checkbox(this.torrent.superSeeding, null, null, true, null, null, composer, 48, 12);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 3:
                composer = (Composer) first;
                changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CheckboxKt.Checkbox(this.torrent.autoTmm, null, null, true, null, null, composer, 48, 12);
                    break;
                }
                composer.skipToGroupEnd();
                break;

            // Any value outside 0 to 3 lands here, so an unexpected variant shows forceStart
            // instead of failing.
            default:
                composer = (Composer) first;
                changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CheckboxKt.Checkbox(this.torrent.forceStart, null, null, true, null, null, composer, 48, 12);
                    break;
                }
                composer.skipToGroupEnd();
                break;
        }
        // Returned whether the box was drawn or skipped.
        return Unit.INSTANCE;
    }
}
