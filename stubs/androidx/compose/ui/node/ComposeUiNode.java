// Stand-in for compose-ui's ComposeUiNode: what inlined layouts (the first commit's Row, Column
// and Box) create and update through the composer. The node is a LayoutNode; it keeps its
// modifier, and the measure policy, composition locals and key hash that it is handed are not
// used, since nothing is laid out.
package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The measure-policy, composition-local and key-hash setters ignore their value, unlike
 * compose-ui's, which store it on the node; set and reconcile stand in for the runtime's Updater,
 * which holds them in compose-ui.
 */
public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private static final Function2<ComposeUiNode, Object, Unit> IGNORE = (node, value) -> Unit.INSTANCE;

        private Companion() {
        }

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

        public Function1<ComposeUiNode, Unit> getApplyOnDeactivatedNodeAssertion() {
            return node -> Unit.INSTANCE;
        }

        public Function2<ComposeUiNode, Modifier, Unit> getSetModifier() {
            return (node, modifier) -> {
                ((LayoutNode) node).modifier = modifier;
                return Unit.INSTANCE;
            };
        }

        /** What the runtime's Updater.set does: sets the value on the current node when it is new. */
        @SuppressWarnings("unchecked")
        public void set(Composer composer, Function2<? extends ComposeUiNode, ?, Unit> setter, Object value) {
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
                composer.updateRememberedValue(value);
                composer.apply(value, (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) setter);
            }
        }

        /** What the runtime's Updater.reconcile does with the deactivated-node assertion: runs it on the current node. */
        public void reconcile(Composer composer, Function1<ComposeUiNode, Unit> block) {
            composer.apply(Unit.INSTANCE, (node, value) -> block.invoke((ComposeUiNode) node));
        }
    }
}
