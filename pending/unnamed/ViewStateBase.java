/*
 * Abstract base that adds nothing to AbstractState; subclasses supply all behavior.
 */
package unnamed;

public abstract class ViewStateBase extends AbstractState {
}
