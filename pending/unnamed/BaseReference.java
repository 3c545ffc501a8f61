/*
 * Abstract reference type that passes receiver, owner, name, signature and flags unchanged to
 * ReferenceBase.
 */
package unnamed;

public abstract class BaseReference extends ReferenceBase {
    public BaseReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
