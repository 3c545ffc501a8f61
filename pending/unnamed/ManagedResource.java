/*
 * Abstract subtype of ResourceBase that declares no members of its own.
 */
package unnamed;

public abstract class ManagedResource extends ResourceBase {
}
