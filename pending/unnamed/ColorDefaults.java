/*
 * Two shared Painter3 constants, each built on its own content lambda singleton.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final Painter3 primaryContent = new Painter3(657782987, false, DefaultContentLambda.instance);
    public static final Painter3 secondaryContent = new Painter3(-1270442071, false, AltContentLambda.instance);

}
