// Stand-in for foundation-layout's RowScope, the receiver of a row's content.
package androidx.compose.foundation.layout;

public interface RowScope {
    RowScope Instance = new RowScope() {
    };
}
