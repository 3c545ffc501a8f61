/*
 * Picks a navigation transition animation for a transition scope. classId 0 uses the scope's
 * initial state and returns an EnterAnimation; any other classId uses the target state and returns
 * an ExitAnimation. In both cases the destination must be a DestinationGroup. The animation comes
 * from childMap when direct is set, from childFirst when the handler's state is true, and from
 * branchChild otherwise.
 */
package unnamed;

import java.util.Iterator;

public final class StateMapper implements CoroutineFunction1 {
    public final byte classId;
    /**
     * When true, childMap is used and the handler's state is not read.
     */
    public final boolean direct;
    public final Action2 childMap;
    /**
     * Passed as childMap's second argument.
     */
    public final int flags;
    /**
     * Its state value must be a Boolean; it is read only when direct is false.
     */
    public final TransitionHandler handler;
    public final CoroutineFunction1 childFirst;
    public final CoroutineFunction1 branchChild;

    public StateMapper(boolean direct, Action2 childMap, int flags, TransitionHandler handler, CoroutineFunction1 childFirst, CoroutineFunction1 branchChild, byte classId) {
        this.classId = classId;
        this.direct = direct;
        this.childMap = childMap;
        this.flags = flags;
        this.handler = handler;
        this.childFirst = childFirst;
        this.branchChild = branchChild;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                NavTransitionScope scope = (NavTransitionScope) obj;
                // The initial state must be a NavEntry, and getClass rejects a null destination.
                Destination destination = ((NavEntry) scope.initialState()).destination;
                destination.getClass();
                boolean direct = this.direct;
                Action2 childMap = this.childMap;
                int flags = this.flags;
                TransitionHandler handler = this.handler;
                CoroutineFunction1 childFirst = this.childFirst;
                CoroutineFunction1 branchChild = this.branchChild;
                // A destination that is not a DestinationGroup fails this cast with
                // ClassCastException.
                DestinationGroup group = (DestinationGroup) destination;
                if (direct) {
                    int baseId = Destination.baseId;
                    for (Iterator iterator = DestinationUtils.hierarchy(group).iterator(); iterator.hasNext();) {
                        Destination current = (Destination) iterator.next();
                    }
                    // For example, direct true with flags 3 returns childMap(scope, 3) cast to
                    // EnterAnimation.
                    return (EnterAnimation) childMap.invoke(scope, flags);
                }
                // The handler's state is read on each call, so a change between transitions
                // switches between childFirst and branchChild.
                if (((Boolean) handler.state.getValue()).booleanValue()) {
                    int baseId = Destination.baseId;
                    for (Iterator iterator = DestinationUtils.hierarchy(group).iterator(); iterator.hasNext();) {
                        Destination current = (Destination) iterator.next();
                    }
                    return (EnterAnimation) childFirst.invoke(scope);
                }
                int baseId = Destination.baseId;
                for (Iterator iterator = DestinationUtils.hierarchy(group).iterator(); iterator.hasNext();) {
                    Destination current = (Destination) iterator.next();
                }
                // Fallback when neither direct nor the handler's state is true.
                return (EnterAnimation) branchChild.invoke(scope);
            }
            default: {
                NavTransitionScope scope2 = (NavTransitionScope) obj;
                // The exit branch takes its destination from targetState rather than initialState.
                Destination destination2 = ((NavEntry) scope2.targetState()).destination;
                destination2.getClass();
                boolean direct2 = this.direct;
                Action2 childMap2 = this.childMap;
                int flags2 = this.flags;
                TransitionHandler handler2 = this.handler;
                CoroutineFunction1 childFirst2 = this.childFirst;
                CoroutineFunction1 branchChild2 = this.branchChild;
                DestinationGroup group2 = (DestinationGroup) destination2;
                if (direct2) {
                    int baseId = Destination.baseId;
                    for (Iterator iterator = DestinationUtils.hierarchy(group2).iterator(); iterator.hasNext();) {
                        Destination current = (Destination) iterator.next();
                    }
                    // Each result is cast to ExitAnimation, so a callback that returns another
                    // type fails here.
                    return (ExitAnimation) childMap2.invoke(scope2, flags2);
                }
                if (((Boolean) handler2.state.getValue()).booleanValue()) {
                    int baseId = Destination.baseId;
                    for (Iterator iterator = DestinationUtils.hierarchy(group2).iterator(); iterator.hasNext();) {
                        Destination current = (Destination) iterator.next();
                    }
                    return (ExitAnimation) childFirst2.invoke(scope2);
                }
                int baseId = Destination.baseId;
                for (Iterator iterator = DestinationUtils.hierarchy(group2).iterator(); iterator.hasNext();) {
                    Destination current = (Destination) iterator.next();
                }
                return (ExitAnimation) branchChild2.invoke(scope2);
            }
        }
    }
}
