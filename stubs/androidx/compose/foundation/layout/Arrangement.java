// Stand-in for foundation-layout's Arrangement: the spacing a row or column is handed; nothing is
// laid out.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();

    public interface Horizontal {
    }

    public interface Vertical {
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }

    private static final Vertical TOP = new Vertical() {
    };
    private static final Horizontal START = new Horizontal() {
    };

    private Arrangement() {
    }

    public Vertical getTop() {
        return TOP;
    }

    public Horizontal getStart() {
        return START;
    }

    public HorizontalOrVertical spacedBy(float space) {
        return new HorizontalOrVertical() {
        };
    }
}
