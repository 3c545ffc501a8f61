/*
 * Holder node keeping one wrapped HeldElement, set once at construction.
 */
package unnamed;

public final class ParentHolder
    extends HolderNode {
    public final HeldElement wrapped;

    public ParentHolder(HeldElement wrapped) {
        this.wrapped = wrapped;
    }

}
