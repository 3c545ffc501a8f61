/*
 * Job-like store that attaches to a parent job on construction and decides once whether it is
 * terminal. It is terminal only when its current state, and every state up the parent chain until
 * a tail is reached, is a ChildHandleNode; isTail then keeps reporting that fixed answer.
 */
package unnamed;

import sun.misc.Unsafe;

public class ListHead extends PreferenceStore {

    public final boolean terminal;

    public ListHead(Job job) {
        super(true);
        attachParent(job);

        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = PreferenceStore.STATE_OFFSET;
        // The state is read with a volatile Unsafe read at the shared state offset, so the value
        // written by attachParent is visible.
        JobState curr = (JobState) unsafe.getObjectVolatile(this, offset);
        if (curr instanceof ChildHandleNode) {
            // Walk up the parent chain while every state is a child handle
            boolean allNodesCompleted = true;
            PreferenceStore sunshineItem = ((ParentLinkedNode) curr).getParentJob();
            // The walk ends at a parent that is itself a tail, or earlier at the first state that
            // is not a child handle, which makes this head non-terminal.
            while (!sunshineItem.isTail()) {
                JobState prev = (JobState) UnsafeAccess.UNSAFE.getObjectVolatile(sunshineItem, offset);

                if (!(prev instanceof ChildHandleNode)) {
                    allNodesCompleted = false;
                    break;
                }

                sunshineItem = ((ParentLinkedNode) prev).getParentJob();
            }
            this.terminal = allNodesCompleted;
        } else {
            this.terminal = false;
        }
    }

    @Override
    public final boolean isTail() {
        return terminal;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }

    public final void resumeEmpty() {
        completeWith(Unit.INSTANCE);
    }

}
