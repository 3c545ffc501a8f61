/*
 * Measures a box-style container from its children. Every child gets the same constraints, and the
 * box takes the larger of the incoming Constraints.k and Constraints.j values and the widest and
 * tallest child. With no children it lays out at the k and j size with a fixed placement lambda.
 * One child is handled without arrays, and several children have all their placeables passed, with
 * the final sizes, to a placement lambda.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasuringPolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope scope, List list, long constraints) {
        long childConstraints;
        if (list.isEmpty()) {
            return scope.layout(Constraints.k(constraints), Constraints.j(constraints), EmptyMapHolder.INSTANCE, new SharedLambda((byte) 21));
        }
        // With propagation on, children receive the incoming constraints unchanged, minimums
        // included.
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // clear the minimum size bits so children are not forced up to it
            childConstraints = constraints & ~0x1fffffffcL;
        }
        if (list.size() != 1) {
            LongAlignedBase[] placeables = new LongAlignedBase[list.size()];
            IntHolder maxWidth = new IntHolder();
            maxWidth.value = Constraints.k(constraints);
            IntHolder maxHeight = new IntHolder();
            maxHeight.value = Constraints.j(constraints);
            int size = list.size();
            // Each child is measured once, and the running maxima start at the incoming k and j
            // values, so the box never ends up smaller than them.
            for (int i = 0; i < size; i++) {
                ChildMeasurable measurable = (ChildMeasurable) list.get(i);
                measurable.getParentData();
                LongAlignedBase placeable = measurable.measureWithConstraints(childConstraints);
                placeables[i] = placeable;
                maxWidth.value = Math.max(maxWidth.value, placeable.width);
                maxHeight.value = Math.max(maxHeight.value, placeable.height);
            }
            return scope.layout(maxWidth.value, maxHeight.value, EmptyMapHolder.INSTANCE, new PlacementLambda(placeables, list, scope, maxWidth, maxHeight, this, (byte) 1));
        }
        ChildMeasurable onlyMeasurable = (ChildMeasurable) list.get(0);
        onlyMeasurable.getParentData();
        LongAlignedBase onlyPlaceable = onlyMeasurable.measureWithConstraints(childConstraints);
        // Same rule as the multi-child path: for example, a k value of 0 and a child 120 wide give
        // a width of 120.
        int width = Math.max(Constraints.k(constraints), onlyPlaceable.width);
        int height = Math.max(Constraints.j(constraints), onlyPlaceable.height);
        return scope.layout(width, height, EmptyMapHolder.INSTANCE, new SingleChildPlacement(onlyPlaceable, onlyMeasurable, scope, width, height, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BoxMeasurePolicy) && OidMatcher.equalsNullSafe(this.alignment, ((BoxMeasurePolicy) obj).alignment) && this.propagateMinConstraints == ((BoxMeasurePolicy) obj).propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // Combines both fields that equals compares, so equal policies hash alike; the alignment
        // hash is multiplied by 31 before the flag's hash is added.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
