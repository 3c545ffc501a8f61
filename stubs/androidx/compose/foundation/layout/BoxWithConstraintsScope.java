// Stand-in for foundation-layout's BoxWithConstraintsScope, the receiver of BoxWithConstraints'
// content.
package androidx.compose.foundation.layout;

public interface BoxWithConstraintsScope {
    BoxWithConstraintsScope Instance = new BoxWithConstraintsScope() {
    };
}
