// Stand-in for material3's ColorScheme: the colours the screens read; nothing is drawn, so they
// are fixed.
package androidx.compose.material3;

/**
 * Built with no arguments and offering only five colours, unlike the library's.
 */
public final class ColorScheme {
    public long getPrimary() {
        return 0xFF415F91L;
    }

    public long getOnSurface() {
        return 0xFF1A1C20L;
    }

    public long getOnSurfaceVariant() {
        return 0xFF44474EL;
    }

    public long getOutline() {
        return 0xFF74777FL;
    }

    public long getError() {
        return 0xFFBA1A1AL;
    }
}
