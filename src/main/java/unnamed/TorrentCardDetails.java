package unnamed;

import dev.acamol.qbit.R;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

/**
 * Static members for the detail section of a torrent card: the details the card always shows in
 * its main section and the label of each detail. (The card's detail rows wait in
 * TorrentCardDetails.2.java.)
 */
public abstract class TorrentCardDetails {

    /**
     * Details that are never shown in this section, even when selected.
     */
    public static final Set EXCLUDED_DETAILS = SetsKt.setOf(new TorrentCardDetail[]{
        TorrentCardDetail.CATEGORY, TorrentCardDetail.TAGS, TorrentCardDetail.REMAINING, TorrentCardDetail.ETA
    });

    /**
     * Maps a field to its label string by ordinal, so the case numbers must follow TorrentCardDetail's
     * declaration order. Ordinals 0 to 12 each have a label; any other value falls to the default.
     */
    public static final int getDetailLabelRes(TorrentCardDetail field) {
        // field must not be null. getClass() throws NullPointerException before the switch.
        field.getClass();
        switch (field.ordinal()) {
            case 0:
                return R.string.card_detail_category;
            case 1:
                return R.string.card_detail_tags;
            case 2:
                return R.string.card_detail_remaining;
            case 3:
                return R.string.card_detail_eta;
            case 4:
                return R.string.card_detail_peers;
            case 5:
                return R.string.card_detail_ratio;
            case 6:
                return R.string.card_detail_uploaded;
            case 7:
                return R.string.card_detail_downloaded;
            case 8:
                return R.string.card_detail_seeding_time;
            case 9:
                return R.string.card_detail_added_on;
            case 10:
                return R.string.card_detail_completed_on;
            case 11:
                return R.string.card_detail_tracker;
            case 12:
                return R.string.card_detail_availability;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
