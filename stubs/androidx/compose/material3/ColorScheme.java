// Stand-in for material3's ColorScheme: the colours the screens read; nothing is drawn, so they
// are fixed.
package androidx.compose.material3;

public final class ColorScheme {
    public long getError() {
        return 0xFFBA1A1AL;
    }

    public long getOnSurfaceVariant() {
        return 0xFF49454FL;
    }
}
