/*
 * Keeps one ContentHolder in a final field on top of StateBase.
 */
package unnamed;

public final class ContentHolderWrapper extends StateBase {
    public final ContentHolder holder;

    public ContentHolderWrapper(ContentHolder holder) {
        super();
        this.holder = holder;
    }
}
