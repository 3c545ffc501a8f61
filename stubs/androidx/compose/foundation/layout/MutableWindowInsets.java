// Stand-in for foundation-layout's MutableWindowInsets (unverified: the first commit creates this
// WindowInsets with no arguments). Nothing is laid out, so it holds nothing.
package androidx.compose.foundation.layout;

public final class MutableWindowInsets implements WindowInsets {
}
