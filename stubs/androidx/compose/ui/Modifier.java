// Stand-in for compose-ui's Modifier. Nodes keep their modifier; nothing is measured or drawn.
package androidx.compose.ui;

public interface Modifier {
    Modifier Companion = new Modifier() {
        @Override
        public Modifier then(Modifier other) {
            return other;
        }
    };

    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        if (other == Companion) return this;
        return new Modifier() {
        };
    }
}
