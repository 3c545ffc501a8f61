/*
 * Wraps a ModifierNodeSpec by passing it unchanged to ModifierNodeBase.
 */
package unnamed;

public final class DecoratedModifier extends ModifierNodeBase {
    public DecoratedModifier(ModifierNodeSpec spec) {
        super(spec);
    }
}
