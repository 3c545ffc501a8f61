// Stand-in for compose-ui's Modifier. Nodes keep their modifier chain; nothing is measured or
// drawn. A run reads the elements that carry callbacks (a drag, for one) from the chain.
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;

public interface Modifier {
    Modifier Companion = new Modifier() {
        @Override
        public Modifier then(Modifier other) {
            return other;
        }
    };

    /** One link of a chain that keeps something a run can reach. */
    interface Element extends Modifier {
    }

    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        if (other == Companion) return this;
        Modifier outer = this;
        return new Modifier() {
            @Override
            public boolean any(Function1<? super Element, Boolean> predicate) {
                return outer.any(predicate) || other.any(predicate);
            }
        };
    }

    /** Whether an element of the chain satisfies predicate. */
    default boolean any(Function1<? super Element, Boolean> predicate) {
        return this instanceof Element && predicate.invoke((Element) this);
    }
}
