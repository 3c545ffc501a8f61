/*
 * Immutable record element holding seven navigation-state settings. toRecord builds a fresh
 * StateRecordNode from them, and applyTo pushes them into an existing one; both pass the fields in
 * the same order. equals and hashCode cover the same seven fields.
 */
package unnamed;

final class StateRecord extends RecordElement {
    public final RouteSource route;
    public final StackFactory backStack;
    public final boolean saveable;
    public final boolean restorable;
    public final String name;
    public final RoleSpec config;
    public final DismissCallback transition;

    public StateRecord(RouteSource route, StackFactory backStack, boolean saveable, boolean restorable, String name, RoleSpec config, DismissCallback transition) {
        this.route = route;
        this.backStack = backStack;
        this.saveable = saveable;
        this.restorable = restorable;
        this.name = name;
        this.config = config;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            if (StateRecord.class == type) {
                StateRecord stateRecord = (StateRecord) obj;
                // Object fields compare through KtUtils.areEqual, while transition compares by
                // reference, so two records whose callbacks are equal but distinct objects are
                // unequal.
                if (KtUtils.areEqual(this.route, stateRecord.route) && KtUtils.areEqual(this.backStack, stateRecord.backStack) && this.saveable == stateRecord.saveable && this.restorable == stateRecord.restorable && KtUtils.areEqual(this.name, stateRecord.name) && KtUtils.areEqual(this.config, stateRecord.config) && this.transition == stateRecord.transition) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final RecordNode toRecord() {
        RoleSpec config = this.config;
        DismissCallback transition = this.transition;
        RouteSource route = this.route;
        StackFactory backStack = this.backStack;
        boolean saveable = this.saveable;
        boolean restorable = this.restorable;
        String name = this.name;
        return new StateRecordNode(route, backStack, saveable, restorable, name, config, transition);
    }

    @Override
    public final void applyTo(RecordNode node) {
        // Because of this cast, applyTo accepts only StateRecordNode instances; any other
        // RecordNode type throws ClassCastException.
        StateRecordNode recordNode = (StateRecordNode) node;
        RoleSpec config = this.config;
        DismissCallback transition = this.transition;
        RouteSource route = this.route;
        StackFactory backStack = this.backStack;
        boolean saveable = this.saveable;
        boolean restorable = this.restorable;
        String name = this.name;
        recordNode.update(route, backStack, saveable, restorable, name, config, transition);
    }

    @Override
    public final int hashCode() {
        RouteSource route = this.route;
        // Multiplier-31 fold in which a null route, backStack, name or config adds 0. The booleans
        // enter through CommonUtils.hashWith, and config contributes Integer.hashCode of its value
        // field rather than its own hashCode.
        int hashCode = (route != null ? route.hashCode() : 0) * 31;
        StackFactory backStack = this.backStack;
        String name = this.name;
        int combined = (CommonUtils.hashWith(CommonUtils.hashWith((hashCode + (backStack != null ? backStack.hashCode() : 0)) * 31, 31, this.saveable), 31, this.restorable) + (name != null ? name.hashCode() : 0)) * 31;
        RoleSpec config = this.config;
        // transition is hashed without a null check, so hashCode needs a non-null transition even
        // though equals accepts null there.
        return this.transition.hashCode() + ((combined + (config != null ? Integer.hashCode(config.value) : 0)) * 31);
    }
}
