/*
 * Holds the colour-math pieces that TonalPaletteUtils uses to pick a palette colour: a coordinate
 * triple, a lazily built list of candidate colours, and two comparators that order (colour, score)
 * pairs.
 */
package unnamed

// The parts of TonalPaletteUtils' colour math that the first commit lacks, under the names that
// file gives them.

/** An OKLCH colour: [lightness] 0..1, [chroma] and [hue] in degrees 0..360. */
class ToneCoordinates(@JvmField val lightness: Double, @JvmField val chroma: Double, @JvmField val hue: Double)

/**
 * TonalPaletteUtils.HUE_LOOKUP's list (kind 4): the candidate colours of selectColorIndex, one a
 * 5 degrees of hue (the 72 hues its seed offset picks among), each the most saturated in-gamut
 * colour at lightness 0.68 with chroma at most 0.14, as TONES' are.
 */
class LazyInitializer(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> List<Int> {
    /**
     * it * 5.0 covers the hues 0, 5, …, 355, so index 3 gives hue 15; 360 is left out because it
     * is the same hue as 0.
     */
    override fun invoke(): List<Int> = (0 until 72).map { TonalPaletteUtils.solveForChroma(0.68, 0.14, it * 5.0) }
}

/** Orders selectColorIndex's (colour, score) pairs by score, highest first. */
class ScoreComparator(@Suppress("UNUSED_PARAMETER") kind: Byte) : Comparator<Any?> {
    /**
     * b is compared with a, which reverses the natural order: for scores 0.9 and 0.4 the call is
     * 0.4.compareTo(0.9) = -1, so 0.9 sorts first. Seconds that are not Double throw
     * ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int =
        ((b as Pair<*, *>).second as Double).compareTo((a as Pair<*, *>).second as Double)
}

/** Orders by [comparator] (the hue distance from the seed's hue); equal ones by score, highest first. */
class ComparisonResult(private val comparator: Comparator<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = comparator.compare(a, b).takeIf { it != 0 } ?: ScoreComparator(7).compare(a, b)
}
