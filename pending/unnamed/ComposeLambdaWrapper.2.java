/*
 * Emits a layout node for a field together with its selection handles and, in cursor mode, a
 * toolbar, as a two-argument content lambda. The six untyped fields are cast in order to the
 * selection manager, field state, u41 value, field value, position mapping and screen metrics. All
 * but the selection manager feed the layout policy, while the selection manager drives the handles
 * and toolbar. flag and enabled decide whether those two extras appear.
 */
package unnamed;

// More of ComposeLambdaWrapper (src/main/java/unnamed/ComposeLambdaWrapper.java): the default kind,
// compose-foundation's text field selection handles and toolbar (library code), which nothing in
// the build creates; kind 0, the add-torrent dialog's restart, is built.

public final class ComposeLambdaWrapper implements ContentLambda {
    /**
     * Every kind value lands in the default branch of invoke, since its switch has no other case.
     */
    public final byte kind;
    /**
     * first through sixth must hold the types the default branch casts them to, in this order, or
     * invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final boolean enabled;
    /**
     * Passed unchanged as the last argument of the FieldLayoutPolicy.
     */
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = UnitValue.INSTANCE;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (this.kind) {
            default:
                SelectionManager selectionManager = (SelectionManager) obj9;
                FieldState fieldState = (FieldState) obj8;
                u41 function2 = (u41) obj7;
                FieldValue fieldValue = (FieldValue) obj6;
                PositionMapping positionMapping = (PositionMapping) obj5;
                ScreenMetrics screenMetrics = (ScreenMetrics) obj4;
                u51 composer = (u51) obj;
                // Unboxing throws NullPointerException if obj2 is null; with the value 2 the
                // second argument below is false, and with 3 it is true.
                int intValue = (Integer) obj2;
                // Content is emitted only when the composer says it must; otherwise the group is
                // skipped.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    FieldLayoutPolicy policy = new FieldLayoutPolicy(fieldState, function2, fieldValue, positionMapping, screenMetrics, this.flags);
                    // Long.hashCode folds the 64-bit value into an int as the high half XOR the
                    // low half, so 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.T);
                    LocalValueMap locals = composer.l();
                    UiModifier modifier = OidMatcher.applyModifier(composer, DefaultModifier.EMPTY);
                    // getClass is called only so that a null COMPANION throws NullPointerException
                    // here.
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                    // A node can be emitted only with an applier present; without one an error is
                    // reported.
                    if (composer.a != null) {
                        composer.a0();
                        // While inserting a new node is created; otherwise the existing node is
                        // reused and updated.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        // The policy, locals, key hash, update and modifier are applied in this
                        // fixed order, whether the node was just created or is being reused.
                        NodeUpdater.set(UiNodeCompanion.SET_POLICY, composer, policy);
                        NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer valueOf = Integer.valueOf(hashCode);
                        NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, valueOf);
                        NodeUpdater.update(composer, UiNodeCompanion.UPDATE_NODE);
                        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, modifier);
                        composer.p(true);
                        boolean handlesVisible = false;
                        // Handles show only with a selection mode other than None, an attached
                        // key, and enabled true.
                        if (fieldState.getMode() != SelectionMode2.None && fieldState.getKey() != null) {
                            Key key = fieldState.getKey();
                            // getKey is called again here, and getClass throws
                            // NullPointerException if that second read returns null.
                            key.getClass();
                            // For example, Cursor mode with an attached key but enabled false
                            // still gives false, so the handles stay hidden.
                            handlesVisible = key.isAttached() && this.enabled;
                        }
                        // showHandles is called on every pass with the computed visibility, not
                        // only when the handles are visible.
                        FolderIconCache.showHandles(selectionManager, handlesVisible, composer, 0);
                        // The toolbar shows only in cursor mode, with flag false and enabled true;
                        // both branches open and close a group with a fixed key so the tree shape
                        // stays stable.
                        if (fieldState.getMode() == SelectionMode2.Cursor && !this.flag && this.enabled) {
                            composer.X(-714666198);
                            FolderIconCache.showToolbar(selectionManager, composer, 0);
                            composer.p(false);
                        } else {
                            composer.X(-714589318);
                            composer.p(false);
                        }
                    } else {
                        ListFactory.reportInvalidApplier();
                        throw null;
                    }
                } else {
                    composer.S();
                }
                // Returned on both the emitting and the skipping paths.
                return obj3;
        }
    }
}
