/*
 * Ties a SessionState node to four values: state, autoSwitchToMinute, selection and animationSpec.
 * create builds a node from them, and update copies them into an existing node. update starts a
 * coroutine in the node's scope only when selection changes. equals and hashCode use the same four
 * fields, so equal elements hash alike.
 */
package unnamed;

public final class ClockDialModifierElement extends NodeElementBase {
    public final SessionStore state;
    public final boolean autoSwitchToMinute;
    public final int selection;
    public final SessionKey animationSpec;

    public ClockDialModifierElement(SessionStore sessionStore, boolean z, int i, SessionKey sessionKey) {
        this.state = sessionStore;
        this.autoSwitchToMinute = z;
        this.selection = i;
        this.animationSpec = sessionKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ClockDialModifierElement) {
                ClockDialModifierElement other = (ClockDialModifierElement) object;
                if (Equality.areEqual(state, other.state) && autoSwitchToMinute == other.autoSwitchToMinute
                        && selection == other.selection && Equality.areEqual(animationSpec, other.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        return new SessionState(this.state, this.autoSwitchToMinute, this.selection, this.animationSpec);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The node passed in must be a SessionState, as built by create; any other node type fails
        // this cast.
        SessionState node = (SessionState) modifierNode;
        SessionStore state = node.state = this.state;
        node.autoSwitchToMinute = this.autoSwitchToMinute;
        SessionKey spec = node.animationSpec = this.animationSpec;
        int current = node.selection;
        int selection = this.selection;
        // state, autoSwitchToMinute and animationSpec are refreshed above on every call, but an
        // unchanged selection stops here with no coroutine launched.
        if (current == selection) {
            return;
        }
        // The new selection is stored before launching, so a later update with the same value
        // returns early instead of launching again.
        node.selection = selection;
        CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new CoroutineBlock(state, spec, null, (byte) 11), 3);
    }

    @Override
    public final int hashCode() {
        int hash = ObjectHelpers.hashWithBoolean(state.hashCode() * 31, 31, this.autoSwitchToMinute);
        int withSelection = HashHelpers.hashWithInt(selection, hash, 31);
        return this.animationSpec.hashCode() + withSelection;
    }

    @Override
    public final String toString() {
        int selection = this.selection;
        // Selection 0 prints as Hour and 1 as Minute; any other value prints as an empty string.
        String hOUR = selection == 0 ? "Hour" : selection == 1 ? "Minute" : "";
        return "ClockDialModifier(state=" + this.state + ", autoSwitchToMinute=" + this.autoSwitchToMinute + ", selection="
                + hOUR + ", animationSpec=" + this.animationSpec + ")";
    }
}
