// Stand-in for compose-ui's ComposeUiNode: what inlined layouts (Column, Row) create and update
// through the composer. The node is a LayoutNode; it keeps its modifier, and the measure policy,
// composition locals and key hash that it is handed are not used, since nothing is laid out.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private static final Function2<ComposeUiNode, Object, Unit> IGNORE = (node, value) -> Unit.INSTANCE;

        public Function0<ComposeUiNode> getConstructor() {
            return LayoutNode::new;
        }

        public Function2<ComposeUiNode, Object, Unit> getSetMeasurePolicy() {
            return IGNORE;
        }

        public Function2<ComposeUiNode, Object, Unit> getSetResolvedCompositionLocals() {
            return IGNORE;
        }

        public Function2<ComposeUiNode, Object, Unit> getSetCompositeKeyHash() {
            return IGNORE;
        }

        public Function2<ComposeUiNode, Object, Unit> getApplyOnDeactivatedNodeAssertion() {
            return IGNORE;
        }

        public Function2<ComposeUiNode, Modifier, Unit> getSetModifier() {
            return (node, modifier) -> {
                ((LayoutNode) node).modifier = modifier;
                return Unit.INSTANCE;
            };
        }
    }
}
