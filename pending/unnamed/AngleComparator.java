package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Orders items by hue measured clockwise from `$hue`, in rounded degrees 0..359. With `$hue` 10,
 * hue 15 gives 5 and hue 5 gives 355.
 */
public final class AngleComparator implements Comparator {
    public final int $hue;

    public AngleComparator(int i) {
        this.$hue = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        ArrayList tones = TonalPaletteUtils.TONES;
        double d = TonalPaletteUtils.toLch(((Number) mediaItem.first).intValue()).hue;
        double hue = this.$hue;
        return ((Comparable) Integer.valueOf(Math.floorMod(MathUtils.round(d - hue), 360))).compareTo((Object) Integer.valueOf(Math.floorMod(MathUtils.round(TonalPaletteUtils.toLch(((Number) ((MediaItem) obj2).first).intValue()).hue - hue), 360)));
    }
}
