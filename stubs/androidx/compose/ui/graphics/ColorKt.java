// Stand-in for compose-ui-graphics' Color(int): the colour of an ARGB int, kept as that ARGB value
// (the stand-in's colours, such as ColorScheme's, are plain ARGB longs); nothing is drawn.
package androidx.compose.ui.graphics;

/**
 * compose-ui packs ARGB 32 bits higher.
 */
public final class ColorKt {
    public static long Color(int argb) {
        return argb & 0xFFFFFFFFL;
    }
}
