// Stand-in for material3's ColorScheme: the colours the screens read; nothing is drawn, so they
// are fixed.
package androidx.compose.material3;

public final class ColorScheme {
    public long getPrimary() {
        return 0xFF6750A4L;
    }

    public long getOnSurfaceVariant() {
        return 0xFF49454FL;
    }

    public long getError() {
        return 0xFFBA1A1AL;
    }
}
