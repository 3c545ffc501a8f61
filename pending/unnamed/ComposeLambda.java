/*
 * Restart lambda that keeps the arguments of one DatabaseUtils.render call. When invoked, it
 * replays them with the given Composer and returns the unit instance.
 */
package unnamed;

public final class ComposeLambda extends AbstractLambda implements Function2 {
    public final int $$changed;
    public final Painter3 $color;
    public final Invokable $content;
    public final ModifierHolder $modifier;
    public final Modifier $state;
    public final ComposeScope this$0;

    public ComposeLambda(ComposeScope composeScope, Modifier modifier, ModifierHolder modifierHolder, Invokable invokable, Painter3 painter3, int changed) {
        super(2);
        this.this$0 = composeScope;
        this.$state = modifier;
        this.$modifier = modifierHolder;
        this.$content = invokable;
        this.$color = painter3;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The passed flags must be a Number, but their value is not used. Every replay sends the
        // stored $$changed with bit 0 set through updateChangedFlags.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        DatabaseUtils.render(this.this$0, this.$state, this.$modifier, this.$content, this.$color, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
