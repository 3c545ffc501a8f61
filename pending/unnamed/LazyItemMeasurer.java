/*
 * Measures list items on demand by index: each call gathers the item's key and content type,
 * measures or reuses its child placeables, and wraps them with the arrangement, spacing, layout
 * direction and the list's item animator into a MeasuredListItem. Placeables are cached per index
 * in an IntObjectCache owned by this instance, so an item is measured only once per instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemMeasurer {
    public final ItemMeasureScope layoutScope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalAligner horizontalArrangement;
    public final int crossAxisSpacing;
    public final int mainAxisSpacing;
    public final long constraintsKey;
    public final ListStateHolder layoutDirectionScope;
    /**
     * Keyed by item index only, so the first constraints used for an index decide the cached
     * placeables for later calls.
     */
    public final IntObjectCache cache;
    public final ItemProvider itemProvider;
    public final ItemMeasureScope measureScope;
    public final long constraintsCacheKey;

    public final MeasuredListItem measureItem(int itemIndex, long constraints) {
        Object rawKey = this.itemProvider.getKey(itemIndex);
        Object contentType = this.itemProvider.getContentType(itemIndex);
        List itemPlaceables = (List) this.cache.get(itemIndex);
        // On a miss every measurable of the item is measured with the same constraints, in order,
        // and the list is stored before the item is built.
        if (itemPlaceables == null) {
            List uncachedMeasurables = this.measureScope.measurablesAt(itemIndex);
            int count = uncachedMeasurables.size();
            itemPlaceables = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                ChildMeasurable measurable = (ChildMeasurable) uncachedMeasurables.get(i);
                Object placeable = measurable.measure(constraints);
                itemPlaceables.add(placeable);
            }
            this.cache.set(itemIndex, itemPlaceables);
        }
        // The last item gets no trailing spacing: with itemCount 5 and spacing 8, items 0 to 3 get
        // 8 and item 4 gets 0.
        int spacing = (itemIndex == this.itemCount - 1) ? 0 : this.spacing;
        ReadingDirection layoutDirection = this.layoutScope.subcomposeScope.getLayoutDirection();
        ItemAnimator scope = this.layoutDirectionScope.itemAnimator;
        return new MeasuredListItem(itemIndex, itemPlaceables, this.horizontalArrangement,
                layoutDirection, this.crossAxisSpacing, this.mainAxisSpacing, spacing,
                this.constraintsKey, rawKey, contentType, scope, constraints);
    }

    public LazyItemMeasurer(long constraints, ItemProvider itemProvider,
                            ItemMeasureScope scope, int itemCount, int spacing,
                            HorizontalAligner horizontalArrangement, int crossAxisSpacing,
                            int mainAxisSpacing, long constraintsKey, ListStateHolder listState) {
        // layoutScope and measureScope are the same scope object, read for layout direction and
        // for measurables respectively.
        this.layoutScope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.crossAxisSpacing = crossAxisSpacing;
        this.mainAxisSpacing = mainAxisSpacing;
        this.constraintsKey = constraintsKey;
        this.layoutDirectionScope = listState;
        IntObjectCache emptyCache = IntObjectMaps.EMPTY;
        this.cache = new IntObjectCache();
        this.itemProvider = itemProvider;
        this.measureScope = scope;
        // Only the max width of the incoming constraints feeds this packed key; every other value
        // passed is a constant.
        this.constraintsCacheKey = ConstraintsPacker.pack(0, ConstraintValues.maxWidth(constraints), 0, Integer.MAX_VALUE, 5);
    }
}
