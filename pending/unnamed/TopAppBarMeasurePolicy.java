/*
 * Measures a top app bar built from three children tagged by layout id: a navigation icon, action
 * icons and a title. measure finds the first child with each id in that order, gives the title
 * only the width left beside the two icons, and hands all three placeables and the computed
 * heights to a TopAppBarPlacement. Intrinsic heights take the largest child value but never less
 * than the configured minimum height in pixels. Intrinsic widths add up all children. A missing id
 * ends measurement through the collection no-match error.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Rounded to pixels, this sets the floor for both the measured height and the intrinsic
     * heights.
     */
    public final float $horizontalArrangement;
    /**
     * Supplies a float offset added to the bar height when max height is bounded; NaN counts as 0.
     */
    public final TopAppBarOffset $paddingValues;

    public TopAppBarMeasurePolicy(TopAppBarOffset paddingValue, float horizontalArrangement) {
        $paddingValues = paddingValue;
        $horizontalArrangement = horizontalArrangement;
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, List measurables, long constraints) {
        int size = measurables.size();
        int layoutHeight = 0;
        // The action and title searches are nested inside the matching branch and return from
        // there, so only the first child with each id is measured and the outer loops never resume
        // after a match.
        for (int i = 0; i < size; i++) {
            LayoutMeasurable navigationIconMeasurable = (LayoutMeasurable) measurables.get(i);
            if (OidMatcher.areEqual(LayoutHelpers.layoutId(navigationIconMeasurable), "navigationIcon")) {
                // Both icon slots are measured from a copy of the incoming constraints made with
                // the same copy arguments.
                LayoutPlaceable navigationIconPlaceable = navigationIconMeasurable.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 14));
                int actionSize = measurables.size();
                for (int j = 0; j < actionSize; j++) {
                    LayoutMeasurable actionIconsMeasurable = (LayoutMeasurable) measurables.get(j);
                    if (OidMatcher.areEqual(LayoutHelpers.layoutId(actionIconsMeasurable), "actionIcons")) {
                        LayoutPlaceable actionIconsPlaceable = actionIconsMeasurable.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 14));
                        // The title gets the width left over by the two icon slots.
                        int titleMaxWidth;
                        // Unbounded width stays unbounded for the title; otherwise, for example,
                        // max 400 with a 48 navigation icon and 96 of actions leaves 256, and a
                        // negative remainder is clamped to 0.
                        if (ConstraintsUtil.maxWidth(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = ConstraintsUtil.maxWidth(constraints);
                        } else {
                            titleMaxWidth = ConstraintsUtil.maxWidth(constraints) - navigationIconPlaceable.width - actionIconsPlaceable.width;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        int titleSize = measurables.size();
                        for (int k = 0; k < titleSize; k++) {
                            LayoutMeasurable titleMeasurable = (LayoutMeasurable) measurables.get(k);
                            if (OidMatcher.areEqual(LayoutHelpers.layoutId(titleMeasurable), "title")) {
                                LayoutPlaceable titlePlaceable = titleMeasurable.measure(ConstraintsUtil.copy(constraints, 0, titleMaxWidth, 0, 0, 12));
                                HorizontalLine baseline = TextBaselines.FIRST;
                                // Integer.MIN_VALUE means the title reports no first baseline, and
                                // 0 is used instead.
                                int titleBaseline = titlePlaceable.alignmentPosition(baseline) != Integer.MIN_VALUE ? titlePlaceable.alignmentPosition(baseline) : 0;
                                float offset = $paddingValues.offset();
                                int offsetPx = Float.isNaN(offset) ? 0 : UiFunctions.roundToInt(offset);
                                // The larger of the pixel floor and the title height, e.g. a 64
                                // floor with a 40 title gives 64.
                                int height = Math.max(measureScope.roundToPx(this.$horizontalArrangement), titlePlaceable.height);
                                // With a bounded max height the offset is added: offset -20 and
                                // height 64 give 44, while a sum below 0 leaves layoutHeight at
                                // its initial 0.
                                if (ConstraintsUtil.maxHeight(constraints) == Integer.MAX_VALUE) {
                                    layoutHeight = height;
                                } else {
                                    int offsetHeight = offsetPx + height;
                                    if (offsetHeight >= 0) {
                                        layoutHeight = offsetHeight;
                                    }
                                }
                                // The bar always takes the full max width of its constraints.
                                int layoutWidth = ConstraintsUtil.maxWidth(constraints);
                                TopAppBarPlacement placement = new TopAppBarPlacement(navigationIconPlaceable, layoutHeight, titlePlaceable, actionIconsPlaceable, constraints, measureScope, this, titleBaseline, height);
                                return measureScope.layout(layoutWidth, layoutHeight, EmptyLines.INSTANCE, placement);
                            }
                        }
                        // Reached when no child is tagged title; it reports the collection
                        // no-match error.
                        CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
                        Checks.unreachable();
                        return null;
                    }
                }
                // Same handling when a navigationIcon child exists but no actionIcons child does.
                CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
                Checks.unreachable();
                return null;
            }
        }
        // Reached when no child is tagged navigationIcon, which includes an empty list.
        CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
        Checks.unreachable();
        return null;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
        // The pixel floor is computed first; the result is the larger of this and the tallest
        // child.
        int heightPx = scope.roundToPx($horizontalArrangement);
        boolean empty = measurables.isEmpty();
        int fallback = 0;
        Integer maxHeight;
        // An empty list leaves maxHeight null, so the fallback 0 is compared and the floor wins.
        if (empty) {
            maxHeight = null;
        } else {
            maxHeight = ((LayoutMeasurable) measurables.get(0)).maxIntrinsicHeight(width);
            int size = measurables.size();
            int index = 1;
            int lastIndex = size - 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((LayoutMeasurable) measurables.get(index)).maxIntrinsicHeight(width);
                    // Keeps the larger value; with child heights 30, 56 and 40 and a 64 floor,
                    // maxHeight ends at 56 and 64 is returned.
                    if (((Comparable) candidate).compareTo((Object) maxHeight) > 0) {
                        maxHeight = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return Math.max(heightPx, maxHeight != null ? maxHeight.intValue() : fallback);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
        // Same scan as maxIntrinsicHeight but over each child's minimum intrinsic height, so
        // maxHeight holds the largest minimum.
        int heightPx = scope.roundToPx($horizontalArrangement);
        boolean empty = measurables.isEmpty();
        int fallback = 0;
        Integer maxHeight;
        if (empty) {
            maxHeight = null;
        } else {
            maxHeight = ((LayoutMeasurable) measurables.get(0)).minIntrinsicHeight(width);
            int size = measurables.size();
            int index = 1;
            int lastIndex = size - 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((LayoutMeasurable) measurables.get(index)).minIntrinsicHeight(width);
                    if (((Comparable) candidate).compareTo((Object) maxHeight) > 0) {
                        maxHeight = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return Math.max(heightPx, maxHeight != null ? maxHeight.intValue() : fallback);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
        int size = measurables.size();
        int i = 0;
        // Widths add up across children, e.g. 48, 120 and 96 give 264; an empty list gives 0.
        for (int index = 0; index < size; index++) {
            i += ((LayoutMeasurable) measurables.get(index)).minIntrinsicWidth(height);
        }
        return i;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
        int size = measurables.size();
        int i = 0;
        // Sums maximum intrinsic widths in the same way as minIntrinsicWidth.
        for (int index = 0; index < size; index++) {
            i += ((LayoutMeasurable) measurables.get(index)).maxIntrinsicWidth(height);
        }
        return i;
    }
}
