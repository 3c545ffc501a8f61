/*
 * Two Theme constants: light built with MinFunction, dark with MaxFunction.
 */
package unnamed;

public abstract class Themes {

    public static final Theme lightTheme = new Theme(MinFunction.INSTANCE);
    public static final Theme darkTheme = new Theme(MaxFunction.INSTANCE);
}
