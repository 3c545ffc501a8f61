// Stand-in for foundation-layout's BoxScope, the receiver of a box's content.
package androidx.compose.foundation.layout;

public interface BoxScope {
    BoxScope Instance = new BoxScope() {
    };
}
