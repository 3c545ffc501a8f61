/*
 * Makes a NestedScrollView report itself to accessibility as a ScrollView and move by pages. Both
 * events and node info tie scrollability to getScrollRange being above 0. Node info offers the
 * upward actions only above the top and the downward ones only below the range.
 * performAccessibilityAction first lets the superclass try. It then moves one page, the visible
 * height minus top and bottom padding, clamped between 0 and the range.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends q1 {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        // Max scroll X is set to the current scroll X, while max scroll Y is the full scroll
        // range.
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, g2 nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.a;
        f.onInitializeAccessibilityNodeInfo(view, info);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfo.f("android.widget.ScrollView");
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            // With no scroll range the node keeps only its class name and gets no scroll actions;
            // a disabled view gets none either.
            if (scrollRange <= 0) {
                return;
            }
            info.setScrollable(true);
            if (nestedScrollView.getScrollY() > 0) {
                nodeInfo.a(b2.g);
                nodeInfo.a(b2.h);
            }
            if (nestedScrollView.getScrollY() < scrollRange) {
                nodeInfo.a(b2.f);
                nodeInfo.a(b2.j);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // The visible rect's height replaces getHeight only when the view has an identity matrix
        // and a visible rect exists, so a clipped view pages by what is shown.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // Action 4096 and accessibilityActionScrollDown both fall through to the downward scroll
        // below. 8192 and accessibilityActionScrollUp scroll up, and every other action returns
        // false.
        if (action != 4096) {
            if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                // Example: height 1000, padding 20 top and bottom, and scrollY 300 give max(300 -
                // 960, 0) = 0, so the view moves by -300. At scrollY 0 the target equals the
                // position and false is returned.
                int scrollUpTarget = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                if (scrollUpTarget == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.v(0 - nestedScrollView.getScrollX(), scrollUpTarget - nestedScrollView.getScrollY(), true);
                return true;
            }
            if (action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        // Example: scrollY 300, a page of 960 and range 800 give min(1260, 800) = 800. The x delta
        // is always minus the current scroll X.
        int scrollDownTarget = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
        if (scrollDownTarget == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.v(0 - nestedScrollView.getScrollX(), scrollDownTarget - nestedScrollView.getScrollY(), true);
        return true;
    }
}
