// Stand-in for compose-ui-text's FontWeight: the weight's number; nothing is drawn.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final Companion Companion = new Companion();
    public final int weight;

    /**
     * Any weight is accepted here, while compose-ui's FontWeight requires one from 1 to 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    public static final class Companion {
        private static final FontWeight SEMI_BOLD = new FontWeight(600);
        private static final FontWeight MEDIUM = new FontWeight(500);

        private Companion() {
        }

        public FontWeight getSemiBold() {
            return SEMI_BOLD;
        }

        public FontWeight getMedium() {
            return MEDIUM;
        }
    }
}
