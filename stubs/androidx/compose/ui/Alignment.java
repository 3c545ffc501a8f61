// Stand-in for compose-ui's Alignment: the named alignments that layouts are handed. Nothing is
// placed, so they carry only their names.
package androidx.compose.ui;

/**
 * Alignments here are empty markers, unlike compose-ui, where each computes an offset with align.
 */
public interface Alignment {
    Companion Companion = new Companion();

    interface Horizontal {
    }

    interface Vertical {
    }

    final class Companion {
        private static final Horizontal START = new Horizontal() {
        };
        private static final Vertical TOP = new Vertical() {
        };
        private static final Vertical CENTER_VERTICALLY = new Vertical() {
        };

        private Companion() {
        }

        public Horizontal getStart() {
            return START;
        }

        public Vertical getTop() {
            return TOP;
        }

        public Vertical getCenterVertically() {
            return CENTER_VERTICALLY;
        }
    }
}
