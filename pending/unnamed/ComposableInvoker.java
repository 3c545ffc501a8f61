/*
 * Captures the arguments of one render call so that it can be replayed later. invoke takes a
 * composer and a flags object, derives new flags from the stored changed bits, and calls render on
 * first with every stored argument.
 */
package unnamed;

public final class ComposableInvoker implements Invokable2 {
    public final ot2 first;
    public final yt2 second;
    public final boolean enabled;
    public final b52 shape;
    public final float elevation;
    public final il3 colors;
    public final long color;
    public final float width;
    public final ContentBuilder content;
    public final int changed;

    public ComposableInvoker(ot2 first, yt2 second, boolean enabled, b52 shape, float elevation, il3 colors, long color, float width, ContentBuilder content, int changed) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.color = color;
        this.width = width;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int flags;
        Composer currentComposer = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // Sets the lowest bit of the captured changed value before passing it through
        // updateChangedFlags; the incoming flags argument is only cast and never read.
        flags = IntCompat.updateChangedFlags(this.changed | 1);
        this.first.render(this.second, this.enabled, this.shape, this.elevation, this.colors, this.color, this.width, this.content, currentComposer, flags);
        return UnitValue.INSTANCE;
    }
}
