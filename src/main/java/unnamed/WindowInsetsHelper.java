/*
 * Thin wrappers over Android window APIs: two setters pass inset sides or types straight to the
 * layout params. contentHeight subtracts the top and bottom system bar insets from the current
 * window bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {
   public static final WindowInsetsHelper instance = new WindowInsetsHelper();

   public final void applyFitInsetsSides(WindowManager.LayoutParams params, int sides) {
      params.setFitInsetsSides(sides);
   }

   public final void applyFitInsetsTypes(WindowManager.LayoutParams params, int types) {
      params.setFitInsetsTypes(types);
   }

   /**
    * Only system bar insets are removed, not cutouts or the keyboard. For example, a bounds height
    * of 2400 with a top inset of 100 and a bottom inset of 150 gives 2150.
    */
   public final int contentHeight(Window window) {
      WindowMetrics windowMetrics = window.getWindowManager().getCurrentWindowMetrics();
      Insets systemBarInsets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
      int verticalInsetsSum = systemBarInsets.top + systemBarInsets.bottom;
      Rect bounds = windowMetrics.getBounds();
      return bounds.height() - verticalInsetsSum;
   }
}
