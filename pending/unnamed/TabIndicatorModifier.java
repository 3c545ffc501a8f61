/*
 * A modifier element that creates and updates a TabIndicatorNode from tab positions, the selected
 * index and an animation spec, with followContentSize always true. Two elements are equal when
 * they share the same positions-state instance and index and have equal specs.
 */
package unnamed;

public final class TabIndicatorModifier extends AbstractKey {
    public final TabPositionsState tabPositionsState;
    public final int selectedTabIndex;
    public final TabAnimationSpec animationSpec;

    public TabIndicatorModifier(TabPositionsState tabPositionsState, int i, TabAnimationSpec animationSpec) {
        this.tabPositionsState = tabPositionsState;
        this.selectedTabIndex = i;
        this.animationSpec = animationSpec;
    }

    @Override // unnamed.AbstractKey
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabIndicatorModifier)) {
            return false;
        }
        TabIndicatorModifier tabIndicatorModifier = (TabIndicatorModifier) obj;
        // tabPositionsState is compared by reference. hashCode still uses its hashCode, and that
        // stays consistent because the same object always hashes alike.
        return this.tabPositionsState == tabIndicatorModifier.tabPositionsState && this.selectedTabIndex == tabIndicatorModifier.selectedTabIndex && this.animationSpec.equals(tabIndicatorModifier.animationSpec);
    }

    /**
     * This method and updateModifierNode must copy the same four fields, or a reused node would
     * keep stale values.
     */
    @Override // unnamed.AbstractKey
    public final ModifierNode createModifierNode() {
        TabIndicatorNode node = new TabIndicatorNode();
        node.tabPositionsState = this.tabPositionsState;
        node.selectedTabIndex = this.selectedTabIndex;
        node.followContentSize = true;
        node.animationSpec = this.animationSpec;
        return node;
    }

    @Override
    public final int hashCode() {
        // Folds the positions hash and the index with multiplier 31, mixes in the constant true
        // for followContentSize, then adds the spec's hash.
        return this.animationSpec.hashCode() + HashUtil.hashBoolean(HashCombiner.hashInt(this.selectedTabIndex, this.tabPositionsState.hashCode() * 31, 31), 31, true);
    }

    @Override // unnamed.AbstractKey
    public final void updateModifierNode(ModifierNode modifierNode) {
        TabIndicatorNode node = (TabIndicatorNode) modifierNode;
        node.tabPositionsState = this.tabPositionsState;
        node.selectedTabIndex = this.selectedTabIndex;
        node.followContentSize = true;
        node.animationSpec = this.animationSpec;
    }

    @Override
    public final String toString() {
        return "TabIndicatorModifier(tabPositionsState=" + this.tabPositionsState + ", selectedTabIndex=" + this.selectedTabIndex + ", followContentSize=true, animationSpec=" + this.animationSpec + ")";
    }
}
