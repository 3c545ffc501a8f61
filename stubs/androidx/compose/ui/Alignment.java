// Stand-in for compose-ui's Alignment: where children sit in a layout; nothing is laid out.
package androidx.compose.ui;

public interface Alignment {
    Companion Companion = new Companion();

    interface Horizontal {
    }

    interface Vertical {
    }

    final class Companion {
        private static final Horizontal START = new Horizontal() {
        };
        private static final Vertical CENTER_VERTICALLY = new Vertical() {
        };

        private Companion() {
        }

        public Horizontal getStart() {
            return START;
        }

        public Vertical getCenterVertically() {
            return CENTER_VERTICALLY;
        }
    }
}
