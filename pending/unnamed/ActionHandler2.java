/*
 * Contract for a handler that receives a scope provider and a suspend task to complete.
 */
package unnamed;

public
interface ActionHandler2 {
  void handle(ScopeProvider scope, SuspendTask completion);
}
