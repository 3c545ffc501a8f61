/*
 * Shares the empty CompositionLocalMap as a single default text style constant.
 */
package unnamed;

public abstract class TextDefaults {

    public static final CompositionLocalMap defaultTextStyle = CompositionLocalMap.Empty;
}
