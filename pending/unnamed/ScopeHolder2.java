package unnamed;

/**
 * Holds one ScopeSource. getClass() makes the constructor throw at once when given null.
 */
public final class ScopeHolder2 {
    public final ScopeSource content;

    public ScopeHolder2(ScopeSource scopeItem) {
        scopeItem.getClass();
        this.content = scopeItem;
    }
}
