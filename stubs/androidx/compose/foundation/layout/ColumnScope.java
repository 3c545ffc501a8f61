// Stand-in for foundation-layout's ColumnScope, the receiver of a column's content.
package androidx.compose.foundation.layout;

public interface ColumnScope {
    ColumnScope Instance = new ColumnScope() {
    };
}
