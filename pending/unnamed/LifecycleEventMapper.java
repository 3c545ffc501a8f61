/*
 * Walks one observer, given as a map entry from LifecycleObserver to ObserverWithState, toward the
 * registry's targetState and dispatches one lifecycle event per pass. A walk returns early once
 * the state reaches the target, while handlingEvent is set, or after the observer has left the
 * registry's map. Around each dispatch a state is pushed onto parentStates and popped afterwards.
 * A state with no event in the needed direction ends the loop and is passed to invalidTransition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventMapper implements Invokable {
    public final byte kind;
    public final LifecycleRegistry state;
    public final LifecycleOwner observer;

    public LifecycleEventMapper(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte kind) {
        this.kind = kind;
        this.state = lifecycleRegistry;
        this.observer = lifecycleOwner;
    }

    // kind 0 moves an observer down to the target state, any other kind moves it up
    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        final LifecycleOwner lifecycleOwner = this.observer;
        final LifecycleRegistry lifecycleRegistry = this.state;
        // The argument must be a Map.Entry of LifecycleObserver to ObserverWithState; any other
        // type fails the casts below.
        Map.Entry entry = (Map.Entry) obj;
        switch (kind) {
            case 0: {
                entry.getClass();
                LifecycleObserver key = (LifecycleObserver) entry.getKey();
                ObserverWithState value = (ObserverWithState) entry.getValue();
                while (true) {
                    au1 state = value.state;
                    au1 targetState = lifecycleRegistry.targetState;
                    ArrayList parentStates = lifecycleRegistry.parentStates;
                    // Downward, the walk stops once the state is at or below the target by enum
                    // order: state ordinal 4 against target 2 keeps going, while 2 against 2
                    // stops.
                    if (state.compareTo(targetState) <= 0 || lifecycleRegistry.handlingEvent) {
                        return unitValue;
                    }
                    ObserverMap observerMap = lifecycleRegistry.observers;
                    observerMap.getClass();
                    key.getClass();
                    SafeIterableMap safeIterableMap = (SafeIterableMap) observerMap.map;
                    // Membership is checked again on each pass, so an observer removed from the
                    // map between steps gets no further events.
                    if (safeIterableMap.contains(key)) {
                        EventCompanion eventCompanion = LifecycleEvent.Companion;
                        au1 downFrom = value.state;
                        eventCompanion.getClass();
                        downFrom.getClass();
                        // Maps the current ordinal to the event one step down: 4 gives ON_PAUSE, 3
                        // gives ON_STOP, 2 gives ON_DESTROY, and any other ordinal gives none.
                        int ordinal = downFrom.ordinal();
                        LifecycleEvent event;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    event = null;
                                } else {
                                    event = LifecycleEvent.ON_PAUSE;
                                }
                            } else {
                                event = LifecycleEvent.ON_STOP;
                            }
                        } else {
                            event = LifecycleEvent.ON_DESTROY;
                        }
                        if (event == null) {
                            break;
                        }
                        // Downward, the event's target state is pushed, stays on the list only
                        // while dispatchEvent runs, and is then popped by removeLast.
                        parentStates.add(event.getTargetState());
                        value.dispatchEvent(lifecycleOwner, event);
                        ListUtils.removeLast(parentStates);
                    } else {
                        return unitValue;
                    }
                }
                // Reached only through the break, for a state with no downward event; that state
                // is handed to invalidTransition with this message.
                Preconditions.invalidTransition(value.state, "no event down from ");
                return null;
            }
            default: {
                entry.getClass();
                LifecycleObserver key = (LifecycleObserver) entry.getKey();
                ObserverWithState value = (ObserverWithState) entry.getValue();
                while (true) {
                    au1 state = value.state;
                    au1 targetState = lifecycleRegistry.targetState;
                    ArrayList parentStates = lifecycleRegistry.parentStates;
                    if (state.compareTo(targetState) >= 0 || lifecycleRegistry.handlingEvent) {
                        return unitValue;
                    }
                    ObserverMap observerMap = lifecycleRegistry.observers;
                    observerMap.getClass();
                    key.getClass();
                    SafeIterableMap safeIterableMap = (SafeIterableMap) observerMap.map;
                    if (!safeIterableMap.contains(key)) {
                        return unitValue;
                    }
                    // Upward, the state being left is pushed instead, and this happens before its
                    // event is chosen.
                    parentStates.add(value.state);
                    EventCompanion eventCompanion = LifecycleEvent.Companion;
                    au1 upFrom = value.state;
                    eventCompanion.getClass();
                    upFrom.getClass();
                    // Ordinal 1 gives ON_CREATE, 2 gives ON_START and 3 gives ON_RESUME; any other
                    // ordinal, such as 4, has no upward event and breaks out.
                    int ordinal = upFrom.ordinal();
                    LifecycleEvent event;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                event = null;
                            } else {
                                event = LifecycleEvent.ON_RESUME;
                            }
                        } else {
                            event = LifecycleEvent.ON_START;
                        }
                    } else {
                        event = LifecycleEvent.ON_CREATE;
                    }
                    if (event == null) {
                        break;
                    }
                    value.dispatchEvent(lifecycleOwner, event);
                    ListUtils.removeLast(parentStates);
                }
                // Reached only through the break, handing the state with no upward event to
                // invalidTransition; the method then returns null.
                Preconditions.invalidTransition(value.state, "no event up from ");
                return null;
            }
        }
    }
}
