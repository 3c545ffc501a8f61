/*
 * Mutable holder for a task's data, loader, tracker, scope controller and job flag, plus its
 * paused, ready and active flags; it has no behaviour of its own.
 */
package unnamed;

public final class TaskState {
    public Object data;
    public CoroutineFunction2 loader;
    public FlowHandle tracker;
    public boolean paused;
    public boolean ready;
    public ScopeController state;
    public BooleanState job;
    public boolean active;
}
