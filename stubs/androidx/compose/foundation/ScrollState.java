// Stand-in for foundation's ScrollState: nothing scrolls, so it only stands for a scroll position.
package androidx.compose.foundation;

public final class ScrollState {
}
