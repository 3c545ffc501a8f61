/*
 * Abstract subtype of DelegateRoot that declares no members of its own.
 */
package unnamed;

public abstract class BaseDelegate extends DelegateRoot {
}
