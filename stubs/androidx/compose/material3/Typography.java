// Stand-in for material3's Typography: the theme's text styles; nothing is drawn.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    private final TextStyle titleMedium = new TextStyle();

    public TextStyle getTitleMedium() {
        return titleMedium;
    }
}
