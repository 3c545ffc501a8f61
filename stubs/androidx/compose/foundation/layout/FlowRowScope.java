// Stand-in for foundation-layout's FlowRowScope, the receiver of a flow row's content.
package androidx.compose.foundation.layout;

public interface FlowRowScope extends RowScope {
    FlowRowScope Instance = new FlowRowScope() {
    };
}
