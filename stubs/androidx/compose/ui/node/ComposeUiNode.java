// Stand-in for compose-ui's ComposeUiNode: what code that emits layout nodes itself (the inlined
// Row, Column and Box of the first commit) creates its node with and sets on it. The node keeps
// its modifier; the measure policy, locals and key hash are not used, since nothing is measured.
package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private static final Function2<LayoutNode, Object, Unit> KEEP = (node, value) -> Unit.INSTANCE;

        private Companion() {
        }

        public Function0<LayoutNode> getConstructor() {
            return LayoutNode::new;
        }

        public Function2<LayoutNode, Object, Unit> getSetMeasurePolicy() {
            return KEEP;
        }

        public Function2<LayoutNode, Object, Unit> getSetResolvedCompositionLocals() {
            return KEEP;
        }

        public Function2<LayoutNode, Object, Unit> getSetCompositeKeyHash() {
            return KEEP;
        }

        public Function2<LayoutNode, Object, Unit> getSetModifier() {
            return (node, value) -> {
                node.modifier = (Modifier) value;
                return Unit.INSTANCE;
            };
        }

        public Function1<LayoutNode, Unit> getApplyOnDeactivatedNodeAssertion() {
            return node -> Unit.INSTANCE;
        }

        /** What the runtime's Updater.set does: sets the value on the current node when it is new. */
        @SuppressWarnings("unchecked")
        public void set(Composer composer, Function2<LayoutNode, Object, Unit> setter, Object value) {
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
                composer.updateRememberedValue(value);
                composer.apply(value, (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) setter);
            }
        }

        /** What the runtime's Updater.reconcile does with the deactivated-node assertion: runs it on the current node. */
        @SuppressWarnings("unchecked")
        public void reconcile(Composer composer, Function1<LayoutNode, Unit> block) {
            composer.apply(Unit.INSTANCE, (node, value) -> block.invoke((LayoutNode) node));
        }
    }
}
