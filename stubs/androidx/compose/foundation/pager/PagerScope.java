// Stand-in for foundation's PagerScope: the receiver of a pager's page content.
package androidx.compose.foundation.pager;

public interface PagerScope {
    PagerScope Instance = new PagerScope() {
    };
}
