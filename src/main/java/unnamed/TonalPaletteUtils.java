/*
 * Converts colors between ARGB and OKLCH and uses that to build tone pairs and pick a distinct
 * palette color. toLch and argb convert each way, and solveForChroma lowers chroma until a color
 * fits sRGB. createPalette derives two colors from a seed. toLabPoints turns a seed into two
 * Cartesian points, one per createPalette mode, which distance compares. selectColorIndex scores
 * the lazy lookup colors against those points, filters near duplicates and returns a color from
 * the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TonalPaletteUtils {
    /**
     * One color per listed hue, all at tone 0.68 and chroma up to 0.14, in hue order.
     */
    public static final ArrayList TONES;
    /**
     * Computed on first use; selectColorIndex reads it as a list of ARGB colors.
     */
    public static final Lazy HUE_LOOKUP;

    static {
        Iterable hues = CollectionsKt.listOf(new Integer[]{25, 50, 80, 110, 145, 175, 200, 235, 265, 295, 325, 355});
        ArrayList tones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hues, 10));
        for (Number hue : (Iterable<Number>) hues) {
            tones.add(Integer.valueOf(solveForChroma(0.68, 0.14, hue.intValue())));
        }
        TONES = tones;
        HUE_LOOKUP = LazyKt.lazy(new LazyInitializer((byte) 4));
    }

    /**
     * Returns an ARGB color from the lookup list, not an index. With no candidates the ranking
     * uses a comparator built from seed's hash; with candidates it uses a comparator over the
     * scored pairs. When thesmth is non-null, the result is the color that follows its nearest
     * match.
     */
    public static int selectColorIndex(String seed, ArrayList candidates, Integer thesmth) {
        ArrayList candidatePalettes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
        int size = candidates.size();
        int i = 0;
        while (i < size) {
            Object candidate = candidates.get(i);
            i++;
            // Each candidate becomes two points, so candidatePalettes holds point pairs.
            candidatePalettes.add(toLabPoints(((Number) candidate).intValue()));
        }
        Iterable hueLookup = (List) HUE_LOOKUP.getValue();
        ArrayList tonalPalettes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hueLookup, 10));
        for (Number hueColor : (Iterable<Number>) hueLookup) {
            int color = hueColor.intValue();
            Integer boxedColor = color;
            ArrayList points = toLabPoints(color);
            // Smallest distance between this color's points and any candidate's points
            double minDistance;
            computeDistance: {
                if (!candidatePalettes.isEmpty()) {
                    Iterator it3 = candidatePalettes.iterator();
                    if (it3.hasNext()) {
                        List others = (List) it3.next();
                        // points always has two entries, so indices run 0 and 1; each index is
                        // compared only with the same index of the candidate.
                        Iterator it4 = CollectionsKt.getIndices(points).iterator();
                        IntIterator range = (IntIterator) it4;
                        if (range.hasNext()) {
                            IntIterator indexIterator = (IntIterator) it4;
                            int next = indexIterator.nextInt();
                            minDistance = distance((double[]) points.get(next), (double[]) others.get(next));
                            while (range.hasNext()) {
                                int next2 = indexIterator.nextInt();
                                minDistance = Math.min(minDistance, distance((double[]) points.get(next2), (double[]) others.get(next2)));
                            }
                            while (it3.hasNext()) {
                                List others2 = (List) it3.next();
                                Iterator it5 = CollectionsKt.getIndices(points).iterator();
                                IntIterator range2 = (IntIterator) it5;
                                if (!range2.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                IntIterator indexIterator2 = (IntIterator) it5;
                                int next3 = indexIterator2.nextInt();
                                double distance3 = distance((double[]) points.get(next3), (double[]) others2.get(next3));
                                while (range2.hasNext()) {
                                    int next4 = indexIterator2.nextInt();
                                    distance3 = Math.min(distance3, distance((double[]) points.get(next4), (double[]) others2.get(next4)));
                                }
                                minDistance = Math.min(minDistance, distance3);
                            }
                            break computeDistance;
                        }
                    }
                    throw new NoSuchElementException();
                }
                // With no candidates every color gets the same distance term of 1.0, so only
                // chroma and lightness affect its score.
                minDistance = 1.0;
            }
            ToneCoordinates lch = toLch(color);
            // Score rewards chroma and distance from candidates and penalizes lightness away from
            // 0.68; e.g. chroma 0.1, distance 0.2, lightness 0.78 give 0.004+0.2-0.002 = 0.202.
            Double score = lch.chroma * 0.04 + minDistance - Math.abs(lch.lightness - 0.68) * 0.02;
            tonalPalettes.add(new Pair(boxedColor, score));
        }
        List preferredTones;
        if (candidatePalettes.isEmpty()) {
            // Maps the seed to a hue offset from 0 to 355 in steps of 5; floorMod keeps negative
            // hashes non-negative, e.g. a hash of -7 gives 65 and offset 325.
            int hueOffset = Math.floorMod(seed.hashCode(), 72) * 5;
            AngleComparator hueDistance = new AngleComparator(hueOffset);
            preferredTones = CollectionsKt.sortedWith(tonalPalettes, new ComparisonResult(hueDistance, (byte) 0));
        } else {
            preferredTones = CollectionsKt.sortedWith(tonalPalettes, new ScoreComparator((byte) 7));
        }
        ArrayList finalTonalPalette = new ArrayList<>();
        // Skips colors that come too close to an already chosen one
        outer:
        for (Pair item : (List<Pair>) preferredTones) {
            int color = ((Number) item.getFirst()).intValue();
            ArrayList tonalPalette = toLabPoints(color);

            // A color is dropped if either of its points lies within 0.06 of the same-index point
            // of any color already kept; the first color always passes.
            if (!finalTonalPalette.isEmpty()) {
                int chosenCount = finalTonalPalette.size();
                int j = 0;
                while (j < chosenCount) {
                    Object chosen = finalTonalPalette.get(j);
                    j++;
                    List other = (List) ((Pair) chosen).getSecond();
                    Iterable indices = CollectionsKt.getIndices(tonalPalette);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        continue;
                    }
                    Iterator it8 = indices.iterator();
                    while (((IntIterator) it8).hasNext()) {
                        int index = ((IntIterator) it8).nextInt();
                        if (distance((double[]) tonalPalette.get(index), (double[]) other.get(index)) < 0.06) {
                            continue outer;
                        }
                    }
                }
            }
            finalTonalPalette.add(new Pair(Integer.valueOf(color), tonalPalette));

            // At most 12 colors are kept; the loop stops early rather than testing the rest.
            if (finalTonalPalette.size() == 12) {
                break;
            }
        }

        ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(finalTonalPalette, 10));
        int paletteSize = finalTonalPalette.size();
        int k = 0;
        while (k < paletteSize) {
            Object entry = finalTonalPalette.get(k);
            k++;
            colors.add(Integer.valueOf(((Number) ((Pair) entry).getFirst()).intValue()));
        }
        if (thesmth == null) {
            // Without a current color the top-ranked survivor is returned; first throws if none
            // survived.
            return ((Number) CollectionsKt.first(colors)).intValue();
        }

        ArrayList targetLabPoints = toLabPoints(thesmth);

        // Picks the color after the one closest to the current color
        Iterator it9 = CollectionsKt.getIndices(colors).iterator();
        IntIterator range = (IntIterator) it9;
        if (range.hasNext()) {
            IntIterator indexIterator = (IntIterator) it9;
            int firstIndex = indexIterator.nextInt();

            if (range.hasNext()) {
                // Only point 0, from the first createPalette mode, is compared here; a strict
                // greater-than keeps the earliest index on ties.
                double d = distance((double[]) toLabPoints(((Number) colors.get(firstIndex)).intValue()).get(0), (double[]) targetLabPoints.get(0));
                do {
                    int nextIndex = indexIterator.nextInt();
                    double d4 = distance((double[]) toLabPoints(((Number) colors.get(nextIndex)).intValue()).get(0), (double[]) targetLabPoints.get(0));
                    if (Double.compare(d, d4) > 0) {
                        firstIndex = nextIndex;
                        d = d4;
                    }

                } while (range.hasNext());
            }
            // The nearest color's successor is returned, wrapping to the start; e.g. with 3 colors
            // and nearest index 2, index 3 % 3 = 0 is used, and a single color returns itself.
            firstIndex++;
            return ((Number) colors.get(firstIndex % colors.size())).intValue();
        }

        // Reached only when no colors survived.
        throw new NoSuchElementException();
    }


    /**
     * Chroma is capped at 0.16 and the seed's lightness is mapped from 0.5..0.86 onto 0..1; e.g.
     * lightness 0.68 gives 0.5.
     */
    public static ChipColors createPalette(int seedColor, boolean useBackgroundTone) {
        ToneCoordinates seedLch = toLch(seedColor);
        double seedC = Math.min(seedLch.chroma, 0.16d);
        double clippedTone = RangesKt.coerceIn((seedLch.lightness - 0.5d) / 0.36d, 0.0d, 1.0d);
        double tonalPrimary = seedLch.hue;

        if (useBackgroundTone) {
            // Background mode gives a first color of lightness 0.26..0.42 and a second at 0.94
            // with low chroma; e.g. factor 0.5 gives 0.34.
            return new ChipColors(solveForChroma(clippedTone * 0.16d + 0.26d, seedC * 0.7d, tonalPrimary), solveForChroma(0.94d, seedC * 0.25d, seedLch.hue));
        }
        // Otherwise the first color's lightness spans 0.8..0.94 and the second sits at 0.28 with
        // more chroma.
        return new ChipColors(solveForChroma(clippedTone * 0.14d + 0.8d, seedC * 0.5d, tonalPrimary), solveForChroma(0.28d, seedC * 0.8d, seedLch.hue));
    }

    /**
     * Index 0 comes from mode false and index 1 from mode true. Each is the container color of
     * createPalette, turned into (lightness, a, b) from its chroma and hue. Callers rely on that
     * order.
     */
    public static ArrayList toLabPoints(int seedColor) {
        Iterable modes = CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
        ArrayList labColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
        for (Boolean useBackgroundTone : (Iterable<Boolean>) modes) {
            ToneCoordinates coords = toLch(createPalette(seedColor, useBackgroundTone).container);
            double hueRad = Math.toRadians(coords.hue);
            labColors.add(new double[]{coords.lightness, Math.cos(hueRad) * coords.chroma, Math.sin(hueRad) * coords.chroma});
        }
        return labColors;
    }

    /**
     * Euclidean distance over three coordinates; arrays must have at least three entries.
     */
    public static double distance(double[] ts, double[] others) {
        double dl = ts[0] - others[0];
        double da = ts[1] - others[1];
        double db = ts[2] - others[2];
        return Math.sqrt(db * db + (da * da + dl * dl));
    }

    // Returns the color with the largest chroma up to targetChroma that stays in gamut
    public static int solveForChroma(double tone, double targetChroma, double hue) {
        // The full target chroma is tried first, so the search is skipped when it fits.
        Integer found = argb(tone, targetChroma, hue);
        if (found != null) {
            return found.intValue();
        }

        double low = 0.0d;
        double high = targetChroma;
        // Bisection keeps low on the in-gamut side and high on the out-of-gamut side; after 20
        // halvings the gap is targetChroma / 2^20. It assumes chroma fits up to some limit and
        // fails beyond it.
        for (int iteration = 0; iteration < 20; iteration = iteration + 1) {
            double mid = (low + high) / 2.0d;
            if (argb(tone, mid, hue) != null) {
                low = mid;
            } else {
                high = mid;
            }
        }
        Integer result = argb(tone, low, hue);
        if (result != null) {
            return result.intValue();
        }

        // Falls back to the gray at this tone; that call must convert, as its result is unboxed
        // without a check.
        return argb(tone, 0.0d, hue).intValue();
    }

    // sRGB channel to linear light
    public static double linearize(double channel) {
        // Below this threshold sRGB is linear, so the value is just divided.
        if (channel <= 0.04045) {
            return channel / 12.92;
        }
        return Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    // OKLCH to ARGB, or null when the color lies outside the sRGB gamut
    public static Integer argb(double lStar, double chroma, double hueDeg) {
        Double[] components = new Double[3];
        double hueRad = Math.toRadians(hueDeg);
        double a = Math.cos(hueRad) * chroma;
        double b = Math.sin(hueRad) * chroma;
        // Lab a and b come from chroma and hue; the cubes undo the cube roots used in toLch.
        double l = Math.pow(0.2158037573d * b + (0.3963377774d * a + lStar), 3.0d);
        double m = Math.pow(lStar - 0.1055613458d * a - 0.0638541728d * b, 3.0d);
        double s = Math.pow(lStar - a * 0.0894841775d - b * 1.291485548d, 3.0d);
        components[0] = 0.2309699292d * s + (4.0767416621d * l - 3.3077115913d * m);
        components[1] = 2.6097574011d * m + -1.2684380046d * l - 0.3413193965d * s;
        components[2] = s * 1.707614701d + (l * -0.0041960863d - m * 0.7034186147d);
        List componentsList = CollectionsKt.listOf(components);
        if (!componentsList.isEmpty()) {
            Iterator it = componentsList.iterator();
            while (it.hasNext()) {
                double c = ((Number) it.next()).doubleValue();
                // A small tolerance lets rounding error pass; e.g. 1.00005 is accepted and later
                // clamped to 1, giving 255.
                if (c < -1.0E-4d || c > 1.0001d) {
                    return null;
                }
            }
        }
        ArrayList channels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(componentsList, 10));
        Iterator iterator = componentsList.iterator();
        while (iterator.hasNext()) {
            double c = RangesKt.coerceIn(((Number) iterator.next()).doubleValue(), 0.0d, 1.0d);
            // Encoding mirrors linearize: linear below 0.0031308, else a 1/2.4 power.
            channels.add(Integer.valueOf(MathKt.roundToInt((c <= 0.0031308d ? c * 12.92d
                    : Math.pow(c, 0.4166666666666667d) * 1.055d - 0.055d) * 255.0d)));
        }

        // Red goes to bits 16..23, green 8..15, blue 0..7, with alpha forced to 0xFF.
        return ((Number) channels.get(0)).intValue() << 16 | 0xFF000000 | ((Number) channels.get(1)).intValue() << 8
                | ((Number) channels.get(2)).intValue();

    }

    public static int getTone(int seedColor) {
        ToneCoordinates lch = toLch(seedColor);
        // Lightness is clamped to 0.5..0.86 and chroma capped at 0.16 while hue is kept; e.g.
        // lightness 0.3 is raised to 0.5.
        int invoke = solveForChroma(RangesKt.coerceIn(lch.lightness, 0.5d, 0.86d), Math.min(lch.chroma, 0.16d), lch.hue);
        return invoke;
    }

    // ARGB to OKLCH (lightness, chroma, hue in degrees)
    public static ToneCoordinates toLch(int argb) {
        // Alpha is ignored; only the three low bytes are read.
        double r = linearize((argb >> 16 & 0xFF) / 255.0d);
        double g = linearize((argb >> 8 & 0xFF) / 255.0d);
        double b = linearize((argb & 0xFF) / 255.0d);
        double lLms = Math.cbrt(0.0514459929d * b + (0.5363325363d * g + 0.4122214708d * r));
        double mLms = Math.cbrt(0.1073969566d * b + (0.6806995451d * g + 0.2119034982d * r));
        double sLms = Math.cbrt(b * 0.6299787005d + (g * 0.2817188376d + r * 0.0883024619d));
        double labA = 0.4505937099d * sLms + (1.9779984951d * lLms - 2.428592205d * mLms);
        double labB = mLms * 0.7827717662d + lLms * 0.0259040371d - sLms * 0.808675766d;
        double degrees = Math.toDegrees(Math.atan2(labB, labA));
        // atan2 gives -180..180 degrees; negatives are shifted, e.g. -90 becomes 270. A gray has a
        // and b near zero, so its hue carries little meaning.
        double hue = degrees < 0.0d ? degrees + 360.0d : degrees;
        return new ToneCoordinates(0.793617785d * mLms + 0.2104542553d * lLms - 0.0040720468d * sLms, Math.hypot(labA, labB), hue);
    }


    public static String toHexString(int id) {
        // Alpha is masked off and six upper-case hex digits follow '#'; e.g. 0xFF1A2B3C gives
        // #1A2B3C.
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(id & 0xFFFFFF)}, 1));
    }

    public static Integer parseHexColor(String hex) {
        // Surrounding whitespace and one leading '#' are removed; only exactly six characters are
        // parsed, and alpha is forced opaque, e.g. "1a2b3c" gives 0xFF1A2B3C. Any other length or
        // non-hex text yields null.
        String clean = StringsKt.removePrefix(StringsKt.trim((CharSequence) hex).toString(), (CharSequence) "#");
        if (clean.length() == 6) {
            Number parsed = StringsKt.toIntOrNull(clean, 16);
            if (parsed != null) {
                return parsed.intValue() | 0xFF000000;
            }
        }
        return null;
    }
}
