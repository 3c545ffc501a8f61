/*
 * Keeps start, end and shape as given and wraps the initial fraction in a
 * ParcelableMutableFloatState. The fraction is then read and changed through that state object.
 */
package unnamed;

public final class LayoutConstraints {

    public final LayoutStart start;

    public final LayoutEnd end;

    public final ParcelableMutableFloatState fraction;

    public final LayoutShape shape;

    public LayoutConstraints(LayoutStart start, LayoutEnd end, float f, LayoutShape shape) {
        this.start = start;
        this.end = end;
        this.fraction = new ParcelableMutableFloatState(f);
        this.shape = shape;
    }
}
