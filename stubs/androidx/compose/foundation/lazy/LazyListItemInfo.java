// Stand-in for foundation's LazyListItemInfo: a laid-out item's size.
package androidx.compose.foundation.lazy;

public interface LazyListItemInfo {
    int getSize();
}
