// Stand-in for compose-ui's UiApplier: the Applier through which the real Compose runtime builds
// and changes the plain LayoutNode tree.
package androidx.compose.ui.node;

import androidx.compose.runtime.AbstractApplier;

/**
 * Runs a given callback after each batch of changes; compose-ui's constructor takes only the root.
 */
public final class UiApplier extends AbstractApplier<LayoutNode> {
    private final Runnable onChanged;

    public UiApplier(LayoutNode root, Runnable onChanged) {
        super(root);
        this.onChanged = onChanged;
    }

    @Override
    public void onEndChanges() {
        onChanged.run();
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
        // The tree is built bottom-up.
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        instance.parent = getCurrent();
        getCurrent().children.add(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        remove(getCurrent().children, index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }
}
