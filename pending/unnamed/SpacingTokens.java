/*
 * Provides rounded corner shapes for eight radii, each named after the radius passed to
 * ShapeFactory.rounded, plus a zero Dimension stored as Dimen0.
 */
package unnamed;

public abstract class SpacingTokens {
    /**
     * Each shape is built once, when the class loads, and the same instance is shared by every
     * caller.
     */
    public static final CornerShape Dimen48 = ShapeFactory.rounded(48.0f);
    public static final CornerShape Dimen28 = ShapeFactory.rounded(28.0f);
    public static final CornerShape Dimen32 = ShapeFactory.rounded(32.0f);
    public static final CornerShape Dimen4 = ShapeFactory.rounded(4.0f);
    public static final CornerShape Dimen16 = ShapeFactory.rounded(16.0f);
    public static final CornerShape Dimen20 = ShapeFactory.rounded(20.0f);
    public static final CornerShape Dimen12 = ShapeFactory.rounded(12.0f);
    public static final CornerShape Dimen8 = ShapeFactory.rounded(8.0f);
    public static final Dimension Dimen0;

    static {
        new Dimension(48.0f);
        new Dimension(28.0f);
        new Dimension(32.0f);
        new Dimension(4.0f);
        new Dimension(16.0f);
        new Dimension(20.0f);
        new Dimension(12.0f);
        Dimen0 = new Dimension(0.0f);
        new Dimension(8.0f);
    }
}
