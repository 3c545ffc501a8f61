/*
 * Captures every argument of one ContentRenderer.render call so the call can be replayed later as
 * a two-argument function taking a composer and an Integer. invoke only checks that the Integer is
 * non-null, renders with the captured values and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambdaImpl implements TwoArgFunction {

    public final PointScaler scaler;

    public final boolean enabled;

    public final Action action;

    public final ContentBuilder content;

    public final Modifier modifier;

    public final boolean visible;

    public final TwoArgFunction trailing;

    public final boolean expanded;

    public final ShapeHolder shape;

    public final int changed;

    public ContentLambdaImpl(PointScaler scaler, boolean enabled, Action action, ContentBuilder content, Modifier modifier, boolean visible, TwoArgFunction trailing, boolean expanded, ShapeHolder shape, int changed) {
        this.scaler = scaler;
        this.enabled = enabled;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.visible = visible;
        this.trailing = trailing;
        this.expanded = expanded;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before IntCompat.updateChangedFlags; for example, changed 6
        // becomes 7 and changed 7 stays 7.
        int flags = IntCompat.updateChangedFlags(this.changed | 1);
        ContentRenderer.render(this.scaler, this.enabled, this.action, this.content, this.modifier, this.visible, this.trailing, this.expanded, this.shape, composer, flags);
        return UnitValue.INSTANCE;
    }
}
