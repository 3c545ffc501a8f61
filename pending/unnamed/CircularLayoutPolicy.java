/*
 * Measures the children of a circular arrangement. Children tagged neither Selector nor
 * InnerCircle form the ring and are all measured. The first Selector child and the first
 * InnerCircle child, when present, are measured on their own. Every child uses the same child
 * constraints. The measured pieces, the ring radius and the angle per item go into an i05, which
 * the scope's l0 receives together with a width and height taken from the constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CircularLayoutPolicy implements fl2 {
    public final float radius;

    public CircularLayoutPolicy(float radius) {
        this.radius = radius;
    }

    @Override
    public final gl2 c(jl2 scope, List measurables, long constraints) {
        // The ring radius in pixels is the value li0.h reads from the constraints times radius,
        // for example 400 × 0.4 = 160.
        float radiusPx = li0.h(constraints) * this.radius;
        long childConstraints = li0.b(constraints, 0, 0, 0, 0, 10);
        n42 innerCircle = n42.InnerCircle;
        n42 selector = n42.Selector;

        // Everything that is neither the selector nor the inner circle goes around the circle.
        ArrayList others = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            Object item = measurables.get(index);
            al2 measurable = (al2) item;
            // A child whose in5.H tag is null, or any tag other than the two special ones, counts
            // as a ring item.
            if (in5.H(measurable) != selector && in5.H(measurable) != innerCircle) {
                others.add(item);
            }
        }
        ArrayList placeables = new ArrayList<>(others.size());
        int othersSize = others.size();
        for (int index = 0; index < othersSize; index++) {
            placeables.add(((al2) others.get(index)).e(childConstraints));
        }

        // This linear scan keeps only the first Selector-tagged child, so later Selector children
        // are never measured here.
        int selectorSize = measurables.size();
        int selectorIndex = 0;
        Object selectorItem;
        while (true) {
            if (selectorIndex >= selectorSize) {
                selectorItem = null;
                break;
            }
            selectorItem = measurables.get(selectorIndex);
            if (in5.H((al2) selectorItem) == selector) {
                break;
            }
            selectorIndex++;
        }
        al2 selectorMeasurable = (al2) selectorItem;

        int innerSize = measurables.size();
        int innerIndex = 0;
        Object innerItem;
        while (true) {
            if (innerIndex >= innerSize) {
                innerItem = null;
                break;
            }
            innerItem = measurables.get(innerIndex);
            if (in5.H((al2) innerItem) == innerCircle) {
                break;
            }
            innerIndex++;
        }
        al2 innerMeasurable = (al2) innerItem;

        // The angular step is in radians: with 4 ring items it is 2π/4 ≈ 1.5708. With no ring
        // items, float division yields Infinity instead of throwing.
        float angle = 6.2831855F / placeables.size();
        f93 selectorPlaceable = selectorMeasurable != null ? selectorMeasurable.e(childConstraints) : null;
        f93 innerPlaceable = innerMeasurable != null ? innerMeasurable.e(childConstraints) : null;
        int width = li0.k(constraints);
        int height = li0.j(constraints);
        i05 placement = new i05(selectorPlaceable, placeables, innerPlaceable, constraints, radiusPx, angle);
        return scope.l0(width, height, u31.f, placement);
    }
}
