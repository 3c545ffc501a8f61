/*
 * Carries two composable bodies in one class, picked by kind. The first constructor sets kind 0,
 * which animates a colour chosen from the StateColors and provides it with the theme style around
 * the content. The second sets kind 1, which renders the item through EventKind.DEFAULT. Both
 * bodies run only when the composer says to, otherwise they skip, and both return UnitValue.
 */
package unnamed;

public final class ComposableAction implements Invokable2 {
    public final byte kind;
    public final Object state;
    public final boolean isActive;
    public final boolean isCompact;
    public final Object key;
    public final Object content;

    public ComposableAction(StateColors state, boolean isActive, boolean isCompact, TransitionSpec key, Invokable2 content) {
        this.kind = 0;
        this.state = state;
        this.isActive = isActive;
        this.isCompact = isCompact;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        switch (this.kind) {
            case 0: {
                ComposeScope composer = (ComposeScope) composerArg;
                changed = ((Number) changedArg).intValue();
                // Passes bit 0 of changed and whether its low two bits differ from 2; for changed
                // = 2 the second argument is false, and for changed = 3 it is true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Style style = StyleResolver.resolve(ThemeKeys.STYLE, composer);
                    StateColors colors = (StateColors) this.state;
                    // A non-compact action uses baseColor; a compact one picks activeColor or
                    // inactiveColor by isActive.
                    ContentProviders.provide(((ColorBox) AnimatedValues.animate(!this.isCompact ? colors.baseColor : this.isActive ? colors.activeColor : colors.inactiveColor, (TransitionSpec) this.key, composer).getValue()).packed, style, (Invokable2) this.content, composer, 0);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            // Any kind other than 0 takes this branch.
            default: {
                ComposeScope composer2 = (ComposeScope) composerArg;
                changed = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EventKind.DEFAULT.render(this.isActive, this.isCompact, (ItemState) this.state, null, (ItemKey) this.key, (ItemContent) this.content, 0.0f, 0.0f, composer2, 100663296, 200);
                } else {
                    composer2.skip();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public ComposableAction(boolean isActive, boolean isCompact, ItemState state, ItemKey key, ItemContent content) {
        this.kind = 1;
        this.isActive = isActive;
        this.isCompact = isCompact;
        this.state = state;
        this.key = key;
        this.content = content;
    }
}
