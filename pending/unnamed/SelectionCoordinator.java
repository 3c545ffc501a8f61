/*
 * Tracks one pressed candidate per input channel: mainCandidate for indirect events and
 * finalCandidate for ordinary pointer events. On the Main pass, a down change records the
 * candidate, consumes it and starts a press when enabled. A later event in which every change is a
 * release finishes the press. A consumed change, one moved past touch slop, or one out of bounds
 * cancels it. On the Final pass, any consumed change other than the candidate cancels, which lets
 * another handler take over the gesture. clearSelection resets one channel's candidate and cancels
 * that channel's press. It also runs on cancel (indirect channel) and on detach (pointer channel).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SelectionCoordinator extends ClickableBase {
    public IndirectChange mainCandidate;
    public PointerChange finalCandidate;

    @Override
    public final void onCancelEvent() {
        // Cancellation of indirect input clears only the indirect candidate and its press.
        clearSelection(true);
    }

    @Override
    public final void onIndirectEvent(IndirectEvent event, PointerPass pass) {
        ArrayList changes = (ArrayList) event.changes;
        ensureInitialized();
        // The click pointer node is created and delegated once, on the first indirect event while
        // enabled. pointerNode stays set afterwards, so later events skip this.
        if (enabled && pointerNode == null) {
            ClickPointerNode node = new ClickPointerNode(this);
            delegate(node);
            pointerNode = node;
        }
        if (pass == PointerPass.Main) {
            // With no press in progress, only an event containing a change that went down can
            // start one. Any other event is ignored.
            if (mainCandidate == null) {
                int s2 = changes.size();
                for (int i = 0; i < s2; i++) {
                    if (IndirectChecks.changedToDown((IndirectChange) changes.get(i))) {
                        // The first change of the event is the one consumed and stored as the
                        // candidate.
                        IndirectChange pointerInputChange = (IndirectChange) changes.get(0);
                        pointerInputChange.consumed = true;
                        mainCandidate = pointerInputChange;
                        // When disabled, the candidate is still recorded and consumed, but no
                        // press is started.
                        if (enabled) {
                            startIndirectPress(pointerInputChange);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size = changes.size();
            int i1 = 0;
            // A change that is unconsumed, now up and previously down counts as a release and is
            // skipped. The first change that is not a release sends the event to the cancellation
            // check instead of finishing the press.
            while (i1 < size) {
                IndirectChange change = (IndirectChange) changes.get(i1);
                if (!change.consumed && !change.pressed && change.previousPressed) {
                    i1++;
                    continue;
                }
                // a consumed change or one moved past the touch slop cancels the press
                float touchSlop = ((ViewConfig) NodeLocals.currentValue(this, LocalKeys.viewConfiguration)).touchSlop();
                int size1 = changes.size();
                for (int i2 = 0; i2 < size1; i2++) {
                    IndirectChange other = (IndirectChange) changes.get(i2);
                    long position = other.position;
                    IndirectChange candidate = mainCandidate;
                    // The distance is measured from the candidate's down position. With a slop of
                    // 8, a change 10 away cancels and one 5 away keeps the press.
                    boolean moved = Math.abs(Offsets.distance(Offsets.minus(position, candidate.position))) > touchSlop;
                    if (other.consumed || moved) {
                        clearSelection(true);
                        return;
                    }
                }
                return;
            }
            ((IndirectChange) changes.get(0)).consumed = true;
            // Reached only when every change was a release. The press finishes at the candidate's
            // down position, with true here versus false in the pointer path.
            if (enabled) {
                IndirectChange pointerInputChange = mainCandidate;
                finishPress(pointerInputChange.position, true);
                pressTracker.clear();
            }
            // The candidate is cleared even when disabled, so the next down starts a fresh
            // gesture.
            mainCandidate = null;
        } else if (pass == PointerPass.Final && mainCandidate != null) {
            // On the Final pass, a consumption by any other handler of a change that is not the
            // candidate ends the indirect press.
            int s2 = changes.size();
            for (int i = 0; i < s2; i++) {
                IndirectChange pointerInputChange = (IndirectChange) changes.get(i);
                if (pointerInputChange.consumed && pointerInputChange != mainCandidate) {
                    clearSelection(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEventData event, PointerPass pass, long size) {
        // The base class handles the event first, and the candidate tracking below runs
        // afterwards.
        super.onPointerEvent(event, pass, size);
        if (pass == PointerPass.Main) {
            if (finalCandidate == null) {
                // Only a down event starts a pointer press. Its first change is consumed and
                // becomes finalCandidate.
                if (SourceLoader.checkDown(event, true)) {
                    PointerChange pointerInputChange3 = (PointerChange) event.changes.get(0);
                    pointerInputChange3.consume();
                    finalCandidate = pointerInputChange3;
                    if (enabled) {
                        startPress(pointerInputChange3);
                        return;
                    }
                    return;
                }
                return;
            }
            List pointerEvents = event.changes;
            int count = pointerEvents.size();
            int i = 0;
            while (true) {
                if (i < count) {
                    // The loop breaks on the first change that is not an up. Only if all changes
                    // are ups does the press finish.
                    if (!MoreVertIconCache.changedToUp((PointerChange) pointerEvents.get(i))) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    ((PointerChange) pointerEvents.get(0)).consume();
                    // After the first change was consumed, a completed gesture finishes at the
                    // candidate's position and the tracker is cleared. The candidate is reset
                    // whether or not the node is enabled.
                    if (enabled) {
                        PointerChange pointerInputChange4 = finalCandidate;
                        finishPress(pointerInputChange4.position, false);
                        pressTracker.clear();
                    }
                    finalCandidate = null;
                    return;
                }
            }
            // Bounds are the node size widened by the touch padding. A change already consumed or
            // outside that area cancels the pointer press.
            long padding = touchPadding(size);
            int count2 = pointerEvents.size();
            for (int i2 = 0; i2 < count2; i2++) {
                PointerChange pointerInputChange5 = (PointerChange) pointerEvents.get(i2);
                if (pointerInputChange5.isConsumed() || MoreVertIconCache.isOutOfBounds(pointerInputChange5, size, padding)) {
                    clearSelection(false);
                    return;
                }
            }
        } else if (pass == PointerPass.Final && finalCandidate != null) {
            List pointerEvents = event.changes;
            int size5 = pointerEvents.size();
            for (int s5 = 0; s5 < size5; s5++) {
                PointerChange pointerInputChange6 = (PointerChange) pointerEvents.get(s5);
                // A change consumed by someone else during the Final pass cancels, but the
                // candidate's own consumption does not.
                if (pointerInputChange6.isConsumed() && pointerInputChange6 != finalCandidate) {
                    clearSelection(false);
                    return;
                }
            }
        }
    }

    /**
     * true clears the indirect candidate and false the pointer candidate. The same flag goes to
     * cancelPress so the matching press is cancelled.
     */
    public final void clearSelection(boolean isMostRecentInteraction) {
        if (isMostRecentInteraction) {
            mainCandidate = null;
        } else {
            finalCandidate = null;
        }
        cancelPress(isMostRecentInteraction);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Detaching clears only the pointer candidate, and an indirect candidate is left
        // untouched.
        clearSelection(false);
    }

    public SelectionCoordinator(InteractionHandle interactionSource, IndicationHandle indication, boolean useLocalIndication, boolean enabled, String onClickLabel, RoleSpec role, ContentSupplier onClick) {
        super(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
    }
}
