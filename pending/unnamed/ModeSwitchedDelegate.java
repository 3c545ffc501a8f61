/*
 * Wraps a measure result so that size, alignment and ruler queries go to result, while sweep
 * updates a SubcompositionState and cleans up afterwards. The mode byte picks the sweep path. Mode
 * 0 records postLookaheadIndex, sweeps innerResult, then drops precomposed slots whose key is
 * missing from slotIndices or sits at or past that index, and finally disposes from currentIndex.
 * Any other mode records currentIndex, sweeps innerResult and disposes from currentIndex only when
 * the root has no lookahead root.
 */
package unnamed;

import java.util.Map;

public final class ModeSwitchedDelegate implements MeasuredLayout {
    public final byte mode;
    public final SubcompositionState state;
    public final int index;
    public final MeasuredLayout innerResult;
    public final MeasuredLayout result;

    public ModeSwitchedDelegate(MeasuredLayout result, SubcompositionState state, int index, MeasuredLayout innerResult, byte mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
        this.innerResult = innerResult;
        this.result = result;
    }

    @Override
    public final Map getAlignmentLines() {
        // Both branches give the same answer; the mode changes behaviour only in sweep.
        switch (this.mode) {
            case 0:
                return this.result.getAlignmentLines();
            default:
                return this.result.getAlignmentLines();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.result.getWidth();
            default:
                return this.result.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.result.getHeight();
            default:
                return this.result.getHeight();
        }
    }

    @Override
    public final Invokable getRulers() {
        switch (this.mode) {
            case 0:
                return this.result.getRulers();
            default:
                return this.result.getRulers();
        }
    }

    @Override
    public final void sweep() {
        switch (this.mode) {
            case 0:
                SubcompositionState state = this.state;
                int postLookaheadIndex = this.index;
                // Stored before the pruning below, which compares each slot's index against this
                // field.
                state.postLookaheadIndex = postLookaheadIndex;
                this.innerResult.sweep();
                SlotIndexMap slotIndices = state.slotIndices;
                SlotHandleMap slots = state.precomposedSlots;
                long[] metadata = slots.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // walk the map's control bytes in groups of eight; a byte below 0x80 marks a used slot
                    while (true) {
                        long word = metadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Each group scans eight slots except the last, which scans seven:
                            // with lastGroup 2, group 0 gives 8 - 0 = 8, while group 2 gives ~0
                            // >>> 31 = 1 and so 7.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((255 & word) < 128) {
                                    int entry = (group << 3) + slot;
                                    Object key = slots.keys[entry];
                                    SlotHandle handle = (SlotHandle) slots.values[entry];
                                    int slotIndex = slotIndices.findIndex(key);
                                    // A key absent from slotIndices, or found at or after
                                    // postLookaheadIndex, is dropped; with postLookaheadIndex 3,
                                    // keys at indices 0 to 2 stay and a key at 5 is removed.
                                    if (slotIndex < 0 || slotIndex >= state.postLookaheadIndex) {
                                        if (slotIndex >= 0) {
                                            slotIndices.values[slotIndex] = NavHostUtils.ProvideHostContent;
                                        }
                                        // The handle is disposed only when its key was still
                                        // active, so a key already gone from activeHandles is
                                        // removed from the map without being disposed.
                                        if (state.activeHandles.remove(key)) {
                                            handle.dispose();
                                        }
                                        slots.removeAt(entry);
                                    }
                                }
                                word >>= 8;
                            }
                            // A short group can only be the last one, so this ends the scan.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                state.disposeFrom(state.currentIndex);
                return;
            default:
                SubcompositionState currentState = this.state;
                int currentIndex = this.index;
                currentState.currentIndex = currentIndex;
                this.innerResult.sweep();
                // With a lookahead root present, this mode disposes nothing here.
                if (currentState.root.lookaheadRoot == null) {
                    currentState.disposeFrom(currentState.currentIndex);
                    return;
                }
                return;
        }
    }
}
