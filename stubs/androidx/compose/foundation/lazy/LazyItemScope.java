// Stand-in for foundation's LazyItemScope, the receiver of a lazy list item's content.
package androidx.compose.foundation.lazy;

public interface LazyItemScope {
    LazyItemScope Instance = new LazyItemScope() {
    };
}
