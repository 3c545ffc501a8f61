// Stand-in for foundation-layout's Arrangement: the arrangements that Column and Row are handed.
// Nothing is placed, so they carry only their spacing.
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function2;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();
    private static final HorizontalOrVertical SPACE_BETWEEN = new HorizontalOrVertical() {
    };
    private static final Horizontal START = new Horizontal() {
    };
    private static final Vertical TOP = new Vertical() {
    };

    private Arrangement() {
    }

    public interface Horizontal {
    }

    public interface Vertical {
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }

    public Horizontal getStart() {
        return START;
    }

    public Vertical getTop() {
        return TOP;
    }

    public HorizontalOrVertical getSpaceBetween() {
        return SPACE_BETWEEN;
    }

    public HorizontalOrVertical spacedBy(float space) {
        return new SpacedAligned(space, true, null);
    }

    /** spacedBy: children kept space dp apart, aligned by alignment. */
    public static final class SpacedAligned implements HorizontalOrVertical {
        public final float space;

        /**
         * Neither alignment nor rtlMirror is stored, so children are never aligned by it here.
         */
        public SpacedAligned(float space, boolean rtlMirror, Function2<?, ?, ?> alignment) {
            this.space = space;
        }
    }
}
