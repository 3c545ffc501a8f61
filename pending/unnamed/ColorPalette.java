/*
 * Exposes three constant colors, each built once in the static initializer from four float
 * components, so every caller reads the same three instances.
 */
package unnamed;

public abstract class ColorPalette {

    public static final Color accentColor;
    public static final Color successColor;
    public static final Color baseColor;

    static {
        new Color(0.2F, 0.0F, 0.0F, 1.0F);
        // Its last component, 0.15, is far below the 1.0 given to the other colors here.
        accentColor = new Color(0.3F, 0.0F, 0.8F, 0.15F);
        successColor = new Color(0.05F, 0.7F, 0.1F, 1.0F);
        new Color(0.4F, 0.0F, 0.2F, 1.0F);
        new Color(0.4F, 0.0F, 1.0F, 1.0F);
        new Color(0.0F, 0.0F, 0.2F, 1.0F);
        new Color(0.0F, 0.0F, 1.0F, 1.0F);
        baseColor = new Color(0.2F, 0.0F, 0.0F, 1.0F);
        new Color(0.3F, 0.0F, 1.0F, 1.0F);
        new Color(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
