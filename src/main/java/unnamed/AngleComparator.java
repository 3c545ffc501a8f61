/*
 * Orders pairs by how far their colour's hue lies above a target hue. The first element of each
 * pair is an int colour that is converted to LCh, and the hue difference is rounded and wrapped
 * into 0 to 359.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.math.MathKt;

public final class AngleComparator implements Comparator {
    public final int $hue;

    public AngleComparator(int i) {
        this.$hue = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Pair mediaItem = (Pair) obj;
        ArrayList tones = TonalPaletteUtils.TONES;
        double d = TonalPaletteUtils.toLch(((Number) mediaItem.getFirst()).intValue()).hue;
        double hue = this.$hue;
        // For example, with target 350, hue 10 gives floorMod(-340, 360) = 20 and hue 340 gives
        // 350, so hue 10 sorts first.
        return ((Comparable) Integer.valueOf(Math.floorMod(MathKt.roundToInt(d - hue), 360))).compareTo((Object) Integer.valueOf(Math.floorMod(MathKt.roundToInt(TonalPaletteUtils.toLch(((Number) ((Pair) obj2).getFirst()).intValue()).hue - hue), 360)));
    }
}
