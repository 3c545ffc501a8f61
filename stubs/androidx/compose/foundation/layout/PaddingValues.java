// Stand-in for foundation-layout's PaddingValues: what Scaffold hands its content. Nothing is
// laid out, so it carries no sizes.
package androidx.compose.foundation.layout;

public interface PaddingValues {
}
