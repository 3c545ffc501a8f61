// Stand-in for material3's Typography: the text styles the screens read; nothing is drawn.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    private final TextStyle labelMedium = new TextStyle();

    public TextStyle getLabelMedium() {
        return labelMedium;
    }
}
