// Stand-in for compose-ui's Modifier. Nodes keep their modifier chain; nothing is measured or
// drawn. A chain keeps its elements, so that a run finds the callbacks they carry (a click of
// ClickableKt, a drag of DraggableKt) in a node's own.
package androidx.compose.ui;

/**
 * Adds find, absent from compose-ui, which walks chains with foldIn, foldOut, any and all instead.
 */
public interface Modifier {
    Modifier Companion = new Modifier() {
        @Override
        public Modifier then(Modifier other) {
            return other;
        }

        @Override
        public <T> T find(Class<T> type) {
            return null;
        }
    };

    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        if (other == Companion) return this;
        Modifier outer = this;
        return new Modifier() {
            @Override
            public <T> T find(Class<T> type) {
                T found = outer.find(type);
                return found != null ? found : other.find(type);
            }
        };
    }

    /** The first element of the chain of the given type, or null. */
    default <T> T find(Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }
}
