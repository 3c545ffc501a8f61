/*
 * Holds a shared default workflow step, set once when the class loads.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final WorkflowStep defaultSpec;

    static {
        defaultSpec = WorkflowStep.DEFAULT;
    }
}
