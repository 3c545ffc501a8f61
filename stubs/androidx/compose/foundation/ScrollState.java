// Stand-in for foundation's ScrollState. Nothing scrolls.
package androidx.compose.foundation;

public final class ScrollState {
    public int getValue() {
        return 0;
    }
}
