/*
 * Three-argument layout lambda: it measures the child with the incoming constraints value and
 * reports a layout of exactly the child's measured width and height. It passes an empty map and a
 * PlaceLambdas callback built from the placeable and the stored context.
 */
package unnamed;

public final class ContextInvoker extends AbstractLambda implements TriFunction {
    public final LayoutConstraints context;

    public ContextInvoker(LayoutConstraints context) {
        // Arity 3 matches the three arguments that invoke casts and uses.
        super(3);
        this.context = context;
    }

    @Override
    public final Object invoke(Object layoutContext, Object measurable, Object constraints) {
        LayoutScope info = (LayoutScope) layoutContext;
        Measurable group = (Measurable) measurable;
        LongAlignedBase placeable = group.measure(((Constraints) constraints).value);
        int width = placeable.width;
        int height = placeable.height;
        PlaceLambdas callback = new PlaceLambdas(placeable, this.context, (byte) 5);
        return info.layout(width, height, EmptyMap.INSTANCE, callback);
    }
}
