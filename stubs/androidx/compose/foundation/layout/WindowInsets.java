// Stand-in for foundation-layout's WindowInsets. Nothing is laid out, so insets are only kept.
package androidx.compose.foundation.layout;

public interface WindowInsets {
}
