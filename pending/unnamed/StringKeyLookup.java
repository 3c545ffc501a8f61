/*
 * Resolves every key, whatever the string, to the one shared StaticLookupResult.
 */
package unnamed;

public final class StringKeyLookup implements KeyResolver {
    @Override
    public final LookupResult resolve(String str) {
        return StaticLookupResult.INSTANCE;
    }
}
