// Stand-in for foundation's LazyListLayoutInfo: the items the last layout showed.
package androidx.compose.foundation.lazy;

import java.util.List;

public interface LazyListLayoutInfo {
    List<LazyListItemInfo> getVisibleItemsInfo();
}
