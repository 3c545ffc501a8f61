// Stand-in for material3's Typography: the text styles the screens read; nothing is drawn.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    /**
     * Every style is an empty TextStyle; material3 gives each its own font size, weight and line
     * height.
     */
    private final TextStyle labelMedium = new TextStyle();
    private final TextStyle titleMedium = new TextStyle();
    private final TextStyle titleSmall = new TextStyle();
    private final TextStyle bodyLarge = new TextStyle();
    private final TextStyle bodyMedium = new TextStyle();
    private final TextStyle bodySmall = new TextStyle();
    private final TextStyle labelSmall = new TextStyle();

    public TextStyle getLabelMedium() {
        return labelMedium;
    }

    public TextStyle getBodySmall() {
        return bodySmall;
    }

    public TextStyle getLabelSmall() {
        return labelSmall;
    }

    public TextStyle getBodyMedium() {
        return bodyMedium;
    }

    public TextStyle getTitleMedium() {
        return titleMedium;
    }

    public TextStyle getTitleSmall() {
        return titleSmall;
    }

    public TextStyle getBodyLarge() {
        return bodyLarge;
    }
}
