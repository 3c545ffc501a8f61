// Stand-in for foundation's Orientation: the axis of a drag.
package androidx.compose.foundation.gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
